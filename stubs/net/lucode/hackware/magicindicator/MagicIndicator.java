// Stand-in for the MagicIndicator library's indicator view (not the library): it holds a
// navigator and hands it the pager's page events.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Hosts one navigator and forwards pager scroll and selection to it.
 */
public class MagicIndicator extends FrameLayout {

    @Nullable
    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public CommonNavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(@Nullable CommonNavigator navigator) {
        if (this.navigator == navigator) return;
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.build();
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) navigator.onPageScrolled(position, positionOffset);
    }

    public void onPageSelected(int position) {
        if (navigator != null) navigator.onPageSelected(position);
    }

    /**
     * Drops the state in this stub, unlike MagicIndicator, which passes it to the navigator.
     */
    public void onPageScrollStateChanged(int state) {
    }
}

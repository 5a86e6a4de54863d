// Stand-in for MagicIndicator's CommonNavigator (not the library): a row of the adapter's title
// views with its indicator drawn over them. Adjust mode spreads the titles by their weights
// across the width; otherwise they keep their own widths.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The title row sits directly in this FrameLayout and never scrolls, while the library's
 * CommonNavigator holds the titles in a HorizontalScrollView that follows the pager.
 */
public class CommonNavigator extends FrameLayout {

    private final LinearLayout titleContainer;
    @Nullable
    private CommonNavigatorAdapter adapter;
    @Nullable
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    @Nullable
    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /** Rebuilds the titles and the indicator from the adapter. */
    public void build() {
        removeAllViews();
        titleContainer.removeAllViews();
        indicator = null;
        addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT
                : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adapter == null) return;
        Context context = getContext();
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(Math.min(selected, Math.max(adapter.getCount() - 1, 0)));
    }

    public void onPageSelected(int position) {
        selected = position;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    /**
     * Scrolling reaches only the indicator here. The library's onPageScrolled also takes the
     * offset in pixels and passes the scroll to the title views through onEnter and onLeave.
     */
    public void onPageScrolled(int position, float positionOffset) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) return;
        List<Rect> titles = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            int x = titleContainer.getLeft() + v.getLeft();
            int y = titleContainer.getTop() + v.getTop();
            titles.add(new Rect(x, y, x + v.getWidth(), y + v.getHeight()));
        }
        indicator.onPositionDataProvide(titles);
    }
}

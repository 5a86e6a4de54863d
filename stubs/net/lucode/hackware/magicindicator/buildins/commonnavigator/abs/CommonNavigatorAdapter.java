// Stand-in for MagicIndicator's CommonNavigatorAdapter (not the library): supplies the
// navigator's titles, their weights and its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** Share of the width a title gets in adjust mode; all titles are equal by default. */
    public float getTitleWeight(Context context, int index) {
        return 1f;
    }
}

// Stand-in for MagicIndicator's IPagerIndicator (not the library): told where the titles sit
// and which page is shown.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);

    /** Bounds of each title in the navigator's coordinates, in page order. */
    void onPositionDataProvide(List<Rect> titles);
}

// Stand-in for DslTabLayout's ViewPager2 delegate (not the library): ties a DslTabLayout to a
// ViewPager2, so a tapped tab turns the pager and a page change selects its tab.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public final class ViewPager2Delegate {

    private ViewPager2Delegate() {
    }

    public static void install(ViewPager2 viewPager, DslTabLayout tabLayout) {
        tabLayout.setOnTabSelectListener(index -> {
            if (viewPager.getCurrentItem() != index) viewPager.setCurrentItem(index);
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position);
            }
        });
        tabLayout.setCurrentItem(viewPager.getCurrentItem());
    }
}

/*
 * Shows a two-tab screen in which a ViewPager2 holds two NoticeFragment pages and a MagicIndicator
 * CommonNavigator draws the tab strip above it. titleList drives both the pager's page count and
 * the navigator's tab count, so the two stay in step. It must therefore be filled before either
 * adapter is attached. onCreate inflates the binding, sizes the status-bar spacer, then builds the
 * pager and tabs, and finally links the tab layout to the pager through ViewPagerHelper.bind2.
 */
package com.draratra.app.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityNoticeBinding
import com.draratra.app.ui.fragment.NoticeFragment
import com.draratra.app.utils.ViewPagerHelper
import com.draratra.common.base.BaseActivity
import com.draratra.common.utils.ScreenUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class NoticeActivity : BaseActivity(), View.OnClickListener {
    lateinit var mBinding: ActivityNoticeBinding
    /**
     * Shared by both adapters as their item count; it is replaced in initView before either
     * adapter is set.
     */
    var titleList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNoticeBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.activity_notice, null)
        )
        setContentView(mBinding.root)
        fitStatusBar()
        initView()
    }

    fun fitStatusBar() {
        // Gives the spacer full width and the status bar's height, so the content below starts
        // under the status bar.
        mBinding.statusBarFit.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight()
        )
    }

    fun initView() {
        // Two titles mean two pages and two tabs; index 0 is the announce title and index 1 the
        // notice title.
        titleList = arrayListOf<String>(getString(R.string.announce), getString(R.string.notice))

        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.vp2.adapter = object : FragmentStateAdapter(
            supportFragmentManager, lifecycle
        ) {
            override fun getItemCount(): Int {
                return titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Page 0 gets NoticeFragment argument 1 and any other index gets 2, so with two
                // titles page 1 gets 2.
                return if (position == 0) {
                    NoticeFragment.newInstance(1)
                } else {
                    NoticeFragment.newInstance(2)
                }
            }
        }
        // Lets swiping change pages as well as tapping tabs.
        mBinding.vp2.isUserInputEnabled = true

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs to share the navigator's full width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = titleList[index] // 标题内容
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor = Color.parseColor("#999999") // 未选中颜色
                simplePagerTitleView.selectedColor = Color.parseColor("#F0F0F0") // 选中颜色
                simplePagerTitleView.setOnClickListener {
                    // Passing false switches pages without the smooth-scroll animation.
                    mBinding.vp2.setCurrentItem(index, false) // 切换 ViewPager 页面
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY makes the line use the lineWidth set below rather than the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = ScreenUtil.dp2px(4f).toFloat() // 设置指示器高度
                indicator.lineWidth = ScreenUtil.dp2px(11f).toFloat() // 指示器宽度
                indicator.roundRadius =
                    ScreenUtil.dp2px(2f).toFloat() // 指示器圆角，不设置的话为直角（圆角矩形）
                indicator.setColors(Color.parseColor("#8CFAFF"), Color.parseColor("#BBFFD5")) // 颜色渐变
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return super.getTitleWeight(context, index)
            }
        }
        mBinding.tabLayout.navigator = commonNavigator
        // Ties the tab strip to the pager; this is done last, once both have their adapters.
        ViewPagerHelper.bind2(mBinding.tabLayout, mBinding.vp2)
    }

    override fun onClick(v: View) {
    }
}

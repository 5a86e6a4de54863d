/*
 * Shows the locally stored game list with a banner carousel as the list header and a blurred copy
 * of the current banner image behind it. Games come from GameViewModel's LiveData, which is
 * reloaded on resume and whenever MainActivity's speed-success flow emits. Banners are fetched
 * once from NetService and kept in mBannerList, which the carousel's page listener reads to pick
 * the backdrop image. initView must run before requestBanner, because the banner reply is handed
 * to the header view that initView creates.
 */
package com.draratra.app.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.tellavel.syjsq.R
import com.draratra.app.databinding.FragmentAccelerateBinding
import com.draratra.app.gameDatabase.GameViewModel
import com.draratra.app.ui.activity.GameSearchActivity
import com.draratra.app.ui.activity.MainActivity
import com.draratra.app.ui.adapter.LocalGameAdapter
import com.draratra.app.utils.GlideBlurTransformation
import com.draratra.app.view.MainBannerView
import com.draratra.common.base.BaseFragment
import com.draratra.common.bean.BannerModel
import com.draratra.common.ext.toInvisible
import com.draratra.common.ext.toVisible
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.view.CommonEmptyView
import kotlinx.coroutines.launch

class AccelerateFragment : BaseFragment() {

    private lateinit var mBinding : FragmentAccelerateBinding

    private lateinit var mAdapter : LocalGameAdapter
    val mViewModel : GameViewModel by viewModels()

    private var mBannerHeader : MainBannerView? = null
    /**
     * Null until the banner request succeeds, and updateBannerBg does nothing while it is null or
     * empty.
     */
    private var mBannerList: List<BannerModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, since the fragment returns
        // the root itself.
        mBinding = FragmentAccelerateBinding.bind(inflater.inflate(R.layout.fragment_accelerate,container,false))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fitStatusBar()

        initView()
        requestBanner()
    }

    fun fitStatusBar() {
        // Pushes the image view down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.imageView)
    }

    fun initView() {
        mAdapter = LocalGameAdapter()
        mBinding.rvGame.adapter = mAdapter

        mBannerHeader = MainBannerView(requireContext())
        // As the adapter's header, the carousel scrolls with the game list.
        mAdapter.setHeaderView(mBannerHeader)

        mBinding.etSearch.setOnClickListener {
            startActivity(Intent(context, GameSearchActivity::class.java))
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get duplicate updates.
        mViewModel.mGameList.observe(viewLifecycleOwner) {
            mAdapter.setNewData(it)

            // The backdrop is shown on every update and hidden again only for a null or empty
            // list, so the empty view never sits over a stale blurred image.
            mBinding.banner.toVisible()
            if (it.isNullOrEmpty()) {
                mBinding.banner.toInvisible()

                mAdapter.setEmptyView(CommonEmptyView(requireContext()).apply {
                    setImgEmpty(R.mipmap.empty_game)
                    setContent(requireContext().getString(R.string.no_accelerate_game))
                    setContent2("去游戏中心看看")
                    setBtnContent(requireContext().getString(R.string.go_immediate))
                    // The empty view's button asks the hosting MainActivity to show tab 0.
                    setOnBtnClickListener {
                        (activity as MainActivity).showTab(0)
                    }
                })
            }
        }

        // Reload the local game list whenever an acceleration succeeds, while this view lives
        viewLifecycleOwner.lifecycleScope.launch {
            MainActivity.sSpeedSuccess.collect {
                mViewModel.getAllGame()
            }
        }

        mBannerHeader?.setBannerPageChangeListener {
            // Pager positions can run past the list, so they are wrapped by the banner count:
            // position 7 with 3 banners shows banner 1. Without banners there is nothing to show.
            mBannerList?.size?.takeIf { size -> size > 0 }?.let { size -> updateBannerBg(it % size) }
        }
    }

    fun requestBanner() {
        NetService.getInstance().bannerList(object : HttpCallback<List<BannerModel>>() {
            override fun onSuccess(page: Int, data: List<BannerModel>, code: Int) {
                // A reply that comes after the tab has closed has nothing to show on.
                if (!isAdded) return
                mBannerHeader?.setBannerData(data)
                mBannerList = data

                // The backdrop starts at the first banner. An empty list stops in updateBannerBg's
                // empty check.
                updateBannerBg(0)
            }

            // Failures are ignored, so the header stays without banners and the backdrop stays as
            // it was.
            override fun onError(msg: String, t: Throwable, code: Int) {

            }

            override fun isAlive(): Boolean = true
        })
    }

    fun updateBannerBg(position : Int) {
        if (mBannerList.isNullOrEmpty()) {
            return
        }

        // The position must lie between 0 and the banner count minus 1. The page listener wraps
        // it, and requestBanner passes 0. The blur transformation is applied to the loaded bitmap.
        Glide.with(requireContext()).load(mBannerList!![position].bannerUrl)
            .apply(RequestOptions.bitmapTransform(GlideBlurTransformation(context)))
            .into(object : ViewTarget<ImageView, Drawable>(mBinding.banner) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Setting the drawable directly plays no transition animation.
                    mBinding.banner.setImageDrawable(resource.current)
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // This reloads the list each time the tab comes back into view, for example after
        // returning from the search screen.
        mViewModel.getAllGame()
    }
}

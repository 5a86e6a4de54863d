/*
 * Builds a home screen that loads the game list, tab pages and a banner carousel, and keeps them
 * current. On view creation it requests the game list for the stored version, asks the server for
 * a newer version and requests the list again, and fetches the tabs. Each game-list update fills
 * mainView and fetches banners, and the first banner is blurred into the background. Added-game
 * ids are read again on every resume and after a local scan, and each speed-success signal redraws
 * mainView through SpeedSuccessCollector.
 */
package com.draratra.app.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.tellavel.syjsq.R
import com.draratra.app.databinding.FragmentNewMainLayoutBinding
import com.draratra.app.gameDatabase.GameViewModel
import com.draratra.app.ui.activity.AllTabActivity
import com.draratra.app.ui.activity.GameSearchActivity
import com.draratra.app.ui.activity.MainActivity
import com.draratra.app.utils.GlideBlurTransformation
import com.draratra.common.base.BaseFragment
import com.draratra.common.bean.BannerModel
import com.draratra.common.bean.GameModel
import com.draratra.common.bean.GameTabList
import com.draratra.common.ext.dp2px
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.AppConstants
import kotlinx.coroutines.launch

class NewMainFragment : BaseFragment() {
    val mViewModel by viewModels<GameViewModel>()
    lateinit var mBinding: FragmentNewMainLayoutBinding
    /**
     * Latest game list from the view model, passed to the local scan; it is null until the first
     * emission.
     */
    private var mGameModel: GameModel? = null

    /**
     * Banners from the last successful reply, used to pick the background image by page index.
     */
    private var mBannerList: List<BannerModel>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        mBinding = FragmentNewMainLayoutBinding.bind(
            inflater.inflate(
                R.layout.fragment_new_main_layout,
                container,
                false
            )
        )
        return mBinding.root
    }

    /**
     * initData starts requests before initObserver registers observers; LiveData still hands an
     * observer the latest value when it is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
        initObserver()
    }

    fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.imageView)
    }

    fun initData() {
        showLoading()
        // Requests the list for the version held now, so content can show before gameVersion
        // replies; the list is requested again once that call ends, on success or error.
        mViewModel.getGameListEntry(AppConstants.GAME_VERSION)
        gameVersion()
        loadAddGame()
        getGameTable()

    }


    fun getGameTable() {
        NetService.getInstance().getTabList(object : HttpCallback<List<GameTabList>>() {
            override fun onSuccess(page: Int, bean: List<GameTabList>, code: Int) {
                if (!isAdded) return
                // The tab strip is hidden when the server sends no tabs.
                mBinding.llBottom.isVisible = !bean.isNullOrEmpty()
                // Show at most 8 tabs
                var newList = if ((bean?.size ?: 0) > 8) bean?.take(8) else bean

                // Keeps one page on each side of the current one alive.
                mBinding.viewPager.offscreenPageLimit = 1
                mBinding.viewPager.adapter = MyFragmentAdapter(this@NewMainFragment, newList)
                ViewPager2Delegate.install(mBinding.viewPager, mBinding.slidingTabLayout)

                // Tab views are added in the same order as the adapter's pages, one per tab.
                newList?.forEach {
                    mBinding.slidingTabLayout.addView(TextView(context).apply {
                        text = it?.remark
                        setGravity(Gravity.CENTER)
                        typeface = Typeface.DEFAULT_BOLD
                        setPadding(0, 0, dp2px(30f), 0)
                    })
                }

            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {

            }
        })
    }

    fun loadAddGame() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Re-fetches added game ids every time the fragment reaches RESUMED; the block is
            // cancelled when it drops below that, and the loop ends with the view.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mViewModel.getAllAddGameIds()
            }
        }
    }

    fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs until the view's lifecycle scope ends.
            MainActivity.sSpeedSuccess.collect(SpeedSuccessCollector(this@NewMainFragment))
        }
        mBinding.btnSearch.setOnClickListener {
            startActivity(Intent(context, GameSearchActivity::class.java))
        }
        mViewModel.mGameListJson.observe(viewLifecycleOwner) {
            mGameModel = it
            mBinding.mainView.setGameData(it)
            // Every game-list update fetches the banners again.
            requestBanner()
        }
        mViewModel.mGameAddList.observe(viewLifecycleOwner) {
            // A null or empty list is skipped, so mainView keeps the games it already shows.
            if (!it.isNullOrEmpty()) {
                mBinding.mainView.addGameAddData(it)
            }
        }
        mBinding.mainView.setOnLocalGameAddClickListener {
            // The loading indicator stays until mScanSuccess emits.
            showLoading("扫描中...")
            mViewModel.searchLocalGame(mGameModel)
        }
        mBinding.btnAllTab.setOnClickListener {
            startActivity(Intent(requireContext(), AllTabActivity::class.java))
        }
        mViewModel.mScanSuccess.observe(viewLifecycleOwner) {
            dismissLoading()
            // Reads the ids again so games found by the scan reach the mGameAddList observer.
            mViewModel.getAllAddGameIds()
        }
        mBinding.mainView.setBannerPageChangeListener {
            // The page index can exceed the banner count, so it is wrapped: page 7 with 3 banners
            // shows banner 1. Without banners there is nothing to show.
            mBannerList?.size?.takeIf { size -> size > 0 }?.let { size -> updateBannerBg(it % size) }
        }
    }

    fun gameVersion() {
        val map = ArrayMap<String, String>()
        NetService.getInstance().gameVersion(map, object : HttpCallback<Int>() {
            override fun onSuccess(page: Int, bean: Int, code: Int) {
                // Stores the server's version for later calls before requesting the list for it.
                AppConstants.GAME_VERSION = bean
                mViewModel.getGameListEntry(AppConstants.GAME_VERSION)
                dismissLoading()
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
                // On failure the list is still requested for the version already held, so loading
                // always ends.
                mViewModel.getGameListEntry(AppConstants.GAME_VERSION)
                dismissLoading()
            }

            override fun isAlive(): Boolean {
                return true
            }
        })
    }

    fun requestBanner() {
        NetService.getInstance().bannerList(object : HttpCallback<List<BannerModel>>() {
            override fun onSuccess(page: Int, bean: List<BannerModel>, code: Int) {
                // A reply that comes after the tab has closed has nothing to show on.
                if (!isAdded) return
                mBinding.mainView.setBannerData(bean)
                mBannerList = bean
                // Each new banner list resets the background to its first image.
                updateBannerBg(0)
            }

            override fun isAlive(): Boolean {
                return true
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {

            }
        })
    }

    // Loads the blurred banner image as the page background
    fun updateBannerBg(position: Int) {
        // Callers pass 0 or an index wrapped by the banner count, so once the list is non-empty
        // the index is in range.
        if (mBannerList.isNullOrEmpty()) {
            return
        }
        // The banner URL is loaded with a blur transform and shown in the background view.
        Glide.with(requireContext())
            .load(mBannerList?.get(position)?.bannerUrl)
            .apply(RequestOptions.bitmapTransform(GlideBlurTransformation(context)))
            .into(object : ViewTarget<ImageView, Drawable>(mBinding.banner) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    mBinding.banner.setImageDrawable(resource.current)
                }
            })
    }

    class MyFragmentAdapter(fm: Fragment, val bean: List<GameTabList>?) :
        FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            // A null tab list gives zero pages.
            return bean?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            // An index past the end of the list gets id 0.
            return GameTabFragment.newInstance(bean?.getOrNull(position)?.logicId ?: 0)
        }
    }



}

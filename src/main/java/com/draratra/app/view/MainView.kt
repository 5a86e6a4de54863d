/*
 * Builds a home screen with a banner, hot and newest game card lists and a list of locally added
 * games, and forwards user actions to callbacks that the host sets. setGameData filters and sorts
 * the incoming games on an IO coroutine, then hands the first eight of each list to its adapter on
 * the main thread. The scan button and the empty view both go through the same permission request.
 * Only a full grant runs the local-game callback, so that callback must be set before the user
 * taps. Banner page selections are forwarded to a separate listener, and changeBanner starts or
 * stops auto play.
 */
package com.draratra.app.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.draratra.app.databinding.MainViewLayoutBinding
import com.draratra.app.gameDatabase.GameAddEntry
import com.draratra.app.ui.activity.AllTabActivity
import com.draratra.app.ui.adapter.GameAddCardAdapter
import com.draratra.app.ui.adapter.GameCardAdapter
import com.draratra.app.ui.adapter.MyBannerAdapter
import com.draratra.common.bean.BannerModel
import com.draratra.common.bean.GameListModel
import com.draratra.common.bean.GameModel
import com.draratra.common.ext.setOnFastClickListener
import com.draratra.common.ext.toVisible
import com.draratra.common.utils.PermissionExplainUtils
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), DefaultLifecycleObserver {

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view; it is
     * declared above init, so it is ready when init uses it.
     */
    private val mBinding = MainViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val mHotAdapter by lazy { GameCardAdapter() }
    private val mNewAdapter by lazy { GameCardAdapter() }
    private val mCommonAdapter by lazy { GameAddCardAdapter(false) }
    /**
     * Stays null until setOnLocalGameAddClickListener is called, and a granted permission then has
     * nothing to run.
     */
    private var mOnLocalClick: (() -> Unit)? = null
    private var mOnBannerPageChange: ((Int) -> Unit)? = null


    init {
        mBinding.rvHotGame.adapter = mHotAdapter
        mBinding.rvNewGame.adapter = mNewAdapter
        mBinding.rvCommon.adapter = mCommonAdapter
        val mEmptyView = MainEmptyView(context)
        mEmptyView.setClickListener {
            getLocalGame()
        }
        // The empty view's click runs the same permission flow as btnSao.
        mCommonAdapter.emptyView = mEmptyView
        mBinding.btnSao.setOnFastClickListener {
            getLocalGame()
        }
        // Both "more" buttons open the same activity with no extras.
        mBinding.btnMoreHot.setOnClickListener {
            context.startActivity(Intent(context, AllTabActivity::class.java))
        }
        mBinding.btnMoreNew.setOnClickListener {
            context.startActivity(Intent(context, AllTabActivity::class.java))
        }
    }

    fun setBannerData(bean: List<BannerModel>) {
        // An empty list only hides the banner; the adapter and listeners are still set.
        mBinding.banner.isVisible = bean.isNotEmpty()
        mBinding.banner.setAdapter(
            MyBannerAdapter(
                context,
                bean
            )
        ).let {
            // findViewTreeLifecycleOwner returns null when no owner is set on the view tree, for
            // example before the view is attached.
            it.addBannerLifecycleObserver(findViewTreeLifecycleOwner())
        }.let {
            it.setIndicator(RectangleIndicator(context))
        }.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            // Does nothing while no listener has been set through setBannerPageChangeListener.
            override fun onPageSelected(position: Int) {
                mOnBannerPageChange?.invoke(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    fun setGameData(model: GameModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            // A null model or null list gives two empty lists, which clears both adapters.
            val gameList: List<GameListModel> = model?.list ?: emptyList()
            // hot games carry the tag with id 1
            val hotList: List<GameListModel> = gameList.filter { item ->
                item.tags?.any { it.id == 1 } ?: false
            }
            // Treats a higher id as newer: ids 3, 10, 7 come out as 10, 7, 3.
            val latestList = gameList.sortedByDescending { it.id }
            // The adapters are updated on the main thread because RecyclerView adapters must only
            // be changed from the UI thread.
            withContext(Dispatchers.Main) {
                // take(8) keeps at most eight items; a shorter list passes through whole.
                mHotAdapter.setNewData(hotList.take(8))
                mNewAdapter.setNewData(latestList.take(8))
            }
        }
    }

    /**
     * Redraws all three lists with their current data without replacing it.
     */
    fun notifyDataSetChanged() {
        mHotAdapter.notifyDataSetChanged()
        mNewAdapter.notifyDataSetChanged()
        mCommonAdapter.notifyDataSetChanged()
    }

    fun addGameAddData(list: List<GameAddEntry>) {
        // The scan button is shown as soon as any local data arrives, even an empty list.
        mBinding.btnSao.toVisible()
        mCommonAdapter.setNewData(list)
    }

    private fun getLocalGame() {
        PermissionExplainUtils.requestPermission(
            context,
            arrayOf("com.android.permission.GET_INSTALLED_APPS"),
            object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // allGranted is false when only part of the request was granted, and then the
                    // callback is not run.
                    if (allGranted) {
                        mOnLocalClick?.invoke()
                    } else {
                        ToastUtils.showShort("请授予权限")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // When the user chose not to be asked again, the system permission page for
                    // the denied permissions is opened.
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        ToastUtils.showShort("获取应用列表权限失败")
                    }
                }
            })
    }

    fun setOnLocalGameAddClickListener(onLocalClick: () -> Unit){
        mOnLocalClick = onLocalClick
    }

    fun setBannerPageChangeListener(onBannerPageChange: (Int) -> Unit){
        mOnBannerPageChange = onBannerPageChange
    }

    // true stops the banner's auto play, false restarts it
    fun changeBanner(isStop: Boolean) {
        if (isStop) {
            mBinding.banner.stop()
        } else {
            mBinding.banner.start()
        }
    }
}

/*
 * Shows the screen that follows a started acceleration: it reads the chosen game and best node
 * from GameManager, plots latency samples on a live chart, and offers to launch the game or stop
 * acceleration. onViewCreated calls speedSuccess at once when showDetail is set, and otherwise on
 * each sSpeedSuccess emission; speedSuccess restyles the layout and calls initView. initView
 * starts the auto-launch countdown, the chart, the sampling loop, the button handlers and the
 * sSpeedEnd collector. Because initView can run more than once, its three jobs are kept in fields
 * and cancelled before being relaunched. Game launch goes startApp, then a permission request,
 * then startAppBegin.
 */
package com.draratra.app.ui.activity

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.shadowsocks.Core
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityAccelerateDetailBinding
import com.draratra.app.ui.dialog.CommonTipDialog
import com.draratra.app.utils.DynamicLineChartManager
import com.draratra.app.utils.GameManager
import com.draratra.app.utils.PingUtil2
import com.draratra.common.base.BaseFragment
import com.draratra.common.bean.BaseBean
import com.draratra.common.bean.GameListModel
import com.draratra.common.bean.NodeListModel
import com.draratra.common.ext.myTypeface
import com.draratra.common.ext.toGone
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.AppConstants
import com.draratra.common.utils.EventUtils
import com.draratra.common.utils.GsonUtils
import com.draratra.common.utils.PermissionExplainUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccelerateDetailFragment() : BaseFragment(), View.OnClickListener {
    // Kept in the arguments, so a fragment that the framework recreates keeps it.
    constructor(showDetail: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("showDetail", showDetail) }
    }
    /**
     * Read from the arguments on every access, so it needs the arguments set, as the secondary
     * constructor does.
     */
    val showDetail get() = requireArguments().getBoolean("showDetail")
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityAccelerateDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding =
            ActivityAccelerateDetailBinding.bind(inflater.inflate(R.layout.activity_accelerate_detail, container, false))
        return mBinding.root
    }

    /**
     * Created by initChart; addEntry uses a safe call, so samples that arrive while it is null are
     * dropped.
     */
    var dynamicLineChartManager1: DynamicLineChartManager? = null

    /**
     * Parsed in initView; its delay is added to every shown and plotted delay, and its ip is used
     * for packet loss.
     */
    var bestNode: NodeListModel? = null
    var gameListModel: GameListModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (showDetail) {
            speedSuccess()
        }

        // launchWhenResumed pauses collection while the fragment is not resumed; each emission
        // reruns initView through speedSuccess.
        lifecycleScope.launchWhenResumed {
            sSpeedSuccess.collect {
                speedSuccess()
            }
        }
        // The emitted value is ignored; any emission restarts the card animation while the
        // fragment's lifecycle scope is alive.
        lifecycleScope.launch {
            sSpeedBegin.collect {
                mBinding.viewSpeedCard.startAnim()
            }
        }

    }

    /**
     * Switches from the in-progress look to the detail look: dark background, both placeholder
     * views hidden and the card animation stopped, then initView fills the detail.
     */
    fun speedSuccess() {
        mBinding.llLayout.setBackgroundColor(Color.parseColor("#0A0B15"))
        mBinding.view1.toGone()
        mBinding.view2.toGone()
        mBinding.viewSpeedCard.endAnim()
        initView()
    }


    var mJob: Job? = null

    fun initView() {
        val game = GameManager.instance.sGameModelJson
        val node = GameManager.instance.sBestNode

        gameListModel = GsonUtils.GsonToBean(game, GameListModel::class.java)
        bestNode = GsonUtils.GsonToBean(node, NodeListModel::class.java)
        // Cancelling first keeps a single countdown running when initView is called again.
        mJob?.cancel()
        mJob = lifecycleScope.launchWhenResumed {
            // Auto-launch runs once: the text shows 3s, 2s and 1s, one second apart, then
            // isAutoJump is set, so later initView calls skip it.
            if (AppConstants.isAutoGame && !GameManager.instance.isAutoJump) {
                for (i in 3 downTo 1) {
                    mBinding.tvConfirm.text = "打开游戏(${i}s)"
                    delay(1000L)
                }
                mBinding.tvConfirm.text = "打开游戏"

                GameManager.instance.isAutoJump = true
                startApp(GameManager.instance.sGameProcess)
            } else {
                return@launchWhenResumed
            }
        }


        initChart()
        getDetail()
        // Cancelling the countdown keeps a tap during it from launching the game a second time.
        mBinding.tvConfirm.setOnClickListener {
            mJob?.cancel()
            mBinding.tvConfirm.text = "打开游戏"
            GameManager.instance.isAutoJump = true
            startApp(GameManager.instance.sGameProcess)
        }
        mBinding.tvCancel.setOnClickListener {
            val dialog = CommonTipDialog(requireContext())
            dialog.setContent("停止加速后，游戏可能会断线您确定要停止加速吗？")
            dialog.setOnSureClickListener {
                // Acceleration is only stopped after the server call succeeds; onError does
                // nothing, so acceleration keeps running on failure.
                NetService.instance.leaveGameDetailPage(ArrayMap(),object : HttpCallback<BaseBean>(){
                    override fun onSuccess(page: Int, bean: BaseBean, code: Int) {
                        GameManager.instance.endSpeed()
                        // A MutableSharedFlow with no replay delivers only to subscribers
                        // collecting at emit time.
                        dialog.lifecycleScope.launch {
                            MainActivity.sSpeedSuccess.emit(true)
                        }
                        Disconnect()
                        requireActivity().finish()
                    }

                    override fun onError(msg: String, throwable: Throwable, code: Int) {

                    }

                })
            }
            dialog.show()
        }
        mBinding.click.setOnClickListener {

        }

        // Like the countdown, the collector of a former initView is cancelled first.
        mEndJob?.cancel()
        // Any sSpeedEnd emission while resumed closes the host activity.
        mEndJob = lifecycleScope.launchWhenResumed {
            MainActivity.sSpeedEnd.collect {
                requireActivity().finish()
            }
        }
    }

    var seconds = 0
    /**
     * Cleared in onDestroy; the sampling loop checks it once per pass.
     */
    var isRunning = true
    var mEndJob: Job? = null
    var mDetailJob: Job? = null

    fun getDetail() {

        // initView can run twice, so the sampling loop of the former call is cancelled first.
        mDetailJob?.cancel()
        // The pings run on the IO dispatcher; the view updates switch back to Main.
        mDetailJob = lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Each pass waits one second, then pings the node five times and averages, e.g.
                // 40, 42, 38, 41 and 44 ms sum to 205, giving 41. The loop ends when onDestroy
                // clears isRunning, or when its job or lifecycleScope is cancelled.
                while (isRunning) {
                    delay(1000L)
                    seconds++
                    val sRttList: MutableList<Int> = ArrayList()
                    sRttList.add(PingUtil2.getRTT(GameManager.instance.sNodeIp))
                    sRttList.add(PingUtil2.getRTT(GameManager.instance.sNodeIp))
                    sRttList.add(PingUtil2.getRTT(GameManager.instance.sNodeIp))
                    sRttList.add(PingUtil2.getRTT(GameManager.instance.sNodeIp))
                    sRttList.add(PingUtil2.getRTT(GameManager.instance.sNodeIp))
                    var x = 0f
                    for (i in sRttList) {
                        x += i.toFloat()
                    }
                    // Integer truncation: a sum of 206 gives 41.2, shown as 41.
                    val delay = (x / 5).toInt()


                    // A second series is taken against sDetNodeIp; it is plotted as the second
                    // line but not shown in the text fields.
                    val sRttList2: MutableList<Int> = ArrayList()
                    sRttList2.add(PingUtil2.getRTT(GameManager.instance.sDetNodeIp))
                    sRttList2.add(PingUtil2.getRTT(GameManager.instance.sDetNodeIp))
                    sRttList2.add(PingUtil2.getRTT(GameManager.instance.sDetNodeIp))
                    sRttList2.add(PingUtil2.getRTT(GameManager.instance.sDetNodeIp))
                    sRttList2.add(PingUtil2.getRTT(GameManager.instance.sDetNodeIp))
                    x = 0f
                    for (i in sRttList2) {
                        x += i.toFloat()
                    }
                    val mDelay = (x / 5).toInt()


                    // A negative loss value is shown as 0%.
                    val losePer = PingUtil2.getPacketLossFloat(bestNode?.ip).toInt()
                    withContext(Dispatchers.Main) {
                        addEntry(delay, mDelay)
                        mBinding.tvPacketLoss.typeface = myTypeface
                        mBinding.tvDelay.typeface = myTypeface
                        mBinding.tvPacketLoss.text = "${if (losePer < 0) 0 else losePer}%"
                        // The shown delay is the measured average plus the node's own delay, e.g.
                        // 41 plus 30 gives "71ms"; addEntry plots the same sum.
                        mBinding.tvDelay.text = "${delay + (bestNode?.delay ?: 0)}ms"
                    }
                }
            }
        }
    }


    /**
     * Stops the shadowsocks service through Core.
     */
    fun Disconnect() {
        Core.stopService()
    }

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }

    fun initChart() {
        // The color order matches the list order in addEntry: the first line is the node delay,
        // the second the sDetNodeIp delay.
        val lineColor = arrayListOf(Color.parseColor("#A2FFC6"), Color.parseColor("#6EF8FF"))
        val lineName = arrayListOf("延迟", "延迟")
        dynamicLineChartManager1 = DynamicLineChartManager(
            mBinding.dynamicChart1, lineName, lineColor
        )
        dynamicLineChartManager1!!.setYAxis(250f, 0f, 5)
    }

    fun addEntry(delay: Int,mDelay: Int) {
        val list = ArrayList<Int>()
        // Index 0 is the node series and index 1 the sDetNodeIp series; DynamicLineChartManager
        // receives both in one call.
        list.add(delay + (bestNode?.delay ?: 0))
        list.add(mDelay)
        dynamicLineChartManager1?.addEntry(list)
    }

    companion object {
        /**
         * Neither flow replays, so a value emitted before onViewCreated starts collecting is lost
         * to this fragment; only showDetail shows the detail without an emission.
         */
        val sSpeedSuccess = MutableSharedFlow<Boolean>()
        val sSpeedBegin = MutableSharedFlow<Boolean>()
    }

    override fun onClick(v: View) {

    }

    /**
     * A null package list is reported as not installed without asking for any permission.
     */
    fun startApp(pkgName: String?) {

        if (pkgName == null) {
            ToastUtils.showShort("游戏未安装!")
            return
        }

        PermissionExplainUtils.requestPermission(requireContext(), arrayOf("com.android.permission.GET_INSTALLED_APPS"),
            object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Launch proceeds only when every requested permission was granted.
                    if (all) {
                        startAppBegin(pkgName)
                    } else {
                        ToastUtils.showShort("请授予权限")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // On permanent denial the app's permission settings page is opened with the
                    // denied permissions.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                        // 如果是被拒绝权限，则打开相应的权限设置界面
                        XXPermissions.startPermissionActivity(this@AccelerateDetailFragment, permissions)
                    } else {
                        ToastUtils.showShort("获取应用列表权限失败")
                    }
                }
            })
    }

    fun startAppBegin(packageNames: String) {
        // Any exception thrown here, including from requireActivity when detached, ends in the
        // same "not installed" toast.
        runCatching {
            val packages = requireActivity().packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            // packageNames lists the game's packages one a line; the first installed one of them is
            // launched.
            val appInfo = packages.firstOrNull { it.packageName in packageNames.lines() }
            if (appInfo == null) {
                ToastUtils.showShort("游戏未安装!")
            } else {
                // A package that is installed but has no launcher activity is also reported as not
                // installed.
                if (StringUtils.isSpace(ActivityUtils.getLauncherActivity(appInfo.packageName))) {
                    ToastUtils.showShort("游戏未安装!")
                } else {
                    AppUtils.launchApp(appInfo.packageName)
                    // The launch event is reported only after launchApp is called, never on the
                    // failure paths.
                    EventUtils.eventReport(EventUtils.EventEnum.GAME_LAUNCH)
                }
            }
        }.exceptionOrNull()?.let {
            ToastUtils.showShort("游戏未安装!")
        }
    }
}

/*
 * Drives the acceleration screen. It reads the chosen game and region from the intent or from
 * GameManager, fetches and decrypts a node list, and pings the nodes while a percentage counter
 * runs to 100. It switches to the detail view once the proxy service reports Connected. Connect
 * writes the chosen server into a Shadowsocks profile and launches the VPN start contract; service
 * state arrives through the ShadowsocksConnection callbacks and is kept in state, which delayed
 * 800 ms checks read. Both the counter finishing and a successful Connected check call
 * startAccelerateDetail, and the progressFinish flag decides which call actually opens the view.
 * When a session is already running, the page either shows details directly or asks before ending
 * it.
 */
package com.draratra.app.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.RemoteException
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceDataStore
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.preference.OnPreferenceDataStoreChangeListener
import com.github.shadowsocks.utils.StartService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityAccelerateStartBinding
import com.draratra.app.gameDatabase.GameEntry
import com.draratra.app.gameDatabase.GameViewModel
import com.draratra.app.ui.dialog.CommonTipDialog
import com.draratra.app.utils.GameManager
import com.draratra.common.base.BaseActivity
import com.draratra.common.bean.AreaNodeModel
import com.draratra.common.bean.GameDetailModel
import com.draratra.common.bean.GameListModel
import com.draratra.common.bean.NodeDetailModel
import com.draratra.common.bean.NodeListModel
import com.draratra.common.ext.load
import com.draratra.common.ext.loadCircle
import com.draratra.common.ext.myTypeface
import com.draratra.common.ext.toVisible
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.DecodeUtils
import com.draratra.common.utils.GsonUtils
import com.draratra.common.utils.Utils
import com.draratra.common.view.dp2px
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 加速过渡页，加速详情页
 */
class AccelerateStartActivity : BaseActivity(), ShadowsocksConnection.Callback,
    OnPreferenceDataStoreChangeListener {

    /**
     * Resolved lazily on first access, so nothing is built until insertGame stores a history
     * entry.
     */
    private val mViewModel: GameViewModel by ViewModelLazy(
        GameViewModel::class,
        AccelerateStartActivityViewModelStore(this),
        AccelerateStartActivityDefaultFactory(this),
        AccelerateStartActivityCreationExtras(null, this)
    )
    /**
     * Bound in onCreate before initView runs; every other method reads views through it, so none
     * of them may run earlier.
     */
    internal lateinit var mBinding: ActivityAccelerateStartBinding

    /**
     * Stays null when no area extra is passed. The header then shows GameManager's stored region
     * name, and the node request sends an empty region list.
     */
    private var areaModel: AreaNodeModel? = null
    /**
     * Parsed from the intent extra, or from GameManager's stored JSON when the extra is blank. Its
     * id, name and icon feed the node request, the header, the history entry and
     * GameManager.startSpeed.
     */
    internal var gameListModel: GameListModel? = null
    internal var nodeList: List<NodeListModel>? = null
    internal var nodeDetail: NodeDetailModel? = null
    internal var gameDetail: GameDetailModel? = null
    /**
     * Sent to GameManager.startSpeed both as JSON and as its ip once the service reports
     * Connected.
     */
    internal var bestNode: NodeListModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            ActivityAccelerateStartBinding
                .bind(LayoutInflater.from(this).inflate(R.layout.activity_accelerate_start, null))
        setContentView(mBinding.root)
        // Snapshots the top bar's current constraints so that loadSpeedInfo can later edit and
        // reapply them as one animated change.
        mConSet.clone(mBinding.topBar)
        initView()
    }

    /**
     * vpn连接请求
     */
    private val connect = registerForActivityResult(StartService()) {
        if (it) {
            ToastUtils.showShort("创建VPN服务权限不足")
            finish()
        }
    }

    internal var mIsExpanded = false
    private fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        // The whole intent is optional; a missing intent or extra reads as false or null, and the
        // screen uses the fallbacks below.
        val showDetail = intent?.getBooleanExtra("SHOW_DETAIL", false) == true
        val areaItem = intent?.getStringExtra("EXTRA_AREA_ITEM")
        var gameItem = intent?.getStringExtra("EXTRA_GAME_LIST_ITEM")
        if (gameItem.isNullOrBlank()) {
            gameItem = GameManager.instance.sGameModelJson
        }
        // The bottom sheet fragment is added before the showDetail branch, so both the detail path
        // and the ping path have it.
        initDetailFragment(showDetail)
        if (areaItem.isNullOrBlank()) {
            mBinding.tvServerRegion.text = GameManager.instance.sServerRegion
            mBinding.tvServerRegion2.text = GameManager.instance.sServerRegion
        } else {
            areaModel = GsonUtils.GsonToBean(areaItem, AreaNodeModel::class.java)
            mBinding.tvServerRegion.text = areaModel?.areaName
            mBinding.tvServerRegion2.text = areaModel?.areaName
        }

        gameListModel = GsonUtils.GsonToBean(gameItem, GameListModel::class.java)
        mBinding.tvGameName.text = gameListModel?.name
        mBinding.tvGameName2.text = gameListModel?.name
        mBinding.ivGameIcon.load(this, gameListModel?.icon)

        // The detail path returns early. It skips the service binding, the permission requests and
        // the node fetch, and goes straight to startAccelerateDetail(true).
        if (showDetail) {//显示加速详情
            startAccelerateDetail(true)
            return
        }
        mBinding.ivGame.loadCircle(this, gameListModel?.icon)

        // The service is bound and the preference listener registered only when no session is
        // running. While a session runs, stateChanged never updates state from this page.
        if (!GameManager.instance.sIsSpeeding) {
            //注册vpn服务
            connection.connect(this, this)
            DataStore.publicStore.registerChangeListener(this)
        }
        XXPermissions.with(this).permission(Manifest.permission.POST_NOTIFICATIONS).request { _, _ -> }
        startSpeed()
    }

    private fun initDetailFragment(showDetail: Boolean) {
        supportFragmentManager.beginTransaction()
            .add(mBinding.rv.id, AccelerateDetailFragment(showDetail)).commit()
        BottomSheetBehavior.from(mBinding.rv).apply {
            // Example: a 2000 px app screen, 188 dp = 564 px and a 72 px status bar give a 1508 px
            // limit on the expanded sheet. Collapsed, it shows 155 dp.
            maxHeight = ScreenUtils.getAppScreenHeight() - dp2px(188) + BarUtils.getStatusBarHeight()
            peekHeight = dp2px(155)
            addBottomSheetCallback(BottomSheetStateCallback(this, this@AccelerateStartActivity))
        }
    }

    private fun startSpeed() {
        // The result of the battery optimisation request is ignored; the node fetch starts at
        // once, whether or not permission is granted.
        XXPermissions.with(this)
            .permission(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            .request { _, _ -> }
        getNodeList()
    }

    internal fun getDetail() {
        // loadGameDetail runs on the IO dispatcher, and only once the activity is resumed; a
        // launch made while paused waits for resume.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                loadGameDetail()
            }
        }
    }

    /**
     * 开始加速
     */
    internal fun Connect(
        host: String,
        remotePort: Int,
        method: String,
        password: String,
        individual: String,
        remoteDns: String,
        userid: Int, aclFilePath: String,
        name: String,
        appName: String
    ) {
        // Only the first active profile is ever reused. Each call overwrites its server,
        // credentials, DNS, ACL path and names, and points DataStore.profileId at it.
        val profileList =
            ProfileManager.getActiveProfiles()?.toMutableList()
        // An empty list creates a fresh profile. A null list falls to the else branch, where
        // profile is null, so no profile is written before the start contract is launched.
        if (profileList?.size == 0) {
            val profile = Profile()
            profile.host = host
            profile.remotePort = remotePort
            profile.method = method
            profile.password = password
            profile.individual = individual
            profile.proxyApps = true
            profile.bypass = false
            profile.dirty = true
            profile.userid = userid
            profile.remoteDns = remoteDns
            profile.aclFilePath = aclFilePath
            profile.name = name
            profile.appName = appName
            // The id returned by createProfile becomes the selected profile, so the service starts
            // with this server.
            DataStore.profileId = ProfileManager.createProfile(profile).id
        } else {
            val profile = profileList?.get(0)
            if (profile != null) {
                profile.host = host
                profile.remotePort = remotePort
                profile.method = method
                profile.password = password
                profile.individual = individual
                profile.proxyApps = true
                profile.bypass = false
                profile.dirty = true
                profile.userid = userid
                profile.remoteDns = remoteDns
                profile.aclFilePath = aclFilePath
                profile.name = name
                profile.appName = appName
                DataStore.profileId = profile.id
                ProfileManager.updateProfile(profile)
            }
        }
        // Asks the system to prepare and start the VPN; the outcome comes back through the
        // contract callback above and through stateChanged.
        connect.launch(null)
        lifecycleScope.launchWhenResumed {
            // Gives the service 800 ms to report its state. Only Connected records the game, hands
            // the session to GameManager and tries to open the detail view.
            delay(800)
            if (state == BaseService.State.Connected) {
                MainActivity.sSpeedSuccess.emit(true)
                insertGame()
                GameManager.instance.startSpeed(
                    gameListModel?.id ?: 0,
                    GsonUtils.GsonString(bestNode),
                    gameDetail?.gameProcess,
                    nodeDetail?.ip,
                    nodeDetail?.detection?.ip,
                    GsonUtils.GsonString(gameListModel),
                    bestNode?.ip,
                    nodeDetail?.logId,
                    areaModel?.areaName
                )
                // Called without force, this opens the view only if the progress counter has
                // already reached 100.
                startAccelerateDetail()
            }
        }
    }

    /**
     * Last state reported by the service; starts as Idle and is replaced by changeState.
     */
    private var state: BaseService.State = BaseService.State.Idle

    /**
     * vpn状态回调
     */
    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        // Each service state report goes through changeState, so the delayed checks always see the
        // latest value.
        changeState(state, msg)
    }

    /**
     * Created with true as its only argument; bound in initView, rebound on binder death or a
     * serviceMode change, and unbound in onDestroy.
     */
    internal val connection = ShadowsocksConnection(true)
    private var mTimer: CountDownTimer? = null
    /**
     * Only records the state; msg and animate do not change the result.
     */
    private fun changeState(
        state: BaseService.State,
        msg: String? = null,
        animate: Boolean = true
    ) {
        this.state = state
    }

    override fun onServiceConnected(service: IShadowsocksService) =
        changeState(try {
            // The service reports its state as an index into BaseService.State. A RemoteException
            // during the read is treated as Idle.
            BaseService.State.values()[service.state]
        } catch (_: RemoteException) {
            BaseService.State.Idle
        })


    override fun onBinderDied() {
        // Rebinds after the service process dies: the old binding is dropped first, then a fresh
        // connection is opened with the same callback.
        connection.disconnect(this)
        connection.connect(this, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Mirrors the check in Connect. If the service is not Connected 800 ms after resuming, the
        // nodes are pinged again instead of the session starting.
        lifecycleScope.launchWhenResumed {
            delay(800)
            if (state == BaseService.State.Connected) {
                MainActivity.sSpeedSuccess.emit(true)
                insertGame()
                GameManager.instance.startSpeed(
                    gameListModel?.id ?: 0,
                    GsonUtils.GsonString(bestNode),
                    gameDetail?.gameProcess,
                    nodeDetail?.ip,
                    nodeDetail?.detection?.ip,
                    GsonUtils.GsonString(gameListModel),
                    bestNode?.ip,
                    nodeDetail?.logId,
                    areaModel?.areaName
                )
                startAccelerateDetail()
            } else {
                pingNodeList()
            }
        }
    }

    internal fun writeAclConfigFile(name: String, proxiedAppString: String) {
        // The ACL file always lives at cacheDir/ss/local_acl.acl; the folder is created on first
        // use.
        val savePath = cacheDir.absolutePath + "/ss/"
        val configPath = "${savePath}local_acl.acl"
        val configFile = File(configPath)

        if (!File(savePath).exists()) {
            File(savePath).mkdirs()
        }

        // Deleting and recreating the file means each call replaces the whole list rather than
        // appending to it.
        if (configFile.exists()) {
            configFile.delete()
        }
        configFile.createNewFile()

        // Proxies everything except loopback, the private IPv4 ranges, link-local and fd00::/8,
        // plus whatever lines the caller passes in proxiedAppString.
        val fileStr =
            "[proxy_all]\n[bypass_list]\n127.0.0.0/8\n10.0.0.0/8\n172.16.0.0/12\n192.168.0.0/16\n169.254.0.0/16\n$proxiedAppString\nfd00::/8\n\n"

        // A failed write only prints the stack trace, so the caller is not told. The finally block
        // closes the writer whenever it was opened.
        var acl: OutputStreamWriter? = null
        try {
            acl = OutputStreamWriter(FileOutputStream(File(configPath)), "UTF-8")
            acl.write(fileStr)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            acl?.close()
        }
    }

    /**
     * 加载svga
     */
    private fun loadSvga() {
        mBinding.svgaView.toVisible()
        // Loops as often as an Int allows and keeps the last frame on stop, so the animation stays
        // on screen while the nodes are pinged.
        mBinding.svgaView.loops = Integer.MAX_VALUE
        mBinding.svgaView.clearsAfterStop = false
        mBinding.svgaView.fillMode = SVGAImageView.FillMode.Forward
        SVGAParser.shareParser()
            .decodeFromAssets("speed_anim.svga", SvgaParseCallback(mBinding), null)
        lifecycleScope.launch {
            AccelerateStartActivityLoadSvga().run()
        }
    }

    //获取节点列表
    private fun getNodeList() {
        // A missing area sends an empty JSON list as regions.
        val nodeArea = areaModel?.nodeArea ?: arrayListOf()
        val params = ArrayMap<String, String>()
        params["gameId"] = gameListModel?.id.toString()
        params["regions"] = GsonUtils.ListToJson(nodeArea)
        params["usageType"] = "1"
        NetService.instance.getNodeList(params, object : HttpCallback<String>() {
            override fun onSuccess(page: Int, json: String, code: Int) {
                runCatching {
                    // The response body is encrypted and is decrypted before Gson parses it into
                    // the node list.
                    val decode = DecodeUtils.decrypt(json)
                    nodeList =
                        Gson().fromJson(decode, NodeListTypeToken().type)
                }.onFailure {
                    ToastUtils.showShort("加速失败")
                    finish()
                    return
                }
                // With a session already running, confirming ends it (leave report, service
                // stopped, nodes pinged again) and cancelling closes the page.
                if (GameManager.instance.sIsSpeeding) {
                    CommonTipDialog(this@AccelerateStartActivity).apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        setTitle(getString(R.string.content_tips))
                        setContent(getString(R.string.speed_tips))
                        setSureContent(getString(R.string.colse_connect))
                        setOnSureClickListener(LeaveGameDetailAction(this@AccelerateStartActivity, this))
                        setOnCancelClickListener(FinishActivityAction(this@AccelerateStartActivity))
                        show()
                    }
                } else {
                    // With no running session, the nodes are pinged straight away.
                    pingNodeList()
                }
            }

            override fun onError(msg: String, throwable: Throwable, code: Int) {
                // A list that can't be had closes the page as one that can't be read.
                ToastUtils.showShort("加速失败")
                finish()
            }
        })
    }

    /**
     * 节点列表ping
     */
    internal fun pingNodeList() {
        // Starts the animation, then launches two coroutines at once: the ping on the IO
        // dispatcher, and the percentage counter on the main thread.
        loadSvga()
        val list = arrayListOf<NodeListModel>()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                AccelerateStartActivityPingNodeList(this@AccelerateStartActivity, list).run()
            }
        }
        lifecycleScope.launch {
            // The counter rises 2 every 60 ms, so it goes from 0 to 100 in 50 steps, about 3 s,
            // whatever the ping is doing.
            while (progress < 100) {
                progress += 2
                setProgress()
                delay(60)
            }
        }
    }

    /**
     * 插入游戏记录
     */
    private fun insertGame() {
        // id and gameId both take the game's id. updateTime is the insert time in milliseconds.
        val gameEntry = GameEntry()
        gameListModel?.apply {
            gameEntry.id = id
            gameEntry.name = name
            gameEntry.gameId = id
            gameEntry.icon = icon
            gameEntry.searchKw = searchKw
            gameEntry.tag = tag
            gameEntry.usageType = usageType
            gameEntry.tags = GsonUtils.ListToJson(tags)
            gameEntry.updateTime = System.currentTimeMillis()
        }
        mViewModel.insert(gameEntry)
    }

    /**
     * Scores each node from its share of all user connections and its share of total delay plus
     * ping delay; a lower share scores higher.
     */
    internal fun getWeightedIP(nodes: List<NodeListModel>): NodeListModel? {
        val totalConnect = nodes.sumOf { it.userConnect }  // 总连接数
        val totalDelay = nodes.sumOf { it.delay + it.pingDelay }  // 总延迟

        // 防止分母为零的情况
        if (totalConnect == 0 || totalDelay == 0) {
            val sorted = nodes.sortedWith(WeightedIpAscendingComparator())
            if (sorted.size > 0) return sorted[0]  // 默认返回延迟最低的服务器
        }

        // 计算每个IP的加权因子
        for (node in nodes) {
            val connectFactor = node.userConnect / totalConnect.toFloat()  // 用户连接数因子
            val delayFactor = (node.delay + node.pingDelay) / totalDelay.toFloat()  // 延迟因子
            // Example: A has 10 connections and 100 ms, B has 30 and 300 ms. The totals are 40 and
            // 400, so A scores 100·0.75 + 100·0.75 = 150 and B scores 25 + 25 = 50, and A is
            // chosen.
            val weightedFactor = 100 * (1 - connectFactor) + 100 * (1 - delayFactor)
            node.score = weightedFactor
        }

        // The score is written back into each node, and the node first under the descending
        // comparator is returned.
        val sortedNodes = nodes.sortedWith(WeightedIpDescendingComparator())
        return sortedNodes.first()
    }

    private var progress = 0
    private var progressFinish = false

    /**
     * 设置进度
     */
    private fun setProgress() {
        // Clamps the counter at 100 and sets progressFinish, which allows the next
        // startAccelerateDetail call to run. After 800 ms, it opens the detail view only if the
        // service is Connected.
        if (progress >= 100) {
            progress = 100
            progressFinish = true
            lifecycleScope.launchWhenResumed {
                delay(800)
                if (state != BaseService.State.Connected) return@launchWhenResumed
                startAccelerateDetail()
            }
        }
        mBinding.tvProgress.text = "${progress}%"
    }

    private fun startAccelerateDetail(forceStart:Boolean = false) {
        // The flag is cleared before launching, so only the first non-forced call after the
        // counter finishes opens the detail view. Forced calls always run.
        if (progressFinish || forceStart) {
            progressFinish = false
            lifecycleScope.launch {
                AccelerateStartActivityStartAccelerateDetail(forceStart, this@AccelerateStartActivity).run()
            }
        }
    }

    /**
     * 显示顶部信息
     */
    internal fun loadSpeedInfo() {
        mBinding.topBar.setBackgroundColor(Color.parseColor("#0A0B15"))
        mBinding.topBar.elevation = dp2px(2f)

        mBinding.tvNetState.text = Utils.getNetworkState(this)
        mBinding.tvNetState.typeface = myTypeface

        initSpeedTime()

        mBinding.topBar.setBackgroundColor(Color.parseColor("#0A0B15"))
        mBinding.topBarBg.setBackgroundColor(Color.parseColor("#0A0B15"))

        // The edits go into mConSet, the snapshot taken in onCreate: the icon is doubled, pinned
        // 20 dp above the bar's bottom and 35 dp from its start, the group is shown, and the
        // region and name text fade out.
        mConSet.setScaleX(mBinding.ivGameIcon.id, 2f)
        mConSet.setScaleY(mBinding.ivGameIcon.id, 2f)
        mConSet.connect(mBinding.ivGameIcon.id, ConstraintSet.BOTTOM, mBinding.topBar.id, ConstraintSet.BOTTOM, dp2px(20))
        mConSet.connect(mBinding.ivGameIcon.id, ConstraintSet.START, mBinding.topBar.id, ConstraintSet.START, dp2px(35))

        mConSet.setVisibility(mBinding.group.id, View.VISIBLE)
        mConSet.setAlpha(mBinding.tvServerRegion.id, 0f)
        mConSet.setAlpha(mBinding.tvGameName.id, 0f)

        // beginDelayedTransition must come before applyTo, so that the constraint change animates
        // instead of jumping.
        TransitionManager.beginDelayedTransition(mBinding.topBar)
        mConSet.applyTo(mBinding.topBar)
    }

    /**
     * 加速时间显示
     */
    private fun initSpeedTime() {
        mTimer?.cancel()
        // A countdown of Int.MAX_VALUE seconds, computed as a Long so the product cannot overflow,
        // acts as a one-second ticker. The shown time comes from GameManager.sSpeedTime, not from
        // the countdown.
        mTimer = object : CountDownTimer(Int.MAX_VALUE * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val start = System.currentTimeMillis() - GameManager.instance.sSpeedTime
                // Example: 3,725,000 ms elapsed gives hour 1, minute (3,725,000 − 3,600,000) /
                // 60,000 = 2 and second 5, shown zero-padded as 01时02分05秒.
                val hour = start / (1000 * 60 * 60)
                val minute = (start - hour * 60 * 60 * 1000) / (1000 * 60)
                val second = (start - minute * 60 * 1000 - hour * 60 * 60 * 1000) / 1000
                mBinding.tvSpeedTime.text =
                    "加速时长：${if (hour >= 10) hour else "0$hour"}时" +
                            "${if (minute >= 10) minute else "0$minute"}分" +
                            "${if (second >= 10) second else "0$second"}秒"
            }

            override fun onFinish() {
            }

        }
        mTimer?.start()
    }

    /**
     * Initialised when the activity is constructed, so it exists before onCreate clones the top
     * bar into it.
     */
    private val mConSet = ConstraintSet()
    override fun onPreferenceDataStoreChanged(store: PreferenceDataStore, key: String) {
        when (key) {
            "serviceMode" -> {
                connection.disconnect(this)
                connection.connect(this, this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so it no longer writes to the views after the page is gone.
        mTimer?.cancel()
        DataStore.publicStore.unregisterChangeListener(this)
        connection.disconnect(this)
    }

    override fun onStop() {
        // Leaving the page while no session is recorded stops the proxy service and ends the
        // session in GameManager, before the system's onStop runs.
        if (!GameManager.instance.sIsSpeeding) {
            Core.stopService()
            GameManager.instance.endSpeed()
            lifecycleScope.launch { AccelerateStartActivityOnStop().run() }
        }
        super.onStop()
    }
}

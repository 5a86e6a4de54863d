/*
 * Singleton that holds the state of one running acceleration session for a game and keeps the
 * server informed while it runs. gameSpeed is the UI entry point: it reopens the running session's
 * screen or offers node selection. startSpeed stores the session fields and starts two coroutine
 * loops: a heartbeat that can end the session when the server denies access, and a ping sampler
 * that feeds the delay and loss lists. Every fifth sample, and once more at endSpeed, the
 * sampler's lists are summarised and uploaded. isSpeedGame reads only state written by startSpeed
 * and endSpeed.
 */
package com.draratra.app.utils

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.collection.ArrayMap
import com.blankj.utilcode.util.ActivityUtils
import com.github.shadowsocks.Core
import com.lxj.xpopup.impl.FullScreenPopupView
import com.tellavel.syjsq.R
import com.draratra.app.ui.activity.AccelerateStartActivity
import com.draratra.app.ui.activity.FastLoginActivity
import com.draratra.app.ui.activity.MainActivity
import com.draratra.app.ui.dialog.AreaNodeDialog
import com.draratra.common.bean.BaseBean
import com.draratra.common.bean.GameHeartBean
import com.draratra.common.bean.GameListModel
import com.draratra.common.bean.UserDetailModel
import com.draratra.common.ext.isFastClick
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.EventUtils
import com.draratra.common.utils.GsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameManager {

    // 单例实例
    companion object {
        @Volatile
        private var INSTANCE: GameManager? = null

        val instance: GameManager @JvmName("instance") get() = getInstance()

        fun getInstance(): GameManager {
            // Double-checked locking: the lock is taken only while INSTANCE is still null, and
            // @Volatile makes the assigned instance visible to other threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: GameManager().also { INSTANCE = it }
            }
        }
    }


    private var sGameSpeedId = 0L
    var sGameModelJson:String = ""
        private set
    var sIsSpeeding = false
        private set
    var sSpeedTime = 0L
        private set
    var sServerRegion = ""
        private set
    var sNodeIp : String? = ""
        private set

    var sDetNodeIp : String?  = ""
        private set
    var sBestNode : String? = null
        private set
    private var mNodeJob : Job? = null
    private var mHeartJob : Job? = null
    var sGameProcess : String? = ""
        private set
    private var sNodeDiuIp : String? = ""

    private val mDiuList = ArrayList<Int>()
    private val mDelayList = ArrayList<Int>()
    private var sSpeedId: String? = ""
    var isAutoJump = false


    fun gameSpeed(mContext: Context, model: GameListModel?){


        if (isFastClick()){
            return
        }

        EventUtils.eventReport(EventUtils.EventEnum.USER_ACCELERATE)

        if (!Account.isLogin()){
            ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), FastLoginActivity::class.java))
            return
        }

        model?.let {
            // A game that is already speeding reopens AccelerateStartActivity with the model as
            // JSON; any other game goes through the account request and then the node dialog.
            if (isSpeedGame(it.id)){
                mContext.startActivity(Intent(mContext, AccelerateStartActivity::class.java).apply {
                    putExtra("EXTRA_GAME_LIST_ITEM", GsonUtils.GsonString(it))
                    putExtra("SHOW_DETAIL", true)
                })
            }else{
                // The returned account detail is not read; success and failure both show the same
                // AreaNodeDialog.
                NetService.getInstance().getAccountDetail(ArrayMap(), object : HttpCallback<UserDetailModel>() {
                    override fun onError(msg: String, throwable: Throwable, code: Int) {
                        AreaNodeDialog(mContext).setData(model).show()
                    }

                    override fun onSuccess(page: Int, bean: UserDetailModel, code: Int) {
                        AreaNodeDialog(mContext).setData(model).show()
                    }
                })

            }
        }






    }

    fun startSpeed(
        gameId: Long,
        nodeGsonString: String,
        gameProcess : String?,
        nodeIp : String?,
        detNode : String?,
        gameModelJson: String,
        nodeDiuIp : String?,
        speedId : String?,
        accountLocalRegion : String?){
        sGameSpeedId = gameId
        sGameProcess = gameProcess
        sIsSpeeding = true
        sSpeedTime = System.currentTimeMillis()
        sBestNode = nodeGsonString
        sNodeIp = nodeIp
        sDetNodeIp = detNode
        sGameModelJson = gameModelJson
        sNodeDiuIp = nodeDiuIp
        sSpeedId = speedId
        // A null region becomes the text "null" here, because toString on a nullable String
        // returns that text.
        sServerRegion = accountLocalRegion.toString()

        // Each starter cancels its own previous job first, so a repeated startSpeed replaces both
        // loops instead of running them twice.
        startHeart()
        startNodeReport()

    }

    fun endSpeed(){

        if (sIsSpeeding){
            sIsSpeeding = false
            mHeartJob?.cancel()
            // The node job is cancelled inside reportNodeInfo(true), which also takes one final
            // sample synchronously on this thread before uploading.
            reportNodeInfo(true)
        }

    }

    fun startHeart(){
        mHeartJob?.cancel()
        // Only mHeartJob can stop this loop, because the scope is created fresh here. The first
        // heartbeat goes out immediately and the rest follow every 30 seconds until cancellation.
        mHeartJob = CoroutineScope(Dispatchers.IO).launch {
            while (true){
                startSpeedHeart()
                delay(30000L)
            }
    }
    }

    fun startSpeedHeart(){
        NetService.getInstance().startSpeedHeart(object : HttpCallback<GameHeartBean>(){
            override fun onError(msg: String, throwable: Throwable, code: Int) {

            }

            override fun onSuccess(page: Int, bean: GameHeartBean, code: Int) {
                val authInfo = bean.authInfo

                // Only an explicit false ends the session; a null authInfo or allowStatus keeps it
                // running. If the leave request fails, nothing changes and the next heartbeat
                // checks again.
                if (authInfo != null && authInfo.allowStatus == false){
                    NetService.getInstance().leaveGameDetailPage(ArrayMap(), object : HttpCallback<BaseBean>(){
                        override fun onError(msg: String, throwable: Throwable, code: Int) {
                        }

                        override fun onSuccess(page: Int, bean: BaseBean, code: Int) {
                            endSpeed()

                            CoroutineScope(Dispatchers.Main).launch {
                                MainActivity.sSpeedSuccess.emit(true)
                                MainActivity.sSpeedEnd.emit(true)
                            }
                            Core.stopService()
                        }
                    })
                }

            }
        })
    }


    fun startNodeReport(){
        mNodeJob?.cancel()
        // position counts samples since the last upload. With one sample every 60 seconds, every
        // fifth sample (about five minutes) triggers a report, and that report empties both lists.
        var position = 0
        mDiuList.clear()
        mDelayList.clear()



        mNodeJob = CoroutineScope(Dispatchers.Main).launch {
            while (true){

                // The pings block, so they run off the main thread; the lists stay on it.
                val diu = withContext(Dispatchers.IO) { PingUtil2.getPacketLossFloat(sNodeDiuIp).toInt() }
                val rtt = withContext(Dispatchers.IO) { PingUtil2.getRTT(sNodeIp) }
                mDelayList.add(rtt)
                // Loss is truncated to Int, so 0.4 becomes 0. getReportNodeInfo counts only
                // nonzero entries as loss.
                mDiuList.add(diu)
                position++
                if (position >= 5){
                    position = 0
                    reportNodeInfo()

                }
                delay(60000L)
            }
        }
    }

    /**
     * 上报数据
     */
    fun reportNodeInfo(isEnd : Boolean = false){

        // The closing sample is added so that the final report still has data even if the loop was
        // mid-window.
        if (isEnd){
            mNodeJob?.cancel()

            val diu = PingUtil2.getPacketLossFloat(sNodeDiuIp).toInt()
            val rtt = PingUtil2.getRTT(sNodeIp)
            mDelayList.add(rtt)
            mDiuList.add(diu)


        }
        // The upload result is ignored. If no samples exist, the map sent is empty.
        NetService.getInstance().updateNodeDelay(getReportNodeInfo(),object : HttpCallback<Any>(){
            override fun onError(msg: String, throwable: Throwable, code: Int) {

            }

            override fun onSuccess(page: Int, bean: Any, code: Int) {

            }
        })
    }

    fun getReportNodeInfo(): HashMap<String, String> {

        if (mDelayList.isEmpty() || mDiuList.isEmpty()){
            return HashMap()
        }

        // The loss rate is the share of samples that had any loss, not the mean loss. For example,
        // samples [0, 20, 0, 0, 5] give 2 / 5 * 100 = 40.0.
        val errorTime = mDiuList.filter {
            it != 0
        }.size

        val diu = errorTime.toFloat()/ mDiuList.size * 100

        var delay = 0

        for (i in mDelayList.toList()){
            delay += i
        }

        // Integer division truncates, so delays [30, 31] give 30.
        val avg = delay/ mDelayList.size

        // After a descending sort, the first element is the maximum and the last element is the
        // minimum.
        val max = mDelayList.toList().sortedDescending().get(0)
        val min = mDelayList.toList().sortedDescending().get(mDelayList.toList().sortedDescending().size-1)



        val average = mDelayList.average()
        var sum = 0.0

        for (num in mDelayList) {
            val difference = num - average
            sum += Math.pow(difference, 2.0)
        }
        // This is sample variance with an n−1 divisor. Delays [30, 50] give a mean of 40, a sum of
        // 200, a variance of 200 and a deviation of about 14.14. With a single sample the divisor
        // is zero, so the result is NaN and sqrt keeps it NaN.
        val variance = sum / (mDelayList.size - 1)


        val data = HashMap<String,String>()
        data["logId"] = sSpeedId.toString()
        // accessAvgDelay and avgDelay carry the same truncated integer average.
        data["accessAvgDelay"] = avg.toString()
        data["minDelay"] = min.toString()
        data["maxDelay"] = max.toString()
        data["avgDelay"] = avg.toString()
        data["sdevDelay"] = Math.sqrt(variance).toString()
        data["packetLossRate"] = diu.toString()


        // Clearing both lists starts a new window, so the next report covers only samples taken
        // after this one.
        mDelayList.clear()
        mDiuList.clear()

        return data
    }

    fun isSpeedGame(id : Long?) : Boolean{

        // Returns false for a null id, because sGameSpeedId is a non-null Long.
        return sIsSpeeding && sGameSpeedId == id
    }




    /**
     * Full-screen popup whose layout holds a title view and a content view; the two fields fill
     * them.
     */
    class ExplainDialog protected constructor() : FullScreenPopupView(null) {
        protected var title: CharSequence? = null

        protected var content: CharSequence? = null

        override fun getImplLayoutId(): Int {
            return R.layout.dialog_permission_normal_explain
        }

        /**
         * The views are filled once, here, so title and content must be set before the popup is
         * created; later changes are not shown.
         */
        override fun onCreate() {
            super.onCreate()

            findViewById<TextView?>(R.id.tv_title)?.apply {
                text = title
            }
            findViewById<TextView?>(R.id.tv_content)?.apply {
                text = content
            }
        }


    }




}

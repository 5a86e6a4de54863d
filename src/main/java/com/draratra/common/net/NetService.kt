/*
 * Wraps the Retrofit service interface in one shared instance, so a caller starts each backend
 * request with a single method call. The interface proxy is built once, from the Retrofit instance
 * held by BaseService, when the singleton is first created. BaseService must therefore already be
 * set up by then. Each request method passes its parameters to the matching IService method,
 * sometimes after adding fixed values. It then enqueues the returned call asynchronously, and
 * results and failures reach the supplied HttpCallback. No method here blocks or returns data
 * directly.
 */
package com.draratra.common.net

import androidx.collection.ArrayMap

import com.draratra.common.base.UploadSignBean
import com.draratra.common.base.UserModel
import com.draratra.common.bean.AdInfoBean
import com.draratra.common.bean.AnnounceModel
import com.draratra.common.bean.AppUpdateBean
import com.draratra.common.bean.AreaNodeModel
import com.draratra.common.bean.BannerModel
import com.draratra.common.bean.BaseBean
import com.draratra.common.bean.DictListBean
import com.draratra.common.bean.ExchangeBean
import com.draratra.common.bean.GameHeartBean
import com.draratra.common.bean.GameModel
import com.draratra.common.bean.GameTabList
import com.draratra.common.bean.InitBean
import com.draratra.common.bean.OrderModel
import com.draratra.common.bean.RechargeListModel
import com.draratra.common.bean.UpdateSimpleInfo
import com.draratra.common.bean.UserDetailModel

/**
 * The private constructor forces creation through getInstance, so every caller shares one proxy.
 */
class NetService private constructor() {

    /**
     * Created once in the constructor rather than per call. TokenInterceptor also reads it
     * directly to run a synchronous token refresh, because an interceptor must return its response
     * rather than wait on a callback.
     */
    var mService: IService  = BaseService.getInstance().mRetrofit.create(IService::class.java)



    /**
     * 初始化项目数据
     */
    fun init(httpCallback: HttpCallback<InitBean>){
        // Sent empty: this method adds no client parameters to the init request.
        val map = ArrayMap<String, String>()
        mService.init(map).enqueue(httpCallback)
    }

    /**
     * banner
     */
    fun bannerList(httpCallback: HttpCallback<List<BannerModel>>) {
        val map: MutableMap<String, String> = ArrayMap()
        // The channel value is fixed, so callers cannot choose another channel through this
        // method.
        map["channel"] = "mobile"
        mService.bannerList(map).enqueue(httpCallback)
    }

    /**
     * 游戏列表
     */
    fun gameList(map:ArrayMap<String, String>, httpCallback: HttpCallback<GameModel>){
        mService.gameList(map).enqueue(httpCallback)
    }

    /**
     * 游戏更新
     */
    fun gameVersion(map:ArrayMap<String, String>, httpCallback: HttpCallback<Int>){
        mService.gameVersion(map).enqueue(httpCallback)
    }

    /**
     * 大区列表
     */
    fun getAreaList(map:ArrayMap<String, String>, httpCallback: HttpCallback<List<AreaNodeModel>>){
        mService.getAreaList(map).enqueue(httpCallback)
    }

    /**
     * 客户端通信密钥
     */
    fun getClientKey(map:ArrayMap<String, String>, httpCallback: HttpCallback<String>){
        mService.getClientKey(map).enqueue(httpCallback)
    }

    /**
     * 发送验证码
     */
    fun sendVeryCodeBymobile(map:ArrayMap<String, String>, httpCallback: HttpCallback<BaseBean>){
        mService.sendVeryCodeBymobile(map).enqueue(httpCallback)
    }
    /**
     * 验证码登录接口
     */
    fun loginByVeryCode(map: ArrayMap<String, String>, httpCallback: HttpCallback<UserModel>) {
        mService.loginByVeryCode(map).enqueue(httpCallback)
    }

    /**
     * 更新accessToken，同时更新用户信息
     */
    fun refreshToken(map: ArrayMap<String, String>, deviceId: String,httpCallback: HttpCallback<UserModel>) {
        // Unlike the other calls, the device id goes as a separate argument beside the map.
        // TokenInterceptor calls the same IService method directly with an empty map.
        mService.refreshToken(map, deviceId).enqueue(httpCallback)
    }

    /**
     * 登出接口
     */
    fun logout(map: ArrayMap<String, String>, httpCallback: HttpCallback<BaseBean>) {
        mService.logout(map).enqueue(httpCallback)
    }

    /**
     * 注销当前账号接口
     */
    fun delAccount(map: ArrayMap<String, String>, httpCallback: HttpCallback<BaseBean>) {
        mService.delAccount(map).enqueue(httpCallback)
    }

    /**
     * 游戏中心-编辑个人信息
     */
    fun updateSimpeInfo(body: UpdateSimpleInfo, httpCallback: HttpCallback<BaseBean>) {
        mService.updateSimpeInfo(body).enqueue(httpCallback)
    }

    /**
     * 获取当前游戏下全部节点列表
     */
    fun getNodeList(map: ArrayMap<String, String>, httpCallback: HttpCallback<String>) {
        mService.getNodeList(map).enqueue(httpCallback)
    }

    /**
     * 本机号码一健登录接口
     */
    fun loginByOneKey(map: ArrayMap<String, String>, httpCallback: HttpCallback<UserModel>) {
        mService.loginByOneKey(map).enqueue(httpCallback)
    }

    /**
     * 实名接口
     */
    fun checkIdname(map: ArrayMap<String, String>, httpCallback: HttpCallback<BaseBean>) {
        mService.checkIdname(map).enqueue(httpCallback)
    }

    /**
     * 获取支付列表接口
     */
    fun getPayConfigList(map: ArrayMap<String, String>, httpCallback: HttpCallback<List<RechargeListModel>>) {
        mService.getPayConfigList(map).enqueue(httpCallback)
    }

    /**
     * 获取用户详情接口
     */
    fun getAccountDetail(map: ArrayMap<String, String>, httpCallback: HttpCallback<UserDetailModel>) {
        mService.getAccountDetail(map).enqueue(httpCallback)
    }

    /**
     * 用户打开时间卡接口
     */
    fun openTimeCard(httpCallback: HttpCallback<Any>) {
        // Takes no parameters, and the Any result type means callers receive the response data
        // without a typed model.
        mService.openTimeCard().enqueue(httpCallback)
    }

    /**
     * 用户关闭时间卡接口
     */
    fun closeTimeCard(httpCallback: HttpCallback<Any>) {
        mService.closeTimeCard().enqueue(httpCallback)
    }

    /**
     * 广告信息接口
     */
    fun getAdInfo(httpCallback: HttpCallback<AdInfoBean>) {
        mService.getAdInfo().enqueue(httpCallback)
    }

    /**
     * 广告奖励上报接口
     */
    fun reportAdReward(httpCallback: HttpCallback<Any>) {
        mService.reportAdReward().enqueue(httpCallback)
    }

    /**
     * 添加反馈
     */
    fun addFeedbackRecord(map: ArrayMap<String,Any>, httpCallback: HttpCallback<BaseBean>) {
        // Unlike the String-only maps elsewhere, this map allows Any values, so non-text fields
        // can be sent.
        mService.addFeedbackRecord(map).enqueue(httpCallback)
    }

    /**
     * 获取公告信息接口
     */
    fun getNoticeList(map: ArrayMap<String, String>, httpCallback: HttpCallback<AnnounceModel>) {
        mService.getNoticeList(map).enqueue(httpCallback)
    }

    /**
     * 获取公告详情接口
     */
    fun getNoticeDetail(map: ArrayMap<String, String>, httpCallback: HttpCallback<String>) {
        mService.getNoticeDetail(map).enqueue(httpCallback)
    }

    /**
     * 创建预排队接口
     */
    fun createPreOrder(map: ArrayMap<String, String>, httpCallback: HttpCallback<OrderModel>) {
        mService.createPreOrder(map).enqueue(httpCallback)
    }

    /**
     * 预排队页返回时的接口
     */
    fun leaveGameDetailPage(map: ArrayMap<String, String>, httpCallback: HttpCallback<BaseBean>) {
        mService.leaveGameDetailPage(map).enqueue(httpCallback)
    }

    /**
     * speedheart
     */
    fun startSpeedHeart(httpCallback: HttpCallback<GameHeartBean>) {
        mService.startSpeedHeart().enqueue(httpCallback)
    }

    /**
     * 上传签名
     * @param type 0：getUploadSign，其他：getFileUploadSign
     */
    fun getUploadSign(type: Int, httpCallback: HttpCallback<UploadSignBean>) {
        // Chooses between two signature endpoints. Type 0 asks getUploadSign, and any other value
        // asks getFileUploadSign, including negatives. For example, type 1 and type -1 both take
        // the file branch.
        when (type) {
            0 -> mService.getUploadSign().enqueue(httpCallback)
            else -> mService.getFileUploadSign().enqueue(httpCallback)
        }
    }

    /**
     * 兑换码查询
     */
    fun exchangeCode(map: ArrayMap<String, String>, httpCallback: HttpCallback<ExchangeBean>) {
        mService.exchangeCode(map).enqueue(httpCallback)
    }

    /**
     * 排队进程上报
     */
    fun updateNodeDelay(map: Map<String, String>, httpCallback: HttpCallback<Any>) {
        // Accepts any read-only Map rather than ArrayMap, so callers may pass mapOf results
        // directly.
        mService.updateNodeDelay(map).enqueue(httpCallback)
    }

    /**
     * 自动更新
     */
    fun checkAppUpdate(map: Map<String, String>, httpCallback: HttpCallback<AppUpdateBean>) {
        mService.checkAppUpdate(map).enqueue(httpCallback)
    }

    /**
     * 获取字典数据
     */
    fun getDictList(httpCallback: HttpCallback<List<DictListBean>>) {
        // The dictionary key is fixed, so this only fetches client_type entries.
        mService.getDictList("client_type").enqueue(httpCallback)
    }

    /**
     * 获取游戏tab数据
     */
    fun getTabList(httpCallback: HttpCallback<List<GameTabList>>) {
        // Likewise fixed to tag_id for the game tab list.
        mService.getGameTabList("tag_id").enqueue(httpCallback)
    }



    /**
     * 应用安装上报
     */
    fun installReport(map:  Map<String, String>, httpCallback: HttpCallback<Any>) {
        mService.installReport(map).enqueue(httpCallback)
    }
    /**
     * 事件上报
     */
    fun eventReport(event: String,httpCallback: HttpCallback<Any>) {
        // The event name is passed as a single string argument instead of a map.
        mService.eventReport(event).enqueue(httpCallback)
    }

    companion object {
        /**
         * Volatile makes a fully built instance visible to threads that read it outside the lock
         * in the double-checked pattern below.
         */
        @Volatile
        private var sInstance: NetService? = null

        /**
         * Kotlin property alias for getInstance. The JvmName makes Java see its getter as
         * instance(), because the default name getInstance() would clash with the function below.
         */
        val instance: NetService @JvmName("instance") get() = getInstance()

        fun getInstance(): NetService {
            // The first check runs without locking, which keeps later calls cheap. The second
            // check inside the lock stops two threads that both saw null from each building a
            // service.
            if (sInstance == null) {
                synchronized(NetService::class) {
                    if (sInstance == null) {
                        sInstance = NetService()
                    }
                }
            }
            // Cannot be null here: either it was non-null at the first check, or it was set inside
            // the lock.
            return sInstance!!
        }
    }
}

/*
 * Declares the Retrofit endpoints the app calls, all wrapped in the Data envelope. Methods
 * returning Call<Data<T>> can be enqueued with an HttpCallback, which routes replies by code. The
 * suspend methods return Data directly and must run in a coroutine, so they bypass that routing.
 * @FormUrlEncoded POSTs send their maps as form fields, while GETs send theirs as query
 * parameters. Several endpoints return Data<String>, leaving the payload for the caller to parse.
 */
package com.draratra.common.net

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
import com.draratra.common.bean.VipInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IService {

    /**
     * The device id travels in the x-deviceid header and the map in the form body; the
     * Data<UserModel> reply is the type Account.update(UserModel) accepts.
     */
    @FormUrlEncoded
    @POST("/login/refreshToken")
    fun refreshToken(@FieldMap params: Map<String, String>, @Header("x-deviceid") deviceID: String): Call<Data<UserModel>>

    @FormUrlEncoded
    @POST("/common/sendVeryCodeBymobile")
    fun sendVeryCodeBymobile(@FieldMap params: Map<String, String>): Call<Data<BaseBean>>

    @FormUrlEncoded
    @POST("/login/loginByVeryCode")
    fun loginByVeryCode(@FieldMap params: Map<String, String>): Call<Data<UserModel>>

    @FormUrlEncoded
    @POST("/login/loginByOneKey/v2")
    fun loginByOneKey(@FieldMap params: Map<String, String>): Call<Data<UserModel>>

    @GET("/account/getAccountDetail")
    fun getAccountDetail(@QueryMap params: Map<String, String>): Call<Data<UserDetailModel>>

    @GET("/common/node/getGameList")
    fun gameList(@QueryMap params: Map<String, String>): Call<Data<GameModel>>

    @GET("/common/node/getNodeList/v2")
    fun getNodeList(@QueryMap params: Map<String, String>): Call<Data<String>>

    @GET("/common/node/getAreaList")
    fun getAreaList(@QueryMap params: Map<String, String>): Call<Data<List<AreaNodeModel>>>

    @FormUrlEncoded
    @POST("/pay/createPreOrder")
    fun createPreOrder(@FieldMap params: Map<String, String>): Call<Data<OrderModel>>

    /**
     * Paging is explicit: pageIndex, pageSize and gameClientType become query parameters. As a
     * suspend call, failures arrive as thrown exceptions rather than through onFailure.
     */
    @GET("/common/node/getGameProcess/v2")
    suspend fun getAllProcess(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("gameClientType") gameClientType: Int,
    ): Data<String>

    @GET("/account/auth")
    fun startSpeedHeart(): Call<Data<GameHeartBean>>

    @GET("/common/getClientKey")
    fun getClientKey(@QueryMap params: Map<String, String>): Call<Data<String>>

    @GET("/common/getLatestVersion")
    fun checkAppUpdate(@QueryMap params: Map<String, String>): Call<Data<AppUpdateBean>>

    @GET("/common/getGameVersion")
    fun gameVersion(@QueryMap params: Map<String, String>): Call<Data<Int>>


    @FormUrlEncoded
    @POST("/node/leaveGameDetailPage")
    fun leaveGameDetailPage(@FieldMap params: Map<String, String>): Call<Data<BaseBean>>

    @FormUrlEncoded
    @POST("/notice/addFeedbackRecord")
    fun addFeedbackRecord(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Call<Data<BaseBean>>

    /**
     * Not form-encoded: the Gson converter serialises UpdateSimpleInfo into a JSON request body.
     */
    @POST("/account/setting/updateSimpeInfo")
    fun updateSimpeInfo(@Body info: UpdateSimpleInfo): Call<Data<BaseBean>>

    @FormUrlEncoded
    @POST("/account/delAccount")
    fun delAccount(@FieldMap params: Map<String, String>): Call<Data<BaseBean>>

    /**
     * Sends a single eventKey query value, not a map, despite the parameter name.
     */
    @GET("/event/click/gather")
    fun eventReport(@Query("eventKey") params: String): Call<Data<Any>>

    /**
     * 上报节点延迟
     */
    @FormUrlEncoded
    @POST("/node/updateNodeDelay")
    fun updateNodeDelay(@FieldMap params: Map<String, String>): Call<Data<Any>>

    @GET("/common/banner/list")
    fun bannerList(@QueryMap params: Map<String, String>): Call<Data<List<BannerModel>>>

    @GET("/account/setting/getAvatrCosKey")
    fun getUploadSign(): Call<Data<UploadSignBean>>


    @GET("/common/getDictList")
    fun getDictList(@Query("attribute") type: String): Call<Data<List<DictListBean>>>

    @GET("/notice/getNoticeList")
    fun getNoticeList(@QueryMap params: Map<String, String>): Call<Data<AnnounceModel>>

    @GET("/notice/getNoticeDetail")
    fun getNoticeDetail(@QueryMap params: Map<String, String>): Call<Data<String>>

    @GET("/account/setting/getImgCosKey")
    fun getFileUploadSign(): Call<Data<UploadSignBean>>

    @FormUrlEncoded
    @POST("/account/exchangeCode/useExchangeCode")
    fun exchangeCode(@FieldMap params: Map<String, String>): Call<Data<ExchangeBean>>

    /**
     * Lacking a leading slash, this path is resolved relative to BASE_URL's path, e.g. a base
     * ending in /api/ yields /api/v1/app/init. The slash-prefixed paths replace the base path
     * instead.
     */
    @GET("v1/app/init")
    fun init(@QueryMap params: Map<String, String>): Call<Data<InitBean>>

    /**
     * Same path as getDictList, declared again so the list deserialises as GameTabList rather than
     * DictListBean.
     */
    @GET("/common/getDictList")
    fun getGameTabList(@Query("attribute") type: String): Call<Data<List<GameTabList>>>

    @GET("/pay/getPayConfigList")
    fun getPayConfigList(@QueryMap params:Map<String,String>): Call<Data<List<RechargeListModel>>>

    @GET("/account/vip/getVipDetail")
    fun getVipDetail(@QueryMap params:Map<String,String>): Call<Data<MutableList<VipInfo>>>

    @GET("/ad/getAdRewardList")
    fun getAdInfo(): Call<Data<AdInfoBean>>

    @POST("/ad/completionReward")
    fun reportAdReward(): Call<Data<Any>>

    @FormUrlEncoded
    @POST("/account/checkIdname")
    fun checkIdname(@FieldMap params: Map<String, String>): Call<Data<BaseBean>>

    @POST("/account/vip/openUseTimeCard")
    fun openTimeCard(): Call<Data<Any>>

    @POST("/account/vip/closeUseTimeCard")
    fun closeTimeCard(): Call<Data<Any>>

    @FormUrlEncoded
    @POST("/account/logout")
    fun logout(@FieldMap params: Map<String, String>): Call<Data<BaseBean>>

    @FormUrlEncoded
    @POST("/common/version/reportInstall")
    fun installReport(@FieldMap params: Map<String, String>): Call<Data<Any>>

    /**
     * A non-2xx status throws HttpException out of the coroutine, but a 200 reply carrying an
     * error code is returned for the caller to check.
     */
    @GET("/node/getGameDetail/v2")
    suspend fun getGameDetail(@QueryMap params: Map<String, String>): Data<String>

    @FormUrlEncoded
    @POST("/node/joinGameDetailPage/v2")
    suspend fun getNodeDetail(@FieldMap params: Map<String, String>): Data<String>
}

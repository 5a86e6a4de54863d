/*
 * Keeps the signed-in user's session in memory and mirrors it to preferences so it survives
 * restarts. init reloads userId, mobile, token and the stored UserModel JSON. login and both
 * update overloads write values back, and logout blanks them and also stops the Core service.
 * Because userId, token and userModel have private setters, only these methods can change them.
 */
package com.draratra.common.manager

import com.github.shadowsocks.Core
import com.draratra.common.base.UserModel
import com.draratra.common.utils.GsonUtils
import com.draratra.common.utils.Global
import com.draratra.common.utils.PreferenceUtil
import com.draratra.common.utils.Utils

object Account {

    var userId = 0
        private set
    var userModel: UserModel? = null
        private set
    var userAvatar: String? = ""
    private var mobile = ""
    var token = ""
        private set
    var xCsrf = ""
    val appVersion by lazy { Utils.getVersionName(Global.getContext()) }
    var oneKeyNumber: String? = ""

    /**
     * Login state depends on token alone; login turns a null bean token into "", so such a bean
     * leaves the user logged out.
     */
    fun isLogin() = !token.isNullOrEmpty()

    fun init(){
        userId = PreferenceUtil.getInt("userId", 0)
        mobile = PreferenceUtil.getString("mobile", "")
        token = PreferenceUtil.getString("token", "")
        // The fallback is the current userModel serialised, and takeIf skips parsing an empty
        // string such as the one logout stores, leaving userModel unchanged.
        PreferenceUtil.getString("userModel", GsonUtils.GsonString(userModel)).takeIf { !it.isNullOrEmpty() }?.let {
            userModel = GsonUtils.GsonToBean(it, UserModel::class.java)
        }
    }

    fun login(bean : UserModel){
        userId = bean.userId
        mobile = bean.mobile ?: ""
        token = bean.token ?: ""
        userModel = bean
        PreferenceUtil.setIntValue("userId",userId)
        PreferenceUtil.setStringValue("mobile",mobile)
        PreferenceUtil.setStringValue("token",token)
        PreferenceUtil.setStringValue("userModel",GsonUtils.GsonString(userModel))
    }


    fun logout(){
        userId = 0
        mobile = ""
        token = ""
        userModel = null
        Core.stopService()
        PreferenceUtil.setIntValue("userId",0)
        PreferenceUtil.setStringValue("mobile","")
        PreferenceUtil.setStringValue("token","")
        PreferenceUtil.setStringValue("userModel","")
    }


    /**
     * The in-memory name is set first, then the stored JSON is re-read; only if the stored name
     * differs is it rewritten, and userModel then becomes that freshly parsed object.
     */
    fun update(username : String){
        userModel?.username = username
        PreferenceUtil.getString("userModel", GsonUtils.GsonString(userModel)).takeIf { !it.isNullOrEmpty() }?.let {
            val model = GsonUtils.GsonToBean(it, UserModel::class.java)
            if (model?.username != username){
                model.username = username
                userModel = model
                PreferenceUtil.setStringValue("userModel",GsonUtils.GsonString(model))
            }
        }
    }

    /**
     * mobile is left untouched here; if userModel is null, no fields are copied, but userId and
     * token still change and are saved.
     */
    fun update(model:UserModel){
        userId = model.userId
        token = model.token ?: ""
        userModel?.apply {
            token = model.token
            userId = model.userId
            roleLevel = model.roleLevel
            username = model.username
            loginChannel = model.loginChannel
            expireTime = model.expireTime
            avatar = model.avatar
            deviceId = model.deviceId
        }
        PreferenceUtil.setIntValue("userId",userId)
        PreferenceUtil.setStringValue("token",token)
        PreferenceUtil.setStringValue("userModel",GsonUtils.GsonString(userModel))
    }
}

// Stand-in for the shadowsocks core's ShadowsocksConnection (not the library): binds a callback
// to the stand-in service (bg.BaseService). connect reports onServiceConnected, then each state
// change, on the main thread, until disconnect.
package com.github.shadowsocks.aidl

import android.content.Context
import com.github.shadowsocks.bg.BaseService

class ShadowsocksConnection(private val listenForDeath: Boolean = false) {

    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun onServiceConnected(service: IShadowsocksService)
        fun onBinderDied() {}
    }

    private var callback: Callback? = null
    private val service = object : IShadowsocksService {
        override fun getState(): Int = BaseService.state.ordinal
    }

    fun connect(context: Context, callback: Callback) {
        if (this.callback != null) return
        this.callback = callback
        BaseService.register(this)
        BaseService.mainHandler.post {
            if (this.callback === callback) callback.onServiceConnected(service)
        }
    }

    fun disconnect(context: Context) {
        BaseService.unregister(this)
        callback = null
    }

    internal fun deliver(state: BaseService.State, profileName: String?, msg: String?) {
        callback?.stateChanged(state, profileName, msg)
    }
}

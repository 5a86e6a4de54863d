// Stand-in for the shadowsocks core's VPN service (not the library; no tunnel is opened here):
// it keeps the service state and tells the bound connections of each change on the main
// thread. start moves Connecting -> Connected for the active profile (DataStore.profileId), or
// to Stopped when there is no such profile; stop moves Stopping -> Stopped.
package com.github.shadowsocks.bg

import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore

object BaseService {
    enum class State {
        Idle,
        Connecting,
        Connected,
        Stopping,
        Stopped,
    }

    @Volatile
    var state = State.Idle
        private set
    private var profileName: String? = null
    private val connections = LinkedHashSet<ShadowsocksConnection>()
    internal val mainHandler = Handler(Looper.getMainLooper())

    internal fun register(connection: ShadowsocksConnection) = synchronized(connections) {
        connections.add(connection)
    }

    internal fun unregister(connection: ShadowsocksConnection) = synchronized(connections) {
        connections.remove(connection)
    }

    internal fun start() {
        val profile = ProfileManager.getProfile(DataStore.profileId)
        if (profile == null) {
            change(State.Stopped, null, "no profile")
            return
        }
        profileName = profile.name
        change(State.Connecting, profileName, null)
        change(State.Connected, profileName, null)
    }

    internal fun stop() {
        if (state == State.Idle || state == State.Stopped) return
        change(State.Stopping, profileName, null)
        change(State.Stopped, profileName, null)
    }

    private fun change(newState: State, name: String?, msg: String?) {
        state = newState
        val targets = synchronized(connections) { connections.toList() }
        mainHandler.post { targets.forEach { it.deliver(newState, name, msg) } }
    }
}

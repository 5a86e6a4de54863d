// Stand-in for the shadowsocks core's DataStore (not the library): the core's settings, kept in
// memory in publicStore, which tells its registered listeners of each change.
package com.github.shadowsocks.preference

import androidx.preference.PreferenceDataStore

object DataStore {
    val publicStore = Store()

    var profileId: Long
        get() = publicStore.getLong("profileId", 0)
        set(value) = publicStore.putLong("profileId", value)

    class Store : PreferenceDataStore() {
        // Values live only as long as the process. The core's own store keeps them in its database
        // across restarts.
        private val values = HashMap<String, Any?>()
        private val listeners = LinkedHashSet<OnPreferenceDataStoreChangeListener>()

        fun registerChangeListener(listener: OnPreferenceDataStoreChangeListener) {
            listeners.add(listener)
        }

        fun unregisterChangeListener(listener: OnPreferenceDataStoreChangeListener) {
            listeners.remove(listener)
        }

        private fun put(key: String, value: Any?) {
            values[key] = value
            listeners.toList().forEach { it.onPreferenceDataStoreChanged(this, key) }
        }

        override fun putString(key: String, value: String?) = put(key, value)
        override fun getString(key: String, defValue: String?) = values[key] as String? ?: defValue
        override fun putLong(key: String, value: Long) = put(key, value)
        override fun getLong(key: String, defValue: Long) = values[key] as Long? ?: defValue
    }
}

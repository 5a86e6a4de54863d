// Stand-in for the shadowsocks core's OnPreferenceDataStoreChangeListener (not the library).
package com.github.shadowsocks.preference

import androidx.preference.PreferenceDataStore

interface OnPreferenceDataStoreChangeListener {
    fun onPreferenceDataStoreChanged(store: PreferenceDataStore, key: String)
}

/*
 * Shows the dialog only while the manager's state is unsaved; otherwise the call is dropped, so
 * show never commits after the state is saved.
 */
package com.github.shadowsocks.plugin.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, tag: String? = null) {
    if (!fragmentManager.isStateSaved) {
        show(fragmentManager,tag)
    }
}

/*
 * Redraws the fragment's mainView on each emitted value and ignores the value itself.
 */
package com.draratra.app.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

class SpeedSuccessCollector(private val fragment: NewMainFragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.mBinding.mainView.notifyDataSetChanged()
    }
}

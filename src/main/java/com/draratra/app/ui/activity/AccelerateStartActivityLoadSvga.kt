/*
 * Emits true on AccelerateDetailFragment.sSpeedBegin; emit suspends, so call from a coroutine.
 */
package com.draratra.app.ui.activity

internal class AccelerateStartActivityLoadSvga {
    suspend fun run() {
        AccelerateDetailFragment.sSpeedBegin.emit(true)
    }
}

/*
 * Emits true on MainActivity.sSpeedSuccess; emit suspends, so call from a coroutine.
 */
package com.draratra.app.ui.activity

internal class AccelerateStartActivityOnStop {
    suspend fun run() {
        MainActivity.sSpeedSuccess.emit(true)
    }
}

/*
 * Wraps finishing the accelerate activity as a no-argument function value.
 */
package com.draratra.app.ui.activity

class FinishActivityAction(private val activity: AccelerateStartActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

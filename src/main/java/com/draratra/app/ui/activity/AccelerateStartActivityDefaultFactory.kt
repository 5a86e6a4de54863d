/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, for use as a
 * lazy factory producer.
 */
package com.draratra.app.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class AccelerateStartActivityDefaultFactory(
    var activity: ComponentActivity
) : Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}

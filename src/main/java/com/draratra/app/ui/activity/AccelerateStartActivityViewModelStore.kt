/*
 * Hands back the activity's ViewModelStore on each call, so ViewModels obtained through it are
 * scoped to that activity.
 */
package com.draratra.app.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class AccelerateStartActivityViewModelStore(
    var activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}

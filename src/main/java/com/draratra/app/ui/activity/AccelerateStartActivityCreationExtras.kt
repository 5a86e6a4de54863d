/*
 * Supplies the CreationExtras for a ViewModel lookup: the producer's result when a producer is
 * set, otherwise the activity's default creation extras.
 */
package com.draratra.app.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class AccelerateStartActivityCreationExtras(
    var extrasProducer: (() -> CreationExtras)?,
    var activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}

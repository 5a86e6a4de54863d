package com.draratra.common.base

import android.content.Context
import androidx.activity.ComponentDialog
import com.draratra.common.R

/**
 * Base of the app's dialogs. ComponentDialog makes it a LifecycleOwner, so callers can use
 * lifecycleScope: the lifecycle reaches RESUMED when the dialog shows and DESTROYED when it is
 * dismissed; after that a fresh lifecycle (not resumed) backs lifecycleScope.
 */
open class BaseDialog @JvmOverloads constructor(
    context: Context?,
    themeResId: Int = R.style.MyDialogStyle
) : ComponentDialog(context!!, themeResId)

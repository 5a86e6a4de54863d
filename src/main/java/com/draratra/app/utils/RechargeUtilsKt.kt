package com.draratra.app.utils

import android.content.Context
import android.content.pm.PackageManager

fun Context.isInstalled(packageName:String?):Boolean{

    val packageManager: PackageManager = this.packageManager

    // Any thrown exception, such as package not found, yields false.
    return kotlin.runCatching { packageManager.getPackageInfo(packageName.toString(), 256) }.isSuccess
}

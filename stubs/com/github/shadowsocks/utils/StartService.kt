// Stand-in for the shadowsocks core's StartService contract (not the library): launching it
// starts the stand-in VPN service (bg.BaseService) at once, with no system VPN prompt, so the
// result is false. True would mean the start was refused.
package com.github.shadowsocks.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.github.shadowsocks.bg.BaseService

class StartService : ActivityResultContract<Void?, Boolean>() {

    override fun getSynchronousResult(context: Context, input: Void?): ActivityResultContract.SynchronousResult<Boolean> {
        BaseService.start()
        return ActivityResultContract.SynchronousResult(false)
    }

    override fun createIntent(context: Context, input: Void?): Intent =
        throw UnsupportedOperationException("the stand-in service needs no prompt")

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode != Activity.RESULT_OK
}

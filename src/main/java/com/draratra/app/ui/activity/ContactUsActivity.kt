/*
 * Shows the static contact-us layout and nothing else, with no listeners or data loading.
 */
package com.draratra.app.ui.activity

import android.os.Bundle
import com.tellavel.syjsq.R
import com.draratra.common.base.BaseActivity

class ContactUsActivity:BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us_layout)
    }
}

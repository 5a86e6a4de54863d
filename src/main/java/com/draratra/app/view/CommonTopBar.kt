/*
 * A top bar that inflates common_top_bar into itself and shows the title from the top_bar_title
 * attribute. Its back icon finishes the host Activity. setTitle and setColor change the title text
 * and tint both views later.
 */
package com.draratra.app.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tellavel.syjsq.R
import com.draratra.app.R.styleable

class CommonTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): RelativeLayout(context, attrs) {

    init {
        inflate(context,R.layout.common_top_bar,this)

        val typedArray = context.obtainStyledAttributes(attrs, styleable.CommonTopBar)
        val title = typedArray.getString(styleable.CommonTopBar_top_bar_title)

        // The safe cast means a context that is not an Activity makes the back click do nothing.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { (context as? Activity)?.finish() }

        findViewById<TextView>(R.id.tv_title)?.apply {
            text = title
        }

        // The array is recycled only after the title has been read.
        typedArray.recycle()
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.tv_title)?.apply {
            text = title
        }
    }

    fun setColor(color:Int){
        findViewById<ImageView>(R.id.iv_back)?.setColorFilter(color)
        findViewById<TextView>(R.id.tv_title)?.setTextColor(color)
    }
}

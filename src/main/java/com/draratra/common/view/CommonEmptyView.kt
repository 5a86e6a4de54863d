/*
 * Empty-state view that inflates a layout with an image, a message, an optional second message and
 * an optional action button; the setters fill those parts and reveal the hidden ones when given
 * content.
 */
package com.draratra.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.draratra.common.R
import com.draratra.common.ext.toVisible

class CommonEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    /**
     * The button listener is attached once in init and forwards to this field, so
     * setOnBtnClickListener works whenever it is called; a click before that does nothing.
     */
    private var mBtnClick:(()->Unit)?=null
    init {
        View.inflate(context, R.layout.layout_view_common_empty, this)
        findViewById<TextView>(R.id.tvGo).apply {
            setOnClickListener {
                mBtnClick?.invoke()
            }
        }
    }

    fun setImgEmpty(@DrawableRes res:Int){
        findViewById<ImageView>(R.id.iv_empty).apply {
            setImageResource(res)
        }
    }
    fun setContent(content:String?){
        findViewById<TextView>(R.id.tv_empty).apply {
            text=content
        }
    }
    fun setContent2(s:String){
        findViewById<TextView>(R.id.tv_empty2).apply {
            this.toVisible()
            text=s
        }
    }
    fun setBtnContent(content:String?){
        findViewById<TextView>(R.id.tvGo).apply {
             visibility = View.VISIBLE
            text=content
        }
    }
    fun setOnBtnClickListener(onBtnClick:()->Unit){
        mBtnClick=onBtnClick
    }
}

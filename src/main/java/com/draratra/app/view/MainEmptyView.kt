/*
 * An empty-state view that inflates its binding into itself. Taps on the add-game button pass
 * through setOnFastClickListener and are forwarded to the callback given to setClickListener.
 */
package com.draratra.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.DefaultLifecycleObserver
import com.draratra.app.databinding.MainEmptyViewLayoutBinding
import com.draratra.common.ext.setOnFastClickListener

class MainEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs), DefaultLifecycleObserver {

    /**
     * This is declared before init so btnAddGame exists when the listener is attached; the true
     * flag attaches the layout to this view.
     */
    private val mBinding: MainEmptyViewLayoutBinding =
        MainEmptyViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // mOnClick is read at click time. Clicks before setClickListener do nothing.
        mBinding.btnAddGame.setOnFastClickListener{
            mOnClick?.invoke()
        }
    }

    private var mOnClick: (() -> Unit)? = null

    fun setClickListener(onClick: (()->Unit)){
        // Only one callback is kept; a later call replaces the earlier one.
        mOnClick = onClick
    }
}

/*
 * Wraps a Banner inflated from layout_view_header_banner. setBannerData installs the adapter, the
 * lifecycle observer, a rectangle indicator and a page listener. That listener forwards each
 * selected position to the callback stored by setBannerPageChangeListener.
 */
package com.draratra.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.tellavel.syjsq.R
import com.draratra.app.ui.adapter.MyBannerAdapter
import com.draratra.common.bean.BannerModel
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

class MainBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    init {
        View.inflate(context, R.layout.layout_view_header_banner, this)
    }

    private var mOnBannerPageChange: ((Int) -> Unit)? = null

    fun setBannerData(bean: List<BannerModel>) {
        findViewById<Banner<BannerModel, MyBannerAdapter>>(R.id.banner).apply {
            // An empty list hides the banner but still gets an adapter and listener.
            visibility = if (bean.isEmpty()) View.GONE else View.VISIBLE
            setAdapter(MyBannerAdapter(context, bean))
            // The lifecycle owner is looked up in the view tree at the time setBannerData runs.
            addBannerLifecycleObserver(findViewTreeLifecycleOwner())
            setIndicator(RectangleIndicator(context))
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The callback is read at selection time, so it may be set before or after
                    // setBannerData.
                    mOnBannerPageChange?.invoke(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
    }

    fun setBannerPageChangeListener(onPageChange:(Int)->Unit){
        mOnBannerPageChange = onPageChange
    }

}

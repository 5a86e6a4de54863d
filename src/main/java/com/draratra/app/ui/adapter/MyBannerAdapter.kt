/*
 * Feeds a list of BannerModel items to a banner view; each page shows the banner image with
 * rounded corners and, on tap, opens the model's website URL in a web view.
 */
package com.draratra.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tellavel.syjsq.R
import com.draratra.app.utils.intentToWebView
import com.draratra.common.bean.BannerModel
import com.draratra.common.ext.loadRound
import com.youth.banner.adapter.BannerAdapter

class MyBannerAdapter(
    val context: Context,
    datas: List<BannerModel>,
    val isShowBlur: Boolean = false,
) : BannerAdapter<BannerModel, MyBannerAdapter.MyBannerHolder>
    (datas) {

    class MyBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBanner = itemView.findViewById<ImageView>(R.id.ivBanner)
    }

    /**
     * Inflated with attachToRoot set to false, because the banner's RecyclerView attaches the view
     * itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyBannerHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_banner, parent, false)
        return MyBannerHolder(view)
    }

    /**
     * The model may be null, so a null URL can reach both loadRound and intentToWebView. The click
     * casts the constructor's context to Activity, so that context must be an Activity, or the tap
     * throws a ClassCastException.
     */
    override fun onBindView(holder: MyBannerHolder, model: BannerModel?, position: Int, size: Int) {
        holder.ivBanner.loadRound(
            context, model?.bannerUrl, 12
        )
        holder.itemView.setOnClickListener {
            (context as Activity).intentToWebView(model?.websiteUrl)
        }
    }

}

/*
 * Shows how many reward minutes the user has earned by watching videos and how far their video
 * count has progressed through a list of reward tiers. The constructor inflates the binding, sets
 * it as content and builds two adapters over the same tier list: one draws the minutes each tier
 * grants, the other draws the video count per tier with progress bars between them. setAdInfo must
 * run after construction; it fills both adapters, pushes the current count into them and wires the
 * action button to report whether the final tier is reached.
 */
package com.draratra.app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellavel.syjsq.R
import com.draratra.app.databinding.DialogAdLayoutBinding
import com.draratra.common.base.BaseDialog
import com.draratra.common.bean.AdInfoBean
import com.draratra.common.bean.AdList
import com.draratra.common.ext.dp2px
import com.draratra.common.ext.setOnFastClickListener
import com.draratra.common.ext.toInvisible
import com.draratra.common.ext.toVisible
import com.draratra.common.view.OffsetItemDecorator

class AdDialog(context: Context) : BaseDialog(context) {

    /**
     * Declared above the init block so the binding exists before setContentView and initView run.
     */
    val mBinding = DialogAdLayoutBinding.inflate(layoutInflater)

    /**
     * Assigned in initView, so it is ready before any call to setAdInfo.
     */
    lateinit var mTimeAdapter: AdTimeAdapter

    lateinit var mNumAdapter: AdNumAdapter

    /**
     * Receives true when the count has reached the last tier's threshold, otherwise false.
     */
    var mOnAdClick: ((Boolean) -> Unit)? = null

    init {
        setContentView(mBinding.root)
        initView()
    }

    fun initView() {
        mBinding.run {
            tvTitle.setColor(Color.parseColor("#0742A2"), Color.parseColor("#478BDF"))
            btnClose.setOnClickListener {
                dismiss()
            }
            btnRuler.setOnFastClickListener {
                AdRulerDialog(context).show()
            }
            mTimeAdapter = AdTimeAdapter()
            rvTime.adapter = mTimeAdapter
            mNumAdapter = AdNumAdapter()
            rvAdNum.adapter = mNumAdapter
            rvAdNum.addItemDecoration(OffsetItemDecorator(dp2px(-4f)))
        }
    }

    fun setOnAdClickListener(onAdClick: (Boolean) -> Unit) {
        mOnAdClick = onAdClick
    }

    /**
     * Sums rewardMinute over every tier whose threshold the current count meets. Example:
     * thresholds 1, 3, 5 with rewards 10, 20, 30 and taskNum 3 give 30 minutes. A null list leaves
     * the total at 0.
     */
    fun setAdInfo(bean: AdInfoBean) {
        var totalTime = 0
        bean.list?.forEach {
            if (bean.taskNum >= it.taskNum) {
                totalTime += it.rewardMinute
            }
        }
        SpanUtils.with(mBinding.tvTime)
            .append("看视频得时长，今日已获得")
            .append(totalTime.toString())
            .setFontSize(18, true)
            .setForegroundColor(Color.parseColor("#4795FD"))
            .append("分钟时长")
            .create()
        // The list is set before the count because setAdAdNum-style calls below trigger
        // notifyDataSetChanged, redrawing the new rows with the new count.
        mTimeAdapter.setNewData(bean.list)
        mNumAdapter.setNewData(bean.list)
        mTimeAdapter.setAdNum(bean.taskNum)
        mNumAdapter.setAdNum(bean.taskNum)
        mBinding.run {
            // With a null or empty list the last threshold falls back to 0, so any non-negative
            // count reports true.
            btnGoAd.setOnClickListener {
                // true once the last (highest) task threshold has been reached
                mOnAdClick?.invoke(bean.taskNum >= (bean.list?.getOrNull((bean.list?.size ?: 0) - 1)?.taskNum ?: 0))
                dismiss()
            }
        }
    }

    class AdTimeAdapter : BaseQuickAdapter<AdList, BaseViewHolder>(R.layout.rv_item_ad_time_layout) {

        var taskNum = 0

        override fun convert(helper: BaseViewHolder?, item: AdList?) {
            helper?.run {
                // A null item counts as threshold 0, so it shows as reached.
                getView<LinearLayout>(R.id.bg).isSelected = taskNum >= (item?.taskNum ?: 0)
                getView<TextView>(R.id.tv_time).run {
                    isSelected = taskNum >= (item?.taskNum ?: 0)
                    text = "+${item?.rewardMinute}分钟"
                }
            }
        }

        fun setAdNum(taskNum: Int) {
            this.taskNum = taskNum
            notifyDataSetChanged()
        }
    }

    class AdNumAdapter : BaseQuickAdapter<AdList, BaseViewHolder>(R.layout.rv_item_ad_num_layout) {
        var taskNum = 0

        override fun convert(helper: BaseViewHolder?, item: AdList?) {
            helper?.run {
                getView<TextView>(R.id.tv_num).run {
                    isSelected = taskNum >= (item?.taskNum ?: 0)
                    text = "${item?.taskNum}个视频"
                }
                // Each row has two bars: one for this tier and one for the stretch toward the next
                // tier.
                val viewFinish = getView<ProgressBar>(R.id.view_finish)
                val viewNextFinish = getView<ProgressBar>(R.id.view_next_finish)
                // Both bars start hidden on every bind so a recycled row never keeps a previous
                // row's state.
                viewFinish.toInvisible()
                viewNextFinish.toInvisible()
                when {
                    taskNum >= (item?.taskNum ?: 0) -> {
                        viewFinish.toVisible()
                        viewNextFinish.toVisible()
                        viewFinish.progress = 100
                        // Past the final tier or the next tier, the connector is full.
                        if (taskNum >= (data.getOrNull(data.size - 1)?.taskNum ?: 0)) {
                            viewNextFinish.progress = 100
                        } else if (taskNum >= (data.getOrNull(layoutPosition + 1)?.taskNum
                                ?: 0)
                        ) {
                            viewNextFinish.progress = 100
                        } else if (item != null && taskNum == item.taskNum) {
                            viewNextFinish.toInvisible()
                        } else {
                            // Strictly between tiers the connector shows the absolute count over
                            // the next threshold. Example: count 3 and next threshold 5 give 60.
                            viewNextFinish.progress =
                                (taskNum.toFloat() / (data.getOrNull(layoutPosition + 1)?.taskNum
                                    ?: 0) * 100).toInt()
                        }
                    }
                    // Only the first unreached row, with a non-zero count, shows partial progress
                    // toward its own threshold. Example: count 1 and threshold 3 give 33. Later
                    // unreached rows keep both bars hidden.
                    layoutPosition == 0 && taskNum != 0 -> {
                        viewFinish.toVisible()
                        viewFinish.progress =
                            (taskNum.toFloat() / (item?.taskNum ?: 0) * 100).toInt()
                    }
                }
            }
        }

        fun setAdNum(taskNum: Int) {
            this.taskNum = taskNum
            notifyDataSetChanged()
        }
    }
}

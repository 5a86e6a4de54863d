/*
 * Shows a payment sheet at the bottom of the screen with a recharge item's name and price, and
 * reports which of two payment options the user picked. The two check views work as a radio pair:
 * the first is selected at start and each click selects one and clears the other. Pressing pay
 * sends the choice to the listener from setOnPayClickListener and closes the sheet. Call setData
 * after construction to fill the labels; a null model closes the sheet instead.
 */
package com.draratra.app.ui.dialog

import android.content.Context
import android.view.Gravity
import com.draratra.app.databinding.DialogLayoutPayBinding
import com.draratra.common.base.BaseDialog
import com.draratra.common.bean.RechargeListModel
import com.draratra.common.ext.isFastClick

class PayDialog(context: Context) : BaseDialog(context) {

    private val mBinding =
        DialogLayoutPayBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        mBinding.wxCheck.isSelected = true
        mBinding.btnPay.setOnClickListener {
            // Ignores quick repeat taps, so one payment cannot fire the callback twice.
            if (isFastClick()) return@setOnClickListener
            // 1 when WeChat is selected, otherwise 2
            mOnBtnClick?.invoke(if (mBinding.wxCheck.isSelected) 1 else 2)
            dismiss()
        }
        mBinding.aliCheck.setOnClickListener {
            mBinding.wxCheck.isSelected = false
            mBinding.aliCheck.isSelected = true
        }
        mBinding.wxCheck.setOnClickListener {
            mBinding.wxCheck.isSelected = true
            mBinding.aliCheck.isSelected = false
        }
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    fun setData(model: RechargeListModel?, typePeriod: String) {
        if (null == model) {
            dismiss()
            return
        }
        // Only the exact value "period_mobile" picks the first label; any other value, including
        // an empty one, picks the second.
        mBinding.tvRecharge.text =
            (if (typePeriod == "period_mobile") "移动端VIP" else "全平台SVP") + " -" + model.payName
        // The price is stored in hundredths, so a discountPrice of 1990 prints as 19.9.
        mBinding.tvPrice.text = "共计：" + model.discountPrice / 100.0f + "元"
        mBinding.btnPay.text = "合计支付：" + model.discountPrice / 100.0f + "元"
    }

    private var mOnBtnClick: ((Int) -> Unit)? = null

    fun setOnPayClickListener(onBtnClick: (Int) -> Unit)  {
        mOnBtnClick = onBtnClick
    }

}

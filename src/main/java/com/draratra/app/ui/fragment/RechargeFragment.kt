/*
 * Shows a horizontal list of recharge plans for one VIP type and walks the user through buying the
 * selected plan. onCreate reads the type from the arguments, initView wires the list and fetches
 * plans, and the buy button leads through a tip dialog and a pay dialog. A pre-order request is
 * then sent to the server, and its order info is handed to the WeChat or Alipay helper. The
 * adapter's data, with its single selected flag, is the state shared between the list and the
 * purchase path.
 */
package com.draratra.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellavel.syjsq.R
import com.draratra.app.databinding.FragmentRechargeBinding
import com.draratra.app.ui.dialog.CommonTipDialog
import com.draratra.app.ui.dialog.PayDialog
import com.draratra.app.utils.intentToWebView
import com.draratra.app.utils.RechargeUtils
import com.draratra.common.base.BaseFragment
import com.draratra.common.bean.OrderCreateExtra
import com.draratra.common.bean.OrderModel
import com.draratra.common.bean.RechargeListModel
import com.draratra.common.ext.myTypeface
import com.draratra.common.ext.toInvisible
import com.draratra.common.ext.toVisible
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.EventUtils
import com.draratra.common.utils.GsonUtils

class RechargeFragment : BaseFragment(),View.OnClickListener {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var mBinding: FragmentRechargeBinding

    /**
     * Sent as the server's vipType and passed to PayDialog; it also picks which description text
     * is visible.
     */
    var typePeriod = ""

    /**
     * Keeps the most recent order returned by createPreOrder.
     */
    var orderModel: OrderModel? = null
    var rechargeAdapter: BaseQuickAdapter<RechargeListModel, BaseViewHolder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "period_mobile" both when arguments are null and when the key is absent.
        typePeriod = arguments?.getString(KEY_TYPE, "period_mobile") ?: "period_mobile"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentRechargeBinding.bind(
            inflater.inflate(
                R.layout.fragment_recharge,
                container,
                false
            )
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    fun initListener() {
        mBinding.tvVipPrivacy.setOnClickListener {
            requireActivity().intentToWebView("https://www.app.example/user.html", context?.getString(R.string.tv_vip_h5))
        }

        mBinding.tvYszcPrivacy.setOnClickListener {
            requireActivity().intentToWebView("https://www.app.example/privacy.html", context?.getString(R.string.login_privacy_user))
        }

        mBinding.tvYhxyPrivacy.setOnClickListener {
            requireActivity().intentToWebView("https://www.app.example/user.html", context?.getString(R.string.login_privacy_yi))
        }
    }

    fun initView() {
        mBinding.tvBuy.setOnClickListener(this)
        // "period_mobile" shows the VIP description, and any other type shows the SVIP one; the
        // hidden view stays invisible rather than gone, so it still takes up layout space.
        if (typePeriod == "period_mobile"){
            mBinding.tvVipDesc.toVisible()
            mBinding.tvSvipDesc.toInvisible()
        }else{
            mBinding.tvVipDesc.toInvisible()
            mBinding.tvSvipDesc.toVisible()
        }

        rechargeAdapter = object : BaseQuickAdapter<RechargeListModel, BaseViewHolder>(R.layout.item_recharge){
            override fun convert(baseViewHolder: BaseViewHolder, item: RechargeListModel?) {
                item?.let {
                    // 根布局
                    val rlRoot = baseViewHolder.getView<View>(R.id.rlRoot)
                    //期限
                    val tvTime: TextView = baseViewHolder.getView(R.id.tvTime)
                    //单位价格
                    val tvUnitPrice: TextView = baseViewHolder.getView(R.id.tvUnitPrice)
                    //单位
                    val tvUnit: TextView = baseViewHolder.getView(R.id.tvUnit)
                    //合计价格
                    val tvTotal: TextView = baseViewHolder.getView(R.id.tvTotal)
                    tvUnitPrice.typeface = myTypeface
                    // Bindings are reused, so both branches must set the background or a recycled
                    // row would keep its old state.
                    if (it.selected) {
                        rlRoot.setBackgroundResource(R.mipmap.select_s)
                    } else {
                        rlRoot.setBackgroundResource(R.mipmap.select_n)
                    }
                    tvTime.text = it.payName
                    tvUnitPrice.text = it.unitPrice
                    // Only the exact value "hour" gets the per-hour label, and anything else,
                    // including null, is shown per day.
                    if (it.timeunit == "hour"){
                        tvUnit.text = "元/小时"
                    }else{
                        tvUnit.text = "元/天"
                    }
                    // discountPrice is divided by 100 for display, so a value of 1990 is shown as
                    // 19.9.
                    tvTotal.text = "共计：${it.discountPrice.toFloat() / 100}元"
                }
            }
        }

        // Clears every flag before setting the tapped item, so that at most one plan is selected;
        // showRechargeDialog depends on this.
        rechargeAdapter?.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? RechargeListModel)?.let { m ->
                rechargeAdapter?.data?.forEach { it.selected = false }
                m.selected = true
                rechargeAdapter?.notifyDataSetChanged()
            }
        }

        with(mBinding.rvRecharge) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = rechargeAdapter
        }

        // Runs after the adapter is attached, so the response has a list to fill.
        getPayConfigList()
    }

    fun getPayConfigList() {
        val params = arrayMapOf<String, String>()
        params["vipType"] = typePeriod
        NetService.getInstance().getPayConfigList(params, object : HttpCallback<List<RechargeListModel>>(){
            override fun onSuccess(page: Int, data: List<RechargeListModel>, code: Int) {
                // An empty response leaves the current list untouched, and errors are ignored, so
                // the list can stay empty.
                if (data.isNotEmpty()){
                    // Preselects the first plan so a purchase works without a tap.
                    data.forEachIndexed { index, rechargeModel -> rechargeModel.selected = index == 0 }
                    rechargeAdapter?.setNewData(data)
                }
            }

            override fun onError(msg: String, e: Throwable, code: Int) {
            }

        })
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tvBuy ->{
                // The tip dialog must be confirmed first; PAY_CONFIRM_CLICK is reported only after
                // the pay dialog is shown.
                EventUtils.eventReport(EventUtils.EventEnum.PAY_CLICK)
                val dialog = CommonTipDialog(requireContext())
                dialog.setTitle("温馨提示")
                dialog.setContent(requireContext().getString(R.string.recharge_tips))
                dialog.setOnSureClickListener {
                    showRechargeDialog()
                    EventUtils.eventReport(EventUtils.EventEnum.PAY_CONFIRM_CLICK)
                }
                dialog.show()
            }
        }
    }

    fun showRechargeDialog(){
        // The plan is captured when the dialog opens, so later taps on the list do not change it;
        // if nothing is selected, model is null and createPreOrder does nothing.
        val model = rechargeAdapter?.data?.firstOrNull { item -> item.selected }
        PayDialog(requireContext()).apply {
            setData(model, typePeriod)
            setOnPayClickListener { type->
                createPreOrder(model, type)
                EventUtils.eventReport(EventUtils.EventEnum.PAY_SUM_CLICK)
            }
        }.show()
    }
    
    /**
     * type 2 requests the Alipay SDK, and any other value requests WeChat; the same type later
     * picks the client call in toPay.
     */
    fun createPreOrder(model: RechargeListModel?, type: Int){
        if (model != null) {
            val params = arrayMapOf<String,String>()
            params["sdk"] = if (type == 2) "MOBILE_ALI_PAY" else "MOBILE_WECHAT_PAY"
            params["payId"] = model.id.toString()
            val extra = OrderCreateExtra()
            // The extra object is serialized to JSON by Gson and sent as a single string
            // parameter.
            extra.payChannelType = "12"
            params["extra"] = GsonUtils.GsonString(extra)
            NetService.getInstance().createPreOrder(params, object : HttpCallback<OrderModel>(){
                override fun onSuccess(page: Int, data: OrderModel, code: Int) {
                    orderModel = data
                    toPay(data,type)
                }

                // Failures are silent: no order is stored and no payment starts.
                override fun onError(msg: String, e: Throwable, code: Int) {
                }

            })
        }
    }

    fun toPay(model: OrderModel?, type: Int) {
        model ?: return
        // requireContext throws if the fragment has been detached by the time the response
        // arrives; the catch also swallows that, along with any exception from the payment
        // helpers.
        try {
            val extra = model.extra

            // type 1 uses the WeChat order info, and every other value uses the Alipay order info.
            if (type == 1) {
                RechargeUtils.wxRecharge(requireContext(), extra?.orderInfo)
            } else {
                RechargeUtils.aLiPay(requireContext(), extra?.aliOrderInfo)
            }
        } catch (_: Throwable) {

        }
    }

    companion object {
        private const val KEY_TYPE = "KEY_TYPE"
        /**
         * Stores the type under KEY_TYPE, which onCreate reads back.
         */
        fun newInstance(type: String) = RechargeFragment().apply {
            val bundle = Bundle()
            bundle.putString(KEY_TYPE, type)
            arguments = bundle
        }
    }
}

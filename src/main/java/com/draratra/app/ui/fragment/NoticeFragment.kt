/*
 * Lists announcements of one message type with pull-to-refresh, and opens a detail screen when one
 * is tapped. newInstance puts the type into the arguments, onCreate reads it, and onViewCreated
 * builds the adapter and sends the first request. The refresh listener resets pageIndex, and the
 * success callback moves it forward.
 */
package com.draratra.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellavel.syjsq.R
import com.draratra.app.databinding.FragmentNoticeBinding
import com.draratra.app.ui.activity.NoticeDetailActivity
import com.draratra.common.base.BaseFragment
import com.draratra.common.bean.AnnounceListModel
import com.draratra.common.bean.AnnounceModel
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService

class NoticeFragment : BaseFragment() {

    /**
     * Page to request next; 1 marks a first page, whose results replace the adapter data instead
     * of being appended.
     */
    private var pageIndex = 1
    private var pageSize = 100
    lateinit var mBinding: FragmentNoticeBinding
    /**
     * Only announcements whose msgType equals this are shown; falls back to 1 when the argument is
     * absent.
     */
    var msgType = 1

    private var announceAdapter: BaseQuickAdapter<AnnounceListModel, BaseViewHolder>? = null

    companion object {
        fun newInstance(msgType: Int): NoticeFragment {
            val fragment = NoticeFragment()
            val args = Bundle()
            args.putInt("KEY_MSG_TYPE", msgType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            msgType = it.getInt("KEY_MSG_TYPE", 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentNoticeBinding.bind(
            inflater.inflate(
                R.layout.fragment_notice, container, false)
        )
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    fun initView() {

        // With load-more disabled, requests come from this refresh listener and the initial call
        // below, so the append branch runs only while pageIndex is above 1.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener { pageIndex = 1; getNoticeList() }

        announceAdapter = object : BaseQuickAdapter<AnnounceListModel, BaseViewHolder>(R.layout.item_announce) {
            override fun convert(holder: BaseViewHolder, item: AnnounceListModel?) {
                item?.let {
                    val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                    val tvContent = holder.getView<TextView>(R.id.tvContent)
                    val tvTime = holder.getView<TextView>(R.id.tvTime)

                    tvContent.text = it.content
                    tvTitle.text = it.title
                    tvTime.text = it.createTime
                }

            }
        }

        // The listener's adapter is untyped, hence the type check; the detail screen gets only the
        // id, under EXTRA_ID.
        announceAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item is AnnounceListModel) {
                val intent = Intent(context, NoticeDetailActivity::class.java).apply {
                    putExtra("EXTRA_ID", item.id)
                }
                startActivity(intent)
            }
        }

        mBinding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = announceAdapter
        }

        // 初始加载
        getNoticeList()
    }

    /**
     * Both values go as strings, e.g. pageIndex 1 and pageSize 100 send "1" and "100".
     */
    fun getNoticeList() {

        val params = ArrayMap<String, String>()
        params["pageIndex"] = pageIndex.toString()
        params["pageSize"] = pageSize.toString()

        NetService.getInstance().getNoticeList(params, object : HttpCallback<AnnounceModel>() {
            override fun onSuccess(page: Int, bean: AnnounceModel, code: Int) {

                val list = bean.list

                val filteredList = ArrayList<AnnounceListModel>()

                // Filtering happens on the client, so a page of 100 items with 30 of this type
                // adds 30 rows; a null list yields none.
                list?.forEach { item ->
                    if (item.msgType == msgType) {
                        filteredList.add(item)
                    }
                }

                // A first page replaces the data and ends the refresh animation; later pages
                // append and end the load-more footer.
                if (pageIndex == 1) {
                    announceAdapter?.setNewData(filteredList)
                    mBinding.smartRefreshLayout.finishRefresh()
                } else {
                    announceAdapter?.addData(filteredList)
                    mBinding.smartRefreshLayout.finishLoadMore()
                }

                // 检查是否为空
                if (announceAdapter?.data?.size == 0) {
                    // Emptiness is judged on all adapter data, not this response, so an empty
                    // later page keeps the list visible.
                    mBinding.tvEmpty.visibility = View.VISIBLE
                    mBinding.smartRefreshLayout.visibility = View.GONE
                } else {
                    mBinding.tvEmpty.visibility = View.GONE
                    mBinding.smartRefreshLayout.visibility = View.VISIBLE
                }

                // A page with no matching items leaves pageIndex unchanged, so the next request
                // asks for the same page.
                if (filteredList.isNotEmpty()) {
                    pageIndex++
                }
            }

            override fun onError(msg: String, e: Throwable, code: Int) {
                // Ends whichever header or footer animation is running; adapter data is kept and
                // only visibility is recomputed from it.
                mBinding.smartRefreshLayout.closeHeaderOrFooter()

                if (announceAdapter?.data?.size == 0) {
                    mBinding.tvEmpty.visibility = View.VISIBLE
                    mBinding.smartRefreshLayout.visibility = View.GONE
                } else {
                    mBinding.tvEmpty.visibility = View.GONE
                    mBinding.smartRefreshLayout.visibility = View.VISIBLE
                }

            }
        })
    }

}

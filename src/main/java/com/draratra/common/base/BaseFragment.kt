/*
 * Fragment base that registers with EventBusAbs once its view exists and unregisters when the view
 * is destroyed, so registration follows the view, not the fragment. It also lazily creates one
 * LoadingDialog tied to the fragment lifecycle.
 */
package com.draratra.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.draratra.common.eventbus.EventBusAbs
import com.draratra.common.eventbus.EventMessage

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseFragment : Fragment() {

    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBusAbs.register(this)
    }

    open fun showLoading(content: String = "") {
        // The dialog is built once and reused, so it is added as an observer only once; blank
        // content falls back to the dialog's default text.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
            lifecycle.addObserver(loadingDialog!!)
        }
        loadingDialog?.setContent(content)
        loadingDialog?.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        EventBusAbs.unregister(this)
        super.onDestroyView()
    }

    /**
     * Empty default; subclasses override it and receive messages on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(msg: EventMessage<Any>) {

    }
}

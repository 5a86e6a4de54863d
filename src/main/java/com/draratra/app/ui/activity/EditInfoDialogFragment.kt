/*
 * Lets the signed-in user change their nickname and avatar in a dialog anchored to the bottom of
 * the screen. onCreateView inflates the layout into mBinding, and onViewCreated then calls
 * initView, which fills the avatar and name field from Account and attaches the listeners. Saving
 * a non-blank name sends it to the server through updateSimpeInfo. On a successful reply,
 * updateSuccess writes the name to Account, refreshes the field and emits on
 * MeFragment.sUpdateInfoFlow. Tapping the avatar requests image and camera permissions, then opens
 * a single-image picker whose file is uploaded through CosUtils and shown in the avatar view.
 */
package com.draratra.app.ui.activity

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.tellavel.syjsq.R
import com.draratra.app.databinding.ActivityEditInfoBinding
import com.draratra.app.ui.fragment.MeFragment
import com.draratra.common.base.BaseDialogFragment
import com.draratra.common.bean.BaseBean
import com.draratra.common.bean.UpdateSimpleInfo
import com.draratra.common.ext.loadCircle
import com.draratra.common.manager.Account
import com.draratra.common.net.HttpCallback
import com.draratra.common.net.NetService
import com.draratra.common.utils.CosUtils
import com.draratra.common.utils.GlideEngine
import com.draratra.common.utils.PermissionExplainUtils
import kotlinx.coroutines.launch

/**
 * @desc：edit info
 */
class EditInfoDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before that throws.
     */
    lateinit var mBinding: ActivityEditInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the inflated layout so the other methods reach every view through mBinding.
        mBinding =
            ActivityEditInfoBinding.bind(inflater.inflate(R.layout.activity_edit_info, container))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView reads mBinding, so it must run after onCreateView has assigned it.
        initView()
    }

    override fun initDialogStyle(window: Window?) {
        super.initDialogStyle(window)
        // Anchors the dialog window to the bottom edge. If the window is null, nothing changes.
        window?.setGravity(Gravity.BOTTOM)
    }

    fun initView() {
        mBinding.ivUserHead.loadCircle(requireContext(), Account.userAvatar)
        mBinding.etName.setText(Account.userModel?.username)
        mBinding.rlNickname.setOnClickListener(this)
        mBinding.ivUserHead.setOnClickListener(this)
        mBinding.btnSave.setOnClickListener {
            // isBlank treats whitespace-only input like empty input, so "  " shows the prompt
            // toast and nothing is sent.
            if (mBinding.etName.text.isBlank()) {
                ToastUtils.showShort("请输入昵称")
            }else{
                updateSimpeInfo(mBinding.etName.text.toString())
                // The dialog closes immediately, and the server's answer arrives later through the
                // callback in updateSimpeInfo.
                dismiss()
            }

        }
        mBinding.btnCancel.setOnClickListener {
            // dismissAllowingStateLoss still dismisses after the fragment's state has been saved,
            // where plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0. INVISIBLE hides the clear button but keeps
                // its space in the layout, so the row does not shift.
                mBinding.btnClear.visibility =
                    if (s?.length ?: 0 == 0) View.INVISIBLE else View.VISIBLE
            }

        })

        mBinding.btnClear.setOnClickListener {
            // Setting empty text triggers afterTextChanged above, which hides this button again.
            mBinding.etName.setText("")
        }
    }

    override fun onClick(v: View) {
        // Only the avatar id has a branch, so clicks from any other registered view do nothing
        // here.
        when (v.id) {
            R.id.iv_user_head -> {
                PermissionExplainUtils.requestPermission(
                    requireContext(),
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA),
                    object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // all is true only when every requested permission was granted. A
                            // partial grant shows a toast instead of opening the picker.
                            if (all) editUserHead() else ToastUtils.showShort("请授予权限")
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // never is true for a permanent denial. In that case the user is sent
                            // to the system permission screen for the denied permissions, since
                            // asking again would not show a prompt.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                                XXPermissions.startPermissionActivity(
                                    requireContext(),
                                    permissions
                                )
                            } else {
                                ToastUtils.showShort("获取存储权限失败")
                            }
                        }
                    }
                )
            }
        }
    }


    fun editUserHead() {
        // The sandbox engine copies the chosen file into app storage and passes both the source
        // path and the copy's path back to the picker through call.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1).setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(
                    srcPath, SandboxTransformUtils.copyPathToSandbox(
                        context, srcPath, mineType
                    ))
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result returns without uploading anything.
                    if (null == result || result.size == 0) {
                        return
                    }
                    val media = result[0]
                    // Uses compressPath when the picker compressed the image, and otherwise the
                    // sandbox copy made by the engine above.
                    val path: String =
                        if (media.isCompressed) media.compressPath else media.sandboxPath
                    // launchWhenResumed suspends the block while the fragment is not resumed. The
                    // upload callback's value is then loaded into the avatar view.
                    lifecycleScope.launchWhenResumed {
                        CosUtils.upload(requireContext(), path, 0, true) {
                            mBinding.ivUserHead.loadCircle(
                                requireContext(),
                                it
                            )
                        }
                    }
                }

                override fun onCancel() {

                }

            })
    }

    fun updateSimpeInfo(name: String) {
        // Blank names return early here as well, so no caller can send one.
        if(name.isBlank()) return
        val request=UpdateSimpleInfo()
        request.username=name
        NetService.instance.updateSimpeInfo(request,object :HttpCallback<BaseBean>(){
            override fun onError(msg: String, e: Throwable, code: Int) {

            }

            override fun isAlive(): Boolean {
                return true
            }

            override fun onSuccess(page: Int, bean: BaseBean, code: Int) {
                // Only a successful reply changes local state, because onError has an empty body.
                updateSuccess(name)
            }
        })
    }

    fun updateSuccess(newName:String){
        // Account is updated first, so the re-read of userModel?.username on the next line already
        // shows the new name.
        Account.update(newName)
        mBinding.etName.setText(Account.userModel?.username)
        // emit is a suspend call, hence the coroutine. Collectors of MeFragment.sUpdateInfoFlow
        // receive true and can refresh.
        lifecycleScope.launch {
            MeFragment.sUpdateInfoFlow.emit(true)
        }
    }
}

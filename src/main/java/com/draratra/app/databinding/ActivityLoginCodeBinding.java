/*
 * Holds typed references to the six child views of a LinearLayout-rooted layout, one of which is a
 * VerifyEditText. inflate builds the tree from the layout resource and calls bind. bind resolves
 * each child by id and either constructs the instance or throws a NullPointerException naming the
 * first id it could not find. The public fields are final and set only by the constructor.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;
import com.draratra.app.view.VerifyEditText;

/**
 * Activity 登录界面 验证码
 */
public final class ActivityLoginCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * bind assigns the view found under the etVerify id to this type. Through the generic return
     * of findChildViewById, a view of another type under that id would throw a ClassCastException
     * at that assignment.
     */
    @NonNull
    public final VerifyEditText etVerify;
    @NonNull
    public final ImageView ivClose;
    /**
     * A plain View, so any view type under statusBarFit is accepted.
     */
    @NonNull
    public final View statusBarFit;
    @NonNull
    public final TextView tvDownTime;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvNumber;

    /**
     * Private, so only bind creates instances, after every view is confirmed present.
     */
    private ActivityLoginCodeBinding(
            @NonNull LinearLayout rootView,
            @NonNull VerifyEditText etVerify,
            @NonNull ImageView ivClose,
            @NonNull View statusBarFit,
            @NonNull TextView tvDownTime,
            @NonNull TextView tvLogin,
            @NonNull TextView tvNumber
    ) {
        this.rootView = rootView;
        this.etVerify = etVerify;
        this.ivClose = ivClose;
        this.statusBarFit = statusBarFit;
        this.tvDownTime = tvDownTime;
        this.tvLogin = tvLogin;
        this.tvNumber = tvNumber;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only. The false flag leaves attaching to the check below,
        // so the inflated root is what reaches bind.
        @NonNull
        View root = inflater.inflate(R.layout.activity_login_code, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
        int id;
        // A null result at any step breaks out of this block and skips the later lookups, with id
        // left on the missing view.
        missingId: {
            id = R.id.etVerify;
            VerifyEditText etVerify = ViewBindings.findChildViewById(rootView, id);
            if (etVerify == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.statusBarFit;
            View statusBarFit = ViewBindings.findChildViewById(rootView, id);
            if (statusBarFit == null) {
                break missingId;
            }

            // The ids for tvDownTime and tvNumber use underscore names, tv_down_time and
            // tv_number, unlike the field names. Changes to those layout ids must be mirrored
            // here.
            id = R.id.tv_down_time;
            TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDownTime == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws a
            // ClassCastException.
            return new ActivityLoginCodeBinding((LinearLayout) rootView, etVerify, ivClose,
                    statusBarFit, tvDownTime, tvLogin, tvNumber);
        }
        // Builds the message from the resource name of the first id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes the views of a LinearLayout-rooted layout with eight children as typed fields: image
 * views, an EditText, a CheckBox, text views and a plain View. inflate creates the tree from the
 * layout resource and calls bind. bind looks up the eight children by id in declaration order. It
 * then either constructs the instance or throws a NullPointerException naming the first id not
 * found. After construction the fields never change.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;

/**
 * Activity 登录界面 注册
 */
public final class ActivityLoginRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found under the id btn_clear rather than an id spelled like the field.
     */
    @NonNull
    public final ImageView btnClear;
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivClose;
    /**
     * A plain View, so bind accepts any view type with this id.
     */
    @NonNull
    public final View statusBarFit;
    @NonNull
    public final TextView tv86;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvPrivacy;

    /**
     * Private; its only caller is bind, after all eight lookups have succeeded.
     */
    private ActivityLoginRegisterBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnClear,
            @NonNull CheckBox cb,
            @NonNull EditText etPhone,
            @NonNull ImageView ivClose,
            @NonNull View statusBarFit,
            @NonNull TextView tv86,
            @NonNull TextView tvGetCode,
            @NonNull TextView tvPrivacy
    ) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.cb = cb;
        this.etPhone = etPhone;
        this.ivClose = ivClose;
        this.statusBarFit = statusBarFit;
        this.tv86 = tv86;
        this.tvGetCode = tvGetCode;
        this.tvPrivacy = tvPrivacy;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root is detached.
     */
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only feeds layout params to the root. The false flag stops the
        // inflater from attaching it, so the root, not the parent, comes back.
        @NonNull
        View root = inflater.inflate(R.layout.activity_login_register, parent, false);
        // When this flag is true, parent must be non-null; a null parent fails at addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the message after the block can name it.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when more than one view is
            // missing.
            id = R.id.btn_clear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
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

            id = R.id.tv86;
            TextView tv86 = ViewBindings.findChildViewById(rootView, id);
            if (tv86 == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the bound root is not a LinearLayout.
            return new ActivityLoginRegisterBinding((LinearLayout) rootView, btnClear, cb, etPhone,
                    ivClose, statusBarFit, tv86, tvGetCode, tvPrivacy);
        }
        // Converts the failing numeric id into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

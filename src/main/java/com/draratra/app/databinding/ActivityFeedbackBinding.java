/*
 * Turns the feedback screen's layout into a typed holder of its child views under a LinearLayout
 * root. The inflate overloads build the view tree from the layout resource and hand it to bind.
 * bind looks up twelve child views by id in a fixed order and passes them, with the cast root, to
 * the private constructor. If any lookup fails, bind stops there and throws a NullPointerException
 * naming the first missing id. Callers therefore get either a fully populated instance or no
 * instance.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;
import com.draratra.app.view.CommonTopBar;

/**
 * Activity 反馈
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * 问题描述
     */
    @NonNull
    public final EditText etDesc;
    /**
     * 游戏名称
     */
    @NonNull
    public final EditText etGameName;
    /**
     * Like the other public fields, it is set once in the constructor and is non-null once bind
     * returns, because bind throws before constructing when a lookup fails.
     */
    @NonNull
    public final EditText etQQ;
    @NonNull
    public final RadioButton rbAndroid;
    @NonNull
    public final RadioButton rbIos;
    /**
     * 系统类型选择
     */
    @NonNull
    public final RadioGroup rgSystem;
    /**
     * 图集
     */
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final CommonTopBar topBar;
    /**
     * 游戏名称
     */
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvLoginThis;
    /**
     * 问题描述
     */
    @NonNull
    public final TextView tvQuestionDesc;
    /**
     * 系统类型
     */
    @NonNull
    public final TextView tvSystemType;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ActivityFeedbackBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etDesc,
            @NonNull EditText etGameName,
            @NonNull EditText etQQ,
            @NonNull RadioButton rbAndroid,
            @NonNull RadioButton rbIos,
            @NonNull RadioGroup rgSystem,
            @NonNull RecyclerView rvPhoto,
            @NonNull CommonTopBar topBar,
            @NonNull TextView tvGameName,
            @NonNull TextView tvLoginThis,
            @NonNull TextView tvQuestionDesc,
            @NonNull TextView tvSystemType
    ) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.etGameName = etGameName;
        this.etQQ = etQQ;
        this.rbAndroid = rbAndroid;
        this.rbIos = rbIos;
        this.rgSystem = rgSystem;
        this.rvPhoto = rvPhoto;
        this.topBar = topBar;
        this.tvGameName = tvGameName;
        this.tvLoginThis = tvLoginThis;
        this.tvQuestionDesc = tvQuestionDesc;
        this.tvSystemType = tvSystemType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere. The caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // The false flag stops the inflater from attaching, so the inflated root is returned
        // rather than the parent.
        @NonNull
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // Attaching by hand lets bind still receive the layout's own root. A true attachToParent
        // needs a non-null parent; otherwise this addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view that is already inflated. That view must be the layout's root LinearLayout,
     * or the cast at construction throws a ClassCastException.
     */
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // The labeled block acts as a forward jump. Any failed lookup breaks out to the error path
        // below and skips the remaining lookups and the constructor.
        missingId: {
            // The lookups run in the order below, so when several views are missing only the first
            // one in this order is reported. ViewBindings.findChildViewById searches the views
            // under rootView.
            id = R.id.etDesc;
            EditText etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.etGameName;
            EditText etGameName = ViewBindings.findChildViewById(rootView, id);
            if (etGameName == null) {
                break missingId;
            }

            id = R.id.etQQ;
            EditText etQQ = ViewBindings.findChildViewById(rootView, id);
            if (etQQ == null) {
                break missingId;
            }

            id = R.id.rbAndroid;
            RadioButton rbAndroid = ViewBindings.findChildViewById(rootView, id);
            if (rbAndroid == null) {
                break missingId;
            }

            id = R.id.rbIos;
            RadioButton rbIos = ViewBindings.findChildViewById(rootView, id);
            if (rbIos == null) {
                break missingId;
            }

            id = R.id.rgSystem;
            RadioGroup rgSystem = ViewBindings.findChildViewById(rootView, id);
            if (rgSystem == null) {
                break missingId;
            }

            id = R.id.rv_photo;
            RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoto == null) {
                break missingId;
            }

            id = R.id.top_bar;
            CommonTopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvLoginThis;
            TextView tvLoginThis = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginThis == null) {
                break missingId;
            }

            id = R.id.tvQuestionDesc;
            TextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionDesc == null) {
                break missingId;
            }

            id = R.id.tvSystemType;
            TextView tvSystemType = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemType == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null.
            return new ActivityFeedbackBinding((LinearLayout) rootView, etDesc, etGameName, etQQ,
                    rbAndroid, rbIos, rgSystem, rvPhoto, topBar, tvGameName, tvLoginThis,
                    tvQuestionDesc, tvSystemType);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message identifies which layout view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with an unchecked exception instead of returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

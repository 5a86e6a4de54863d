/*
 * Binds the payment dialog layout dialog_layout_pay: inflate builds the tree, and bind fetches
 * nine views, among them two check images, a pay button text, two containers, and price and
 * recharge labels, then stores them through the private constructor. No field is optional, so a
 * layout lacking any one of these ids cannot be bound. The class only carries references; callers
 * set text, images and listeners through the public fields.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;

public final class DialogLayoutPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aliCheck;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutPay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ImageView wxCheck;

  private DialogLayoutPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aliCheck,
      @NonNull ImageView btnClose, @NonNull TextView btnPay, @NonNull LinearLayout layoutInfo,
      @NonNull RelativeLayout layoutPay, @NonNull TextView title, @NonNull TextView tvPrice,
      @NonNull TextView tvRecharge, @NonNull ImageView wxCheck) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.layoutInfo = layoutInfo;
    this.layoutPay = layoutPay;
    this.title = title;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.wxCheck = wxCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; when attachToParent is true, the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ali_check;
      ImageView aliCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliCheck == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      RelativeLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      // This id comes from androidx.loader.R, not the app's own R class; if no view under the root
      // carries it, the exception below names that library resource.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.wx_check;
      ImageView wxCheck = ViewBindings.findChildViewById(rootView, id);
      if (wxCheck == null) {
        break missingId;
      }

      // All nine lookups passed. Arguments follow the constructor's parameter order, so swapping
      // two arguments of the same type, such as tvPrice and tvRecharge, would still compile but
      // bind the wrong views.
      return new DialogLayoutPayBinding((ConstraintLayout) rootView, aliCheck, btnClose, btnPay,
          layoutInfo, layoutPay, title, tvPrice, tvRecharge, wxCheck);
    }
    // id still holds the value set just before the failing lookup: for example, if ali_check and
    // btn_close are found but btn_pay is not, the message names btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_verify_id layout, which holds two EditText fields, two LinearLayout containers
 * and two clear images, plus close, cancel and confirm controls. inflate builds the tree, and bind
 * resolves all nine views in a fixed order before the private constructor stores them with the
 * root. Each lookup searches the subtrees under the root, not only its direct children, so these
 * views may sit inside the containers.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;

public final class DialogVerifyIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearCard;

  @NonNull
  public final ImageView btnClearName;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogVerifyIdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClearCard,
      @NonNull ImageView btnClearName, @NonNull ImageView btnClose, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull LinearLayout llId, @NonNull LinearLayout llName,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnClearCard = btnClearCard;
    this.btnClearName = btnClearName;
    this.btnClose = btnClose;
    this.etId = etId;
    this.etName = etName;
    this.llId = llId;
    this.llName = llName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is unattached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false inflates against the parent's layout parameters without attaching;
    // addView below attaches it once, and throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_verify_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Nine lookups run top to bottom; if etId is missing, id is R.id.etId when the break fires,
    // and the lookups for etName and later views are skipped.
    missingId: {
      id = R.id.btn_clear_card;
      ImageView btnClearCard = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCard == null) {
        break missingId;
      }

      id = R.id.btn_clear_name;
      ImageView btnClearName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearName == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etId;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only once all nine views are found. The root must be a ConstraintLayout for the
      // cast, and the argument order must match the constructor's, since several parameters share
      // a type.
      return new DialogVerifyIdBinding((ConstraintLayout) rootView, btnClearCard, btnClearName,
          btnClose, etId, etName, llId, llName, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

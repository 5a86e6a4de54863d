/*
 * Provides typed references to the activity_edit_info layout: a RelativeLayout root holding
 * cancel, clear and save controls, a name field, a user head image and a nickname row. inflate
 * creates the tree unattached, optionally adds it to a given parent, and hands it to bind. bind
 * checks each of the six IDs in order and either builds the binding with all of them or throws a
 * NullPointerException naming the first missing resource.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;
import com.draratra.common.view.RoundedImageView;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundedImageView ivUserHead;

  /**
   * Looked up by ID like the others, so it is a view found under the root and is set apart from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlNickname;

  private ActivityEditInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnClear, @NonNull TextView btnSave, @NonNull EditText etName,
      @NonNull RoundedImageView ivUserHead, @NonNull RelativeLayout rlNickname) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.etName = etName;
    this.ivUserHead = ivUserHead;
    this.rlNickname = rlNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root; the parent, if given, only affects
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // The exit point for any lookup that returns null. The id variable still holds that lookup's
    // ID when control leaves the block.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RoundedImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rlNickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      // Returned only after all six checks pass, so no field of the result is null.
      return new ActivityEditInfoBinding((RelativeLayout) rootView, btnCancel, btnClear, btnSave,
          etName, ivUserHead, rlNickname);
    }
    // The message uses the resource name. For example, a layout without btn_save yields one ending
    // in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

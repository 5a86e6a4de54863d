/*
 * Inflates dialog_ad_layout, or wraps a view already inflated from it, and resolves seven child
 * views by id into final fields. Both inflate overloads end in bind, the one place a binding is
 * built. bind looks the views up in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The binding holds view references only and keeps
 * no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;
import com.draratra.app.view.ColorText;

/**
 * Typed handles for dialog_ad_layout. tvTitle must be a ColorText, since the dialog sets its gradient.
 */
public final class DialogAdLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnGoAd;

  @NonNull
  public final TextView btnRuler;

  @NonNull
  public final RecyclerView rvAdNum;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ColorText tvTitle;

  /**
   * Private, so bind is the only caller, and it passes each argument only after checking it for
   * null.
   */
  private DialogAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnGoAd, @NonNull TextView btnRuler, @NonNull RecyclerView rvAdNum,
      @NonNull RecyclerView rvTime, @NonNull TextView tvTime, @NonNull ColorText tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoAd = btnGoAd;
    this.btnRuler = btnRuler;
    this.rvAdNum = rvAdNum;
    this.rvTime = rvTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.dialog_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break in this labelled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches below rootView, not rootView itself; a view under this id that
      // is not an ImageView raises ClassCastException here instead of yielding null.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_go_ad;
      TextView btnGoAd = ViewBindings.findChildViewById(rootView, id);
      if (btnGoAd == null) {
        break missingId;
      }

      id = R.id.btn_ruler;
      TextView btnRuler = ViewBindings.findChildViewById(rootView, id);
      if (btnRuler == null) {
        break missingId;
      }

      id = R.id.rv_ad_num;
      RecyclerView rvAdNum = ViewBindings.findChildViewById(rootView, id);
      if (rvAdNum == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ColorText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a LinearLayout.
      return new DialogAdLayoutBinding((LinearLayout) rootView, btnClose, btnGoAd, btnRuler,
          rvAdNum, rvTime, tvTime, tvTitle);
    }
    // If btn_close is missing, this gives a name of the form package:id/btn_close. Only the first
    // gap in the lookup order is ever reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

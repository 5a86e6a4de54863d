/*
 * Binds the activity_setting layout to eight typed fields: a CheckBox, five RelativeLayout rows
 * and two TextViews. The static inflate methods create the tree and pass its root to bind. bind
 * looks up btn_auto, rlAbout, rlCleanCache, rlDeleteAccount, rlUpdate, rlVerify, tv_cache and
 * tvLogout in that order, and builds the binding through the private constructor only when all
 * eight exist. The view fields are public and final, so callers reach them directly, while the
 * root stays private behind getRoot.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;

/**
 * Typed handles for activity_setting. btnAuto is a CheckBox, so a click flips it before the listener reads isChecked.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id btn_auto. bind casts the looked-up view to CheckBox, so a different
   * widget under that id throws ClassCastException there.
   */
  @NonNull
  public final CheckBox btnAuto;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlVerify;

  /**
   * Maps to id tv_cache. The field name drops the underscore, so searching the layout for tvCache
   * finds nothing.
   */
  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnAuto,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlCleanCache,
      @NonNull RelativeLayout rlDeleteAccount, @NonNull RelativeLayout rlUpdate,
      @NonNull RelativeLayout rlVerify, @NonNull TextView tvCache, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.btnAuto = btnAuto;
    this.rlAbout = rlAbout;
    this.rlCleanCache = rlCleanCache;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlUpdate = rlUpdate;
    this.rlVerify = rlVerify;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into layout
    // params. The container it is later added to supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Checked first, so when btn_auto and any later id are both absent, the message names
      // btn_auto.
      id = R.id.btn_auto;
      CheckBox btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlCleanCache;
      RelativeLayout rlCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rlDeleteAccount;
      RelativeLayout rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rlUpdate;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.rlVerify;
      RelativeLayout rlVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlVerify == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      // tvLogout is the last lookup, so reaching the return below means all eight views were
      // found.
      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAuto, rlAbout, rlCleanCache,
          rlDeleteAccount, rlUpdate, rlVerify, tvCache, tvLogout);
    }
    // Runs only after a break. The stored id yields a name such as id/rlVerify, and the
    // NullPointerException propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

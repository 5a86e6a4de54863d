/*
 * Binds fragment_recharge: a recharge list, a buy button, two description texts and three text
 * links, each resolved by id into a final field. inflate creates the tree and delegates to bind.
 * bind checks the seven ids in a fixed order and either builds the binding or throws with the
 * first missing id's name. Nothing here chooses between the views; the binding only exposes them.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;

/**
 * Typed handles for fragment_recharge. tvVipDesc and tvSvipDesc share one spot; the fragment shows one of them.
 */
public final class FragmentRechargeBinding implements ViewBinding {
  /**
   * The fragment's root, typed as LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvBuy;

  /**
   * Both description views must be present in the layout for bind to succeed. Visibility plays no
   * part, because a gone view is still found by id.
   */
  @NonNull
  public final TextView tvSvipDesc;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipPrivacy;

  @NonNull
  public final TextView tvYhxyPrivacy;

  @NonNull
  public final TextView tvYszcPrivacy;

  /**
   * Private; bind calls it only after all seven lookups returned views.
   */
  private FragmentRechargeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecharge,
      @NonNull TextView tvBuy, @NonNull TextView tvSvipDesc, @NonNull TextView tvVipDesc,
      @NonNull TextView tvVipPrivacy, @NonNull TextView tvYhxyPrivacy,
      @NonNull TextView tvYszcPrivacy) {
    this.rootView = rootView;
    this.rvRecharge = rvRecharge;
    this.tvBuy = tvBuy;
    this.tvSvipDesc = tvSvipDesc;
    this.tvVipDesc = tvVipDesc;
    this.tvVipPrivacy = tvVipPrivacy;
    this.tvYhxyPrivacy = tvYhxyPrivacy;
    this.tvYszcPrivacy = tvYszcPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    // Attaching is done here rather than by the inflater, so the same unattached-then-add path
    // serves both values of attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this block means the lookup just made returned null. Control then reaches
    // the throw below with id still set.
    missingId: {
      id = R.id.rvRecharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvSvipDesc;
      TextView tvSvipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipDesc == null) {
        break missingId;
      }

      id = R.id.tvVipDesc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // Field names follow the ids: snake-case ids like tv_vip_privacy become tvVipPrivacy, and
      // camel-case ids like tvBuy keep their form.
      id = R.id.tv_vip_privacy;
      TextView tvVipPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_yhxy_privacy;
      TextView tvYhxyPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxyPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_yszc_privacy;
      TextView tvYszcPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvYszcPrivacy == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a LinearLayout.
      return new FragmentRechargeBinding((LinearLayout) rootView, rvRecharge, tvBuy, tvSvipDesc,
          tvVipDesc, tvVipPrivacy, tvYhxyPrivacy, tvYszcPrivacy);
    }
    // The message names the first missing view, for example package:id/tv_yszc_privacy if every
    // lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_me layout, whose root is a NestedScrollView, to typed public
 * fields so callers reach each child without their own lookups. Both inflate overloads build the
 * tree from R.layout.fragment_me, optionally add it to a parent, and hand the root to bind. bind
 * can also be called directly on a tree inflated elsewhere. It looks up thirty-three children by
 * id in a fixed order, and only when every one is found does it call the private constructor, so a
 * returned binding never holds a null field. The first lookup that fails stops the scan and raises
 * a NullPointerException naming the absent id.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;
import com.draratra.common.view.RoundedImageView;

/**
 * Holds no state beyond the references fixed at construction, and every field points into the
 * single tree that getRoot returns.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that bind received,
   * cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnTimeState;

  @NonNull
  public final ConstraintLayout clVIP;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the views that
   * the layout lists as its members.
   */
  @NonNull
  public final Group groupVip;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final ImageView ivDian2;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayoutCompat llTime;

  /**
   * Held as a ConstraintLayout to match its lookup in bind, unlike llTime, which is a
   * LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout llVipTime;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final View statusBarFit;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLoginImmediate;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSvipTime;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed as ImageView to match its lookup in bind, so only image APIs apply to it even though the
   * neighbouring tv fields are TextViews.
   */
  @NonNull
  public final ImageView tvVip;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipManager;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTips;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores the references as given and checks nothing itself.
   */
  private FragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnTimeState,
      @NonNull ConstraintLayout clVIP, @NonNull Group groupVip, @NonNull ImageView imageView5,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivDian, @NonNull ImageView ivDian2,
      @NonNull ImageView ivVip, @NonNull ImageView ivVip2, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayoutCompat llTime, @NonNull ConstraintLayout llVipTime,
      @NonNull RelativeLayout rlAd, @NonNull RelativeLayout rlExchange,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlService,
      @NonNull RelativeLayout rlSetting, @NonNull View statusBarFit, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView tvEdit, @NonNull TextView tvLoginImmediate,
      @NonNull TextView tvMine, @NonNull TextView tvRecharge, @NonNull TextView tvSvipTime,
      @NonNull TextView tvTimeCount, @NonNull TextView tvTimeTitle, @NonNull TextView tvUsername,
      @NonNull ImageView tvVip, @NonNull TextView tvVipContent, @NonNull TextView tvVipManager,
      @NonNull TextView tvVipTime, @NonNull TextView tvVipTips) {
    this.rootView = rootView;
    this.btnTimeState = btnTimeState;
    this.clVIP = clVIP;
    this.groupVip = groupVip;
    this.imageView5 = imageView5;
    this.ivAvatar = ivAvatar;
    this.ivDian = ivDian;
    this.ivDian2 = ivDian2;
    this.ivVip = ivVip;
    this.ivVip2 = ivVip2;
    this.ivVipIcon = ivVipIcon;
    this.llTime = llTime;
    this.llVipTime = llVipTime;
    this.rlAd = rlAd;
    this.rlExchange = rlExchange;
    this.rlNotice = rlNotice;
    this.rlService = rlService;
    this.rlSetting = rlSetting;
    this.statusBarFit = statusBarFit;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvEdit = tvEdit;
    this.tvLoginImmediate = tvLoginImmediate;
    this.tvMine = tvMine;
    this.tvRecharge = tvRecharge;
    this.tvSvipTime = tvSvipTime;
    this.tvTimeCount = tvTimeCount;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUsername = tvUsername;
    this.tvVip = tvVip;
    this.tvVipContent = tvVipContent;
    this.tvVipManager = tvVipManager;
    this.tvVipTime = tvVipTime;
    this.tvVipTips = tvVipTips;
  }

  /**
   * Returns the exact NestedScrollView that bind received, typed narrowly so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must place the returned root itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the call returns the new root rather than the parent, which is the view
    // bind needs. Any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Adding needs a parent, so true is only meaningful together with a non-null parent; the
    // one-argument overload passes false and never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks fixes which id is reported. If both tv_vip and tv_vip_tips were
   * absent, the scan stops at tv_vip first and the message names only that one. The root's type is
   * checked last, at the constructor call.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is declared outside the block so that after a break it still holds the id of the lookup
    // that failed.
    missingId: {
      id = R.id.btn_time_state;
      // findChildViewById yields null when no child carries the id. Its result is cast to the
      // declared type at this assignment, so a view of another class fails with ClassCastException
      // instead of reaching the null check.
      TextView btnTimeState = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeState == null) {
        break missingId;
      }

      id = R.id.clVIP;
      ConstraintLayout clVIP = ViewBindings.findChildViewById(rootView, id);
      if (clVIP == null) {
        break missingId;
      }

      id = R.id.group_vip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dian;
      ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
      if (ivDian == null) {
        break missingId;
      }

      id = R.id.iv_dian2;
      ImageView ivDian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian2 == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivVip2;
      ImageView ivVip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_vip_time;
      ConstraintLayout llVipTime = ViewBindings.findChildViewById(rootView, id);
      if (llVipTime == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_exchange;
      RelativeLayout rlExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlExchange == null) {
        break missingId;
      }

      id = R.id.rlNotice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rlService;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rlSetting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      // Held as a plain View, so a view of any class with this id passes the lookup.
      id = R.id.statusBarFit;
      View statusBarFit = ViewBindings.findChildViewById(rootView, id);
      if (statusBarFit == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLoginImmediate;
      TextView tvLoginImmediate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginImmediate == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_svip_time;
      TextView tvSvipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipTime == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.tvVipManager;
      TextView tvVipManager = ViewBindings.findChildViewById(rootView, id);
      if (tvVipManager == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The cast assumes the layout's root is
      // a NestedScrollView; a root of another type fails here with ClassCastException even though
      // every child was found.
      return new FragmentMeBinding((NestedScrollView) rootView, btnTimeState, clVIP, groupVip,
          imageView5, ivAvatar, ivDian, ivDian2, ivVip, ivVip2, ivVipIcon, llTime, llVipTime, rlAd,
          rlExchange, rlNotice, rlService, rlSetting, statusBarFit, textView4, textView5, tvEdit,
          tvLoginImmediate, tvMine, tvRecharge, tvSvipTime, tvTimeCount, tvTimeTitle, tvUsername,
          tvVip, tvVipContent, tvVipManager, tvVipTime, tvVipTips);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tv_vip
    // yields a message ending in id/tv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; one absent view aborts the whole bind with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

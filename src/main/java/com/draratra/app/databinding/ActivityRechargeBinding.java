/*
 * Binds the activity_recharge layout to seven typed fields: an ImageView avatar, a DslTabLayout,
 * four TextViews and a ViewPager2. Either inflate overload builds the tree and hands its root to
 * bind. bind fetches the children by id in a fixed order and calls the private constructor only
 * once all seven are non-null. Ids mix naming styles: sliding_tab_layout is held in
 * slidingTabLayout, while tvTimeCount keeps its name. A failure reports the resource name, such as
 * id/tv_vip_time, not the field name tvVipTime.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tellavel.syjsq.R;
import com.angcyo.tablayout.DslTabLayout;

/**
 * Typed handles for activity_recharge: the account header, the card tabs and their pages.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Holds the view with id sliding_tab_layout. The lookup casts it to DslTabLayout, so a different
   * class under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final DslTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvSvipTime;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull DslTabLayout slidingTabLayout, @NonNull TextView tvSvipTime,
      @NonNull TextView tvTimeCount, @NonNull TextView tvUsername, @NonNull TextView tvVipTime,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.slidingTabLayout = slidingTabLayout;
    this.tvSvipTime = tvSvipTime;
    this.tvTimeCount = tvTimeCount;
    this.tvUsername = tvUsername;
    this.tvVipTime = tvVipTime;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // Because inflate ran with attachToRoot false and this parent, the root already carries layout
    // params made by parent, and addView appends it as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      DslTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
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

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // tv_vip_time is checked after tvUsername. Lookup order only decides which id is named when
      // several are absent.
      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a LinearLayout.
      return new ActivityRechargeBinding((LinearLayout) rootView, ivAvatar, slidingTabLayout,
          tvSvipTime, tvTimeCount, tvUsername, tvVipTime, vp2);
    }
    // For example, a layout without tv_svip_time stops the block at that lookup, and the message
    // ends with id/tv_svip_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

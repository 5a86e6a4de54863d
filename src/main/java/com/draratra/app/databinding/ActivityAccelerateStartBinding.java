/*
 * Holds typed references to the views of the activity_accelerate_start layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind, which resolves each required child by ID and hands them all to the private constructor in
 * one step. If a child is absent, bind stops at the first missing one and throws a
 * NullPointerException naming its resource, so a binding instance only exists with every field
 * set. The instance keeps no state beyond these final view references.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tellavel.syjsq.R;
import com.draratra.common.view.RoundedImageView;

/**
 * Each public field is final and is filled once by bind, so a reference stays tied to the view
 * tree it was bound from.
 */
public final class ActivityAccelerateStartBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. The trailing underscore keeps it apart from
   * the public rootView field, which refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivGame;

  @NonNull
  public final RoundedImageView ivGameIcon;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final LinearLayout llGameInfo;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object as
   * rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout rv;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topBarBg;

  @NonNull
  public final TextView tvAccelerating;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameName2;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvServerRegion;

  @NonNull
  public final TextView tvServerRegion2;

  @NonNull
  public final TextView tvSpeedTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null here.
   */
  private ActivityAccelerateStartBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull Flow flow, @NonNull Group group,
      @NonNull ImageView ivBack, @NonNull RoundedImageView ivGame,
      @NonNull RoundedImageView ivGameIcon, @NonNull CoordinatorLayout layout,
      @NonNull LinearLayout llGameInfo, @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout rv, @NonNull SVGAImageView svgaView, @NonNull TextView textView2,
      @NonNull ConstraintLayout topBar, @NonNull View topBarBg, @NonNull TextView tvAccelerating,
      @NonNull TextView tvGameName, @NonNull TextView tvGameName2, @NonNull TextView tvNetState,
      @NonNull TextView tvProgress, @NonNull TextView tvServerRegion,
      @NonNull TextView tvServerRegion2, @NonNull TextView tvSpeedTime) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.flow = flow;
    this.group = group;
    this.ivBack = ivBack;
    this.ivGame = ivGame;
    this.ivGameIcon = ivGameIcon;
    this.layout = layout;
    this.llGameInfo = llGameInfo;
    this.rootView = rootView;
    this.rv = rv;
    this.svgaView = svgaView;
    this.textView2 = textView2;
    this.topBar = topBar;
    this.topBarBg = topBarBg;
    this.tvAccelerating = tvAccelerating;
    this.tvGameName = tvGameName;
    this.tvGameName2 = tvGameName2;
    this.tvNetState = tvNetState;
    this.tvProgress = tvProgress;
    this.tvServerRegion = tvServerRegion;
    this.tvServerRegion2 = tvServerRegion2;
    this.tvSpeedTime = tvSpeedTime;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment, so no parent supplies layout parameters for the
   * root.
   */
  @NonNull
  public static ActivityAccelerateStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccelerateStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply the root's layout parameters, but attachment is always
    // false here and done by hand below. That way inflate returns the new root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_accelerate_start, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccelerateStartBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // The labeled block is the single exit for every failed lookup: a break skips the constructor
    // call and falls through to the error path. Lookups run in this fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.app_bar_layout;
      // A null result means no view with this ID was found, which is the only failure tested. A
      // view of the wrong type instead fails the assignment with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_game;
      RoundedImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      RoundedImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      CoordinatorLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_game_info;
      LinearLayout llGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGameInfo == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up. If the root is not a ConstraintLayout,
      // this throws ClassCastException before the remaining lookups run.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rv;
      FrameLayout rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_bar_bg;
      View topBarBg = ViewBindings.findChildViewById(rootView, id);
      if (topBarBg == null) {
        break missingId;
      }

      id = R.id.tvAccelerating;
      TextView tvAccelerating = ViewBindings.findChildViewById(rootView, id);
      if (tvAccelerating == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_name2;
      TextView tvGameName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName2 == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_server_region;
      TextView tvServerRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvServerRegion == null) {
        break missingId;
      }

      id = R.id.tv_server_region2;
      TextView tvServerRegion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvServerRegion2 == null) {
        break missingId;
      }

      id = R.id.tv_speed_time;
      TextView tvSpeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for rootView_,
      // giving the same object as rootView2.
      return new ActivityAccelerateStartBinding((ConstraintLayout) rootView, appBarLayout, flow,
          group, ivBack, ivGame, ivGameIcon, layout, llGameInfo, rootView2, rv, svgaView, textView2,
          topBar, topBarBg, tvAccelerating, tvGameName, tvGameName2, tvNetState, tvProgress,
          tvServerRegion, tvServerRegion2, tvSpeedTime);
    }
    // getResourceName turns the int ID into its full name of the form package:id/entry. For
    // example, a layout lacking tv_speed_time gives a message ending in id/tv_speed_time.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, and a layout mismatch surfaces
    // as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the rv_item_game_card_2 layout so callers avoid repeated
 * ID lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * required child by ID in a fixed order, then either constructs the binding, whose fields never
 * change afterwards, or throws naming the first missing ID. The root is exposed twice, through
 * getRoot and through the public rootView field, and both refer to the same ConstraintLayout
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;
import com.draratra.app.view.GameTabView;
import com.draratra.app.view.SpeedingView;
import com.draratra.common.view.RoundedImageView;

/**
 * Instances can only be created through bind, so every public field is non-null once an object is
 * returned.
 */
public final class RvItemGameCard2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout btnSpeed;

  @NonNull
  public final RoundedImageView ivGame;

  @NonNull
  public final ImageView ivGame2;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final SpeedingView llSpeeding;

  /**
   * This is not a looked-up child: bind fills it with the root itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GameTabView rvTab;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final View view;

  @NonNull
  public final View viewFoot;

  private RvItemGameCard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSpeed, @NonNull RoundedImageView ivGame,
      @NonNull ImageView ivGame2, @NonNull ImageView ivSpeed, @NonNull SpeedingView llSpeeding,
      @NonNull ConstraintLayout rootView2, @NonNull GameTabView rvTab,
      @NonNull TextView tvGameName, @NonNull TextView tvSpeed, @NonNull View view,
      @NonNull View viewFoot) {
    this.rootView_ = rootView;
    this.btnSpeed = btnSpeed;
    this.ivGame = ivGame;
    this.ivGame2 = ivGame2;
    this.ivSpeed = ivSpeed;
    this.llSpeeding = llSpeeding;
    this.rootView = rootView2;
    this.rvTab = rvTab;
    this.tvGameName = tvGameName;
    this.tvSpeed = tvSpeed;
    this.view = view;
    this.viewFoot = viewFoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout the layout was inflated into; bind's cast means a root of any
    // other type fails before an instance is constructed.
    return rootView_;
  }

  @NonNull
  public static RvItemGameCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemGameCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params;
    // attaching happens below only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.rv_item_game_card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGameCard2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was missing; for
    // example, if iv_game is absent, id equals R.id.iv_game and the later lookups never run.
    missingId: {
      id = R.id.btn_speed;
      LinearLayout btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.iv_game;
      RoundedImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_game_2;
      ImageView ivGame2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame2 == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ll_speeding;
      SpeedingView llSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (llSpeeding == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out of the block; a
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rv_tab;
      GameTabView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_foot;
      View viewFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewFoot == null) {
        break missingId;
      }

      // Reached only after all ten child lookups have succeeded.
      return new RvItemGameCard2Binding((ConstraintLayout) rootView, btnSpeed, ivGame, ivGame2,
          ivSpeed, llSpeeding, rootView2, rvTab, tvGameName, tvSpeed, view, viewFoot);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

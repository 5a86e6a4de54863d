/*
 * Binds a game card list item made of btn_speed as a LinearLayout, iv_game as a RoundedImageView,
 * iv_rank as an ImageView, ll_speeding as a SpeedingView and two TextViews, all under a
 * ConstraintLayout root. Callers inflate through the two inflate methods or pass an existing tree
 * to bind. bind requires all six children and builds the binding only after every lookup succeeds;
 * otherwise it throws naming the first missing id. RoundedImageView and SpeedingView come from the
 * app's own view packages, so the layout must declare those classes for the typed lookups to
 * succeed.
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
import com.draratra.app.view.SpeedingView;
import com.draratra.common.view.RoundedImageView;

public final class RvItemGameCard1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnSpeed is a LinearLayout, so any click handling for it is attached to the container view
   * itself.
   */
  @NonNull
  public final LinearLayout btnSpeed;

  @NonNull
  public final RoundedImageView ivGame;

  @NonNull
  public final ImageView ivRank;

  /**
   * Typed as SpeedingView, so callers reach that class's own methods directly without casting.
   */
  @NonNull
  public final SpeedingView llSpeeding;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSpeed;

  private RvItemGameCard1Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnSpeed,
      @NonNull RoundedImageView ivGame, @NonNull ImageView ivRank,
      @NonNull SpeedingView llSpeeding, @NonNull TextView tvGameName, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.btnSpeed = btnSpeed;
    this.ivGame = ivGame;
    this.ivRank = ivRank;
    this.llSpeeding = llSpeeding;
    this.tvGameName = tvGameName;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGameCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemGameCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the card during inflation; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.rv_item_game_card_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: btn_speed, iv_game, iv_rank, ll_speeding, tv_game_name, tv_speed.
   * Example: if iv_rank is missing, id equals R.id.iv_rank at the break, and the last three ids
   * are never looked up.
   */
  @NonNull
  public static RvItemGameCard1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_speeding;
      SpeedingView llSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (llSpeeding == null) {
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

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // unless the layout root is a ConstraintLayout.
      return new RvItemGameCard1Binding((ConstraintLayout) rootView, btnSpeed, ivGame, ivRank,
          llSpeeding, tvGameName, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

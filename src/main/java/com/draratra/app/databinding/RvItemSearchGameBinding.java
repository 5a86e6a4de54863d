/*
 * Provides typed access to the views of the rv_item_search_game layout. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an existing root to bind. bind resolves
 * eight children by ID in a fixed order and stops at the first one that is missing, throwing with
 * that view's resource name. Otherwise it builds an object whose fields never change afterwards.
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

/**
 * The private constructor makes bind the only way to obtain an instance, so the NonNull fields are
 * always filled.
 */
public final class RvItemSearchGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSpeed;

  @NonNull
  public final RoundedImageView ivGame;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final SpeedingView llSpeeding;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSpeed;

  private RvItemSearchGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSpeed, @NonNull RoundedImageView ivGame, @NonNull ImageView ivRank,
      @NonNull SpeedingView llSpeeding, @NonNull TextView tvGameName, @NonNull TextView tvGameNum,
      @NonNull TextView tvRank, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.btnSpeed = btnSpeed;
    this.ivGame = ivGame;
    this.ivRank = ivRank;
    this.llSpeeding = llSpeeding;
    this.tvGameName = tvGameName;
    this.tvGameNum = tvGameNum;
    this.tvRank = tvRank;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the code below, so a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.rv_item_search_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSearchGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Leaving the block by break skips construction, and id then holds the ID that failed. For
    // example, it holds R.id.tv_rank when only that view is missing, since the earlier lookups
    // succeeded and the later ones never ran.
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

      id = R.id.tv_game_num;
      TextView tvGameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGameNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other root type throws
      // ClassCastException at this point rather than the missing-view error.
      return new RvItemSearchGameBinding((ConstraintLayout) rootView, btnSpeed, ivGame, ivRank,
          llSpeeding, tvGameName, tvGameNum, tvRank, tvSpeed);
    }
    // Converts the failing numeric ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

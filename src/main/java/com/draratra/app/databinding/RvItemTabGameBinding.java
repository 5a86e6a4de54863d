/*
 * Gives typed access to the rv_item_tab_game layout, a LinearLayout root with five required
 * children. inflate creates the tree detached, adds it to the parent only when asked, and passes
 * it to bind. bind checks each child by ID in order and either constructs the binding or throws
 * naming the first absent view, so callers never receive a partly filled object.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;
import com.draratra.app.view.SpeedingView;
import com.draratra.common.view.RoundedImageView;

public final class RvItemTabGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSpeed;

  @NonNull
  public final RoundedImageView ivGame;

  @NonNull
  public final SpeedingView llSpeeding;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private RvItemTabGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSpeed,
      @NonNull RoundedImageView ivGame, @NonNull SpeedingView llSpeeding,
      @NonNull TextView tvGameName, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.btnSpeed = btnSpeed;
    this.ivGame = ivGame;
    this.llSpeeding = llSpeeding;
    this.tvGameName = tvGameName;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTabGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTabGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rv_item_tab_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTabGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves id set to the view that was not found; for example, a missing ll_speeding
    // stops here, and tv_game_name and tv_speed are never searched.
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

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RvItemTabGameBinding((LinearLayout) rootView, btnSpeed, ivGame, llSpeeding,
          tvGameName, tvSpeed);
    }
    // getResourceName supplies the readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

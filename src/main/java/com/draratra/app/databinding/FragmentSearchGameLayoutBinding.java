/*
 * Binds fragment_search_game_layout, whose root is a FrameLayout, to two image views, a list and a
 * text view. inflate builds the tree and passes it to bind. bind resolves the four ids in order
 * and returns a binding only when all are found; otherwise it throws with the missing id's name.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;

/**
 * Typed handles for fragment_search_game_layout: one ranked list with its header.
 */
public final class FragmentSearchGameLayoutBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the LinearLayout roots of the dialog bindings, so getRoot returns
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tv;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentSearchGameLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView iv, @NonNull RecyclerView rvGame, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bg = bg;
    this.iv = iv;
    this.rvGame = rvGame;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_game_layout, parent, false);
    // addView places the root after any children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Single-letter ids such as bg, iv and tv map to fields of the same name.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a FrameLayout.
      return new FragmentSearchGameLayoutBinding((FrameLayout) rootView, bg, iv, rvGame, tv);
    }
    // For a missing tv the message ends in a name of the form package:id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_accelerate layout: bind finds a banner image, a blur image, a search text
 * view, another image and a RecyclerView, and the private constructor stores them with the
 * ConstraintLayout root. This class sets no adapter or layout manager on the RecyclerView; it only
 * holds the reference. A missing view stops bind with a NullPointerException that names its id.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;

public final class FragmentAccelerateBinding implements ViewBinding {
  /**
   * Kept as the concrete ConstraintLayout so getRoot can return that type; bind casts its
   * argument, which throws ClassCastException for any other root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvGame;

  private FragmentAccelerateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull ImageView blurView, @NonNull TextView etSearch, @NonNull ImageView imageView,
      @NonNull RecyclerView rvGame) {
    this.rootView = rootView;
    this.banner = banner;
    this.blurView = blurView;
    this.etSearch = etSearch;
    this.imageView = imageView;
    this.rvGame = rvGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches only if asked; with a null parent, the root's
    // layout_ attributes are not turned into layout parameters.
    View root = inflater.inflate(R.layout.fragment_accelerate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccelerateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Runs the five lookups in field order: for example, if blur_view and imageView are both
    // absent, the message names blur_view because it is checked first.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blur_view;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      return new FragmentAccelerateBinding((ConstraintLayout) rootView, banner, blurView, etSearch,
          imageView, rvGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the empty-state layout, whose only required child is the ImageView btn_add_game; both
 * inflate methods pass their inflated root to bind, which looks the button up and throws, naming
 * its id, if it is absent.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;

public final class MainEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddGame;

  private MainEmptyViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddGame) {
    this.rootView = rootView;
    this.btnAddGame = btnAddGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutParams come from parent's type;
    // attachment happens only through addView when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainEmptyViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_game;
      ImageView btnAddGame = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGame == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and getRoot later returns this
      // same object.
      return new MainEmptyViewLayoutBinding((RelativeLayout) rootView, btnAddGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

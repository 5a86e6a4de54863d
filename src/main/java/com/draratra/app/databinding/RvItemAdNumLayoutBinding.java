/*
 * Binds a list item layout holding tv_num, view_circle, view_finish and view_next_finish under a
 * ConstraintLayout root. The inflate methods create the tree and pass it to bind. bind requires
 * all four children and throws naming the first missing id. The resulting binding keeps those
 * views in final fields.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;

public final class RvItemAdNumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup, and callers get
   * only the methods of View.
   */
  @NonNull
  public final View viewCircle;

  /**
   * viewFinish and viewNextFinish are assigned into ProgressBar variables in bind, so the lookup
   * throws ClassCastException if the layout uses another view class for these ids.
   */
  @NonNull
  public final ProgressBar viewFinish;

  @NonNull
  public final ProgressBar viewNextFinish;

  private RvItemAdNumLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNum,
      @NonNull View viewCircle, @NonNull ProgressBar viewFinish,
      @NonNull ProgressBar viewNextFinish) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.viewCircle = viewCircle;
    this.viewFinish = viewFinish;
    this.viewNextFinish = viewNextFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAdNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAdNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; attaching happens through addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_ad_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_num, view_circle, view_finish and view_next_finish in that order. Example: a
   * missing view_finish leaves id at R.id.view_finish, and view_next_finish is never checked.
   */
  @NonNull
  public static RvItemAdNumLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.view_finish;
      ProgressBar viewFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewFinish == null) {
        break missingId;
      }

      id = R.id.view_next_finish;
      ProgressBar viewNextFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewNextFinish == null) {
        break missingId;
      }

      return new RvItemAdNumLayoutBinding((ConstraintLayout) rootView, tvNum, viewCircle,
          viewFinish, viewNextFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list item whose root LinearLayout also serves as the bg field, with tv_time as its
 * single looked-up child; bind throws, naming tv_time, if that child is absent.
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

public final class RvItemAdTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns both from the root, so any change made through bg
   * changes the item's root view.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView tvTime;

  private RvItemAdTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAdTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAdTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams; addView runs only when attachToParent is true, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_ad_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAdTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // bg needs no id lookup because it is the root itself; this cast, like the one in the
      // constructor call, throws ClassCastException if the root is not a LinearLayout.
      LinearLayout bg = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RvItemAdTimeLayoutBinding((LinearLayout) rootView, bg, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

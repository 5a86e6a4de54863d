/*
 * Wraps the view tree inflated from the activity_about layout and exposes its root plus six
 * required children as typed final fields. Both inflate methods build the tree and pass its root
 * to bind. bind looks up each child by its R.id value in a fixed order and calls the private
 * constructor only after all six are found, so no instance ever holds a null view. When a lookup
 * returns null, bind leaves the labelled block and throws, naming the first absent id.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;

/**
 * Typed handles for activity_about: the version line and the five entry rows.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlGuanwang;

  @NonNull
  public final RelativeLayout rlLianxi;

  @NonNull
  public final RelativeLayout rlTianmao;

  @NonNull
  public final RelativeLayout rlYhxy;

  @NonNull
  public final RelativeLayout rlYszc;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlGuanwang,
      @NonNull RelativeLayout rlLianxi, @NonNull RelativeLayout rlTianmao,
      @NonNull RelativeLayout rlYhxy, @NonNull RelativeLayout rlYszc, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rlGuanwang = rlGuanwang;
    this.rlLianxi = rlLianxi;
    this.rlTianmao = rlTianmao;
    this.rlYhxy = rlYhxy;
    this.rlYszc = rlYszc;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no layout params are taken from a container, and the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rl_guanwang;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to RelativeLayout here, so an rl_guanwang view of another class throws
      // ClassCastException at this line instead of yielding null.
      RelativeLayout rlGuanwang = ViewBindings.findChildViewById(rootView, id);
      if (rlGuanwang == null) {
        break missingId;
      }

      id = R.id.rl_lianxi;
      RelativeLayout rlLianxi = ViewBindings.findChildViewById(rootView, id);
      if (rlLianxi == null) {
        break missingId;
      }

      id = R.id.rl_tianmao;
      RelativeLayout rlTianmao = ViewBindings.findChildViewById(rootView, id);
      if (rlTianmao == null) {
        break missingId;
      }

      id = R.id.rl_yhxy;
      RelativeLayout rlYhxy = ViewBindings.findChildViewById(rootView, id);
      if (rlYhxy == null) {
        break missingId;
      }

      id = R.id.rl_yszc;
      RelativeLayout rlYszc = ViewBindings.findChildViewById(rootView, id);
      if (rlYszc == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, rlGuanwang, rlLianxi, rlTianmao,
          rlYhxy, rlYszc, tvVersion);
    }
    // id still holds the value assigned just before the failed lookup. For example, if rl_yhxy and
    // tvVersion are both absent, lookups stop at rl_yhxy, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

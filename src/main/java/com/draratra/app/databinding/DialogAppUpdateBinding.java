/*
 * Inflates dialog_app_update, or wraps an existing view of it, and resolves eight child views by
 * id into final fields. Every path to an instance runs through bind. bind checks each id in turn,
 * returns a binding only when all eight were found, and otherwise throws with the first missing
 * id's resource name. The inflate overloads differ only in whether a parent supplies layout params
 * and receives the root.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;

/**
 * Typed handles for dialog_app_update. The progress views start gone and show once a download starts.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgresss;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reachable only from bind, which has already confirmed that none of its nine arguments is null.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDownload, @NonNull LinearLayout layoutBtn,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull TextView tvProgress,
      @NonNull TextView tvProgresss, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.layoutBtn = layoutBtn;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvProgresss = tvProgresss;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // The root is added after inflation, so addView appends it as parent's last child. bind then
    // runs on it whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, past the return, to the throw. The id variable
    // then names the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      // layoutBtn is a LinearLayout nested inside the root and is found by id like any other
      // child. Only rootView's own class is checked, by the cast below.
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // R.id.tv_progresss and R.id.tvProgress are separate ids, so tvProgresss and tvProgress are
      // two distinct views, each filled from the id it names.
      id = R.id.tv_progresss;
      TextView tvProgresss = ViewBindings.findChildViewById(rootView, id);
      if (tvProgresss == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a LinearLayout.
      return new DialogAppUpdateBinding((LinearLayout) rootView, btnCancel, btnDownload, layoutBtn,
          progressBar, tvContent, tvProgress, tvProgresss, tvVersion);
    }
    // The resource name, of the form package:id/tv_progresss, is clearer in the message than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a caller never holds a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the dialog_loading layout. inflate builds the view tree and passes it to bind,
 * which looks up the blur view, the SVGA animation view and the content text by id and throws if
 * any of them is missing. The public rootView field and getRoot() both return the inflated root
 * LinearLayout.
 */
package com.draratra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.common.R;
import com.draratra.common.view.blur.CustomCornerBlurView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CustomCornerBlurView blurView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SVGAImageView svgaLoading;

  @NonNull
  public final TextView tvContent;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull CustomCornerBlurView blurView,
      @NonNull LinearLayout rootView2, @NonNull SVGAImageView svgaLoading,
      @NonNull TextView tvContent) {
    this.rootView_ = rootView;
    this.blurView = blurView;
    this.rootView = rootView2;
    this.svgaLoading = svgaLoading;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; the parent only supplies layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // parent is marked Nullable but must be non-null whenever attachToParent is true; the
      // one-argument inflate passes false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labelled block each failed lookup breaks out with id still holding the missing
    // view's id, so the error below names the first absent view.
    missingId: {
      id = R.id.blur_view;
      CustomCornerBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.svga_loading;
      SVGAImageView svgaLoading = ViewBindings.findChildViewById(rootView, id);
      if (svgaLoading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, blurView, rootView2, svgaLoading,
          tvContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

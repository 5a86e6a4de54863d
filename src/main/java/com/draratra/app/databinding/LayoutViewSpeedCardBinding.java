/*
 * Wraps the speed-card layout so callers reach its five card rows through typed fields instead of
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or hand an existing view tree straight to bind. bind looks up all
 * fifteen child views by id and builds the object only if every one is found; otherwise it throws,
 * naming the first absent id. Every field is final, so a binding keeps the same views for its
 * whole lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tellavel.syjsq.R;

public final class LayoutViewSpeedCardBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; bind casts the root to
   * ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ivCard, svgaCard and tvCard fields come in groups of five, and each field's number matches
   * the number in the layout id bind reads it from, for example iv_card1, svga_card_1 and
   * tv_card_1.
   */
  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final ImageView ivCard3;

  @NonNull
  public final ImageView ivCard4;

  @NonNull
  public final ImageView ivCard5;

  @NonNull
  public final SVGAImageView svgaCard1;

  @NonNull
  public final SVGAImageView svgaCard2;

  @NonNull
  public final SVGAImageView svgaCard3;

  @NonNull
  public final SVGAImageView svgaCard4;

  @NonNull
  public final SVGAImageView svgaCard5;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCard3;

  @NonNull
  public final TextView tvCard4;

  @NonNull
  public final TextView tvCard5;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before passing it here.
   */
  private LayoutViewSpeedCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard1,
      @NonNull ImageView ivCard2, @NonNull ImageView ivCard3, @NonNull ImageView ivCard4,
      @NonNull ImageView ivCard5, @NonNull SVGAImageView svgaCard1,
      @NonNull SVGAImageView svgaCard2, @NonNull SVGAImageView svgaCard3,
      @NonNull SVGAImageView svgaCard4, @NonNull SVGAImageView svgaCard5,
      @NonNull TextView tvCard1, @NonNull TextView tvCard2, @NonNull TextView tvCard3,
      @NonNull TextView tvCard4, @NonNull TextView tvCard5) {
    this.rootView = rootView;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivCard3 = ivCard3;
    this.ivCard4 = ivCard4;
    this.ivCard5 = ivCard5;
    this.svgaCard1 = svgaCard1;
    this.svgaCard2 = svgaCard2;
    this.svgaCard3 = svgaCard3;
    this.svgaCard4 = svgaCard4;
    this.svgaCard5 = svgaCard5;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCard3 = tvCard3;
    this.tvCard4 = tvCard4;
    this.tvCard5 = tvCard5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent type to build LayoutParams from for the
   * root's layout attributes.
   */
  @NonNull
  public static LayoutViewSpeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewSpeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match parent's type
    // without attaching; the addView below attaches only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_view_speed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order: iv_card1 to iv_card5, then svga_card_1 to svga_card_5, then
   * tv_card_1 to tv_card_5. Example: if all five ImageViews exist but svga_card_3 is missing, id
   * holds R.id.svga_card_3 when the break runs, the exception reports that name, and no tv id is
   * ever looked up.
   */
  @NonNull
  public static LayoutViewSpeedCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_card1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.iv_card2;
      ImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.iv_card3;
      ImageView ivCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard3 == null) {
        break missingId;
      }

      id = R.id.iv_card4;
      ImageView ivCard4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard4 == null) {
        break missingId;
      }

      id = R.id.iv_card5;
      ImageView ivCard5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard5 == null) {
        break missingId;
      }

      id = R.id.svga_card_1;
      SVGAImageView svgaCard1 = ViewBindings.findChildViewById(rootView, id);
      if (svgaCard1 == null) {
        break missingId;
      }

      id = R.id.svga_card_2;
      SVGAImageView svgaCard2 = ViewBindings.findChildViewById(rootView, id);
      if (svgaCard2 == null) {
        break missingId;
      }

      id = R.id.svga_card_3;
      SVGAImageView svgaCard3 = ViewBindings.findChildViewById(rootView, id);
      if (svgaCard3 == null) {
        break missingId;
      }

      id = R.id.svga_card_4;
      SVGAImageView svgaCard4 = ViewBindings.findChildViewById(rootView, id);
      if (svgaCard4 == null) {
        break missingId;
      }

      id = R.id.svga_card_5;
      SVGAImageView svgaCard5 = ViewBindings.findChildViewById(rootView, id);
      if (svgaCard5 == null) {
        break missingId;
      }

      id = R.id.tv_card_1;
      TextView tvCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card_2;
      TextView tvCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = R.id.tv_card_3;
      TextView tvCard3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard3 == null) {
        break missingId;
      }

      id = R.id.tv_card_4;
      TextView tvCard4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard4 == null) {
        break missingId;
      }

      id = R.id.tv_card_5;
      TextView tvCard5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard5 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutViewSpeedCardBinding((ConstraintLayout) rootView, ivCard1, ivCard2, ivCard3,
          ivCard4, ivCard5, svgaCard1, svgaCard2, svgaCard3, svgaCard4, svgaCard5, tvCard1, tvCard2,
          tvCard3, tvCard4, tvCard5);
    }
    // Converts the numeric id into its full package:type/name resource string, so the error names
    // the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

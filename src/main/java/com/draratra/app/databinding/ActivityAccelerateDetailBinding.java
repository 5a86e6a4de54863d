/*
 * Binds the activity_accelerate_detail layout. inflate builds the view tree and hands its root to
 * bind. bind fetches ten required children by id, in the order click, dynamic_chart1, ll_layout,
 * tvCancel, tvConfirm, tvDelay, tvPacketLoss, view1, view_2, view_speed_card, and then builds the
 * instance through the private constructor. Each field is set once and keeps the same view object
 * for as long as the binding is held. A missing child aborts bind with a NullPointerException
 * naming the first absent id, so no binding is ever built with null fields.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;
import com.draratra.app.view.DynamicLineChartView;
import com.draratra.app.view.SpeedCardView;

/**
 * Typed handles for activity_accelerate_detail, the sheet that shows the running acceleration.
 */
public final class ActivityAccelerateDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View: only its id is checked, so any view class with id click satisfies the lookup.
   */
  @NonNull
  public final View click;

  /**
   * Declared as DynamicLineChartView, so the view with id dynamic_chart1 must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DynamicLineChartView dynamicChart1;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvPacketLoss;

  @NonNull
  public final View view1;

  /**
   * Holds the view with id view_2, while view1 holds the one whose id has no underscore.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final SpeedCardView viewSpeedCard;

  private ActivityAccelerateDetailBinding(@NonNull FrameLayout rootView, @NonNull View click,
      @NonNull DynamicLineChartView dynamicChart1, @NonNull LinearLayout llLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDelay,
      @NonNull TextView tvPacketLoss, @NonNull View view1, @NonNull View view2,
      @NonNull SpeedCardView viewSpeedCard) {
    this.rootView = rootView;
    this.click = click;
    this.dynamicChart1 = dynamicChart1;
    this.llLayout = llLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDelay = tvDelay;
    this.tvPacketLoss = tvPacketLoss;
    this.view1 = view1;
    this.view2 = view2;
    this.viewSpeedCard = viewSpeedCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccelerateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, so the caller must place getRoot() itself, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccelerateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_accelerate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccelerateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.dynamic_chart1;
      DynamicLineChartView dynamicChart1 = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChart1 == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvPacketLoss;
      TextView tvPacketLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketLoss == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_speed_card;
      // This is the last lookup. If only view_speed_card is absent, the nine earlier views have
      // been found but are discarded with the throw.
      SpeedCardView viewSpeedCard = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeedCard == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a FrameLayout.
      return new ActivityAccelerateDetailBinding((FrameLayout) rootView, click, dynamicChart1,
          llLayout, tvCancel, tvConfirm, tvDelay, tvPacketLoss, view1, view2, viewSpeedCard);
    }
    // getResourceName turns the stored int back into a package:type/entry string. If id is not in
    // the resource table, it throws Resources.NotFoundException rather than the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

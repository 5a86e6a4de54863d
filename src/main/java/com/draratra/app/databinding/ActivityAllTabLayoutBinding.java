/*
 * Binds the activity_all_tab_layout layout, whose root is a ConstraintLayout holding a search bar,
 * a back button, two RecyclerViews and a SmartRefreshLayout. The inflate overloads produce the
 * tree and pass it to bind, which resolves the six children by ID in a fixed order. A binding is
 * created only if all six are present; otherwise bind reports the first missing ID in a
 * NullPointerException. Views are held in final fields and never replaced.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellavel.syjsq.R;

public final class ActivityAllTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView. A view with this ID that is not a TextView fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityAllTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvGame, @NonNull RecyclerView rvTab,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.rvGame = rvGame;
    this.rvTab = rvTab;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment to it happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_all_tab_layout, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTabLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so the error path after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast to ConstraintLayout, so the layout's root must
      // have that type.
      return new ActivityAllTabLayoutBinding((ConstraintLayout) rootView, etSearch, ivBack,
          llSearch, rvGame, rvTab, smartRefreshLayout);
    }
    // For example, removing rv_tab from the layout makes this throw with a message ending in
    // id/rv_tab. rv_game is still checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

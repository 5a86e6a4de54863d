/*
 * Binds the views of fragment_new_main_layout, rooted in a ConstraintLayout, to typed fields such
 * as an app bar, a tab strip and a ViewPager2. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up eleven children by id in order and stops at the first absent one
 * with a NullPointerException naming it. The root itself is not looked up: it is cast and stored
 * twice, as the private rootView returned by getRoot and as the public rootView2.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.tellavel.syjsq.R;
import com.draratra.app.view.MainView;

public final class FragmentNewMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final TextView btnAllTab;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MainView mainView;

  /**
   * The same object that getRoot returns. bind fills it by casting the root rather than by a child
   * lookup, so it is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootView2;

  @NonNull
  public final DslTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root twice, as rootView and rootView2, and bind passes the same view for both; each
   * argument is stored unchecked because bind has already verified it.
   */
  private FragmentNewMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView banner, @NonNull ImageView blurView,
      @NonNull TextView btnAllTab, @NonNull TextView btnSearch, @NonNull ImageView imageView,
      @NonNull CoordinatorLayout layout, @NonNull LinearLayout llBottom,
      @NonNull MainView mainView, @NonNull ConstraintLayout rootView2,
      @NonNull DslTabLayout slidingTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.blurView = blurView;
    this.btnAllTab = btnAllTab;
    this.btnSearch = btnSearch;
    this.imageView = imageView;
    this.layout = layout;
    this.llBottom = llBottom;
    this.mainView = mainView;
    this.rootView2 = rootView2;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the new root rather than the parent. The
    // parent still supplies layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_new_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in order from app_bar to view_pager. If both main_view and view_pager were
   * absent, only main_view would be reported, because the scan stops at the first failure.
   */
  @NonNull
  public static FragmentNewMainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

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

      id = R.id.btn_all_tab;
      TextView btnAllTab = ViewBindings.findChildViewById(rootView, id);
      if (btnAllTab == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      CoordinatorLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.main_view;
      MainView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly. A root that is not a ConstraintLayout fails
      // here with ClassCastException before the sliding_tab_layout and view_pager lookups run.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.sliding_tab_layout;
      DslTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast a second time for the
      // rootView parameter, giving the same object as rootView2.
      return new FragmentNewMainLayoutBinding((ConstraintLayout) rootView, appBar, banner, blurView,
          btnAllTab, btnSearch, imageView, layout, llBottom, mainView, rootView2, slidingTabLayout,
          viewPager);
    }
    // The break leaves the failed id in id, and its resource name makes the message point at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

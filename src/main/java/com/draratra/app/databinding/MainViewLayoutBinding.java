/*
 * Binds the main screen layout, exposing a Banner, three TextViews and three RecyclerViews as
 * final fields under a LinearLayout root. Both inflate paths end in bind. bind finds each child by
 * id in the order the fields are declared and builds the object only when all seven are present.
 * The first missing child aborts the binding with a NullPointerException naming that id.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;
import com.youth.banner.Banner;

public final class MainViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * btnMoreHot, btnMoreNew and btnSao are typed as TextView, so callers work with them through
   * TextView methods such as setText and setOnClickListener.
   */
  @NonNull
  public final TextView btnMoreHot;

  @NonNull
  public final TextView btnMoreNew;

  @NonNull
  public final TextView btnSao;

  /**
   * The three RecyclerView fields each need their own adapter and layout manager set by the
   * caller; the binding only locates them.
   */
  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvHotGame;

  @NonNull
  public final RecyclerView rvNewGame;

  private MainViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnMoreHot, @NonNull TextView btnMoreNew, @NonNull TextView btnSao,
      @NonNull RecyclerView rvCommon, @NonNull RecyclerView rvHotGame,
      @NonNull RecyclerView rvNewGame) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnMoreHot = btnMoreHot;
    this.btnMoreNew = btnMoreNew;
    this.btnSao = btnSao;
    this.rvCommon = rvCommon;
    this.rvHotGame = rvHotGame;
    this.rvNewGame = rvNewGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams during inflation; addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.main_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with banner and btn_more_hot present but btn_more_new absent, id still holds
   * R.id.btn_more_new at the break, so that name is reported, and btn_sao and the three lists are
   * never looked up.
   */
  @NonNull
  public static MainViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_more_hot;
      TextView btnMoreHot = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreHot == null) {
        break missingId;
      }

      id = R.id.btn_more_new;
      TextView btnMoreNew = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreNew == null) {
        break missingId;
      }

      id = R.id.btn_sao;
      TextView btnSao = ViewBindings.findChildViewById(rootView, id);
      if (btnSao == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.rv_hot_game;
      RecyclerView rvHotGame = ViewBindings.findChildViewById(rootView, id);
      if (rvHotGame == null) {
        break missingId;
      }

      id = R.id.rv_new_game;
      RecyclerView rvNewGame = ViewBindings.findChildViewById(rootView, id);
      if (rvNewGame == null) {
        break missingId;
      }

      // Reached only after seven non-null lookups; the cast fails with ClassCastException unless
      // the layout root is a LinearLayout.
      return new MainViewLayoutBinding((LinearLayout) rootView, banner, btnMoreHot, btnMoreNew,
          btnSao, rvCommon, rvHotGame, rvNewGame);
    }
    // getResourceName yields the full resource name, so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

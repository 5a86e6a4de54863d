/*
 * Gives the game search page typed access to a LinearLayout root plus nine children looked up by
 * id. inflate creates the tree from the layout resource and forwards it to bind. bind checks each
 * child in turn. It either builds the instance through the private constructor or throws a
 * NullPointerException naming the first missing id. The fields are final and do not change after
 * construction.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tellavel.syjsq.R;

/**
 * 游戏搜索页
 */
public final class ActivityGameSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Looked up through the id btn_clear, not an id spelled like the field. Renaming that id in
     * the layout needs the matching change in bind.
     */
    @NonNull
    public final ImageView btnClear;
    /**
     * 搜索框
     */
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llResult;
    /**
     * 热门搜索
     */
    @NonNull
    public final RecyclerView rvHotSearch;
    /**
     * 搜索结果
     */
    @NonNull
    public final RecyclerView rvSearchResult;
    /**
     * Declared as a plain View, so bind accepts any view type under the statusBarFit id.
     */
    @NonNull
    public final View statusBarFit;
    /**
     * 取消
     */
    @NonNull
    public final TextView tvCancel;
    /**
     * Found under the id view_pager. This is the androidx ViewPager, not ViewPager2.
     */
    @NonNull
    public final ViewPager viewPager;

    private ActivityGameSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
            @NonNull EditText etSearch, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llResult, @NonNull RecyclerView rvHotSearch,
            @NonNull RecyclerView rvSearchResult, @NonNull View statusBarFit,
            @NonNull TextView tvCancel, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.etSearch = etSearch;
        this.llContent = llContent;
        this.llResult = llResult;
        this.rvHotSearch = rvHotSearch;
        this.rvSearchResult = rvSearchResult;
        this.statusBarFit = statusBarFit;
        this.tvCancel = tvCancel;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attachment. The root is returned detached for the
     * caller to place.
     */
    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params for the root. The false flag means the
        // inflater attaches nothing.
        @NonNull
        View root = inflater.inflate(R.layout.activity_game_search, parent, false);
        // Attaching by hand keeps the returned root as the layout's own view. With this flag true,
        // a null parent causes a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameSearchBinding bind(@NonNull View rootView) {
        // Records the id under test so the error path can name it after a break.
        int id;
        missingId: {
            // The lookups follow this order, so if several views are missing only the first one
            // here is reported.
            id = R.id.btn_clear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llResult;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.rvHotSearch;
            RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvHotSearch == null) {
                break missingId;
            }

            id = R.id.rvSearchResult;
            RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResult == null) {
                break missingId;
            }

            id = R.id.statusBarFit;
            View statusBarFit = ViewBindings.findChildViewById(rootView, id);
            if (statusBarFit == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Every lookup succeeded. The cast requires the root to be a LinearLayout; otherwise a
            // ClassCastException is thrown.
            return new ActivityGameSearchBinding((LinearLayout) rootView, btnClear, etSearch,
                    llContent, llResult, rvHotSearch, rvSearchResult, statusBarFit, tvCancel,
                    viewPager);
        }
        // getResourceName produces the full package:type/entry name for the failing id, which the
        // message below includes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

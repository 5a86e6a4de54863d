/*
 * Wraps the game list screen's layout, a LinearLayout root holding a RecyclerView and a
 * CommonTopBar, in a typed holder. inflate builds the view tree from the layout resource and
 * passes it to bind. bind finds both children by id, recycler first and then top_bar, and calls
 * the private constructor. A missing child makes bind throw a NullPointerException naming that id,
 * so no partly filled instance is returned.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavel.syjsq.R;
import com.draratra.app.view.CommonTopBar;

/**
 * Activity 游戏列表
 */
public final class ActivityGameListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * 游戏列表
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CommonTopBar topBar;

    private ActivityGameListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler, @NonNull CommonTopBar topBar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.topBar = topBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with the attach flag false lets the inflater derive the root's layout params
     * from parent while still returning the root. A true attachToParent with a null parent throws
     * at addView.
     */
    @NonNull
    public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.activity_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view's id,
        // which the code after the block reports. If both views are missing, only recycler is
        // named, because it is checked first.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.top_bar;
            CommonTopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            return new ActivityGameListBinding((LinearLayout) rootView, recycler, topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps a ConstraintLayout-rooted layout as typed fields: a View, three TextViews and a
 * ViewPager2, plus the root itself. inflate builds the tree from the layout resource and passes it
 * to bind. bind looks up five children by id, reuses the cast root for the public rootView field,
 * and then calls the private constructor. If a lookup fails, bind throws a NullPointerException
 * naming the first missing id.
 */
package com.draratra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tellavel.syjsq.R;

/**
 * Activity 主页
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The view returned by getRoot; it is the same object as the public rootView field.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final View blurView;
    @NonNull
    public final TextView btnAccelerate;
    @NonNull
    public final TextView btnGame;
    @NonNull
    public final TextView btnMine;
    /**
     * Not looked up by id. bind assigns the cast root here, so this field and getRoot() refer to
     * the same ConstraintLayout, and this field can never trigger the missing-view error.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 vp2;

    /**
     * Receives the root twice: once for rootLayout and once for the public rootView.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull View blurView,
            @NonNull TextView btnAccelerate, @NonNull TextView btnGame, @NonNull TextView btnMine,
            @NonNull ConstraintLayout rootView, @NonNull ViewPager2 vp2) {
        this.rootLayout = rootLayout;
        this.blurView = blurView;
        this.btnAccelerate = btnAccelerate;
        this.btnGame = btnGame;
        this.btnMine = btnMine;
        this.rootView = rootView;
        this.vp2 = vp2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The false flag keeps the inflater from attaching, so
        // the root rather than the parent is returned.
        @NonNull
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.blur_view;
            View blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.btnAccelerate;
            TextView btnAccelerate = ViewBindings.findChildViewById(rootView, id);
            if (btnAccelerate == null) {
                break missingId;
            }

            id = R.id.btnGame;
            TextView btnGame = ViewBindings.findChildViewById(rootView, id);
            if (btnGame == null) {
                break missingId;
            }

            id = R.id.btnMine;
            TextView btnMine = ViewBindings.findChildViewById(rootView, id);
            if (btnMine == null) {
                break missingId;
            }

            // The root itself fills rootView with no lookup. The cast throws a ClassCastException
            // if the bound view is not a ConstraintLayout.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.vp2;
            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The first argument is the same cast
            // root as rootView_.
            return new ActivityMainBinding((ConstraintLayout) rootView, blurView, btnAccelerate,
                    btnGame, btnMine, rootView_, vp2);
        }
        // Names the first id whose lookup failed in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

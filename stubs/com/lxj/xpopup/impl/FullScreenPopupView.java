// Stand-in for XPopup's FullScreenPopupView (not the library): a view that fills a full-screen
// dialog with the layout of getImplLayoutId. show() inflates it and calls onCreate the first
// time, then shows it; dismiss() closes it.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class FullScreenPopupView extends FrameLayout {

    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private PopupAnimation popupAnimation = PopupAnimation.NoAnimation;
    private boolean created;
    @Nullable
    private Dialog dialog;

    public FullScreenPopupView(@Nullable Context context) {
        super(context);
    }

    @LayoutRes
    protected abstract int getImplLayoutId();

    /** Runs once, after the layout is inflated into this view. */
    protected void onCreate() {
    }

    public void setOptions(boolean dismissOnBackPressed, boolean dismissOnTouchOutside, PopupAnimation animation) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.popupAnimation = animation;
    }

    public FullScreenPopupView show() {
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        if (popupAnimation == PopupAnimation.TranslateFromTop) {
            post(() -> {
                setTranslationY(-getHeight());
                animate().translationY(0).setDuration(250).start();
            });
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}

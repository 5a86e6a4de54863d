// Stand-in for the XPopup library's entry point (not the library): a builder that applies its
// settings to a custom popup view and returns it for show().
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

public final class XPopup {

    private XPopup() {
    }

    public static final class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private PopupAnimation popupAnimation = PopupAnimation.NoAnimation;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupAnimation = animation;
            return this;
        }

        public FullScreenPopupView asCustom(FullScreenPopupView popupView) {
            popupView.setOptions(dismissOnBackPressed, dismissOnTouchOutside, popupAnimation);
            return popupView;
        }
    }
}

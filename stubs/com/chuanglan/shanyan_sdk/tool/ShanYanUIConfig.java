// Stand-in for the one-key login SDK's ShanYanUIConfig (not the SDK): the look of the
// authorization page. The stand-in draws no page, so the builder only keeps what it is given:
// each setting under its setter's name, and the custom views with their click callbacks.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {

    /** A view added to the page; tapping it calls the callback and, with finish, closes the page. */
    public static final class CustomView {
        public final View view;
        public final boolean finish;
        public final boolean type;
        @Nullable
        public final ShanYanCustomInterface callback;

        CustomView(View view, boolean finish, boolean type, @Nullable ShanYanCustomInterface callback) {
            this.view = view;
            this.finish = finish;
            this.type = type;
            this.callback = callback;
        }
    }

    private final Map<String, Object> settings;
    private final List<CustomView> customViews;

    ShanYanUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new HashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    /** The value given to the named setter, e.g. get("setNumberSize"); null if it was not called. */
    @Nullable
    public Object get(String setter) {
        return settings.get(setter);
    }

    public List<CustomView> getCustomViews() {
        return customViews;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        private Builder set(String setter, Object value) {
            settings.put(setter, value);
            return this;
        }

        public Builder setLogoHidden(boolean hidden) { return set("setLogoHidden", hidden); }
        public Builder setAuthBGImgPath(@Nullable Drawable drawable) { return set("setAuthBGImgPath", drawable); }
        public Builder setLightColor(boolean light) { return set("setLightColor", light); }
        public Builder setAuthNavHidden(boolean hidden) { return set("setAuthNavHidden", hidden); }
        public Builder setNumFieldOffsetY(int offsetY) { return set("setNumFieldOffsetY", offsetY); }
        public Builder setNumberSize(int size) { return set("setNumberSize", size); }
        public Builder setNumberColor(int color) { return set("setNumberColor", color); }
        public Builder setNumberBold(boolean bold) { return set("setNumberBold", bold); }
        public Builder setSloganOffsetY(int offsetY) { return set("setSloganOffsetY", offsetY); }
        public Builder setSloganTextSize(int size) { return set("setSloganTextSize", size); }
        public Builder setSloganTextColor(int color) { return set("setSloganTextColor", color); }
        public Builder setLogBtnOffsetY(int offsetY) { return set("setLogBtnOffsetY", offsetY); }
        public Builder setLogBtnText(String text) { return set("setLogBtnText", text); }
        public Builder setLogBtnTextBold(boolean bold) { return set("setLogBtnTextBold", bold); }
        public Builder setLogBtnTextColor(int color) { return set("setLogBtnTextColor", color); }
        public Builder setLogBtnImgPath(@Nullable Drawable drawable) { return set("setLogBtnImgPath", drawable); }
        public Builder setLogBtnTextSize(int size) { return set("setLogBtnTextSize", size); }
        public Builder setLogBtnHeight(int height) { return set("setLogBtnHeight", height); }
        public Builder setLogBtnWidth(int width) { return set("setLogBtnWidth", width); }
        public Builder setCheckedImgPath(@Nullable Drawable drawable) { return set("setCheckedImgPath", drawable); }
        public Builder setUncheckedImgPath(@Nullable Drawable drawable) { return set("setUncheckedImgPath", drawable); }
        public Builder setCheckBoxWH(int width, int height) { return set("setCheckBoxWH", new int[]{width, height}); }
        public Builder setcheckBoxOffsetXY(int x, int y) { return set("setcheckBoxOffsetXY", new int[]{x, y}); }
        public Builder setPrivacyOffsetY(int offsetY) { return set("setPrivacyOffsetY", offsetY); }
        public Builder setPrivacyState(boolean checked) { return set("setPrivacyState", checked); }
        public Builder setPrivacyTextSize(int size) { return set("setPrivacyTextSize", size); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return set("setAppPrivacyColor", new int[]{baseColor, linkColor}); }
        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            return set("setPrivacyText", Arrays.asList(text1, text2, text3, text4, text5));
        }
        public Builder setMorePrivacy(ArrayList<ConfigPrivacyBean> privacy) { return set("setMorePrivacy", new ArrayList<>(privacy)); }
        public Builder setPrivacySmhHidden(boolean hidden) { return set("setPrivacySmhHidden", hidden); }
        public Builder setCheckBoxTipDisable(boolean disable) { return set("setCheckBoxTipDisable", disable); }

        public Builder addCustomView(View view, boolean finish, boolean type, @Nullable ShanYanCustomInterface callback) {
            customViews.add(new CustomView(view, finish, type, callback));
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}

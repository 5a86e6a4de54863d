// Stand-in for the one-key login SDK's OneKeyLoginManager (not the SDK; no carrier sign-in can
// be had here). It shows no authorization page and answers through the app's listeners, on the
// main thread, with these codes:
//   init            1022 {"message":"init ok"} always.
//   getPhoneInfo    1022 {"number":"<number>"} when available, else 1023 {"message":...}.
//   openLoginAuth   open listener 1000 {"message":"opened"}, then login listener
//                   1000 {"token":"onekey-<number>"} when available; else open listener
//                   1023 {"message":...} and the login listener is not called (the app then
//                   falls back to SMS login).
// A run picks the outcome with the public static availableNumber: null (the default) means
// one-key login is not available; a mobile number such as "13800000000" makes it succeed for
// that number. The API stand-in maps a token "onekey-<number>" back to <number>.
// finishAuthActivity and removeAllListener drop the listeners, so answers not yet delivered
// are dropped too.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneKeyLoginManager {

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_PHONE_INFO_SUCCESS = 1022;
    public static final int CODE_UNAVAILABLE = 1023;
    public static final String TOKEN_PREFIX = "onekey-";

    /** The number one-key login succeeds for; null means it is not available. */
    @Nullable
    public static volatile String availableNumber;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private OpenLoginAuthListener openListener;
    @Nullable
    private OneKeyLoginListener loginListener;
    @Nullable
    private ShanYanUIConfig portraitConfig;
    @Nullable
    private ShanYanUIConfig landscapeConfig;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, @Nullable InitListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.getInitStatus(CODE_PHONE_INFO_SUCCESS, json("message", "init ok")));
        }
    }

    public void getPhoneInfo(@Nullable GetPhoneInfoListener listener) {
        String number = availableNumber;
        if (listener == null) return;
        mainHandler.post(() -> {
            if (number != null) listener.getPhoneInfoStatus(CODE_PHONE_INFO_SUCCESS, json("number", number));
            else listener.getPhoneInfoStatus(CODE_UNAVAILABLE, json("message", "one-key login not available"));
        });
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, @Nullable ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        this.openListener = openListener;
        this.loginListener = loginListener;
        String number = availableNumber;
        mainHandler.post(() -> {
            if (this.openListener != openListener) return;
            if (number == null) {
                openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, json("message", "one-key login not available"));
                return;
            }
            openListener.getOpenLoginAuthStatus(CODE_SUCCESS, json("message", "opened"));
            mainHandler.post(() -> {
                if (this.loginListener == loginListener) {
                    loginListener.getOneKeyLoginStatus(CODE_SUCCESS, json("token", TOKEN_PREFIX + number));
                }
            });
        });
    }

    public void finishAuthActivity() {
        removeAllListener();
    }

    public void removeAllListener() {
        openListener = null;
        loginListener = null;
    }

    private static String json(String key, String value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

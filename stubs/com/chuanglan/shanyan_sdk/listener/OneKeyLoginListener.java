// Stand-in for the one-key login SDK's OneKeyLoginListener (not the SDK): gets a result code and its text.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}

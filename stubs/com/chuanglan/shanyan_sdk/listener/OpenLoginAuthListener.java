// Stand-in for the one-key login SDK's OpenLoginAuthListener (not the SDK): gets a result code and its text.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}

// Stand-in for the one-key login SDK's InitListener (not the SDK): gets a result code and its text.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}

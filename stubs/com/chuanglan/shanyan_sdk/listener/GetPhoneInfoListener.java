// Stand-in for the one-key login SDK's GetPhoneInfoListener (not the SDK): gets a result code and its text.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}

// Stand-in for the shadowsocks core's service binder interface (not the library): the state of
// the stand-in service as an index into BaseService.State.
package com.github.shadowsocks.aidl;

import android.os.RemoteException;

public interface IShadowsocksService {
    int getState() throws RemoteException;
}

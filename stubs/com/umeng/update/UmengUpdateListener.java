// Stand-in for Umeng's com.umeng.update.UmengUpdateListener (update service). Plain stand-in, not
// the SDK. Status: 0 an update, 1 no update, 2 no Wi-Fi, 3 time out.
package com.umeng.update;

public interface UmengUpdateListener {

    void onUpdateReturned(int status, UpdateResponse updateInfo);
}

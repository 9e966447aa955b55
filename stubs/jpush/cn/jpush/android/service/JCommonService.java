// Stand-in for the JPush client library's JCommonService, written for this project: a plain
// service the app's Receiver/MyService extends; there is no push connection to bind to.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

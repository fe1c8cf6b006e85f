package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

/**
 * Applies the server chosen in the server setting (ip_state 1 live, 2 test, 3 custom) at start.
 */
public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initUrl();
    }

    private void initUrl() {
        int ipState = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        Url url = Url.getInstance();
        if (ipState == 1) {
            url.BASEURL = "http://native.prod-server.example";
        } else if (ipState == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", url.BASEURL));
        } else {
            url.BASEURL = "http://unative.test-server.example";
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", url.BASE_HTML_URL));
        url.setAttributeValue();
    }
}

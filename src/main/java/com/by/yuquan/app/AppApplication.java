/*
 * At process start, onCreate points the shared Url singleton at a server before anything else
 * runs. It then parses the bundled menu asset with Gson into the static MYSELFTCONFIG list, which
 * is set to null if the asset cannot be opened or read. initUrl sets BASEURL and BASE_HTML_URL,
 * then calls setAttributeValue.
 */
package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Map;

/**
 * Applies the server chosen in the server setting (ip_state 1 live, 2 test, 3 custom) and reads the
 * profile page's menu at start.
 */
public class AppApplication extends Application {

    /**
     * The profile page's menu: entries {"title", "page"}, from the asset myselft_config.json.
     */
    public static List<Map<String, String>> MYSELFTCONFIG;

    @Override
    public void onCreate() {
        super.onCreate();
        initUrl();
        try (Reader reader = new InputStreamReader(getAssets().open("myselft_config.json"), "UTF-8")) {
            MYSELFTCONFIG = new Gson().fromJson(reader, new TypeToken<List<Map<String, String>>>() {
            }.getType());
        } catch (IOException e) {
            MYSELFTCONFIG = null;
        }
    }

    private void initUrl() {
        // With no saved choice the default 2 applies, so a fresh install uses the test server. So
        // does any value other than 1 or 3.
        int ipState = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        Url url = Url.getInstance();
        if (ipState == 1) {
            url.BASEURL = "http://native.prod-server.example";
        } else if (ipState == 3) {
            // With no saved custom address, BASEURL keeps whatever it already held.
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", url.BASEURL));
        } else {
            url.BASEURL = "http://unative.test-server.example";
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", url.BASE_HTML_URL));
        url.setAttributeValue();
    }
}

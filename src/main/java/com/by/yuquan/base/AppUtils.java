package com.by.yuquan.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * The version of the server's API that the services send with each request.
     */
    private static final String APP_VERSION = "3.0";

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion() {
        return APP_VERSION;
    }
}

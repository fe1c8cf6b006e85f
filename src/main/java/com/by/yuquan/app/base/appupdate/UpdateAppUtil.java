package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Asks the server for the newest version. It tells the handler 0 when that is newer than this app,
 * else 201; asked to update, it hands a newer version's download address to the system, or says that
 * the app is up to date.
 */
public class UpdateAppUtil {

    private final Context context;

    private UpdateAppUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UpdateAppUtil getInstance(Context context) {
        return new UpdateAppUtil(context);
    }

    public void updateApp(final boolean update, final Handler handler) {
        LoginService.getInstance(context).getNewVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                HashMap data = (HashMap) map.get("data");
                final boolean newer = isNewer(String.valueOf(data.get("version")), AppUtils.getVerName(context));
                if (handler != null) {
                    handler.sendEmptyMessage(newer ? 0 : 201);
                }
                if (!update) {
                    return;
                }
                final String url = String.valueOf(data.get("download_url"));
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (newer) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else {
                            ToastUtils.showCenter(context, "已是最新版本");
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
            }
        });
    }

    /**
     * Compares dotted version names part by part, a missing part counting as 0.
     */
    static boolean isNewer(String server, String current) {
        String[] a = server.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}

package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends one request to the server on a background thread, with the saved token and the API version.
 * The answer {"code":200,"msg":...,"data":...} goes to success as a map; any other code, or no
 * answer, goes to fail with a map holding "msg".
 */
class BaseService {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    protected final Context context;

    protected BaseService(Context context) {
        this.context = context.getApplicationContext();
    }

    protected void post(final String url, final Map<String, String> params, final OnLoadListener<HashMap> listener) {
        final String token = String.valueOf(SharedPreferencesUtils.get(context, "token", ""));
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HashMap map;
                try {
                    map = (HashMap) plain(new JsonParser().parse(send(url, params, token)));
                } catch (Exception e) {
                    map = null;
                }
                if (map == null) {
                    map = new HashMap();
                    map.put("msg", "网络异常，请稍后重试");
                    listener.fail(map);
                } else if (map.get("code") instanceof Number && ((Number) map.get("code")).intValue() == 200) {
                    listener.success(map);
                } else {
                    listener.fail(map);
                }
            }
        });
    }

    /**
     * The answer as the callers cast it: objects as HashMap, nested ones too, arrays as ArrayList.
     */
    private static Object plain(JsonElement e) {
        if (e.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(plain(item));
            }
            return list;
        }
        if (e.isJsonNull()) {
            return null;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isNumber() ? (Object) p.getAsDouble() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
    }

    private static String send(String url, Map<String, String> params, String token) throws Exception {
        StringBuilder body = new StringBuilder("version=" + AppUtils.getAppVersion());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.append('&').append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setRequestProperty("token", token);
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                answer.write(buffer, 0, n);
            }
            in.close();
            return answer.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}

/*
 * Backs the screen services. post reads the token on the calling thread, then sends the form on a
 * shared pool thread, converts the JSON with toPlain and picks success or fail. Both callbacks run
 * on the pool thread, which is why the screens post their work back to the UI thread.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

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
 * The answer {"code":200,"msg":...,"data":...} goes to success as a map (nested objects as HashMap too); any other code, or no
 * answer, goes to fail with a map holding "msg".
 */
class BaseService {

    /**
     * Shared by every service instance; threads are created as needed and reused when idle.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    protected final Context context;

    protected BaseService(Context context) {
        // The application context is kept so that a service does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    protected void post(final String url, final Map<String, String> params, final OnLoadListener<HashMap> listener) {
        // After logout the stored token is gone, and "" is sent.
        final String token = String.valueOf(SharedPreferencesUtils.get(context, "token", ""));
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HashMap map;
                try {
                    // Any failure ends in the catch: a connection error, an HTTP error status,
                    // unparsable text, or a top level that is not an object. A JSON null at the
                    // top level gives null as well.
                    map = (HashMap) toPlain(new JsonParser().parse(send(url, params, token)));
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
                    // The server's map, including its own "msg", goes to fail unchanged.
                    listener.fail(map);
                }
            }
        });
    }

    /**
     * JSON as the screens read it: objects as HashMap, arrays as ArrayList, numbers as Double.
     */
    private static Object toPlain(JsonElement element) {
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toPlain(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toPlain(item));
            }
            return list;
        }
        // Example: {"code":200,"data":[{"id":3}]} becomes a HashMap with code 200.0 and data a
        // list holding one map with id 3.0.
        return new Gson().fromJson(element, Object.class);
    }

    private static String send(String url, Map<String, String> params, String token) throws Exception {
        // Keys are written as given and only values are encoded; a null value is sent as empty,
        // and "a b" is sent as a+b.
        StringBuilder body = new StringBuilder("version=" + AppUtils.getAppVersion());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.append('&').append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Ten seconds each for connecting and for reading.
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

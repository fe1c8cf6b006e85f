package com.by.yuquan.app;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import stubs.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server for each test and points the app at it through the custom server
 * setting (ip_state 3), as a restart of the app after that setting would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubServerBase {

    protected StubServer server;

    protected Context context;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.put(context, "ip_state", 3);
        SharedPreferencesUtils.put(context, "ip_zdy_url", serverUrl());
        SharedPreferencesUtils.put(context, "ip_h5_url", serverUrl() + "/h5");
        RuntimeEnvironment.getApplication().onCreate();
        Thread.sleep(600);
    }

    @After
    public void stopServer() {
        // Runs what the test left posted, such as ButterKnife re-arming its clicks for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected String serverUrl() {
        return "http://127.0.0.1:" + server.port();
    }

    /** Logs in as the login screen does: the user map as USERINFO and the token. */
    protected JsonObject login(String mobile) throws Exception {
        JsonObject data = call("/api/login", "mobile=" + mobile + "&password=123456").getAsJsonObject("data");
        SharedPreferencesUtils.put(context, "token", data.get("token").getAsString());
        SharedPreferencesUtils.put(context, "USERINFO", new Gson().toJson(data.get("userInfo")));
        return data;
    }

    /** One request to the server, outside the app, as the answer's JSON. */
    protected JsonObject call(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("token", String.valueOf(SharedPreferencesUtils.get(context, "token", "")));
        OutputStream out = connection.getOutputStream();
        out.write(form.getBytes("UTF-8"));
        out.close();
        InputStream in = connection.getInputStream();
        String answer = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        return new Gson().fromJson(answer, JsonObject.class);
    }

    /** Runs the main looper until the condition holds, while the services answer in the background. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Starts the fragment in the host activity, as the app's menu and buttons do. */
    protected FragmentHostActivity host(Class<? extends BaseFragment> fragment) {
        Intent intent = new Intent(context, FragmentHostActivity.class).putExtra("fragment", fragment.getName());
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }

    /** Lets the tap interval of ClickUtils pass and the main looper run. */
    protected void settle() throws Exception {
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

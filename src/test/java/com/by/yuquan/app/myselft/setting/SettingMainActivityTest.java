/*
 * Exercises the settings screen after logging in user 13800000001. It first checks the labels
 * filled from that user's data. It then taps rows one after another and checks what each does:
 * clearing the cache directory, opening the address and number screens, taking a number back as a
 * result, starting the update download, renaming through a dialog and opening web pages. A second
 * test logs out. The helpers idle the main looper after each click so posted work has run before
 * asserting; anything that waits on a server reply is polled with waitFor.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingMainActivityTest extends StubServerBase {

    /**
     * Kept as a field rather than a local so the tap and rename helpers can reach the activity
     * under test.
     */
    private SettingMainActivity activity;

    @Test
    public void showsTheUserAndEachRowDoesItsPart() throws Exception {
        login("13800000001");
        // A 4096-byte file in the cache directory gives the cache-size label something to count,
        // so clearing can be seen to change it.
        File cached = new File(context.getCacheDir(), "cached.bin");
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[4096]);
        out.close();
        activity = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        // Every expected value comes from the server-side record of the user logged in above.
        assertEquals("1", activity.userid.getText().toString());
        assertEquals("小明", activity.nicheng_text.getText().toString());
        assertEquals("xiaoming01", activity.wxNumber_text.getText().toString());
        assertEquals("13800000001", activity.bingding_mobile_txt.getText().toString());
        assertEquals("13800000001", activity.zfbNumber_text.getText().toString());
        assertEquals("王小明", activity.realname_text.getText().toString());
        assertEquals("已授权", activity.taobao_shouquan.getText().toString());
        assertEquals("V1.0.0", activity.versionName.getText().toString());
        // Recorded only to compare after clearing; the test does not depend on its exact text.
        String size = activity.totalcachesize.getText().toString();

        tap(R.id.setting_clear);
        assertFalse(cached.exists());
        assertNotEquals(size, activity.totalcachesize.getText().toString());

        tap(R.id.setting_ip);
        assertEquals(SettingIpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(R.id.weixNumber_layout);
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeixNumberActivity.class.getName(), asked.getComponent().getClassName());
        // Result code 2 with an empty number must leave the label as it was, while the non-empty
        // number on the next line replaces it.
        shadowOf(activity).receiveResult(asked, 2, new Intent().putExtra("wx_number", ""));
        assertEquals("xiaoming01", activity.wxNumber_text.getText().toString());
        shadowOf(activity).receiveResult(asked, 2, new Intent().putExtra("wx_number", "wx_back"));
        assertEquals("wx_back", activity.wxNumber_text.getText().toString());

        tap(R.id.checkappupdate);
        // The update check first asks the server for the newest version and only then starts a
        // view intent, so the test polls with peek, which leaves the intent queued, before taking
        // it.
        waitFor(() -> {
            Intent update = shadowOf(activity).peekNextStartedActivity();
            return update != null && Intent.ACTION_VIEW.equals(update.getAction());
        });
        assertEquals("https://download.example/app-1.1.0.apk", shadowOf(activity).getNextStartedActivity().getDataString());

        rename(R.id.changeNickname, "新昵称");
        waitFor(() -> "新昵称".equals(activity.nicheng_text.getText().toString()));
        rename(R.id.changeRealname, "李四");
        waitFor(() -> "李四".equals(activity.realname_text.getText().toString()));
        // Each renamed value must be present both in the locally stored USERINFO JSON and in the
        // server's copy of the user.
        JsonObject saved = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), JsonObject.class);
        assertEquals("新昵称", saved.get("nickname").getAsString());
        assertEquals("李四", saved.get("realname").getAsString());
        JsonObject onServer = call("/api/user/info", "").getAsJsonObject("data");
        assertEquals("新昵称", onServer.get("nickname").getAsString());
        assertEquals("李四", onServer.get("realname").getAsString());

        tap(R.id.bingding_wx_layout);
        // No other app is installed in the Robolectric package manager, so this row ends in a
        // toast instead of starting anything.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // rows and routes are parallel arrays: index i pairs a row with the page it must open, for
        // example index 0 taps right_text_layout and expects serverUrl() + "/h5/userInfo".
        int[] rows = {R.id.right_text_layout, R.id.bingding_mobile_layout, R.id.chagedPhone, R.id.chagedPWD,
                R.id.rl_set_password, R.id.messageremind_layout, R.id.privacy_settings_layout, R.id.myLabelLayout,
                R.id.bingding_zfb_layout, R.id.taobaorenzheng};
        String[] routes = {"userInfo", "bindMobile", "changePhone", "changePassword", "transactionPassword",
                "messageRemind", "privacy", "myLabel", "bindAlipay", "taobaoAuth"};
        for (int i = 0; i < rows.length; i++) {
            tap(rows[i]);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(AutoWebViewActivity1.class.getName(), page.getComponent().getClassName());
            // The expected address is the h5 base plus the route, so every row follows the
            // configured address rather than a fixed one.
            assertEquals(serverUrl() + "/h5/" + routes[i], page.getStringExtra("url"));
        }
    }

    @Test
    public void logoutForgetsTheUserAndCloses() throws Exception {
        login("13800000001");
        activity = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        // Logging out must finish the activity and blank both the stored user and the token;
        // building MainActivity afterwards checks that its header falls back to the logged-out
        // label.
        tap(R.id.exit_login);
        assertTrue(activity.isFinishing());
        assertEquals("", SharedPreferencesUtils.get(context, "USERINFO", ""));
        assertEquals("", SharedPreferencesUtils.get(context, "token", ""));
        MainActivity profile = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("点击登录", ((TextView) profile.findViewById(R.id.userName)).getText().toString());
    }

    /**
     * Clicks the view, then idles the main looper so handlers and posted UI work run before the
     * next assertion.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row, types the new value into its dialog and confirms. */
    private void rename(int id, String value) {
        tap(id);
        // getLatestDialog returns the most recently shown dialog, so this relies on the tap just
        // above having opened it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after confirming only lets the request start; callers still waitFor the label
        // because the server reply comes later.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

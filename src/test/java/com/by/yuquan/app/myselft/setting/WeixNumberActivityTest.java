/*
 * Checks the number-editing screen: it starts empty with no user and pre-filled once one is logged
 * in, and its clear button shows only while there is text. An empty submit is refused. A valid
 * submit saves the number on the server and locally, then finishes with that number as its result.
 */
package com.by.yuquan.app.myselft.setting;

import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class WeixNumberActivityTest extends StubServerBase {

    @Test
    public void changesTheNumberOnTheServerAndReturnsIt() throws Exception {
        // With no user logged in yet there is nothing stored to pre-fill, so the field starts
        // empty.
        assertEquals("", Robolectric.buildActivity(WeixNumberActivity.class).setup().get().weixNumber.getText().toString());
        login("13800000001");
        WeixNumberActivity activity = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        assertEquals("xiaoming01", activity.weixNumber.getText().toString());
        // Any text makes the clear button visible; clearing the field hides it again.
        activity.weixNumber.append("2");
        assertEquals(View.VISIBLE, activity.clearEdit.getVisibility());

        activity.clearEdit.performClick();
        assertEquals("", activity.weixNumber.getText().toString());
        assertEquals(View.GONE, activity.clearEdit.getVisibility());

        settle();
        activity.findViewById(R.id.submit).performClick();
        // An empty number is refused with a toast and the screen must stay open.
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.weixNumber.setText("wx_new_1");
        settle();
        activity.findViewById(R.id.submit).performClick();
        waitFor(activity::isFinishing);
        // Result code 2 and the wx_number extra are the same code and extra that
        // SettingMainActivityTest feeds back to the settings screen.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("wx_new_1", shadowOf(activity).getResultIntent().getStringExtra("wx_number"));
        String userinfo = String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", ""));
        assertEquals("wx_new_1", new Gson().fromJson(userinfo, JsonObject.class).get("wx_number").getAsString());
        // The new number must land in both the local USERINFO JSON and the server's user record.
        assertEquals("wx_new_1", call("/api/user/info", "").getAsJsonObject("data").get("wx_number").getAsString());
    }
}

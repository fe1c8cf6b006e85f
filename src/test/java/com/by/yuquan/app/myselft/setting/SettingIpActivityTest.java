/*
 * Drives the address-setting screen under Robolectric against the local test server. It checks
 * that the three radio choices start on ceshi with the custom fields hidden, and that checking any
 * one clears the other two. It then checks that submitting custom addresses updates the shared Url
 * singleton and that a freshly built activity restores them. Finally, a restarted application must
 * send service calls to the saved address. The steps must run in this order, because each relies
 * on the preferences and singleton state the one before it left.
 */
package com.by.yuquan.app.myselft.setting;

import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingIpActivityTest extends StubServerBase {

    @Test
    public void choiceIsSingleSavedAndUsedAfterRestart() throws Exception {
        // Removing the saved choice first makes the default selection independent of whatever an
        // earlier test stored.
        SharedPreferencesUtils.remove(context, "ip_state");
        SettingIpActivity activity = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        assertTrue(activity.ceshi.isChecked());
        assertFalse(activity.zhengshi.isChecked() || activity.zidingyi.isChecked());
        assertEquals(View.GONE, activity.zidingyi_layout.getVisibility());

        activity.zhengshi.setChecked(true);
        assertFalse(activity.ceshi.isChecked() || activity.zidingyi.isChecked());
        activity.zidingyi.setChecked(true);
        assertFalse(activity.ceshi.isChecked() || activity.zhengshi.isChecked());
        assertEquals(View.VISIBLE, activity.zidingyi_layout.getVisibility());

        // Both fields point at the test server, so the later service call can only succeed in
        // reaching it if this address is the one kept.
        activity.serviceUrl.setText(serverUrl());
        activity.h5Url.setText(serverUrl() + "/h5");
        activity.findViewById(R.id.submit).performClick();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(serverUrl(), Url.getInstance().BASEURL);

        // A second activity built from scratch can only show these values if they were written to
        // preferences, not just held by the first instance.
        SettingIpActivity reopened = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        assertTrue(reopened.zidingyi.isChecked());
        assertEquals(serverUrl(), reopened.serviceUrl.getText().toString());
        assertEquals(serverUrl() + "/h5", reopened.h5Url.getText().toString());

        // The app started again talks to the saved address: the server answers that nobody is logged in.
        Url.getInstance().BASEURL = "http://unative.test-server.example";
        // The not-logged-in answer can only come from the test server if onCreate puts the saved
        // custom address back over the one assigned just above.
        RuntimeEnvironment.getApplication().onCreate();
        // The reply may arrive on another thread, so it is held in an AtomicReference that waitFor
        // polls until it is set.
        final AtomicReference<HashMap> answer = new AtomicReference<>();
        LoginService.getInstance(context).getUserInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
            }

            @Override
            public void fail(HashMap map) {
                answer.set(map);
            }
        });
        waitFor(() -> answer.get() != null);
        // No login happened in this test, so the server's failure message is the proof that the
        // request reached it.
        assertEquals("请先登录", answer.get().get("msg"));
    }
}

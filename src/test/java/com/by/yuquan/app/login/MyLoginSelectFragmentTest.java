/*
 * Drives the login selection screen against the local test server. It covers the hidden panel of
 * other login ways, the agreement links, the agreement tick that gates phone and WeChat login, and
 * the phone dialog with a wrong and a right password. It also checks the launcher's profile name
 * after login and after logout. Helpers pace every tap with settle so click debouncing lets it
 * through, and they move the launcher through pause, stop and restart as a real screen switch
 * would.
 */
package com.by.yuquan.app.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyLoginSelectFragmentTest extends StubServerBase {

    private MyLoginSelectActivity activity;

    /**
     * settle comes first because a tap that follows the previous one within the click interval is
     * ignored.
     */
    private void tap(int id) throws Exception {
        settle();
        activity.findViewById(id).performClick();
    }

    /**
     * Fills the most recently shown dialog, which the phone-login row opened, with a fixed mobile
     * and the given password, then submits it.
     */
    private Dialog phoneLogin(String password) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.login_mobile)).setText("13800000001");
        ((EditText) dialog.findViewById(R.id.login_password)).setText(password);
        dialog.findViewById(R.id.login_submit).performClick();
        return dialog;
    }

    /** Taps the view on the launcher's profile page and starts the screen it asks for. */
    private Activity open(ActivityController<MainActivity> main, int id, Class<? extends Activity> screen) throws Exception {
        settle();
        main.get().findViewById(id).performClick();
        // The profile page only asks for the screen to start; the test checks the target class and
        // then builds that activity itself, with the launcher stopped behind it.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        main.pause().stop();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Brings the launcher back to the front and waits until its profile page shows the name. */
    private void comeBack(ActivityController<MainActivity> main, String name) throws Exception {
        // The name appears only after the launcher's resume work and any answer posted to the main
        // looper, so it is polled rather than read once.
        main.restart().resume();
        waitFor(() -> name.equals(((TextView) main.get().findViewById(R.id.userName)).getText().toString()));
    }

    @Test
    public void logsInByPhoneOnceTheAgreementIsTicked() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = (MyLoginSelectActivity) open(main, R.id.login_layout, MyLoginSelectActivity.class);
        View others = activity.findViewById(R.id.other_login_layout);
        // The other login ways stay GONE until the bottom bar is tapped.
        assertEquals(View.GONE, others.getVisibility());
        tap(R.id.ll_login_bottom);
        assertEquals(View.VISIBLE, others.getVisibility());

        tap(R.id.tv_yhxy);
        // The user agreement link starts its screen with type 2; the privacy link starts
        // AboutAgreementActivity with type 1.
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
        tap(R.id.tv_ysxy);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("1", privacy.getStringExtra("type"));

        // The agreement is ticked first; without the tick, the phone row only toasts, as the
        // second test shows.
        tap(R.id.tv_login_check);
        tap(R.id.rl_phone_login);
        phoneLogin("654321");
        // A wrong password shows the wrong-password toast and keeps the screen open.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        phoneLogin("123456");
        waitFor(activity::isFinishing);
        // A right password finishes the screen and stores the user map as JSON under USERINFO with
        // its invite code. The user info request then answers with code 200, which shows the token
        // was stored too.
        assertTrue(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")).contains("\"invite_code\":\"A1B2C3\""));
        assertEquals(call("/api/user/info", "").get("code").getAsInt(), 200);
        comeBack(main, "小明");

        // Logging out from the settings screen brings the profile back to its logged-out
        // placeholder name.
        open(main, R.id.settng, SettingMainActivity.class).findViewById(R.id.exit_login).performClick();
        comeBack(main, "点击登录");
    }

    @Test
    public void agreementGatesBothWaysAndWeixinNeedsItsApp() throws Exception {
        // Started on its own, without the launcher, since only the gating and the close button are
        // checked.
        activity = Robolectric.buildActivity(MyLoginSelectActivity.class).setup().get();
        tap(R.id.ll_login_bottom);
        for (int way : new int[]{R.id.rl_phone_login, R.id.rl_wx_login}) {
            ShadowToast.reset();
            tap(way);
            assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        }
        assertNull(ShadowDialog.getLatestDialog());

        // Two taps on the text turn the tick on and off again, so WeChat login is still refused.
        tap(R.id.tv_login_check);
        tap(R.id.tv_login_check);
        ShadowToast.reset();
        tap(R.id.rl_wx_login);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        // Ticking the checkbox itself also counts; the screen then passes the agreement gate and
        // asks for WeChat to be installed.
        tap(R.id.cb_login_check);
        tap(R.id.rl_wx_login);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // The close button finishes the screen.
        tap(R.id.iv_close);
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks the launcher's profile page against the local test server, both logged out and logged in.
 * Logged out, it shows placeholder amounts, sends each protected control to the login screen and
 * lists four menu rows with their targets. Logged in, it shows the server's earnings and user
 * data, copies the invite code and passes the earnings on to the profit screen. The last test
 * covers the name falling back first to the mobile and then to a placeholder.
 */
package com.by.yuquan.app.myselft;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.fans.v2.MyFansListFragment;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyselftFragmentTest extends StubServerBase {

    private Activity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps only after settle, so the click interval has passed, and returns the intent the
     * activity started, or null if none was started.
     */
    private Intent tap(int id) throws Exception {
        settle();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Asserts that the launch intent names MainActivity, so the tests cover the activity the app
     * actually opens first.
     */
    private Activity launch() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void loggedOutShowsPlaceholdersAndSendsToLogin() throws Exception {
        activity = launch();
        assertEquals("点击登录", text(R.id.userName));
        for (int id : new int[]{R.id.benyuyugu, R.id.shangyueyugu, R.id.shangyuejiesuan, R.id.jinriyugu}) {
            assertEquals("￥0.00", text(id));
        }
        // While no token is stored, each of these four controls leads to the login screen instead
        // of its own page.
        for (int id : new int[]{R.id.login_layout, R.id.user_logo, R.id.settng, R.id.zhifubaoProfits}) {
            assertEquals(MyLoginSelectActivity.class.getName(), tap(id).getComponent().getClassName());
        }
        ViewGroup menu = activity.findViewById(R.id.grounp);
        String[] titles = {"我的粉丝", "专属/团队粉丝", "我的订单", "关于我们"};
        String[] pages = {MyFansListFragment_v3.class.getName(), MyFansListFragment.class.getName(),
                MyOrderMainActivity.class.getName(), AboutFragment.class.getName()};
        assertEquals(titles.length, menu.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView row = menu.getChildAt(i).findViewById(R.id.item_title);
            assertEquals(titles[i], row.getText().toString());
            // Rows start their pages from the application. A row that shows a fragment names it in
            // the fragment extra for FragmentHostActivity, and the others name their own activity
            // class.
            row.performClick();
            Intent page = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals(pages[i], page.hasExtra("fragment") ? page.getStringExtra("fragment") : page.getComponent().getClassName());
        }
    }

    @Test
    public void loggedInShowsTheUserAndTheEarningsFromTheServer() throws Exception {
        // login stores the token and USERINFO before the launch, so the page starts logged in.
        login("13800000001");
        // The expected amounts are fetched from the server with type 1 before the launch, so the
        // test follows the server's data instead of fixed numbers.
        JsonObject earnings = call("/api/profit/info", "type=1").getAsJsonObject("data");
        activity = launch();
        // Each amount is shown with a ￥ prefix; the first one is awaited because it arrives by
        // request.
        waitFor(() -> ("￥" + earnings.get("thismonth_payment").getAsString()).equals(text(R.id.benyuyugu)));
        assertEquals("￥" + earnings.get("last_month_payment").getAsString(), text(R.id.shangyueyugu));
        assertEquals("￥" + earnings.get("last_month_Settlement").getAsString(), text(R.id.shangyuejiesuan));
        assertEquals("￥" + earnings.get("today_payment_share").getAsString(), text(R.id.jinriyugu));
        waitFor(() -> "小明".equals(text(R.id.userName)));
        assertEquals("A1B2C3", text(R.id.user_yqm));
        assertEquals("2", text(R.id.user_level));

        tap(R.id.fuzhi_img);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A1B2C3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        assertEquals(SettingMainActivity.class.getName(), tap(R.id.settng).getComponent().getClassName());
        Intent profit = tap(R.id.zhifubaoProfits);
        assertEquals(ProfitMainActivity.class.getName(), profit.getComponent().getClassName());
        // The profit screen receives the earnings as a HashMap extra under data, holding the same
        // thismonth_payment value.
        assertEquals(earnings.get("thismonth_payment").getAsString(), ((HashMap) profit.getSerializableExtra("data")).get("thismonth_payment"));
    }

    @Test
    public void nameFallsBackToMobileThenPlaceholder() throws Exception {
        login("13800000006");
        activity = launch();
        // For this user the name falls back to the mobile.
        waitFor(() -> "13800000006".equals(text(R.id.userName)));
        // Blanks the mobile of users[5] in the server's data. A fresh launch must then show the
        // placeholder name, while the invite code still shows.
        server.data().getAsJsonArray("users").get(5).getAsJsonObject().addProperty("mobile", "");
        activity = launch();
        waitFor(() -> "暂无昵称".equals(text(R.id.userName)));
        assertTrue(text(R.id.user_yqm).length() > 0);
    }
}

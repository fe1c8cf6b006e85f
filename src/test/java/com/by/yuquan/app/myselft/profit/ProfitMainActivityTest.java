/*
 * Robolectric tests for the profit pages ProfitMainActivity and ProfitMainActivity1, fed with
 * orders the tests write into the stub server. Each test logs in, replaces the server's orders
 * with an empty list and adds its own orders through order(). It then opens a page and waits for
 * the server figures to appear before reading TextViews by id. tap() switches platform tabs and
 * assertTicked() checks which tab's tick shows; the expected figures follow from the added orders
 * by platform, status and date.
 */
package com.by.yuquan.app.myselft.profit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity1;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.HashMap;

import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProfitMainActivityTest extends StubServerBase {

    private Activity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Appends an order to the stub's orders, with created_at as epoch millis in a string. The
     * checks below show that types 1, 2 and 3 feed the tb, jd and pdd figures, and that status "2"
     * orders are left out.
     */
    private void order(String uid, String type, String status, Calendar at, String commission) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("order_type", type);
        o.addProperty("status", status);
        o.addProperty("created_at", String.valueOf(at.getTimeInMillis()));
        o.addProperty("commission", commission);
        StubServer.list(server.data(), "orders").add(o);
    }

    /**
     * Idles the main looper before each click so the previous click's re-arm has run.
     */
    private void tap(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /**
     * Only the ticked platform's mark is VISIBLE; the other two are INVISIBLE, not GONE.
     */
    private void assertTicked(int ticked) {
        for (int id : new int[]{R.id.tb_checked, R.id.jd_checked, R.id.pdd_checked}) {
            assertEquals(id == ticked ? View.VISIBLE : View.INVISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void showsHandedThenServerFiguresPerPlatformExplainsAndOpensPages() throws Exception {
        login("13800000001");
        // Replacing orders with an empty array makes the three orders below the only ones on the
        // server.
        server.data().add("orders", new JsonArray());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        order("1", "1", "0", Calendar.getInstance(), "8.00");
        order("1", "2", "1", yesterday, "5.00");
        order("1", "3", "1", Calendar.getInstance(), "3.00");
        HashMap<String, String> handed = new HashMap<>();
        handed.put("credit3", "1.00");
        handed.put("tb_sum_price", "2.00");
        Intent intent = new Intent(context, ProfitMainActivity.class).putExtra("data", handed);
        // The server waits on its lock, so the page shows what it was handed before any answer.
        synchronized (server) {
            activity = Robolectric.buildActivity(ProfitMainActivity.class, intent).setup().get();
            assertEquals("1.00", text(R.id.credit3));
            assertEquals("2.00", text(R.id.tb_sum_price));
        }
        // credit3 changes from the handed 1.00 to 350.00 once the server answers.
        waitFor(() -> "350.00".equals(text(R.id.credit3)));
        assertEquals("我的收益", text(R.id.titleBar_title));
        int[] ids = {R.id.tb_sum_price, R.id.jd_sum_price, R.id.pdd_sum_price, R.id.sum_price, R.id.withdraw,
                R.id.unliquidated, R.id.today_payment, R.id.today_payment_share, R.id.yesterday_payment};
        // On the tb tab the totals are 8 + 5 + 3 = 16. The one paid order is the unsettled 8.00
        // and is today's single payment, and tb has nothing from yesterday.
        String[] values = {"8.00", "5.00", "3.00", "16.00", "100.00", "8.00", "1", "8.00", "0"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], text(ids[i]));
        }
        assertTicked(R.id.tb_checked);

        // The jd order was settled yesterday, so yesterday shows 1 order worth 5.00 and today
        // shows 0.
        tap(R.id.jd_layout);
        assertTicked(R.id.jd_checked);
        waitFor(() -> "5.00".equals(text(R.id.yesterday_share)));
        assertEquals("1", text(R.id.yesterday_payment));
        assertEquals("0", text(R.id.today_payment));
        // The pdd order is today's 3.00, and yesterday's share drops to 0.00.
        tap(R.id.pdd_layout);
        assertTicked(R.id.pdd_checked);
        waitFor(() -> "3.00".equals(text(R.id.today_payment_share)));
        assertEquals("0.00", text(R.id.yesterday_share));

        // Each of the seven remind icons opens a dialog with its own title and no cancel button;
        // submit is clicked to close it before the next one.
        String[] titles = {"可提现余额", "累计收益", "未结算", "本月结算", "上月结算", "上月预估", "今日/昨日"};
        int[] reminds = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < reminds.length; i++) {
            tap(reminds[i]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(titles[i], ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
            dialog.findViewById(R.id.dialog_submit).performClick();
        }

        // The withdraw button opens ExtractCashFragment in FragmentHostActivity, and the right
        // title text opens the profitDetail web page.
        tap(R.id.tixianBtn);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ExtractCashFragment.class.getName(), page.getStringExtra("fragment"));
        tap(R.id.right_text_layout);
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), page.getComponent().getClassName());
        assertEquals(serverUrl() + "/h5/profitDetail", page.getStringExtra("url"));
    }

    @Test
    public void figuresCountEachPlatformByDateAndStatusAndSkipInvalidOrders() throws Exception {
        login("13800000001");
        server.data().add("orders", new JsonArray());
        Calendar today = Calendar.getInstance();
        Calendar lastMonth = Calendar.getInstance();
        // Setting the first of the month and going back one day gives the last day of the previous
        // month, whatever today's date is.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.DATE, -1);
        order("1", "1", "0", today, "10.00");
        order("1", "1", "1", today, "4.00");
        order("1", "1", "2", today, "99.00");
        order("2", "1", "0", today, "7.00");
        order("1", "1", "1", lastMonth, "20.00");
        order("1", "1", "0", lastMonth, "6.00");
        order("1", "2", "0", today, "2.00");
        // ProfitMainActivity1 is opened without handed data, so only the server figures show.
        activity = Robolectric.buildActivity(ProfitMainActivity1.class).setup().get();
        waitFor(() -> "40.00".equals(text(R.id.tb_sum_price)));
        int[] ids = {R.id.today_payment, R.id.today_payment_share, R.id.thismonth_settlement,
                R.id.last_month_Settlement, R.id.last_month_payment, R.id.unliquidated, R.id.sum_price, R.id.jd_sum_price};
        // For tb, the invalid 99.00 and user 2's 7.00 are left out, so the total is 10 + 4 + 20 +
        // 6 = 40. Today has 2 orders worth 14.00, 4.00 was settled this month, 20.00 was settled
        // last month and last month's payments are 20 + 6 = 26.00.
        String[] tb = {"2", "14.00", "4.00", "20.00", "26.00", "18.00", "42.00", "2.00"};
        // unliquidated (10 + 6 + 2 = 18.00) and sum_price (40 + 2 = 42.00) cover all platforms, so
        // they stay the same on the jd tab, whose own figures come from its single paid order of
        // 2.00 today.
        String[] jd = {"1", "2.00", "0.00", "0.00", "0.00", "18.00", "42.00", "2.00"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(tb[i], text(ids[i]));
        }
        // This month's payment for type 1 is read straight from the API: 10 + 4 = 14.00.
        assertEquals("14.00", call("/api/profit/info", "type=1").getAsJsonObject("data").get("thismonth_payment").getAsString());

        tap(R.id.jd_layout);
        assertTicked(R.id.jd_checked);
        waitFor(() -> "2.00".equals(text(R.id.today_payment_share)));
        for (int i = 0; i < ids.length; i++) {
            assertEquals(jd[i], text(ids[i]));
        }
    }
}

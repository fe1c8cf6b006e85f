/*
 * Checks the withdrawal page against the local test server. It covers the balances and account
 * loaded for a logged-in user, the take-all shortcut, and a valid withdrawal that moves money from
 * available to pending. It also checks the links into H5 pages and the refusal of bad amounts,
 * which leaves the server's withdrawal list unchanged.
 */
package com.by.yuquan.app.myselft.extract;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ExtractCashFragmentTest extends StubServerBase {

    private Activity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Types the amount and taps submit after settle, so the click interval does not swallow the
     * tap.
     */
    private void submit(String amount) throws Exception {
        ((EditText) activity.findViewById(R.id.tixian_edt)).setText(amount);
        settle();
        activity.findViewById(R.id.submit).performClick();
    }

    private int withdrawals() {
        return server.data().getAsJsonArray("withdrawals").size();
    }

    @Test
    public void loadsTheStateAndWithdrawsAValidAmount() throws Exception {
        login("13800000001");
        activity = host(ExtractCashFragment.class);
        waitFor(() -> "350.00".equals(text(R.id.ketixian)));
        assertEquals("500.00", text(R.id.jifenbaoNum));
        assertEquals("50.00", text(R.id.tixianzhong));
        assertEquals("13800000001", text(R.id.zhanghao));
        assertEquals("支付宝", text(R.id.zhifuName));
        assertEquals("每次提现不少于1元，1-3个工作日到账。", text(R.id.tixian_guize));

        activity.findViewById(R.id.tiquAll_layout).performClick();
        // Take-all copies the whole available amount, 350.00, into the input.
        assertEquals("350.00", text(R.id.tixian_edt));

        // 120 moves from available to pending: 350.00 − 120 = 230.00 and 50.00 + 120 = 170.00.
        submit("120");
        waitFor(() -> "230.00".equals(text(R.id.ketixian)));
        assertEquals("170.00", text(R.id.tixianzhong));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        int[] buttons = {R.id.right_text_layout, R.id.changedZhiFuType, R.id.zhifu_layout};
        String[] routes = {"withdrawRecord", "bindAlipay", "bindAlipay"};
        for (int i = 0; i < buttons.length; i++) {
            settle();
            activity.findViewById(buttons[i]).performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(AutoWebViewActivity1.class.getName(), page.getComponent().getClassName());
            // Each page opens AutoWebViewActivity1 at the H5 base, which StubServerBase sets to
            // the server address plus /h5, followed by the route.
            assertEquals(serverUrl() + "/h5/" + routes[i], page.getStringExtra("url"));
        }
    }

    @Test
    public void refusesEmptyNonNumberAndTooLargeAmounts() throws Exception {
        login("13800000001");
        activity = host(ExtractCashFragment.class);
        waitFor(() -> "350.00".equals(text(R.id.ketixian)));
        // An empty amount, a non-number and an amount 0.01 over the available 350.00, each paired
        // by index with its toast.
        String[] amounts = {"", "12a", "350.01"};
        String[] toasts = {"请输入提现金额", "请输入正确的金额", "超出可提现金额"};
        for (int i = 0; i < amounts.length; i++) {
            submit(amounts[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        settle();
        // The list still holds its 2 entries, so none of the refused amounts reached the server.
        assertEquals(2, withdrawals());
    }
}

/*
 * Checks the fan pages against the local test server. It covers the two-tab fan list with its
 * counts, rows and links, the tab titles that EventBus messages rewrite, and the fan detail screen
 * with its copy buttons. It also covers the refusal of details for users outside one's team, and
 * the fan search with its sort layouts and popup options. Taps are paced with settle so they clear
 * the click interval, and the class settles again after each test.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bumptech.glide.request.Request;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import stubs.StubServer;
import stubs.UserApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFansListFragmentTest extends StubServerBase {

    /**
     * The list fragment under test, set by open and used by the list tests and their helpers.
     */
    private MyFansListFragment f;

    /** Lets ButterKnife's debouncing re-arm before the next test. */
    @After
    public void rearm() throws Exception {
        settle();
    }

    /**
     * Hosts the list in FragmentHostActivity by class name, then takes the fragment back out of
     * its container so its views can be reached directly.
     */
    private void open() {
        Intent intent = new Intent(context, FragmentHostActivity.class).putExtra("fragment", MyFansListFragment.class.getName());
        f = (MyFansListFragment) Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Joins both tab titles with one space, the form the assertions compare against.
     */
    private String titles() {
        return f.stlTabLayout.getTitleView(0).getText() + " " + f.stlTabLayout.getTitleView(1).getText();
    }

    private Intent tap(View view) throws Exception {
        settle();
        view.performClick();
        return shadowOf(f.getActivity()).getNextStartedActivity();
    }

    @Test
    public void tabsListTheFansAndOpenDetailsSearchAndInviter() throws Exception {
        login("13800000001");
        open();
        // The titles carry counts from the server's answer, so they are awaited; this user has
        // three fans in each tab.
        waitFor(() -> titles().equals("专属粉丝（3） 团队粉丝（3）"));
        assertEquals("3", f.tvMyFansNum.getText().toString());
        // Glide keeps its Request in the view's tag, so a Request there shows that an avatar load
        // was started.
        assertTrue(f.rivUserImg.getTag() instanceof Request);
        f.stlTabLayout.getTitleView(1).performClick();
        assertTrue(f.stlTabLayout.getTitleView(1).isSelected());
        RecyclerView team = (RecyclerView) f.vpViewPager.getChildAt(1);
        assertEquals(3, ((RecyclerView) f.vpViewPager.getChildAt(0)).getAdapter().getItemCount());
        assertEquals(3, team.getAdapter().getItemCount());
        // The first team row opens the details for uid 7; the inviter link below opens uid 8.
        assertEquals(7, tap(team.getChildAt(0)).getIntExtra("uid", 0));
        assertEquals(SearchFansActivity.class.getName(), tap(f.searchEdit).getComponent().getClassName());
        Intent inviter = tap(f.tvLookInviter);
        assertEquals(MyFanDetailActivity.class.getName(), inviter.getComponent().getClassName());
        assertEquals(8, inviter.getIntExtra("uid", 0));
        f.titleBarBack.performClick();
        assertTrue(f.getActivity().isFinishing());
    }

    @Test
    public void eventCodesUpdateTheTabTitles() throws Exception {
        // No login here, so the titles change only through the posted messages.
        open();
        HashMap data = new HashMap();
        data.put("team1Count", "12");
        // Code 84 sets the first tab from team1Count. Code 85 without team3Count leaves the second
        // title bare, and with team3Count adds its count.
        post(84, data);
        post(85, data);
        assertEquals("专属粉丝（12） 团队粉丝", titles());
        data.put("team3Count", "5");
        post(85, data);
        assertEquals("专属粉丝（12） 团队粉丝（5）", titles());
        HashMap userInfo = new HashMap();
        userInfo.put("referrer", "0");
        data.put("userInfo", userInfo);
        data.put("team1Count", "4");
        // Code 70 carries userInfo and team1Count. It sets the first tab and the fan number, and a
        // referrer of "0" makes the inviter link toast instead of starting a screen.
        post(70, data);
        assertEquals("专属粉丝（4） 团队粉丝（5）", titles());
        assertEquals("4", f.tvMyFansNum.getText().toString());
        assertNull(tap(f.tvLookInviter));
        assertEquals("无邀请人", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Messages travel through the default EventBus, with the code in what and the map in obj.
     */
    private static void post(int what, HashMap data) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = data;
        EventBus.getDefault().post(message);
    }

    @Test
    public void fanDetailsShowTheFanAndCopyHisValues() throws Exception {
        login("13800000001");
        // An order for uid 3 dated one month back should appear as last month's estimate of 2.25;
        // the cumulative figure is awaited as a sign that the detail answer arrived.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        JsonObject order = new JsonObject();
        order.addProperty("uid", "3");
        order.addProperty("commission", "2.25");
        order.addProperty("created_at", String.valueOf(lastMonth.getTimeInMillis()));
        StubServer.list(server.data(), "orders").add(order);
        // Without wx_number the WeChat field shows its not-filled placeholder, and copying it only
        // toasts that placeholder and leaves the clipboard empty.
        UserApi.findBy(server.data(), "id", "3").remove("wx_number");
        MyFanDetailActivity a = Robolectric.buildActivity(MyFanDetailActivity.class, new Intent(context, MyFanDetailActivity.class).putExtra("uid", 3)).setup().get();
        waitFor(() -> a.tvCumulativeEstimateProfit.getText().toString().equals("11.05"));
        assertEquals("阿强(UID:3)13800000003G7H8J9未填写2.25", "" + a.tvUserName.getText() + a.tvUserId.getText()
                + a.tvPhoneNumValue.getText() + a.tvInviteIdValue.getText() + a.tvWxNumValue.getText() + a.tvLastMonthEstimateProfit.getText());
        // The expected time is formatted with the same DateUtils pattern as the screen, so both
        // agree whatever the default time zone.
        assertEquals("注册时间：" + DateUtils.longToString(1551398400000L, DateUtils.DATE_TO_STRING_DETAIAL_PATTERN), a.tvRegisterTime.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.tv_copyInviteId}) {
            settle();
            a.findViewById(id).performClick();
            // Each tap appends the latest toast and the clipboard text, or nothing when the
            // clipboard is empty.
            shown.append(ShadowToast.getTextOfLatestToast()).append(clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText() : "").append(' ');
        }
        assertEquals("未填写 复制成功13800000003 复制成功G7H8J9 ", shown.toString());
        settle();
        a.findViewById(R.id.iv_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aStrangersDetailsAreRefused() throws Exception {
        // Logged in as the second user, uids 5 and 1 are answered, while 3 and 8 are refused with
        // the server's message.
        login("13800000002");
        StringBuilder answers = new StringBuilder();
        for (int uid : new int[]{5, 1, 3, 8}) {
            AtomicReference<String> answer = new AtomicReference<>();
            MySelfService.getInstance(context).userTeamInfo(uid, new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap map) {
                    answer.set("ok");
                }

                @Override
                public void fail(HashMap map) {
                    answer.set(String.valueOf(map.get("msg")));
                }
            });
            // The callback can arrive later through the main looper, so the looper is run until
            // the answer has been set.
            waitFor(() -> answer.get() != null);
            answers.append(answer.get()).append(' ');
        }
        assertEquals("ok ok 无权查看该用户 无权查看该用户 ", answers.toString());
    }

    @Test
    public void fanSearchFindsByMobileInTheOrderEachSortAsks() throws Exception {
        login("13800000001");
        SearchFansActivity a = Robolectric.buildActivity(SearchFansActivity.class).setup().get();
        EditText box = a.findViewById(R.id.search_edit);
        // With an empty box, the search only toasts a request for a mobile and the list stays
        // empty.
        step(a, R.id.search_btn, -1, "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        box.setText("13800000005");
        step(a, R.id.search_btn, -1, "5");
        box.setText("1380000000");
        // The prefix 1380000000 matches fans 2 to 7, shown in the server's default order 2, 7, 3,
        // 4, 5, 6.
        step(a, R.id.search_btn, -1, "273456");
        // Tapping the same sort layout again gives a different order each time, as the expected
        // ids show.
        step(a, R.id.search_result_zongzhuan_layout, -1, "234567");
        step(a, R.id.search_result_zongzhuan_layout, -1, "456723");
        step(a, R.id.search_result_ddsl_layout, -1, "273456");
        step(a, R.id.search_result_ddsl_layout, -1, "345627");
        // The zh and yhdj layouts open a popup, and the option index picks the order.
        step(a, R.id.search_result_zh_layout, 1, "765432");
        step(a, R.id.search_result_zh_layout, 2, "234567");
        step(a, R.id.search_result_yhdj_layout, 2, "23");
        step(a, R.id.search_result_yhdj_layout, 1, "4567");
    }

    /** Taps the view (and the popup's option when not -1), then waits for the fans by id. */
    private void step(SearchFansActivity a, int id, int option, String ids) throws Exception {
        settle();
        a.findViewById(id).performClick();
        if (option >= 0) {
            ((ViewGroup) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_options)).getChildAt(option).performClick();
        }
        // Ids are joined without separators, so "273456" means fans 2, 7, 3, 4, 5 and 6 in that
        // order; the adapter's data is polled until it matches.
        waitFor(() -> {
            StringBuilder shown = new StringBuilder();
            for (HashMap fan : ((ExclusiveTeamFansFragment.FansAdapter) ((RecyclerView) a.findViewById(R.id.search_list)).getAdapter()).data) {
                shown.append(fan.get("id"));
            }
            return shown.toString().equals(ids);
        });
    }
}

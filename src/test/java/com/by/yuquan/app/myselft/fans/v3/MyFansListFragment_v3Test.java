/*
 * Robolectric tests for the v3 fans list fragment and the fans sort bar, run against the stub
 * server from StubServerBase. The first test hosts the fragment in FragmentHostActivity and drives
 * it through two helpers. tap() clicks a view and waits until the adapter's ids, joined by ids(),
 * equal an expected string. pull() fires the refresh listener. Each step depends on state left by
 * the one before it, including the search box text and the changes made to server.data(). The
 * second test clicks through the sort bar in SearchFansActivity and records the arrow backgrounds
 * and the callbacks the bar reports.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.fans.v2.SearchFansActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubs.StubServer;
import stubs.UserApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MyFansListFragment_v3Test extends StubServerBase {

    /**
     * Fragment under test, set only by the first test and read by ids(), tap() and pull(); the
     * sort-bar test never sets it.
     */
    private MyFansListFragment_v3 f;

    @After
    public void rearm() throws Exception {
        settle();
    }

    /**
     * Joins the id of each adapter row in order, so rows 7,6,5,4,3,2 read as "765432" and an empty
     * list reads as ""; every list check in the first test compares against such a string.
     */
    private String ids() {
        StringBuilder ids = new StringBuilder();
        for (HashMap fan : f.adapter.data) {
            ids.append(fan.get("id"));
        }
        return ids.toString();
    }

    /**
     * Clicks the view with this id inside the fragment and waits for the ids to become expected.
     * It then returns the next activity the host started, or null when the click started none,
     * which the last referrer check relies on.
     */
    private Intent tap(int id, String expected) throws Exception {
        settle();
        f.getView().findViewById(id).performClick();
        waitFor(() -> ids().equals(expected));
        return shadowOf(f.getActivity()).getNextStartedActivity();
    }

    /**
     * Takes the private mListener out of SwipeRefreshLayout by reflection and calls its onRefresh,
     * so the fragment reloads as it would after a real pull.
     */
    private void pull(String expected) throws Exception {
        // The pull itself ends in an animation that Robolectric doesn't draw; its listener is what runs.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(f.swiperefreshlayout)).onRefresh();
        waitFor(() -> ids().equals(expected));
    }

    @Test
    public void countsFiltersSearchReferrerRefreshAndNoData() throws Exception {
        // This account's fans are ids 7 to 2: three direct (4, 3, 2) and three indirect (7, 6, 5),
        // which gives the title counts 6, 3 and 3.
        login("13800000001");
        // FragmentHostActivity picks the fragment from the class name passed in the "fragment"
        // extra.
        Intent intent = new Intent(context, FragmentHostActivity.class).putExtra("fragment", MyFansListFragment_v3.class.getName());
        f = (MyFansListFragment_v3) Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> ids().equals("765432"));
        assertEquals("我的粉丝 6 3 3", f.titleBar_title.getText() + " " + f.myfans_all.getText() + " " + f.myfans_zhitui.getText() + " " + f.myfans_jiantui.getText());
        // The direct filter leaves 4, 3, 2 and the indirect filter leaves 7, 6, 5; the all button
        // brings back all six.
        tap(R.id.zhishu_fans_layout, "432");
        tap(R.id.jiantui_fans_layout, "765");
        tap(R.id.all_fan, "765432");
        // Searching with an empty box only shows a toast and leaves the list as it was.
        tap(R.id.seach_fans_btn, "765432");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        f.search_value_edt.setText("13800000006");
        tap(R.id.seach_fans_btn, "6");
        f.search_value_edt.setText("13800000009");
        // A number no fan has empties the list and shows the no-data layout.
        tap(R.id.seach_fans_btn, "");
        assertEquals(View.VISIBLE, f.nodataLayout.getVisibility());

        // Adds user 9 as a copy of fan 4 with a new id and mobile, so the number that just found
        // nothing now matches a fan.
        JsonObject newFan = UserApi.findBy(server.data(), "id", "4").deepCopy();
        newFan.addProperty("id", "9");
        newFan.addProperty("mobile", "13800000009");
        StubServer.list(server.data(), "users").add(newFan);
        // The refresh keeps the search text, so the reloaded list holds only fan 9, and the total
        // rises from 6 to 7.
        pull("9");
        assertEquals(View.GONE, f.nodataLayout.getVisibility());
        assertEquals("7", f.myfans_all.getText().toString());

        // The referrer row starts an activity whose uid extra is 8.
        assertEquals(8, tap(R.id.look_myreferrer_layout, "9").getIntExtra("uid", 0));
        // A referrer of "0" on user 1 counts as none: after the refresh the tap starts nothing and
        // shows the toast 无邀请人.
        UserApi.findBy(server.data(), "id", "1").addProperty("referrer", "0");
        pull("9");
        assertNull(tap(R.id.look_myreferrer_layout, "9"));
        assertEquals("无邀请人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sortBarTogglesSwitchDirectionAndLightTheirArrows() throws Exception {
        // The sort bar is taken from SearchFansActivity, so f stays unset in this test.
        SearchFansActivity a = Robolectric.buildActivity(SearchFansActivity.class).setup().get();
        SearchFansViewFragment bar = (SearchFansViewFragment) a.getSupportFragmentManager().findFragmentById(R.id.sort_bar);
        List<String> sent = new ArrayList<>();
        bar.setOnsortClickLister((father, postion) -> sent.add(father + "/" + postion));
        View[] arrows = {bar.yongjin_1, bar.yongjin_2, bar.xiaoliang_1, bar.xiaoliang_2, bar.yhdj_1};
        View[] taps = {bar.search_result_zongzhuan_layout, bar.search_result_zongzhuan_layout, bar.search_result_ddsl_layout,
                bar.search_result_ddsl_layout, bar.search_result_zongzhuan_layout, bar.search_result_yhdj_layout};
        // After each tap the five arrows are written as ^ (orange up), v (orange down) or - (any
        // other background), one group per tap.
        StringBuilder lit = new StringBuilder();
        for (View view : taps) {
            settle();
            view.performClick();
            for (View arrow : arrows) {
                int res = shadowOf(arrow.getBackground()).getCreatedFromResId();
                lit.append(res == R.mipmap.searchresultctrl_uporange ? '^' : res == R.mipmap.searchresultctrl_downorange ? 'v' : '-');
            }
            lit.append(' ');
        }
        // The first zongzhuan tap sorts down (yongjin_2) and the second sorts up (yongjin_1). ddsl
        // does the same with xiaoliang_2 and then xiaoliang_1. Going back to zongzhuan starts at
        // down again and clears xiaoliang. yhdj lights yhdj_1 down and leaves yongjin_2 lit.
        assertEquals("-v--- ^---- ---v- --^-- -v--- -v--v ", lit.toString());
        // Six taps give only five callbacks, because the yhdj tap opens a popup instead of
        // reporting.
        assertEquals("[2/1, 2/2, 3/3, 3/4, 2/1]", sent.toString());
        // After the sequence, search_result_yjbl_txt ends in 0xFFD92121 and search_result_ddsl_txt
        // in 0xFF666666.
        assertEquals(0xFFD92121, bar.search_result_yjbl_txt.getCurrentTextColor());
        assertEquals(0xFF666666, bar.search_result_ddsl_txt.getCurrentTextColor());
        // Picking the popup's fourth option reports "4/3" as the sixth entry and turns yhdj_1 to
        // the orange up arrow.
        ViewGroup options = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_options);
        options.getChildAt(3).performClick();
        assertEquals(R.mipmap.searchresultctrl_uporange, shadowOf(bar.yhdj_1.getBackground()).getCreatedFromResId());
        assertEquals("4/3", sent.get(5));
    }
}

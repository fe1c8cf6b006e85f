/*
 * Robolectric tests for the order menu and order pages of MyOrderMainActivity, checked against the
 * orders held by the stub server. openMenu() and openOrderPage() log in and open the activity
 * without or with the notmenu extra. rows() renders each list row as "title status", and
 * expected() builds the same strings from server.data(), so list contents are compared as whole
 * lists. The team-order tests reach the shop-type filter popup through openTeamOrders() and
 * shopTypes(), and the order types must be loaded before that filter is used.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyOrderMainActivityTest extends StubServerBase {

    /**
     * User ids of the logged-in account's team, used to pick team orders out of the stub data.
     */
    static final List<String> TEAM = Arrays.asList("2", "3", "4", "5", "6", "7");

    MyOrderMainActivity activity;

    /** Runs ButterKnife's re-arming of taps, which would else stay off for the tests after. */
    @After
    public void rearmTaps() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the order page directly: with notmenu=true the container holds a MyOrderMainFragment.
     * ORDER_TYPES is cleared first so that openTeamOrders() can wait for this activity to load it
     * again.
     */
    MyOrderMainFragment openOrderPage() throws Exception {
        login("13800000001");
        MyOrderMainActivity.ORDER_TYPES = null; // not loaded yet: the static outlives earlier tests
        activity = Robolectric.buildActivity(MyOrderMainActivity.class,
                new Intent().putExtra("notmenu", true)).setup().get();
        return (MyOrderMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.myorder_container);
    }

    /** Each row of the list as "title status", through the list's own adapter. */
    static List<String> rows(OrderListFragment list) {
        List<String> rows = new ArrayList<>();
        RecyclerView view = list.getView().findViewById(R.id.order_list);
        RecyclerView.Adapter adapter = view.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position, so every item is read,
            // including rows not on screen; view type 0 is used for all of them.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(view, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(text(holder.itemView, R.id.order_title) + " " + text(holder.itemView, R.id.order_status));
        }
        return rows;
    }

    /** The stand-in's orders that match, newest first, as rows(). */
    List<String> expected(Predicate<JsonObject> match) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            if (match.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        // created_at is compared as a string, with b before a, which puts the newest first.
        found.sort((a, b) -> f(b, "created_at").compareTo(f(a, "created_at")));
        List<String> rows = new ArrayList<>();
        for (JsonObject o : found) {
            String s = f(o, "status");
            // Status "1" shows as 已结算, "0" as 已付款, and any other value as 已失效.
            rows.add(f(o, "title") + " " + ("1".equals(s) ? "已结算" : "0".equals(s) ? "已付款" : "已失效"));
        }
        return rows;
    }

    static String f(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Formats the epoch millis in created_at as yyyy-MM-dd in the JVM's default time zone.
     */
    static String day(JsonObject order) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(order.get("created_at").getAsLong()));
    }

    static OrderListFragment tab(ViewPager pager, int position) {
        return (OrderListFragment) ((ViewPagerStateAdapter) pager.getAdapter()).getItem(position);
    }

    /**
     * Without the notmenu extra the container holds a MyOrderMenuFragment, and the wait covers it
     * arriving after setup.
     */
    MyOrderMenuFragment openMenu() throws Exception {
        login("13800000001");
        activity = Robolectric.buildActivity(MyOrderMainActivity.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.myorder_container) != null);
        return (MyOrderMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.myorder_container);
    }

    Intent tap(View row) throws Exception {
        settle();
        row.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuRowsOpenTheWebPagesOrTheOrderPage() throws Exception {
        MyOrderMenuFragment menu = openMenu();
        assertEquals("订单类型", text(menu.getView(), R.id.titleBar_title));
        assertEquals("淘客订单", menu.taokeName.getText().toString());
        assertEquals("商城订单", menu.shangchengName.getText().toString());
        assertEquals("本地订单", menu.otoName.getText().toString());

        // The mall and local rows open AutoWebViewActivity1 on the server's h5 pages. The taoke
        // row reopens this activity with notmenu=true, which is the order page.
        Intent web = tap(menu.shangcheng_layout);
        assertEquals(AutoWebViewActivity1.class.getName(), web.getComponent().getClassName());
        assertEquals(serverUrl() + "/h5/mallOrder", web.getStringExtra("url"));
        assertEquals(serverUrl() + "/h5/localOrder", tap(menu.oto_layout).getStringExtra("url"));
        Intent page = tap(menu.taoke_layout);
        assertEquals(MyOrderMainActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getBooleanExtra("notmenu", false));

        menu.getView().findViewById(R.id.titleBar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyTheTypesTheServerSendsShowARow() throws Exception {
        // Dropping the second menu entry hides the shangcheng row, and xingyongka_layout stays
        // gone.
        server.data().getAsJsonArray("order_menu").remove(1);
        MyOrderMenuFragment menu = openMenu();
        assertEquals(View.VISIBLE, menu.taoke_layout.getVisibility());
        assertEquals(View.GONE, menu.shangcheng_layout.getVisibility());
        assertEquals(View.VISIBLE, menu.oto_layout.getVisibility());
        assertEquals(View.GONE, menu.xingyongka_layout.getVisibility());
    }

    @Test
    public void orderPageListsMyOrdersAndOneDaysOrdersOfTheCurrentTab() throws Exception {
        MyOrderMainFragment page = openOrderPage();
        assertEquals("我的订单", page.myorder_top_tablayout.getTitleView(0).getText().toString());
        assertEquals("团队订单", page.myorder_top_tablayout.getTitleView(1).getText().toString());
        OrderListFragment mine = tab(page.myorder_top_viewpager, 0);
        List<String> all = expected(o -> f(o, "uid").equals("1"));
        // The first load shows the newest 10 of user 1's orders; scrolling far down loads the
        // rest.
        waitFor(() -> rows(mine).equals(all.subList(0, 10)));
        ((RecyclerView) mine.getView().findViewById(R.id.order_list)).scrollBy(0, 100000);
        waitFor(() -> rows(mine).equals(all));

        // Each click toggles the date panel: open, close, then open again; picking a day closes
        // it.
        View calendarButton = page.getView().findViewById(R.id.timeSearch_layout);
        calendarButton.performClick();
        assertEquals(View.VISIBLE, page.selectDate_layout.getVisibility());
        settle();
        calendarButton.performClick();
        assertEquals(View.GONE, page.selectDate_layout.getVisibility());
        settle();
        calendarButton.performClick();
        // The month is zero-based, so (2019, 4, 11) filters to 2019-05-11.
        page.onSelectedDayChange(page.selectDate, 2019, 4, 11);
        assertEquals(View.GONE, page.selectDate_layout.getVisibility());
        waitFor(() -> rows(mine).equals(expected(o -> f(o, "uid").equals("1") && day(o).equals("2019-05-11"))));

        page.myorder_top_tablayout.getTitleView(1).performClick();
        settle();
        // The team tab holds its own pager, and that pager's first tab lists every order of the
        // TEAM members.
        OrderListFragment teamAll = tab(((MyTeamOrderFragment) ((ViewPagerStateAdapter) page.myorder_top_viewpager.getAdapter()).getItem(1)).myteamorder_viewpager, 0);
        waitFor(() -> rows(teamAll).equals(expected(o -> TEAM.contains(f(o, "uid")))));
        // A day picked while the team tab is current filters that tab's list; afterwards the first
        // tab is checked to hold 4 rows.
        page.onSelectedDayChange(page.selectDate, 2019, 4, 10);
        waitFor(() -> rows(teamAll).equals(expected(o -> TEAM.contains(f(o, "uid")) && day(o).equals("2019-05-10"))));
        assertEquals(4, rows(mine).size());

        // The search row opens the orderSearch web page, and back finishes the activity.
        page.getView().findViewById(R.id.sousou_layout).performClick();
        assertEquals(serverUrl() + "/h5/orderSearch", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        page.titleBar_back.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Waits for ORDER_TYPES to be loaded before switching to the team tab, so the filter popup has
     * its types.
     */
    MyTeamOrderFragment openTeamOrders() throws Exception {
        MyOrderMainFragment page = openOrderPage();
        waitFor(() -> MyOrderMainActivity.ORDER_TYPES != null);
        page.myorder_top_tablayout.getTitleView(1).performClick();
        settle();
        return (MyTeamOrderFragment) ((ViewPagerStateAdapter) page.myorder_top_viewpager.getAdapter()).getItem(1);
    }

    /** Taps the filter and returns the popup's shop type rows. */
    static RecyclerView shopTypes(MyTeamOrderFragment team) throws Exception {
        team.shaixuan_layout.performClick();
        // Idling the main looper lets the popup show before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup().isShowing());
        return popup().getContentView().findViewById(R.id.oredtype_listview);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The row must already be laid out, because findViewHolderForAdapterPosition returns null
     * otherwise.
     */
    static String shopType(RecyclerView types, int position) {
        return text(types.findViewHolderForAdapterPosition(position).itemView, R.id.tv_shop_type);
    }

    @Test
    public void teamTabsListTheirStatusAndThePickedShopTypeReloadsEveryTab() throws Exception {
        MyTeamOrderFragment team = openTeamOrders();
        // The tab titles map to statuses: all, "1" settled, "0" paid and "2" invalid.
        String[] titles = {"全部", "已结算", "已付款", "已失效"};
        String[] statuses = {"all", "1", "0", "2"};
        for (int i = 0; i < 4; i++) {
            String status = statuses[i];
            assertEquals(titles[i], team.myteamorder_tablayout.getTitleView(i).getText().toString());
            team.myteamorder_tablayout.getTitleView(i).performClick();
            OrderListFragment tab = tab(team.myteamorder_viewpager, i);
            // The tab's view can be null until the pager creates it, so the wait checks that
            // first.
            waitFor(() -> tab.getView() != null && rows(tab).equals(expected(o -> TEAM.contains(f(o, "uid"))
                    && ("all".equals(status) || status.equals(f(o, "status"))))));
        }

        settle();
        RecyclerView types = shopTypes(team);
        assertEquals(Arrays.asList("淘宝/天猫", "京东", "拼多多"), Arrays.asList(shopType(types, 0), shopType(types, 1), shopType(types, 2)));
        // Picking position 1 (京东) closes the popup and reloads every tab with order_type "2" only;
        // the tabs are then walked from 3 back to 0.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup().isShowing());
        for (int i = 3; i >= 0; i--) {
            String status = statuses[i];
            team.myteamorder_tablayout.getTitleView(i).performClick();
            OrderListFragment tab = tab(team.myteamorder_viewpager, i);
            waitFor(() -> tab.getView() != null && rows(tab).equals(expected(o -> TEAM.contains(f(o, "uid"))
                    && f(o, "order_type").equals("2") && ("all".equals(status) || status.equals(f(o, "status"))))));
            // The team has no invalid JD order.
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, tab.getView().findViewById(R.id.nodata_text).getVisibility());
        }

        settle();
        types = shopTypes(team);
        // When the popup opens again, the picked row is coloured 0xFFFF5847 and the others
        // 0xFF333333.
        assertEquals(0xFFFF5847, ((TextView) types.findViewHolderForAdapterPosition(1).itemView).getCurrentTextColor());
        assertEquals(0xFF333333, ((TextView) types.findViewHolderForAdapterPosition(0).itemView).getCurrentTextColor());
    }

    @Test
    public void withoutTypesFromTheServerTheFilterOffersTheThreeShops() throws Exception {
        // An empty order_types list makes the filter fall back to three built-in names, whose
        // first name differs from the server's 淘宝/天猫.
        server.data().add("order_types", new JsonArray());
        RecyclerView types = shopTypes(openTeamOrders());
        assertEquals(Arrays.asList("天猫", "京东", "拼多多"), Arrays.asList(shopType(types, 0), shopType(types, 1), shopType(types, 2)));
    }
}

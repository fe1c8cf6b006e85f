/*
 * Checks that the three queue rows of the share page add goods to the server's auto_send list. The
 * paidui row adds at the end, the chadui row adds at the front, and the pyq row uses a separate
 * channel. Each tap is confirmed by a toast giving the new position, and the stored order is then
 * read back per channel.
 */
package com.by.yuquan.app.shopinfo;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.StubServer;

import static org.junit.Assert.assertEquals;

public class ShareActivityV3_2Test extends StubServerBase {

    /**
     * Settles, clicks the row, then waits until the latest toast equals the expected text, because
     * the queue reply arrives after the click returns.
     */
    private void send(ShareActivityV3_2 page, int row, String toast) throws Exception {
        settle();
        page.findViewById(row).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The goods of user 1's entries of the channel, in the queue's order. */
    private List<String> queue(String channel) {
        List<String> goods = new ArrayList<>();
        // Walks the server's auto_send list in stored order and keeps the goods ids of user 1 in
        // the given channel.
        for (JsonElement e : StubServer.list(server.data(), "auto_send")) {
            JsonObject q = e.getAsJsonObject();
            if (StubServer.str(q, "user_id").equals("1") && StubServer.str(q, "channel").equals(channel)) {
                goods.add(StubServer.str(q, "goods_id"));
            }
        }
        return goods;
    }

    @Test
    public void queuesTheGoodsAtTheEndAtTheFrontOrForMoments() throws Exception {
        login("13800000001");
        ShareActivityV3_2 towel = ShareActivity_2Test.open(server, ShareActivityV3_2.class, "101");
        ShareActivityV3_2 cup = ShareActivity_2Test.open(server, ShareActivityV3_2.class, "102");
        assertEquals("加厚纯棉毛巾三条装", towel.title.getText().toString());

        // Trace: towel joins the group queue at 1 and cup at 2; cup then jumps to 1; towel joins
        // the separate pyq queue at 1; towel joins the group again at 4, which leaves the group as
        // 102, 101, 102, 101.
        send(towel, R.id.auto_send_paidui_layout, "已加入发单队列，当前排在第1位");
        send(cup, R.id.auto_send_paidui_layout, "已加入发单队列，当前排在第2位");
        send(cup, R.id.auto_send_chadui_layout, "已插队，当前排在第1位");
        send(towel, R.id.auto_send_pyq_layout, "已加入朋友圈发单队列，当前排在第1位");
        send(towel, R.id.auto_send_paidui_layout, "已加入发单队列，当前排在第4位");

        assertEquals(Arrays.asList("102", "101", "102", "101"), queue("group"));
        assertEquals(Arrays.asList("101"), queue("pyq"));
    }
}

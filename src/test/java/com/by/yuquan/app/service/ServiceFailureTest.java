/*
 * Checks both failure paths of the services' listener: a server reply with a non-success code, and
 * a server that cannot be reached. Each must reach fail with a msg in the map. One shared recorder
 * writes "success" or "fail " plus the msg into an AtomicReference that both tests poll.
 */
package com.by.yuquan.app.service;

import com.by.yuquan.app.StubServerBase;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

public class ServiceFailureTest extends StubServerBase {

    private final AtomicReference<String> outcome = new AtomicReference<>();

    private final OnLoadListener<HashMap> recorder = new OnLoadListener<HashMap>() {
        @Override
        public void success(HashMap map) {
            outcome.set("success");
        }

        @Override
        public void fail(HashMap map) {
            // Prefixing the msg lets one string show both which callback ran and what it carried.
            outcome.set("fail " + map.get("msg"));
        }
    };

    @Test
    public void nonSuccessCodeGoesToFail() throws Exception {
        LoginService.getInstance(context).getUserInfo(recorder);
        waitFor(() -> outcome.get() != null);
        assertEquals("fail 请先登录", outcome.get());
    }

    @Test
    public void unreachableServerGoesToFail() throws Exception {
        // Stopping the server before the call makes the connection itself fail, so the message
        // cannot come from any server reply.
        server.stop();
        MySelfService.getInstance(context).changeUserInfo("", "", "", "", "", "wx", recorder);
        waitFor(() -> outcome.get() != null);
        assertEquals("fail 网络异常，请稍后重试", outcome.get());
    }
}

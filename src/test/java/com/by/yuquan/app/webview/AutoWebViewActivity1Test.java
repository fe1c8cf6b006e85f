/*
 * Opens the web page activity with a url extra that points at the test server, and checks that its
 * WebView loaded exactly that address with JavaScript enabled.
 */
package com.by.yuquan.app.webview;

import android.content.Intent;
import android.webkit.WebView;

import com.by.yuquan.app.StubServerBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AutoWebViewActivity1Test extends StubServerBase {

    @Test
    public void loadsTheGivenAddressWithJavaScript() {
        Intent intent = new Intent(context, AutoWebViewActivity1.class).putExtra("url", serverUrl() + "/h5/withdrawRecord");
        AutoWebViewActivity1 activity = Robolectric.buildActivity(AutoWebViewActivity1.class, intent).setup().get();
        // The WebView is taken as the first child of the content view, which relies on the
        // activity setting it as its root view.
        WebView webView = (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(serverUrl() + "/h5/withdrawRecord", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}

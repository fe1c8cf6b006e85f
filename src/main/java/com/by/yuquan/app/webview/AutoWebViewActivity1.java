package com.by.yuquan.app.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.Url;

/**
 * Shows the web page given by the extra "url", with JavaScript on.
 */
public class AutoWebViewActivity1 extends BaseActivity {

    /**
     * Opens a page of the H5 site, which holds the pages that are not in this app.
     */
    public static void openH5(Context context, String route) {
        context.startActivity(new Intent(context, AutoWebViewActivity1.class)
                .putExtra("url", Url.getInstance().BASE_HTML_URL + "/" + route));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

/*
 * createView inflates one row per config entry and adds it to group, so the children follow the
 * config order. Each row's tap calls open with that entry's page string. open checks for an http
 * or https prefix first, then looks the string up as a fully qualified class name. A class that
 * cannot be found, or one that is neither an Activity nor a BaseFragment, makes the tap do
 * nothing.
 */
package com.by.yuquan.app.component.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import java.util.List;
import java.util.Map;

/**
 * Adds a row to the group for each menu entry {"title", "page"}; a tap opens the page: an Activity
 * class, a BaseFragment class (in FragmentHostActivity) or an http(s) address (in
 * AutoWebViewActivity1).
 */
public class AutoCreateView {

    private final Context context;

    private final ViewGroup group;

    public AutoCreateView(Context context, ViewGroup group) {
        this.context = context;
        this.group = group;
    }

    public void createView(List<Map<String, String>> config) {
        for (final Map<String, String> entry : config) {
            // Inflating against group with attachToRoot false gives the row the group's layout
            // params, leaving the adding to addView below.
            View row = LayoutInflater.from(context).inflate(R.layout.autocreateview_item_layout, group, false);
            ((TextView) row.findViewById(R.id.item_title)).setText(entry.get("title"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(entry.get("page"));
                }
            });
            group.addView(row);
        }
    }

    private void open(String page) {
        if (page.startsWith("http://") || page.startsWith("https://")) {
            context.startActivity(new Intent(context, AutoWebViewActivity1.class).putExtra("url", page));
            return;
        }
        Class<?> target;
        try {
            target = Class.forName(page);
        } catch (ClassNotFoundException e) {
            return;
        }
        if (Activity.class.isAssignableFrom(target)) {
            context.startActivity(new Intent(context, target));
        } else if (BaseFragment.class.isAssignableFrom(target)) {
            FragmentHostActivity.start(context, target.asSubclass(BaseFragment.class));
        }
    }
}

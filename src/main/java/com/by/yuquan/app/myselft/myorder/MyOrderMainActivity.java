/*
 * Starts the order section in one of two ways. By default it fetches the order menu and, once the
 * answer arrives, adds a MyOrderMenuFragment built with it. With notmenu true it adds
 * MyOrderMainFragment at once and fetches the shop types into the static ORDER_TYPES. Service
 * answers are handled on the main thread through handler.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.os.Handler;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的订单: the order menu from the server, or with the extra "notmenu" true the order page.
 */
public class MyOrderMainActivity extends BaseActivity {

    /**
     * The shop types from the server (id, name), which the team orders' filter offers.
     */
    public static ArrayList<HashMap> ORDER_TYPES = new ArrayList<>();

    /**
     * The shop type last picked in the filter.
     */
    public static String ORDER_TYPE_INTO = "";

    /**
     * Created in onCreate on the main thread, so the callbacks' posts touch fragments and toasts
     * there.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myordermainactivity_layout);
        handler = new Handler();
        if (getIntent().getBooleanExtra("notmenu", false)) {
            // The fragment is added without waiting for this answer, so ORDER_TYPES may still be
            // empty, or hold an earlier load's list, while the fragment is already showing.
            loadOrderTypes();
            getSupportFragmentManager().beginTransaction().add(R.id.myorder_container, new MyOrderMainFragment()).commit();
        } else {
            loadOrderMenu();
        }
    }

    private void loadOrderMenu() {
        MySelfService.getInstance(this).getOrderMenu(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // commitAllowingStateLoss lets the add go through even if the answer lands
                        // after the activity has saved its state, where commit would throw.
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.myorder_container, new MyOrderMenuFragment((ArrayList) msg.get("data")))
                                .commitAllowingStateLoss();
                    }
                });
            }

            @Override
            public void fail(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showCenter(MyOrderMainActivity.this, String.valueOf(msg.get("msg")));
                    }
                });
            }
        }, this));
    }

    private void loadOrderTypes() {
        MySelfService.getInstance(this).getOrderTypes(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces the shared list reference rather than filling it, so code still
                        // holding the old list keeps the old entries.
                        ORDER_TYPES = (ArrayList<HashMap>) msg.get("data");
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }
}

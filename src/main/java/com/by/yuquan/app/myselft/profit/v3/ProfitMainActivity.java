/*
 * Shows the user's earnings figures and lets them switch platform, open explanations, withdraw or
 * view details. onCreate fills the figures from the intent, then initData asks MySelfService for
 * the ticked type, and showData writes whatever keys the answer holds. onTbJdPddClick changes type
 * and asks again, and initData's callback drops answers whose type no longer matches. The bound
 * views must keep ids equal to the data keys, since showData finds each value by the view's
 * resource entry name.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 我的收益: shows the figures handed over in the extra "data" at once, then the server's for the
 * ticked platform (淘宝 first, 京东, 拼多多). Each figure shows the value under the key named like
 * its view's id.
 */
public class ProfitMainActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; none of these fields can be used before that call.
     */
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.credit3)
    public TextView credit3;

    @BindView(R.id.sum_price)
    public TextView sum_price;

    @BindView(R.id.withdraw)
    public TextView withdraw;

    @BindView(R.id.unliquidated)
    public TextView unliquidated;

    @BindView(R.id.tb_sum_price)
    public TextView tb_sum_price;

    @BindView(R.id.jd_sum_price)
    public TextView jd_sum_price;

    @BindView(R.id.pdd_sum_price)
    public TextView pdd_sum_price;

    @BindView(R.id.last_month_Settlement)
    public TextView last_month_Settlement;

    @BindView(R.id.thismonth_settlement)
    public TextView thismonth_settlement;

    @BindView(R.id.last_month_payment)
    public TextView last_month_payment;

    @BindView(R.id.today_payment)
    public TextView today_payment;

    @BindView(R.id.today_payment_share)
    public TextView today_payment_share;

    @BindView(R.id.yesterday_payment)
    public TextView yesterday_payment;

    @BindView(R.id.yesterday_share)
    public TextView yesterday_share;

    @BindView(R.id.tb_checked)
    public LinearLayout tb_checked;

    @BindView(R.id.jd_checked)
    public LinearLayout jd_checked;

    @BindView(R.id.pdd_checked)
    public LinearLayout pdd_checked;

    /**
     * REMINDS, REMIND_TITLES and REMIND_TEXTS are read by the same index: the view at position i
     * opens title i with text i, so the three arrays must keep the same order and length.
     */
    private static final int[] REMINDS = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4,
            R.id.remind5, R.id.remind6, R.id.remind7};

    private static final String[] REMIND_TITLES = {"可提现余额", "累计收益", "未结算", "本月结算", "上月结算",
            "上月预估", "今日/昨日"};

    private static final String[] REMIND_TEXTS = {
            "已结算到账的收益减去提现的金额，可申请提现。",
            "淘宝、京东、拼多多有效订单（已付款和已结算）的预估收益之和，失效订单不计入。",
            "已付款、尚未结算的订单的预估收益，结算后转入余额。",
            "本月下单且已结算的订单的收益。",
            "上月下单且已结算的订单的收益。",
            "上月下单的有效订单（已付款和已结算）的预估收益，失效订单不计入。",
            "今日、昨日下单的有效订单的笔数和预估收益，失效订单不计入。"};

    /**
     * The ticked platform: 1 淘宝, 2 京东, 3 拼多多.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
        // The extra may be missing; showData then returns, and the figures wait for the server.
        showData((HashMap) getIntent().getSerializableExtra("data"));
        initData();
    }

    private void initData() {
        // Captures the type this request is for, so the callback can compare it with the type
        // ticked by the time the answer arrives.
        final int loading = type;
        MySelfService.getInstance(this).getMyShouyiInfo(type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An answer for a platform no longer ticked is dropped.
                        if (loading == type && isAlive()) {
                            showData((HashMap) map.get("data"));
                        }
                    }
                });
            }

            // A failed load changes nothing: the figures already shown stay, even if they belong
            // to another platform.
            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    private void showData(HashMap data) {
        if (data == null) {
            return;
        }
        // The views that are filled; a view left out here is never filled.
        TextView[] views = {credit3, sum_price, withdraw, unliquidated, tb_sum_price, jd_sum_price, pdd_sum_price,
                last_month_Settlement, thismonth_settlement, last_month_payment, today_payment,
                today_payment_share, yesterday_payment, yesterday_share};
        for (TextView view : views) {
            // Example: for credit3 the entry name is "credit3", so the value under "credit3" is
            // shown; a missing key leaves the old text.
            Object value = data.get(getResources().getResourceEntryName(view.getId()));
            if (value != null) {
                view.setText(String.valueOf(value));
            }
        }
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // Any view other than the JD and PDD layouts, which here can only be tb_layout, selects 1.
        switch (view.getId()) {
            case R.id.jd_layout:
                type = 2;
                break;
            case R.id.pdd_layout:
                type = 3;
                break;
            default:
                type = 1;
        }
        // INVISIBLE rather than GONE keeps the space of the unticked marks.
        tb_checked.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility(type == 3 ? View.VISIBLE : View.INVISIBLE);
        // Sent right after the change of type; an earlier answer still in flight is then ignored.
        initData();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        for (int i = 0; i < REMINDS.length; i++) {
            // Ids are unique, so at most one dialog opens per tap, with its cancel choice hidden.
            if (REMINDS[i] == view.getId()) {
                new CommomDialog(this, R.style.dialog, REMIND_TEXTS[i], null).setTitle(REMIND_TITLES[i])
                        .isShowCancel(View.GONE).show();
            }
        }
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        FragmentHostActivity.start(this, ExtractCashFragment.class);
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        AutoWebViewActivity1.openH5(this, "profitDetail");
    }
}

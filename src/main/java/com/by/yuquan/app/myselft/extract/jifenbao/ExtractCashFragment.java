/*
 * Shows a withdrawal screen. initData asks MySelfService for the withdrawal info and, on the main
 * thread, fills the totals, account, channel and rule texts and remembers the withdrawable sum.
 * submit checks the typed amount against that sum before asking the service to apply. On success
 * it reloads, so the figures and the limit match the server again. Other taps open web pages for
 * the withdrawal record and for binding the payment account.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 提现: the withdrawal state from the server, and a withdrawal of at most the withdrawable sum.
 */
public class ExtractCashFragment extends BaseFragment {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.jifenbaoNum)
    public TextView jifenbaoNum;

    @BindView(R.id.ketixian)
    public TextView ketixian;

    @BindView(R.id.tixianzhong)
    public TextView tixianzhong;

    @BindView(R.id.zhifubao_logo)
    public ImageView zhifubao_logo;

    @BindView(R.id.zhifuName)
    public TextView zhifuName;

    @BindView(R.id.changedZhiFuType)
    public TextView changedZhiFuType;

    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;

    @BindView(R.id.tishi_guize)
    public TextView tishi_guize;

    @BindView(R.id.zhanghao)
    public TextView zhanghao;

    @BindView(R.id.tixian_edt)
    public EditText tixian_edt;

    @BindView(R.id.jifenbaoNum_txt)
    public TextView jifenbaoNum_txt;

    @BindView(R.id.ketixian_txt)
    public TextView ketixian_txt;

    @BindView(R.id.tixianzhong_txt)
    public TextView tixianzhong_txt;

    /**
     * Bound to the main looper, so service callbacks update views and show toasts on the UI thread
     * whatever thread they arrive on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The withdrawable sum of the last load; submit refuses more than this.
     */
    private String withdrawable = "0";

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from XML are not applied
        // against a container.
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        right_text.setText("提现记录");
        initData();
        return mView;
    }

    private void initData() {
        MySelfService.getInstance(getContext()).getWithdrawInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Every shown value passes through String.valueOf, so numbers and strings
                        // from the map both display as text.
                        HashMap data = (HashMap) map.get("data");
                        // Stored as received text; both the fill-all button and the check in
                        // submit read it from here.
                        withdrawable = String.valueOf(data.get("withdrawable"));
                        jifenbaoNum.setText(String.valueOf(data.get("total")));
                        ketixian.setText(withdrawable);
                        tixianzhong.setText(String.valueOf(data.get("pending")));
                        zhanghao.setText(String.valueOf(data.get("account")));
                        zhifuName.setText(String.valueOf(data.get("channel")));
                        tixian_guize.setText(String.valueOf(data.get("rules")));
                        tishi_guize.setText(String.valueOf(data.get("hint")));
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Puts the sum from the last load into the box unchanged, so 12.50 stays 12.50.
        tixian_edt.setText(withdrawable);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Goes on only when ClickUtils.isFastClick returns true; otherwise the tap is ignored
        // without a message.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        String amount = tixian_edt.getText().toString().trim();
        // Empty or whitespace-only input stops here, since trim ran first.
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            ToastUtils.showCenter(getContext(), "请输入正确的金额");
            return;
        }
        // Example: with 50.00 withdrawable, 60 stops here with a toast, while 50 and 49.9 pass on.
        if (value > Double.parseDouble(withdrawable)) {
            ToastUtils.showCenter(getContext(), "超出可提现金额");
            return;
        }
        // The trimmed text is sent as typed rather than the parsed double, so 050 reaches the
        // service as 050.
        MySelfService.getInstance(getContext()).applyWithdraw(amount, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                toast("提现申请已提交");
                // Reloading refreshes the withdrawable sum, so a second submit is checked against
                // the server's new limit.
                initData();
            }

            @Override
            public void fail(HashMap map) {
                // Shows the service's msg value; a missing key shows the text null.
                toast(String.valueOf(map.get("msg")));
            }
        }, this));
    }

    /**
     * Posts through the main-thread handler, so callers on any thread can show a toast.
     */
    private void toast(final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCenter(getContext(), text);
            }
        });
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        // Opens the web page keyed withdrawRecord, the list of past withdrawals.
        AutoWebViewActivity1.openH5(getContext(), "withdrawRecord");
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        // This method and zhifuLayoutClick both open the bindAlipay page, so tapping either the
        // text or the whole row changes the account.
        AutoWebViewActivity1.openH5(getContext(), "bindAlipay");
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        AutoWebViewActivity1.openH5(getContext(), "bindAlipay");
    }
}

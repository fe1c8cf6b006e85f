/*
 * One click handler routes every tap. Close finishes the activity, the agreement links open
 * AboutAgreementActivity, and the bottom strip toggles the other-login row. Both login routes must
 * first pass agreed(). Phone login builds a dialog whose submit sends the mobile number and
 * password through LoginService. The callbacks are wrapped in OnLoadLifefulListener with this
 * fragment, and their work is posted to the main thread. On success the token and user info are
 * saved in shared preferences and the activity finishes.
 */
package com.by.yuquan.app.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.base.utils.WeixinUtils;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 登录方式: WeChat, or phone and password in a dialog, once the agreement is ticked.
 */
public class MyLoginSelectFragment extends BaseFragment {

    @BindView(R.id.iv_bg)
    public ImageView ivBg;

    @BindView(R.id.iv_logo)
    public ImageView ivLogo;

    @BindView(R.id.rl_phone_login)
    public RelativeLayout rlPhoneLogin;

    @BindView(R.id.rl_wx_login)
    public RelativeLayout rlWxLogin;

    @BindView(R.id.cb_login_check)
    public CheckBox cbLoginCheck;

    @BindView(R.id.tv_login_check)
    public TextView tvLoginCheck;

    @BindView(R.id.tv_yhxy)
    public TextView tvYhxy;

    @BindView(R.id.tv_ysxy)
    public TextView tvYsxy;

    @BindView(R.id.tv_login_bottom_text)
    public TextView tvLoginBottomText;

    @BindView(R.id.other_login_layout)
    public LinearLayout other_login_layout;

    @BindView(R.id.ll_login_bottom)
    public LinearLayout ll_login_bottom;

    /**
     * Login callbacks post through this handler, so their view, preference and activity work runs
     * on the main thread whatever thread LoginService answers on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myloginselectfragment_layout, null);
        // The Unbinder is kept so that BaseFragment.onDestroyView can release the bindings; the
        // @BindView fields are valid only between here and then.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @OnClick({R.id.rl_phone_login, R.id.rl_wx_login, R.id.cb_login_check, R.id.tv_login_check, R.id.tv_yhxy,
            R.id.tv_ysxy, R.id.ll_login_bottom, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.tv_login_check:
                cbLoginCheck.setChecked(!cbLoginCheck.isChecked());
                break;
            // Type "2" asks AboutAgreementActivity for the user agreement and "1" for the privacy
            // policy.
            case R.id.tv_yhxy:
                startActivity(new Intent(getContext(), AboutAgreementActivity.class).putExtra("type", "2"));
                break;
            case R.id.tv_ysxy:
                startActivity(new Intent(getContext(), AboutAgreementActivity.class).putExtra("type", "1"));
                break;
            case R.id.ll_login_bottom:
                // An INVISIBLE row also counts as hidden and becomes VISIBLE.
                other_login_layout.setVisibility(other_login_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.rl_phone_login:
                if (agreed()) {
                    showPhoneLogin();
                }
                break;
            case R.id.rl_wx_login:
                if (agreed()) {
                    WeixinUtils.open(getContext());
                }
                break;
        }
    }

    /**
     * Shows the centred reminder when the box is unticked and returns its state, so a login route
     * goes on only once it is ticked.
     */
    private boolean agreed() {
        if (!cbLoginCheck.isChecked()) {
            ToastUtils.showCenter(getContext(), "请先阅读并同意用户协议和隐私政策");
        }
        return cbLoginCheck.isChecked();
    }

    private void showPhoneLogin() {
        // Built afresh on each tap of rl_phone_login, so typed text is not kept between openings.
        final Dialog dialog = new Dialog(getContext(), R.style.dialog);
        dialog.setContentView(R.layout.phonelogin_dialog_layout);
        final EditText mobile = dialog.findViewById(R.id.login_mobile);
        final EditText password = dialog.findViewById(R.id.login_password);
        dialog.findViewById(R.id.login_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mobile number is trimmed, but the password is sent exactly as typed.
                LoginService.getInstance(getContext()).login(mobile.getText().toString().trim(), password.getText().toString(),
                        new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                            @Override
                            public void success(final HashMap map) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A success reply must carry a data map holding token and
                                        // userInfo; userInfo is stored as its Gson JSON text under
                                        // USERINFO.
                                        HashMap data = (HashMap) map.get("data");
                                        SharedPreferencesUtils.put(getContext(), "token", data.get("token"));
                                        SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(data.get("userInfo")));
                                        // The dialog is dismissed before finish, so its window
                                        // does not outlive the activity.
                                        dialog.dismiss();
                                        getActivity().finish();
                                    }
                                });
                            }

                            @Override
                            public void fail(final HashMap map) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A reply without msg shows the text "null".
                                        ToastUtils.showCenter(getContext(), String.valueOf(map.get("msg")));
                                    }
                                });
                            }
                        }, MyLoginSelectFragment.this));
            }
        });
        dialog.show();
    }
}

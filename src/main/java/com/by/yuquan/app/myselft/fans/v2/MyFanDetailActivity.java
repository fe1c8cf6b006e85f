/*
 * Shows the details of one fan. It reads a "uid" int from the launching intent, asks
 * MySelfService.userTeamInfo for that user's team info, and fills the name, UID, contact fields,
 * avatar, register time and two profit figures from the reply. The reply callback posts its work
 * to a Handler created in onCreate, so every view update runs on the main thread. Empty contact
 * fields show a placeholder text. The copy buttons read the shown text back and copy it only when
 * it is not that placeholder, and the close button finishes the activity.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.Objects;

/**
 * 粉丝详情
 *
 * */
public class MyFanDetailActivity extends BaseActivity {

    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userId)
    TextView tvUserId;
    @BindView(R.id.tv_lastMonthEstimateProfit)
    TextView tvLastMonthEstimateProfit;
    @BindView(R.id.tv_cumulativeEstimateProfit)
    TextView tvCumulativeEstimateProfit;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @BindView(R.id.riv_img)
    RoundImageView rivImg;
    /**
     * Created in dealData during onCreate on the main thread; it carries the reply handling back
     * to that thread.
     */
    private Handler handler;
    /**
     * User id taken from the intent extras; it is sent with the request and shown as "(UID:n)".
     */
    private int uid;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail);
        // Binding must come before dealData, because the reply handler writes to the bound views;
        // the Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        dealData();
    }

    private void dealData() {
        // A Handler built with no arguments uses the current thread's Looper, which is the main
        // thread here, so the posts in requestData update views on the UI thread.
        handler = new Handler();

        Bundle data = getIntent().getExtras();
        // Bundle.getInt returns 0 when no "uid" extra was put; MyFansListFragment puts it as an
        // int.
        uid = data.getInt("uid");
        requestData();
    }

    private void requestData() {
        // The listener is wrapped together with this activity in an OnLoadLifefulListener; only
        // the success branch does any work.
        MySelfService.getInstance(this).userTeamInfo(uid, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                //成功
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any cast, missing-key or parse error thrown below is caught here, so
                        // filling stops at the failing line and views set before it keep their new
                        // text.
                        try {
                            HashMap data = (HashMap) msg.get("data");
                            // An absent or empty "data" map leaves every view as it was laid out.
                            if (data != null && data.size() > 0) {
                                //填充数据
                                HashMap userInfo = (HashMap) data.get("userInfo");
                                String moneying = String.valueOf(data.get("moneying"));
                                String moneyed = String.valueOf(data.get("moneyed"));

                                tvUserName.setText(Objects.toString(userInfo.get("nickname"), ""));
                                tvUserId.setText("(UID:" + uid + ")");
                                // A null or empty mobile becomes "" through Objects.toString, so
                                // the field shows 未填写; otherwise the raw value is shown. The
                                // invite code and WeChat number follow the same rule, with 未绑定 and
                                // 未填写 as their placeholders.
                                tvPhoneNumValue.setText(TextUtils.isEmpty(Objects.toString(userInfo.get("mobile"), "")) ? "未填写" : String.valueOf(userInfo.get("mobile")));
                                tvInviteIdValue.setText(TextUtils.isEmpty(Objects.toString(userInfo.get("invite_code"), "")) ? "未绑定" : String.valueOf(userInfo.get("invite_code")));
                                tvWxNumValue.setText(TextUtils.isEmpty(Objects.toString(userInfo.get("wx_number"), "")) ? "未填写" : String.valueOf(userInfo.get("wx_number")));
                                String avatar = String.valueOf(userInfo.get("avatar"));
                                // Glide shows logo when the model is null (fallback) or the load
                                // fails (error), decodes the image at 200x200, and shows a
                                // one-tenth size thumbnail first.
                                Glide.with(MyFanDetailActivity.this).load(avatar).fallback(R.mipmap.logo).error(R.mipmap.logo).override(200, 200).thumbnail(0.1f).into(rivImg);
                                // created_at must parse as a long; if it is missing or not
                                // numeric, Long.valueOf throws and the two profit fields below
                                // stay unset.
                                String registerTime = DateUtils.longToString(Long.valueOf(String.valueOf(userInfo.get("created_at"))),DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                                // The 注册时间： prefix is added only when the formatted date is
                                // non-empty, so an empty result clears the label.
                                tvRegisterTime.setText(TextUtils.isEmpty(registerTime)?"":("注册时间："+registerTime));
                                tvLastMonthEstimateProfit.setText(moneying);
                                tvCumulativeEstimateProfit.setText(moneyed);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                //失败
            }
        }, MyFanDetailActivity.this));
    }

    /**
     * Each copy case reads the value back from its TextView, so it copies exactly what requestData
     * displayed, and the placeholder check keeps 未填写 or 未绑定 out of the clipboard.
     */
    @OnClick({R.id.tv_copyInviteId,R.id.tv_copyWxNum,R.id.tv_copyPhoneNum, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copyInviteId:
                // Continues only when ClickUtils.isFastClick() returns true; otherwise the click
                // is dropped with no toast.
                if (!ClickUtils.isFastClick()) return;
                String inviterNum=tvInviteIdValue.getText().toString().trim();
                // Both the placeholder and an empty string, as seen before the reply arrives, lead
                // to the 未填写 toast.
                if(!"未绑定".equals(inviterNum)&&!TextUtils.isEmpty(inviterNum)){
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text", inviterNum);
                    clipboard.setPrimaryClip(clip);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyPhoneNum:
                String phoneNum=tvPhoneNumValue.getText().toString().trim();
                if(!"未填写".equals(phoneNum)&&!TextUtils.isEmpty(phoneNum)){
                    ClipboardManager clipboard1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip1 = ClipData.newPlainText("text", phoneNum);
                    clipboard1.setPrimaryClip(clip1);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum:
                if (!ClickUtils.isFastClick()) return;
                String wxNum=tvWxNumValue.getText().toString().trim();
                if(!"未填写".equals(wxNum)&&!TextUtils.isEmpty(wxNum)){
                    ClipboardManager clipboard2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip2 = ClipData.newPlainText("text", wxNum);
                    clipboard2.setPrimaryClip(clip2);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;

            // Closes the screen without any state to save.
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * Left empty; clicks on this screen reach onViewClicked through the binding's listeners
     * instead.
     */
    @Override
    public void onClick(View view) {
    }

}

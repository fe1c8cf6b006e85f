/*
 * Shows and edits the signed-in user's settings. initView parses the JSON stored under "USERINFO"
 * once in onCreate and fills every label through value(). askAndSave changes the nickname and real
 * name, writing the value the server accepted back into USERINFO and the stored JSON. The cache
 * size is computed from the app's two cache folders, and clearMemory empties them. Most other rows
 * open a web page by key; logging out drops the stored user info and token and closes the page.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.base.utils.WeixinUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * 备   注: 设置
 */

public class SettingMainActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; every field below is null before that call.
     */
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.userid)
    public TextView userid;
    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    public TextView realname_label;
    @BindView(R.id.realname_text)
    public TextView realname_text;
    @BindView(R.id.changeRealname)
    public TextView changeRealname;
    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;

    /**
     * The user info stored under "USERINFO"; changed fields are written back into it.
     */
    private JsonObject USERINFO;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("设置");
        right_text.setText("编辑");
        // A missing entry reads as "", the default passed in.
        String userinfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        USERINFO = new Gson().fromJson(userinfo, JsonObject.class);
        // Every value() call depends on USERINFO having been parsed just above.
        userid.setText(value("id"));
        nicheng_text.setText(value("nickname"));
        showWxNumber(value("wx_number"));
        String avatar = value("avatar");
        // An empty address leaves the model null, so Glide shows the fallback.
        Glide.with(this).load(TextUtils.isEmpty(avatar) ? null : avatar)
                .apply(RequestOptions.circleCropTransform().error(R.mipmap.userlogo).fallback(R.mipmap.userlogo)).into(user_logo);
        bingding_mobile_txt.setText(value("mobile"));
        zfbNumber_text.setText(value("alipay_account"));
        // The binding state is derived from the account text alone: an empty or missing
        // alipay_account shows 未绑定.
        bingding_zfb_txt.setText(TextUtils.isEmpty(value("alipay_account")) ? "未绑定" : "已绑定");
        realname_text.setText(value("realname"));
        // Only the string "1" counts as authorized; any other value, a missing one included, shows
        // 未授权.
        taobao_shouquan.setText("1".equals(value("tb_auth")) ? "已授权" : "未授权");
        versionName.setText("V" + AppUtils.getVerName(this));
        // Computed here on the UI thread by walking both cache folders.
        totalcachesize.setText(cacheSize());
    }

    /**
     * The field of USERINFO as text, "" when it is missing.
     */
    private String value(String key) {
        // A JSON null and a missing key both give ""; a number comes back as its text, for example
        // 12 gives "12".
        return USERINFO.has(key) && !USERINFO.get(key).isJsonNull() ? USERINFO.get(key).getAsString() : "";
    }

    private void showWxNumber(String wxNumber) {
        wxNumber_text.setText(wxNumber);
        // The button text follows the number: 去设置 when it is empty, 修改 otherwise.
        weixin_right_txt.setText(TextUtils.isEmpty(wxNumber) ? "去设置" : "修改");
    }

    private String cacheSize() {
        // getExternalCacheDir may return null when external storage is not available; size()
        // counts that as 0.
        long size = size(getCacheDir()) + size(getExternalCacheDir());
        // Under 1 MiB the size is in KB: 524288 bytes give "512.00KB", while 3145728 bytes give
        // "3.00MB". Locale.US keeps the dot as the decimal mark.
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file counts its length. For a folder, listFiles gives an array and the total is
        // replaced by the children's sum, so an empty folder counts 0.
        long size = file.length();
        File[] children = file.listFiles();
        if (children != null) {
            size = 0;
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    /**
     * Deletes what the folder holds, keeping the folder.
     */
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a folder that still
                // holds files; failed deletes are not reported.
                clear(child);
                child.delete();
            }
        }
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        // Request code 2; the answer is read in onActivityResult.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WeixNumberActivity always answers 2, with "" unless the number was changed.
        if (resultCode == 2 && data != null && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            // Only the label changes; USERINFO and its stored JSON are not updated here.
            showWxNumber(data.getStringExtra("wx_number"));
        }
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        UpdateAppUtil.getInstance(this).updateApp(true, null);
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // Glide's memory cache is cleared first; then the files of both cache folders are deleted,
        // and the label is recomputed from what is left.
        Glide.get(this).clearMemory();
        clear(getCacheDir());
        clear(getExternalCacheDir());
        totalcachesize.setText(cacheSize());
        // The toast appears whatever the individual deletes returned.
        ToastUtils.showCenter(this, "清除成功");
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        SharedPreferencesUtils.remove(this, "USERINFO");
        // BaseService reads "token" on every request, so later requests go out with an empty
        // token.
        SharedPreferencesUtils.remove(this, "token");
        finish();
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        // The field key decides which argument of changeUserInfo gets the text.
        askAndSave("修改昵称", "nickname", nicheng_text);
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        askAndSave("修改真实姓名", "realname", realname_text);
    }

    /**
     * Asks the new value of the field in a dialog and saves it on the server; then shows it and
     * writes it into USERINFO.
     */
    private void askAndSave(String title, final String key, final TextView shown) {
        final EditText input = new EditText(this);
        input.setId(android.R.id.edit);
        // Starts with the label's current text, so confirming without changes sends the same value
        // again.
        input.setText(shown.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(input).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final String text = input.getText().toString().trim();
                        // Blank or all-space input is refused with a toast; the dialog has already
                        // closed by then.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showCenter(SettingMainActivity.this, "内容不能为空");
                            return;
                        }
                        boolean nickname = "nickname".equals(key);
                        // A nickname goes as the first argument and any other key's text as the
                        // third; the remaining arguments are sent empty.
                        MySelfService.getInstance(SettingMainActivity.this).changeUserInfo(nickname ? text : "", "", nickname ? "" : text, "", "", "",
                                new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                                    @Override
                                    public void success(HashMap map) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The label, USERINFO and the stored JSON change
                                                // only after the server accepts, so a failure leaves
                                                // all three as they were.
                                                shown.setText(text);
                                                USERINFO.addProperty(key, text);
                                                SharedPreferencesUtils.put(SettingMainActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                                                ToastUtils.showCenter(SettingMainActivity.this, "修改成功");
                                            }
                                        });
                                    }

                                    @Override
                                    public void fail(final HashMap map) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Shows the server's message, or BaseService's
                                                // network message when no answer came back.
                                                ToastUtils.showCenter(SettingMainActivity.this, String.valueOf(map.get("msg")));
                                            }
                                        });
                                    }
                                }, SettingMainActivity.this));
                    }
                }).show();
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        WeixinUtils.open(this);
    }

    /**
     * The web pages below open by key. This page reads USERINFO only in onCreate, so changes made
     * there appear the next time the page is created.
     */
    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        AutoWebViewActivity1.openH5(this, "userInfo");
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        AutoWebViewActivity1.openH5(this, "bindMobile");
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        AutoWebViewActivity1.openH5(this, "changePhone");
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        AutoWebViewActivity1.openH5(this, "changePassword");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        AutoWebViewActivity1.openH5(this, "transactionPassword");
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        AutoWebViewActivity1.openH5(this, "messageRemind");
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        AutoWebViewActivity1.openH5(this, "privacy");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        AutoWebViewActivity1.openH5(this, "myLabel");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        AutoWebViewActivity1.openH5(this, "bindAlipay");
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        AutoWebViewActivity1.openH5(this, "taobaoAuth");
    }

    @Override
    public void onClick(View v) {

    }
}

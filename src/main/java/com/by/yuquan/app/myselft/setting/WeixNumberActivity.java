/*
 * Edits the user's WeChat number. It reads the cached user-info JSON from SharedPreferences,
 * prefills the field, and on submit sends the new number through MySelfService.changeUserInfo. The
 * success callback posts to a Handler, which updates wx_number in the cached JSON, saves it back
 * under USERINFO and finishes. finish returns result code 2 with a wx_number extra that stays
 * empty unless a save succeeded.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * 备   注: 设置微信号
 */

public class WeixNumberActivity extends BaseActivity {
    /**
     * Returned to the caller by finish; it stays empty when the screen closes without a successful
     * save.
     */
    private String backWeiXinNumber = "";
    @BindView(R.id.weixNumber)
    public EditText weixNumber;

    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;


    /**
     * Parsed from the USERINFO preference in initView; the Handler callback writes the updated
     * object back under the same key.
     */
    private JsonObject USERINFO;

    private Handler handler;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        unbinder =  ButterKnife.bind(this);
        initView();
        // Created on the thread running onCreate, so the message sent from the success callback is
        // handled there, where it updates views and calls finish.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this,"微信号修改成功");
                USERINFO.remove("wx_number");
                USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                // Set before finish so the result intent carries the new number.
                backWeiXinNumber = weixNumber.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    private void initView() {
        // A missing entry gives "", which parses to null. If parsing throws or gives null, initView
        // returns before setting the title and the text watcher.
        String userinfo = String.valueOf(SharedPreferencesUtils.get(WeixNumberActivity.this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(userinfo, JsonObject.class);
        } catch (Exception e) {
            return;
        }
        if (USERINFO == null) {
            return;
        }
        setTitleName("微信号");
        // toString on a JSON string keeps its quotes, which are stripped here. A missing key turns
        // into the text "null", which leaves the field empty.
        String weixInNumber = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
        if (!"null".equals(weixInNumber)) {
            weixNumber.setText(weixInNumber);
        }

        weixNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while there is text. It does not react to the
                // prefill above, because the watcher is added after it.
                if (s.length()>0){
                    clearEdit.setVisibility(View.VISIBLE);
                }else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }



    @OnClick(R.id.clearEdit)
    public void clearEdit(){
        weixNumber.setText("");
    }
    @OnClick(R.id.submit)
    public void submit() {
        String weiXinNumber = weixNumber.getText().toString();
        // Only an empty string is rejected; whitespace passes and is sent as typed.
        if (TextUtils.isEmpty(weiXinNumber)) {
            Toast.makeText(WeixNumberActivity.this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The number is the sixth argument, and the other five are empty strings. fail does
        // nothing, so on failure the screen stays open with no message.
        MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", weiXinNumber, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap s) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void fail(HashMap s) {
            }
        }, WeixNumberActivity.this));
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("wx_number",backWeiXinNumber);
        // Runs on every way out, including the back key, so the caller always gets result code 2
        // and the wx_number extra.
        WeixNumberActivity.this.setResult(2, intent);
        super.finish();
    }

    @Override
    public void onClick(View v) {

    }
}

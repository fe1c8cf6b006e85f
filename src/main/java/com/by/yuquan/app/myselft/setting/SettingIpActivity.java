/*
 * Lets the user choose which server the app talks to, from a fixed official address, a fixed test
 * address or a custom address typed by the user, and also edit the H5 address. initView wires
 * three check boxes so that checking one unchecks the other two and records the choice in IPSTATE
 * and service_utl, then restores the saved choice from SharedPreferences. onSubmitClick copies the
 * chosen values into the shared Url singleton and saves them under ip_state, ip_h5_url and
 * ip_zdy_url, so the next visit starts from the same choice.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

/**
 * 备   注: 版本选择
 */

public class SettingIpActivity extends BaseActivity {

    /**
     * Shown only while the custom box is checked; the official and test listeners hide it again.
     */
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;

    @BindView(R.id.h5Url)
    public EditText h5Url;

    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;

    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;

    @BindView(R.id.ceshi)
    public CheckBox ceshi;

    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;

    private String service_utl = Url.getInstance().BASEURL;//服务器地址
    private String h5_url = Url.getInstance().BASE_HTML_URL;//H5地址

    //1：正式；2：测试；3：自定义
    private int IPSTATE = 2;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses the bound check boxes.
        unbinder =  ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setTitleName("服务IP设置");
        // Each listener acts only when isChecked is true, so the setChecked(false) calls it makes
        // on the other boxes re-enter their listeners harmlessly and cannot loop.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    service_utl = "http://native.prod-server.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }

        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_utl = "http://unative.test-server.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }

        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // Prefills the last saved custom address, or the test address when none is
                    // saved yet; for state 3, submit reads the edit text rather than service_utl.
                    String url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://unative.test-server.example"));
                    serviceUrl.setText(url);
                    service_utl = url;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });

        String h5Urlvalue = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://unative.test-server.example/dist/#"));
        h5Url.setText(h5Urlvalue);

        // Restores the saved choice, with 2 (test) on first run.
        IPSTATE = (int) SharedPreferencesUtils.get(this, "ip_state", 2);

        // setChecked notifies a listener only when the state changes, so this switch also sets
        // service_utl and, in case 3, fills serviceUrl; any other stored value leaves the boxes as
        // the layout sets them.
        switch (IPSTATE) {
            // 1：正式；2：测试；3：自定义
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;

            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;

            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;

            default:
                break;
        }
    }
    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // Returns early unless ClickUtils.isFastClick() reports true; this comes on top of the
        // debouncing that the binding already applies to the submit view.
        if (!ClickUtils.isFastClick()){
            return;
        }
        Url.getInstance().BASEURL = service_utl;
        Url.getInstance().BASE_HTML_URL = h5Url.getText() + "";

        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);

        // Only the custom state saves a server address, so choosing official or test never
        // overwrites ip_zdy_url.
        if (IPSTATE == 3) {
            Url.getInstance().BASEURL = serviceUrl.getText() + "";
            SharedPreferencesUtils.put(SettingIpActivity.this, "ip_zdy_url", Url.getInstance().BASEURL);
        }
        // Runs last, after both URL fields hold their new values.
        Url.getInstance().setAttributeValue();
        Toast.makeText(SettingIpActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }
}

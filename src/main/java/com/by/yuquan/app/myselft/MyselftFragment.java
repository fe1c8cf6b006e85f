/*
 * Shows the personal page: who is logged in, the invite code and level, and four earnings figures,
 * plus buttons for login, settings, earnings detail and copying the invite code. Login state is
 * read each time from the USERINFO JSON in SharedPreferences, and a value that parses to null
 * means the user is logged out. onCreateView creates the Handler before initData, whose two
 * network callbacks post messages to it. Code 0 carries the earnings map to initDataView, and code
 * 1 tells initView to re-read the user info that the callback has just saved. The last earnings
 * map is kept so the earnings button can pass it on.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.component.util.AutoCreateView;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Objects;

@Deprecated
public class MyselftFragment extends BaseFragment  {


    @BindView(R.id.user_logo)
    public ImageView user_logo;

    @BindView(R.id.user_yqm)
    public TextView user_yqm;

    @BindView(R.id.userName)
    public TextView userName;

    @BindView(R.id.user_level)
    public TextView user_level;

    @BindView(R.id.yqm_layout)
    public RelativeLayout yqm_layout;

    @BindView(R.id.lv_layout)
    public LinearLayout lv_layout;

    @BindView(R.id.benyuyugu)
    public TextView benyuyugu;

    @BindView(R.id.shangyueyugu)
    public TextView shangyueyugu;

    @BindView(R.id.shangyuejiesuan)
    public TextView shangyuejiesuan;

    @BindView(R.id.jinriyugu)
    public TextView jinriyugu;

    @BindView(R.id.grounp)
    public LinearLayout group;


    /**
     * Null until the first successful earnings response, so the earnings screen may be opened
     * without data.
     */
    private HashMap shouyiData;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.myselftfragment_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // Extra page sections are built from the app-wide config when it is present; without it,
        // the group layout keeps only what the XML defines.
        if (AppApplication.MYSELFTCONFIG != null) {
            new AutoCreateView(getContext(), group).createView(AppApplication.MYSELFTCONFIG);
        }
        try {
            initHandler();
        } catch (Exception e) {
        }
        // initData runs after initHandler because its callbacks send messages to the handler.
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private Handler handler;


    private void initHandler() throws Exception {
        // Handler(Callback) attaches to the Looper of the thread that creates it, here the one
        // running onCreateView, so the messages posted by the callbacks are handled on that
        // thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Unknown codes fall through, and returning false lets Handler.handleMessage run
                // as well.
                switch (msg.what) {
                    case 0:
                        initDataView((HashMap) msg.obj);
                        break;
                    case 1:
                        initView();
                        break;
                }
                return false;
            }
        });
    }

    private void initDataView(HashMap obj) {
        // A response without data leaves both the previous figures and shouyiData unchanged.
        if (obj != null) {
            // Kept so onProfotClick can hand the last earnings to ProfitMainActivity.
            shouyiData = obj;
            // Each value is appended to the currency sign by string concatenation, so a stored
            // 12.5 shows as ￥12.5.
            benyuyugu.setText("￥" + obj.get("thismonth_payment"));
            shangyueyugu.setText("￥" + obj.get("last_month_payment"));
            shangyuejiesuan.setText("￥" + obj.get("last_month_Settlement"));
            jinriyugu.setText("￥" + obj.get("today_payment_share"));

        }
    }

    private void initData() {


        Object userinfo = SharedPreferencesUtils.get(getContext(), "USERINFO", "");
        HashMap userinfoMap = null;
        // A parse exception returns without changing any view. A null result instead shows the
        // logged-out defaults below and skips both requests.
        try {
            userinfoMap = new Gson().fromJson(String.valueOf(userinfo), HashMap.class);
        } catch (Exception e) {
            return;
        }
        if (userinfoMap == null) {
            user_logo.setBackgroundResource(R.mipmap.userlogo);
            userName.setText("点击登录");
            benyuyugu.setText("￥0.00");
            shangyueyugu.setText("￥0.00");
            shangyuejiesuan.setText("￥0.00");
            jinriyugu.setText("￥0.00");
            return;
        }
        // The two requests start together and may finish in either order. Each result goes through
        // the handler rather than setting views directly. Both fail callbacks do nothing, so the
        // views keep whatever they showed before.
        MySelfService.getInstance(getContext()).getMyShouyiInfo(1, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                HashMap data = (HashMap) map.get("data");
                Message msg = new Message();
                msg.what = 0;
                msg.obj = data;
                handler.sendMessage(msg);
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));

        // The fresh user info is saved before message 1 is sent, because initView reads USERINFO
        // from preferences, not from this response. A response with no data sends nothing.
        LoginService.getInstance(getContext()).getUserInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                HashMap data = (HashMap) map.get("data");
                if (data != null) {
                    SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(data));
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void fail(HashMap map) {

            }
        }, MyselftFragment.this));
    }

    @OnClick({R.id.login_layout, R.id.user_logo})
    public void onLoginClick(View view) {
        // Each click handler here continues only when ClickUtils.isFastClick returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Unlike initData, a parse exception here leaves the map null, so unreadable stored info
        // also counts as logged out.
        Object userinfo = SharedPreferencesUtils.get(getContext(), "USERINFO", "");
        HashMap userinfoMap = null;
        try {
            userinfoMap = new Gson().fromJson(String.valueOf(userinfo), HashMap.class);
        } catch (Exception e) {
        }
        // Both ids behave the same way: they open the login screen when the user is logged out and
        // otherwise do nothing.
        switch (view.getId()) {
            case R.id.login_layout:
                if (userinfoMap == null) {
                    startActivity(new Intent(getActivity(), MyLoginSelectActivity.class));
                }
                break;
            case R.id.user_logo:
                if (userinfoMap == null) {
                    startActivity(new Intent(getActivity(), MyLoginSelectActivity.class));
                }
                break;
        }

    }

    private void initView() {
        Object userinfo = SharedPreferencesUtils.get(getContext(), "USERINFO", "");
        HashMap userinfoMap = null;
        try {
            userinfoMap = new Gson().fromJson(String.valueOf(userinfo), HashMap.class);
        } catch (Exception e) {
        }
        // INVISIBLE rather than GONE keeps the space of the invite-code and level rows, so the
        // layout does not shift when the user logs in.
        if (userinfoMap == null) {
            yqm_layout.setVisibility(View.INVISIBLE);
            lv_layout.setVisibility(View.INVISIBLE);
            return;
        } else {
            yqm_layout.setVisibility(View.VISIBLE);
            lv_layout.setVisibility(View.VISIBLE);
        }

        // A non-empty avatar URL becomes a GlideUrl with no extra headers. An empty one leaves
        // glideUrl null, which makes Glide show the fallback image, while a failed load shows the
        // error image; both are the default user logo.
        String logoUrl = String.valueOf(userinfoMap.get("avatar"));
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(30)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false);
        // The corner radius is 30 dp converted to pixels for the current screen.
        RequestOptions optiontTrans = requestOptions.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(30)));
        GlideUrl glideUrl = null;
        if (!TextUtils.isEmpty(logoUrl)) {
            glideUrl = new GlideUrl(logoUrl, new LazyHeaders.Builder().build());
        }
        Glide.with(this).load(glideUrl).apply(optiontTrans)
                .error(R.mipmap.userlogo).fallback(R.mipmap.userlogo).into(user_logo);
        // The display name falls back from nickname to mobile to a fixed placeholder.
        // Objects.toString maps a missing key to an empty string, so TextUtils.isEmpty catches it.
        String nickname = Objects.toString(userinfoMap.get("nickname"), "");
        if (TextUtils.isEmpty(nickname)) {
            nickname = Objects.toString(userinfoMap.get("mobile"), "");
            if (TextUtils.isEmpty(nickname)) {
                nickname = "暂无昵称";
            }
        }
        userName.setText(nickname);
        user_yqm.setText(String.valueOf(userinfoMap.get("invite_code")));
        String lv = String.valueOf(userinfoMap.get("lv"));
        user_level.setText(lv);
    }

    @OnClick(R.id.settng)
    public void settingClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Object userinfo = SharedPreferencesUtils.get(getContext(), "USERINFO", "");
        HashMap userinfoMap = null;
        try {
            userinfoMap = new Gson().fromJson(String.valueOf(userinfo), HashMap.class);
        } catch (Exception e) {
        }
        // Logged-out users are sent to the login screen instead of the settings screen.
        if (userinfoMap == null) {
            startActivity(new Intent(getActivity(), MyLoginSelectActivity.class));
        } else {
            startActivity(new Intent(getActivity(), SettingMainActivity.class));
        }

    }


    @OnClick(R.id.zhifubaoProfits)
    public void onProfotClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Object userinfo = SharedPreferencesUtils.get(getContext(), "USERINFO", "");
        HashMap userinfoMap = null;
        try {
            userinfoMap = new Gson().fromJson(String.valueOf(userinfo), HashMap.class);
        } catch (Exception e) {
        }
        if (userinfoMap == null) {
            startActivity(new Intent(getActivity(), MyLoginSelectActivity.class));
        } else {
            Intent mIntent = new Intent(getContext(), ProfitMainActivity.class);
            // The map is attached only after an earnings response has arrived, and it travels as a
            // Serializable extra because HashMap is Serializable.
            if (shouyiData != null) {
                mIntent.putExtra("data", shouyiData);
            }
            startActivity(mIntent);
        }
    }

    @OnClick(R.id.fuzhi_img)
    public void onFuzhiClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Copies whatever text the invite-code label holds at the moment of the click.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("text", user_yqm.getText().toString()));
        // A short toast, centred on the screen, confirms the copy.
        Toast toastCenter = Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT);
        toastCenter.setGravity(Gravity.CENTER, 0, 0);
        toastCenter.show();
    }

}

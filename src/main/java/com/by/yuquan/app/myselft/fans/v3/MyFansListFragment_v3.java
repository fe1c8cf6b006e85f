/*
 * Shows the user's fans with their counts. loadData fetches a page of the chosen type and keyword
 * from MySelfService and, on the main thread, fills the avatar, the three counts and the shared
 * FansAdapter. Filter taps change type and the search button changes keyword, and both reload from
 * page 1. Pulling to refresh reloads page 1 with both unchanged, and reaching the last row loads
 * the next page. The referrer id from the last answer decides what the referrer tap opens.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.fans.v2.ExclusiveTeamFansFragment;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的粉丝: my avatar and the counts of all, direct (直推) and team (间推) fans; the filters switch
 * the list, the box searches it by mobile, pulling reloads it; my referrer opens in
 * MyFanDetailActivity.
 */
public class MyFansListFragment_v3 extends BaseFragment {

    @BindView(R.id.fans_listview)
    public RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    public LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    public ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    public TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    public LinearLayout search_fans_tishi_layout;
    @BindView(R.id.fans_user_info_layout)
    public LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    public RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    public TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    public TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    public TextView myfans_jiantui;
    @BindView(R.id.search_value_edt)
    public EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    public ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    public TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    public RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    public RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    public RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    public FrameLayout recentcontactsfragment_layout;

    /**
     * Built with a next callback, so reaching the last row loads the following page with the
     * current type and keyword.
     */
    public ExclusiveTeamFansFragment.FansAdapter adapter;
    private Handler handler;
    /** The list shown: "all", "self" (直推) or "team" (间推), of the mobile last searched. */
    private String type = "all";
    /**
     * Set from the box on each filter or search tap, and reused by refresh and paging.
     */
    private String keyword = "";
    /**
     * The referrer id as text from the last successful load; empty until one arrives.
     */
    private String referrer = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("我的粉丝");
        // Created in onCreateView, so posts run on the main thread.
        handler = new Handler();
        adapter = new ExclusiveTeamFansFragment.FansAdapter(getContext(), () -> loadData(adapter.page + 1));
        fans_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        fans_listview.setAdapter(adapter);
        // Refresh keeps type and keyword, so it reloads the list currently shown.
        swiperefreshlayout.setOnRefreshListener(() -> loadData(1));
        loadData(1);
        return mView;
    }

    private void loadData(int page) {
        MySelfService.getInstance(getContext()).getFansList(type, page, keyword, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    HashMap data = (HashMap) msg.get("data");
                    HashMap userInfo = (HashMap) data.get("userInfo");
                    // The spinner is stopped on success and on failure, so a pull never leaves it
                    // running.
                    swiperefreshlayout.setRefreshing(false);
                    // Saved as text so the referrer tap can test it and parse it later.
                    referrer = String.valueOf(userInfo.get("referrer"));
                    Glide.with(MyFansListFragment_v3.this).load(String.valueOf(userInfo.get("avatar"))).error(R.mipmap.userlogo).into(userLogo);
                    myfans_all.setText(String.valueOf(data.get("allCount")));
                    // team1Count fills the direct count and team3Count fills the team count.
                    myfans_zhitui.setText(String.valueOf(data.get("team1Count")));
                    myfans_jiantui.setText(String.valueOf(data.get("team3Count")));
                    adapter.set(page, (ArrayList<HashMap>) data.get("list"));
                    // Checked after merging, so a later empty page leaves the rows already loaded
                    // on screen, while an empty page 1 shows the no-data layout.
                    nodataLayout.setVisibility(adapter.data.isEmpty() ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void fail(HashMap msg) {
                handler.post(() -> {
                    swiperefreshlayout.setRefreshing(false);
                    ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
                });
            }
        }, this));
    }

    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        // Read before the switch, so every branch that reloads uses the box's current text.
        String value = search_value_edt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.seach_fans_btn:
                // The search button keeps the current type and falls through to the reload with
                // the new keyword.
                if (!ClickUtils.isFastClick()) return;
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.showCenter(getContext(), "请输入手机号");
                    return;
                }
                break;
            case R.id.look_myreferrer_layout:
                if (!ClickUtils.isFastClick()) return;
                // Empty and 0 both mean no referrer; any other value is parsed as the uid to open.
                if (TextUtils.isEmpty(referrer) || "0".equals(referrer)) {
                    ToastUtils.showCenter(getContext(), "无邀请人");
                } else {
                    startActivity(new Intent(getContext(), MyFanDetailActivity.class).putExtra("uid", Integer.parseInt(referrer)));
                }
                // Returns so the referrer tap leaves keyword and the list unchanged.
                return;
            default:
                // A filter keeps to the mobile in the box; an emptied box shows them all again.
                type = view.getId() == R.id.all_fan ? "all" : view.getId() == R.id.zhishu_fans_layout ? "self" : "team";
                break;
        }
        keyword = value;
        // Page 1 replaces the rows, and the adapter's page restarts from what that answer brings.
        loadData(1);
    }
}

/*
 * Searches the user's fans by mobile number. onClick reads the box and calls search, and the sort
 * bar fragment changes sort, order or level and calls search again with the same number. Each
 * time, the results replace the list through a FansAdapter built without a next callback, so only
 * the first page is shown.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.myselft.fans.v3.SearchFansViewFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * 搜索粉丝: my fans whose mobile holds the number typed, ordered or filtered as the sort bar asks;
 * each sort choice asks the server again.
 */
public class SearchFansActivity extends BaseActivity {

    private EditText searchEdit;
    private ExclusiveTeamFansFragment.FansAdapter adapter;
    private Handler handler;
    private String mobile = "";
    /**
     * sort, order and level start at 1, 0 and 0 and are sent unchanged with every search until the
     * bar changes them.
     */
    private int sort = 1;
    private int order = 0;
    private int level = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchfansactivity_layout);
        setTitleName("搜索粉丝");
        handler = new Handler();
        searchEdit = findViewById(R.id.search_edit);
        // The activity itself handles the button's click in onClick.
        findViewById(R.id.search_btn).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExclusiveTeamFansFragment.FansAdapter(this, null);
        list.setAdapter(adapter);

        SearchFansViewFragment sortBar = new SearchFansViewFragment();
        // commitNow attaches the bar synchronously, so it is in place before the option lists and
        // the listener are set on it.
        getSupportFragmentManager().beginTransaction().add(R.id.sort_bar, sortBar).commitNow();
        sortBar.setSortAll(options("综合排序", "最新注册", "最早注册"));
        sortBar.setSortLevels(options("全部等级", "普通会员", "超级会员", "合伙人", "运营商"));
        sortBar.setOnsortClickLister((father, postion) -> {
            // Group 4 is the level row, whose position becomes level; any other group becomes
            // sort, with its position as order. Example: group 2, position 1 sets sort to 2 and
            // order to 1.
            if (father == 4) {
                level = postion;
            } else {
                sort = father;
                order = postion;
            }
            search();
        });
    }

    private static LinkedList<SortModel> options(String... names) {
        LinkedList<SortModel> list = new LinkedList<>();
        for (String name : names) {
            // Only the first option is created with true, since the list is empty only when that
            // option is added.
            list.add(new SortModel(name, list.isEmpty()));
        }
        return list;
    }

    @Override
    public void onClick(View view) {
        if (!ClickUtils.isFastClick()) return;
        mobile = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showCenter(this, "请输入手机号");
            return;
        }
        search();
    }

    private void search() {
        // Sort changes made before a number is entered are kept but send nothing.
        if (TextUtils.isEmpty(mobile)) return;
        MySelfService.getInstance(this).searchFans(mobile, sort, order, level, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Every answer goes in as page 1, replacing the previous results.
                handler.post(() -> adapter.set(1, (ArrayList<HashMap>) ((HashMap) msg.get("data")).get("list")));
            }

            @Override
            public void fail(HashMap msg) {
                handler.post(() -> ToastUtils.showCenter(SearchFansActivity.this, String.valueOf(msg.get("msg"))));
            }
        }, this));
    }
}

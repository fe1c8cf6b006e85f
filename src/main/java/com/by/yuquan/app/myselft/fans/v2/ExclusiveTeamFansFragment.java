/*
 * Lists one kind of fan, chosen by the tab argument, in a RecyclerView. loadData fetches a page
 * from MySelfService, FansAdapter.set merges it into the rows, and the adapter calls back for page
 * + 1 when its last row is bound. The adapter's page and waiting fields keep it from asking twice
 * for the same page and stop paging once a page comes back empty. Each answer is also posted on
 * EventBus with a code that tells listeners which list it came from.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * 专属粉丝 (argument tab "self") or 团队粉丝 ("team"), a page more each time the last row shows; a
 * tap opens the fan. Each answer goes to MyFansListFragment through EventBus: 70 (self's first
 * page), 84 (self's later pages), 85 (team).
 */
public class ExclusiveTeamFansFragment extends BaseFragment {

    private String tab;
    private FansAdapter adapter;
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.exclusiveteamfansfragment_layout, container, false);
        // The fragment must be created with arguments holding tab, since getArguments is read
        // without a null check.
        tab = getArguments().getString("tab");
        handler = new Handler();
        // The lambda reads adapter.page when it runs, not when it is created, so it always asks
        // for the page after the last one loaded.
        adapter = new FansAdapter(getContext(), () -> loadData(adapter.page + 1));
        // The layout's root view must itself be the RecyclerView, or this cast throws.
        RecyclerView list = (RecyclerView) mView;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        loadData(1);
        return mView;
    }

    private void loadData(int page) {
        MySelfService.getInstance(getContext()).getFansList(tab, page, "", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> {
                    HashMap data = (HashMap) msg.get("data");
                    adapter.set(page, (ArrayList<HashMap>) data.get("list"));
                    Message message = Message.obtain();
                    // Example: tab team gives 85 on any page; tab self gives 70 for page 1 and 84
                    // for page 2.
                    message.what = "team".equals(tab) ? 85 : page == 1 ? 70 : 84;
                    message.obj = data;
                    EventBus.getDefault().post(message);
                });
            }

            @Override
            public void fail(HashMap msg) {
                handler.post(() -> ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg"))));
            }
        }, this));
    }

    /**
     * The rows of a fans list; a tap opens the fan in MyFanDetailActivity. Showing the last row runs
     * next (to load page + 1) unless that page is on its way or the last one was empty.
     */
    public static class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Shared with pages that use this adapter, which read it to decide whether the list is
         * empty.
         */
        public final ArrayList<HashMap> data = new ArrayList<>();
        /**
         * The last page that brought rows, or 0 after an empty page, which ends paging.
         */
        public int page;
        private final Context context;
        private final Runnable next;
        /**
         * True from the moment next runs until set receives the following page.
         */
        private boolean waiting;

        public FansAdapter(Context context, Runnable next) {
            this.context = context;
            this.next = next;
        }

        /** Shows a page of rows; page 1 replaces them. */
        public void set(int page, ArrayList<HashMap> rows) {
            if (page == 1) data.clear();
            data.addAll(rows);
            // Example: page 2 with 20 rows sets page to 2, and binding the last row asks for page
            // 3. If page 3 is empty, page becomes 0 and no more requests follow.
            this.page = rows.isEmpty() ? 0 : page;
            waiting = false;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.fans_item_layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HashMap fan = data.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.fan_info)).setText(Objects.toString(fan.get("nickname"), "") + "  " + Objects.toString(fan.get("mobile"), "")
                    + "\n" + fan.get("level_name") + "  订单" + fan.get("order_count") + "  佣金比例" + fan.get("ratio") + "%"
                    + "\n注册时间：" + DateUtils.longToString(Long.parseLong(String.valueOf(fan.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
            Glide.with(context).load(String.valueOf(fan.get("avatar"))).error(R.mipmap.userlogo).into((ImageView) row.findViewById(R.id.fan_img));
            // The listener captures this row's map, so a recycled view gets a new listener with
            // its new fan on each bind.
            row.setOnClickListener(v -> {
                if (!ClickUtils.isFastClick()) return;
                context.startActivity(new Intent(context, MyFanDetailActivity.class).putExtra("uid", Integer.parseInt(String.valueOf(fan.get("id")))));
            });
            // Binding the last row is the trigger for the next page; adapters built with a null
            // next never page.
            if (position == data.size() - 1 && next != null && page > 0 && !waiting) {
                waiting = true;
                next.run();
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}

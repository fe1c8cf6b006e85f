/*
 * Shows one tab of the order list and pages through it from the server. initData stores the page
 * and filters, asks MySelfService for PAGE_SIZE orders, and posts the answer through handler so
 * the shared orders list and nodata_text change on that handler's thread. onViewCreated loads the
 * first page. The scroll listener asks for the next page while hasMore holds and no request is
 * open. searchFromTime restarts the list with a new day. OrderAdapter binds from the same orders
 * list, so each change to it is followed by notifyDataSetChanged.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单列表: my (who 1) or my team's (who 2) orders of one status ("all", "1" settled, "0" paid, "2"
 * invalid), newest first, a page at a time; filtered by day and shop type (0 for all).
 */
public class OrderListFragment extends BaseFragment {

    /**
     * Both the number of orders asked for and the test for a full page: a page shorter than this
     * ends the paging.
     */
    private static final int PAGE_SIZE = 10;

    private int who;

    private String status;

    /**
     * The last page asked for; the scroll listener asks for this plus one.
     */
    private int page = 1;

    /**
     * Day and shop type of the last request, reused for the following pages so every page of one
     * list shares one filter.
     */
    private String time = "";

    private int order_type = 0;

    /**
     * Starts false, so scrolling does nothing until a first page has come back full.
     */
    private boolean hasMore;

    /**
     * Set before each request and cleared in both callbacks; it stops onScrolled, which fires many
     * times per swipe, from sending the same page twice.
     */
    private boolean loading;

    /**
     * Shared with OrderAdapter, which binds from it by position; it is changed only inside the
     * posted runnables.
     */
    private ArrayList<HashMap> orders = new ArrayList<>();

    private RecyclerView.Adapter adapter;

    private TextView nodata_text;

    /**
     * Created with the fragment, so it posts to the looper of the thread that made it; the service
     * answers are moved there before any view is touched.
     */
    private Handler handler = new Handler();

    /**
     * The tab's who and status come only through this constructor; no arguments bundle is written.
     */
    @SuppressLint("ValidFragment")
    public OrderListFragment(int who, String status) {
        this.who = who;
        this.status = status;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.orderlistfragment_layout, container, false);
        nodata_text = mView.findViewById(R.id.nodata_text);
        RecyclerView order_list = mView.findViewById(R.id.order_list);
        order_list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = new OrderAdapter();
        order_list.setAdapter(adapter);
        order_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // At the end of the list the next page follows.
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    initData(page + 1, time, order_type, false);
                }
            }
        });
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Page 1 with refresh; time and order_type still hold any filter stored by a call made
        // before the view existed.
        initData(1, time, order_type, true);
    }

    /**
     * Loads that page with that day and shop type; refresh replaces the list, else the page is
     * added. A tab whose view is not made yet keeps the filters and loads with them when it is.
     */
    public void initData(int page, String time, int order_type, final boolean refresh) {
        // The fields are stored before the view check, so the filters are kept even when no
        // request is sent.
        this.page = page;
        this.time = time;
        this.order_type = order_type;
        if (getView() == null) {
            return;
        }
        loading = true;
        MySelfService.getInstance(getContext()).getOrderList(who, status, page, PAGE_SIZE, time, order_type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;
                        // The page's orders arrive as a list of maps under "data".
                        ArrayList<HashMap> list = (ArrayList<HashMap>) msg.get("data");
                        if (refresh) {
                            orders.clear();
                        }
                        orders.addAll(list);
                        // Example: a page of 10 keeps paging open; a page of 7 closes it, and so
                        // does an empty page.
                        hasMore = list.size() >= PAGE_SIZE;
                        adapter.notifyDataSetChanged();
                        // The empty text shows only when nothing is held at all, not when a later
                        // page comes back empty.
                        nodata_text.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }

            @Override
            public void fail(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing loading lets the next scroll to the end try again; the list
                        // itself is left as it was.
                        loading = false;
                        ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
                    }
                });
            }
        }, this));
    }

    /**
     * Only the orders of that day ("yyyy-MM-dd").
     */
    public void searchFromTime(String day) {
        // The chosen shop type stays; only the day changes, and the list starts over at page 1.
        initData(1, day, order_type, true);
    }

    private class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.orderlist_item_layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HashMap order = orders.get(position);
            String orderStatus = String.valueOf(order.get("status"));
            text(holder, R.id.order_title, String.valueOf(order.get("title")));
            text(holder, R.id.order_type_name, String.valueOf(order.get("type_name")));
            // Status "1" shows 已结算, "0" shows 已付款, and any other value shows 已失效.
            text(holder, R.id.order_status, "1".equals(orderStatus) ? "已结算" : "0".equals(orderStatus) ? "已付款" : "已失效");
            text(holder, R.id.order_sn, "订单号：" + order.get("order_sn"));
            text(holder, R.id.order_amount, "付款金额：￥" + order.get("amount"));
            text(holder, R.id.order_commission, "预估佣金：￥" + order.get("commission"));
            // created_at is turned into text, parsed as a long and formatted with DateUtils'
            // detailed pattern.
            text(holder, R.id.order_time, "创建时间：" + DateUtils.longToString(Long.valueOf(String.valueOf(order.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
        }

        /**
         * Looks the view up on each bind, since the holder keeps no references.
         */
        private void text(RecyclerView.ViewHolder holder, int id, String text) {
            ((TextView) holder.itemView.findViewById(id)).setText(text);
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }
}

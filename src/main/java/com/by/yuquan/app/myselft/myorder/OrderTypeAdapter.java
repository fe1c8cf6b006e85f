/*
 * Lists shop types for picking an order type and reports taps to one listener. Rows are bound from
 * the maps in data, which is kept as passed in. The adapter never writes "ischecked", so the
 * highlight moves only after the listener's owner changes the maps and notifies.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商品类型: one row per shop type ("name"); the row whose "ischecked" is 1 is highlighted. A tap hands
 * the row's "id" on as the order type.
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.ViewHolder> {

    private Context context;

    private ArrayList<HashMap> data;

    /**
     * Only one listener at a time; with none set, taps do nothing.
     */
    private OnorderTypeItemCliclLister lister;

    public OrderTypeAdapter(Context context, ArrayList<HashMap> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
        this.lister = lister;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shoptype_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final HashMap map = data.get(position);
        holder.tv_shop_type.setText(String.valueOf(map.get("name")));
        // Checked rows get #FFFF5847 and all others #FF333333; the color is set on every bind, so
        // a recycled row loses an old highlight.
        holder.tv_shop_type.setTextColor(ColorUtil.formtColor("1".equals(String.valueOf(map.get("ischecked"))) ? "#FFFF5847" : "#FF333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    // The position is read at tap time, not bind time, so it follows moves; the
                    // row's "id" field is parsed as an int and passed as the order type.
                    lister.onItemsClick(holder.getAdapterPosition(), Integer.parseInt(String.valueOf(map.get("id"))), holder.tv_shop_type);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shop_type;

        ViewHolder(View itemView) {
            super(itemView);
            tv_shop_type = itemView.findViewById(R.id.tv_shop_type);
        }
    }

    public interface OnorderTypeItemCliclLister {
        /**
         * The TextView of the tapped row is handed over as well.
         */
        void onItemsClick(int position, int order_type, TextView tv_shop_type);
    }
}

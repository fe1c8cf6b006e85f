/*
 * Team orders page. Four status tabs are built in a ViewPager, each an OrderListFragment, under a
 * sliding tab strip. A filter popup opens from shaixuan_layout. Picking an order type in the popup
 * marks that entry, stores the type both here and in MyOrderMainActivity.ORDER_TYPE_INTO, and
 * reloads every tab with it. searchFromTime forwards a query to whichever tab is showing.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Views come from ButterKnife in onCreateView, and the pager is built in onActivityCreated. Both
 * run before any click handler can use them.
 */
public class MyTeamOrderFragment extends BaseFragment {
    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;
    /**
     * Kept parallel to list_Title by index. Every element is an OrderListFragment, which the later
     * casts rely on.
     */
    private ArrayList<BaseFragment> fragmentList=new ArrayList<>();
    private ArrayList<String> list_Title=new ArrayList<>();
    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;
    /**
     * Defaults to 1 and is overwritten by the popup selection.
     */
    public int order_type = 1;
    private View shopTypeView;
    /**
     * Replaced by a new window on each showShoppingType call. The item listener dismisses
     * whichever window is current.
     */
    private PopupWindow popupWindow;
    private OrderTypeAdapter adapter;//商品类型布局适配器
    /**
     * Updated on page change. searchFromTime asks the pager for its current item instead.
     */
    private int currutPage=0;
    public MyTeamOrderFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // The base implementation is called only for its side effects. Its return value is
        // discarded in favour of mView.
        super.onCreateView(inflater,container,savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
    }

    private void initViewPager() {
        // Fresh lists are made so that repeated calls do not append duplicate tabs.
        fragmentList=new ArrayList<>();
        list_Title=new ArrayList<>();
        // Tab index to status argument: 0 is "all", 1 is "1", 2 is "0", 3 is "2". Each tab's title
        // below sits at the same index.
        fragmentList.add(0,new OrderListFragment(2,"all"));
        fragmentList.add(1,new OrderListFragment(2,"1"));
        fragmentList.add(2,new OrderListFragment(2,"0"));
        fragmentList.add(3,new OrderListFragment(2,"2"));
        list_Title.add(0,"全部");
        list_Title.add(1,"已结算");
        list_Title.add(2,"已付款");
        list_Title.add(3,"已失效");
        myteamorder_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(),getContext(),fragmentList,list_Title));
        // The tab strip reads its titles and page count from the adapter, so it is attached after
        // setAdapter.
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);
        myteamorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currutPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * The target is the tab at the pager's current index. Any failure, such as a cast or index
     * error, is swallowed.
     */
    public void searchFromTime(String orderTop){
        try {
            OrderListFragment listFragment = (OrderListFragment) fragmentList.get(myteamorder_viewpager.getCurrentItem());
            listFragment.searchFromTime(orderTop);
        }catch (Exception e){

        }
    }
    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClickLister(View view){
        // Opens the popup only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()){
            return;
        }
        showShoppingType();
    }
    /**
     * A non-empty shared list is returned as is, not copied, so the "ischecked" marks set later
     * are written into MyOrderMainActivity.ORDER_TYPES. Otherwise three built-in entries are
     * returned, with ids 1, 2 and 3.
     */
    private ArrayList<HashMap> getOrderTypsData() {
        if (MyOrderMainActivity.ORDER_TYPES!=null && MyOrderMainActivity.ORDER_TYPES.size()>0){
            return MyOrderMainActivity.ORDER_TYPES;
        }
        ArrayList<HashMap> data = new ArrayList<>();
        HashMap map1 = new HashMap<String, String>();
        // The maps are raw, so Integer ids sit beside String names despite the declared type
        // arguments.
        map1.put("id", 1);
        map1.put("name", "天猫");

        HashMap map2 = new HashMap<String, String>();
        map2.put("id", 2);
        map2.put("name", "京东");

        HashMap map3 = new HashMap<String, String>();
        map3.put("id", 3);
        map3.put("name", "拼多多");

        data.add(map1);
        data.add(map2);
        data.add(map3);
        return data;
    }

    /****
     * 商品的类型
     */
    private void showShoppingType() {
        // The content view, adapter and listener are built once and reused on later opens. The
        // data captured by the listener is the list chosen at that first build.
        if (shopTypeView == null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);

            LinearLayout order_layout = shopTypeView.findViewById(R.id.order_layout);
            RecyclerView oredtype_listview = shopTypeView.findViewById(R.id.oredtype_listview);
            oredtype_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
            ArrayList<HashMap> data = getOrderTypsData();
            adapter = new OrderTypeAdapter(getContext(), data);
            oredtype_listview.setAdapter(adapter);

            // Width is fixed at 120dp and height is 60dp per entry. Three entries give 180dp,
            // converted to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenTools.instance(getContext()).dip2px(120), ScreenTools.instance(getContext()).dip2px(data.size() * 60));
            order_layout.setLayoutParams(params);

            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                @Override
                public void onItemsClick(int position, int order_type, TextView tv_shop_type) {

                    // Exactly one entry ends with "ischecked" 1: the clicked position. All others
                    // are reset to 0.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).put("ischecked", 1);
                        } else {
                            data.get(i).put("ischecked", 0);
                        }
                    }
                    tv_shop_type.setTextColor(ColorUtil.formtColor("#FFFF5847"));

                    popupWindow.dismiss();
                    // The choice is stored locally and in the shared static. Each tab then reloads
                    // from page 1 with an empty second argument and the new type.
                    MyTeamOrderFragment.this.order_type = order_type;
                    MyOrderMainActivity.ORDER_TYPE_INTO=String.valueOf(order_type);
                    for (int a=0;a<fragmentList.size();a++){
                        OrderListFragment listFragment = (OrderListFragment) fragmentList.get(a);
                        listFragment.initData(1,"",MyTeamOrderFragment.this.order_type,true);
                    }
                    // Redraws the rows so their state follows the new "ischecked" marks.
                    adapter.notifyDataSetChanged();
                }
            });
        }


        // Measuring with 0 for both specs means UNSPECIFIED, so the measured size is the content's
        // own size, driven by the fixed params above.
        shopTypeView.measure(0, 0);

        popupWindow = new PopupWindow(shopTypeView);

        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());

        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());

        // Focusable together with outside-touchable lets a tap outside the window dismiss it.
        popupWindow.setFocusable(true);


        popupWindow.setOutsideTouchable(true);

        // The window drops down anchored below the filter layout.
        popupWindow.showAsDropDown(shaixuan_layout);
    }
}

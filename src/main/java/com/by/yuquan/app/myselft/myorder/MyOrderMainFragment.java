/*
 * Builds the order page inside MyOrderMainActivity. onViewCreated sets up two tabs over a
 * ViewPager, one OrderListFragment and one MyTeamOrderFragment, with fragmentList and list_Title
 * kept at matching indexes. The calendar, toggled by the time button, sends the picked day to
 * whichever tab is showing, and the search button opens a web page.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The order page: tabs 我的订单 and 团队订单, a calendar to list one day's orders, and the order search.
 */
public class MyOrderMainFragment extends BaseFragment implements CalendarView.OnDateChangeListener {
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.myorder_top_tablayout)
    public SlidingTabLayout myorder_top_tablayout;
    @BindView(R.id.myorder_top_viewpager)
    public ViewPager myorder_top_viewpager;
    @BindView(R.id.selectDate_layout)
    public LinearLayout selectDate_layout;
    @BindView(R.id.selectDate)
    public CalendarView selectDate;
    /**
     * Index i here is page i of the ViewPager, which onSelectedDayChange relies on to find the
     * current tab.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermainfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back closes the whole host activity, not just this fragment.
        titleBar_back.setOnClickListener((View v) -> getActivity().finish());
        selectDate.setOnDateChangeListener(this);
        // Fresh lists are made each time the view is built, so a rebuilt view does not end up with
        // four tabs.
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        fragmentList.add(new OrderListFragment(1, "all"));
        fragmentList.add(new MyTeamOrderFragment());
        list_Title.add("我的订单");
        list_Title.add("团队订单");
        myorder_top_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myorder_top_tablayout.setViewPager(myorder_top_viewpager);
    }

    /**
     * Shows or hides the calendar.
     */
    @OnClick(R.id.timeSearch_layout)
    public void selectDate() {
        selectDate_layout.setVisibility(selectDate_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * A picked day lists only that day's orders in the current tab, and the calendar goes away.
     */
    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
        // CalendarView months start at 0, hence month + 1. Example: month 0 and day 5 give text
        // ending in -01-05, with month and day padded to two digits.
        String day = String.format(Locale.ROOT, "%d-%02d-%02d", year, month + 1, dayOfMonth);
        BaseFragment fragment = fragmentList.get(myorder_top_viewpager.getCurrentItem());
        // Any tab that is not a MyTeamOrderFragment is treated as an OrderListFragment, which
        // holds for the two tabs added in onViewCreated.
        if (fragment instanceof MyTeamOrderFragment) {
            ((MyTeamOrderFragment) fragment).searchFromTime(day);
        } else {
            ((OrderListFragment) fragment).searchFromTime(day);
        }
        // Hidden after the search starts, so one pick both filters the list and closes the
        // calendar.
        selectDate_layout.setVisibility(View.GONE);
    }

    @OnClick(R.id.sousou_layout)
    public void onSeachOrderClick() {
        // Opens only when ClickUtils.isFastClick returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The search page is the web page keyed orderSearch.
        AutoWebViewActivity1.openH5(getContext(), "orderSearch");
    }
}

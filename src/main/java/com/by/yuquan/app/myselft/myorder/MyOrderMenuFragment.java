/*
 * Order-type menu page. It shows up to three order rows, chosen by the menu entries handed to the
 * constructor. A click opens either a web page at the row's stored URL or the main order activity.
 * initView runs after the view is bound and fills each row's visibility, label and URL tag.
 * onItemClickLister later reads that tag back when it builds the Intent.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderMenuFragment extends BaseFragment {
    @BindView(R.id.shangcheng_layout)
    public RelativeLayout shangcheng_layout;
    @BindView(R.id.oto_layout)
    public RelativeLayout oto_layout;
    @BindView(R.id.xingyongka_layout)
    public RelativeLayout xingyongka_layout;
    @BindView(R.id.otoName)
    public TextView otoName;
    @BindView(R.id.shangchengName)
    public TextView shangchengName;
    @BindView(R.id.taoke_layout)
    public RelativeLayout taoke_layout;
    @BindView(R.id.taokeName)
    public TextView taokeName;
    /**
     * Each element is read as a HashMap with "type", "url" and "text" keys. It stays empty after
     * the no-argument constructor, so then no row is revealed.
     */
    private ArrayList menuList = new ArrayList();
    /**
     * Android recreates fragments through the no-argument constructor, so a recreated instance
     * loses this list. The lint check about that is suppressed here.
     */
    @SuppressLint("ValidFragment")
    public MyOrderMenuFragment(ArrayList menuList){
        this.menuList=menuList;
    }
    public MyOrderMenuFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermenufragment_layout, null);
        // The Unbinder is kept in the base class field so the bindings can be released later.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        setTitleName("订单类型");
        // A missing key becomes the string "null" through String.valueOf. An unknown type is
        // skipped, and a repeated type overwrites the earlier row. For example, {type:"bbc",
        // url:U, text:T} shows shangcheng_layout, tags it with U and labels it T.
        for (int i=0;i<menuList.size();i++){
            String type=String.valueOf(((HashMap)menuList.get(i)).get("type"));
            String url=String.valueOf(((HashMap)menuList.get(i)).get("url"));
            String text=String.valueOf(((HashMap)menuList.get(i)).get("text"));
            if ("amoy".equals(type)){
                taoke_layout.setVisibility(View.VISIBLE);
                // The tag carries the URL to the click handler instead of keeping a separate
                // field.
                taoke_layout.setTag(url);
                taokeName.setText(text);
            }else if ("bbc".equals(type)){
                shangcheng_layout.setVisibility(View.VISIBLE);
                shangcheng_layout.setTag(url);
                shangchengName.setText(text);
            }else if("oto".equals(type)){
                oto_layout.setVisibility(View.VISIBLE);
                oto_layout.setTag(url);
                otoName.setText(text);
            }
        }
    }


    /**
     * One handler serves all four rows and branches on the clicked view's id.
     */
    @OnClick({R.id.shangcheng_layout, R.id.oto_layout, R.id.xingyongka_layout, R.id.taoke_layout})
    public void onItemClickLister(View view){
        // The Intent gets a target only inside a branch where ClickUtils.isFastClick() returns
        // true. Otherwise it stays empty.
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.shangcheng_layout://商城订单
                if (ClickUtils.isFastClick()){
                    intent.setClass(getActivity(),AutoWebViewActivity1.class);
                    intent.putExtra("url",String.valueOf(shangcheng_layout.getTag()));
                }
                break;
            case R.id.oto_layout:
                if (ClickUtils.isFastClick()){
                    intent.setClass(getActivity(),AutoWebViewActivity1.class);
                    intent.putExtra("url",String.valueOf(oto_layout.getTag()));
                }
                break;
            case R.id.xingyongka_layout://信用卡订单
                if (ClickUtils.isFastClick()){
                    intent.setClass(getActivity(),AutoWebViewActivity1.class);
                    intent.putExtra("url",String.valueOf(xingyongka_layout.getTag()));
                }
                break;
            case R.id.taoke_layout://淘客订单
                if (ClickUtils.isFastClick()){
                    // The taoke row opens MyOrderMainActivity with "notmenu" set to true instead
                    // of a web page.
                    intent.setClass(getActivity(), MyOrderMainActivity.class);
                    intent.putExtra("notmenu",true);
                }
                break;
        }
        // An Intent with no component or action makes startActivity throw. That exception is
        // caught and ignored, so the click simply does nothing.
        try {
            getContext().startActivity(intent);
        }catch (Exception e){

        }
    }
}

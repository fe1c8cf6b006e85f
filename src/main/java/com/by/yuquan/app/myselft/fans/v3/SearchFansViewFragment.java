/*
 * Shows a row of sort controls for the fan search and reports each choice to a single
 * OnsortClickLister as a pair of ints. Two columns switch between two directions on each tap. They
 * keep the current direction in the layout's tag and swap their arrow icons. Two other columns
 * open AutoPopupCheckboxView popups built by setSortAll and setSortLevels, and a tap on a popup
 * item is forwarded with that item's position. The setters need the fragment attached to an
 * activity, and onCreateView must have bound the views before any tap or popup dismissal.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {

    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;



    /**
     * Both popups stay null until their setter runs. onSortClick checks for null, so tapping those
     * columns does nothing before then.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup;//综合弹出框
    private AutoPopupCheckboxView dengji_MiddlePopup;//用户等级弹出框

    /**
     * Stores the list and builds a new popup sized from the current display's width and height in
     * pixels. Calling it again replaces the earlier popup. getActivity() is dereferenced here, so
     * the fragment must be attached when this runs.
     */
    public void setSortAll(LinkedList<SortModel> sortAll) {
        this.sortAll = sortAll;

        //综合弹窗初始化
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels, sortAll);
        //监听弹框消失
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the column's arrow icon whenever the popup closes, whether the close
                // came from an item tap or from any other dismissal.
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        //综合弹窗点击事件监听
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int postion) {
                // Reports first argument 1 with the tapped position and only then closes the
                // popup, so the listener runs while the popup is still showing.
                if (onsortClickLister != null) {
                    onsortClickLister.onclick(1, postion);
                }
                zonghe_MiddlePopup.dismiss();
            }
        });
    }

    public void setSortLevels(LinkedList<SortModel> sortLevels) {
        this.sortLevels = sortLevels;
        //用户等级弹窗初始化
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels, sortLevels);
        //监听弹框消失
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        //用户等级弹窗点击事件监听
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int postion) {
                // Unlike the zonghe popup, this one closes before reporting. The dismiss callback
                // has therefore already reset yhdj_1 when the listener runs with first argument 4.
                dengji_MiddlePopup.dismiss();
                if (onsortClickLister != null) {
                    onsortClickLister.onclick(4, postion);
                }
            }
        });

    }

    /**
     * The single receiver for every sort choice. Each call site checks it for null, so when none
     * is set, taps only change icons and colors.
     */
    private OnsortClickLister onsortClickLister;
    public void setOnsortClickLister(OnsortClickLister onsortClickLister){

        this.onsortClickLister=onsortClickLister;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent and keeps the view in mView and ButterKnife's Unbinder in
        // unbinder, both fields provided by the base class. The @BindView fields are usable only
        // after this bind.
        mView = LayoutInflater.from(getContext()).inflate(
                R.layout.searchfansviewfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    /**
     * The setters replace these lists, and each popup is built from the list that was passed to
     * its setter.
     */
    LinkedList<SortModel> sortAll = new LinkedList<>();
    LinkedList<SortModel> sortLevels = new LinkedList<>();
    @OnClick({R.id.search_result_ddsl_layout,R.id.search_result_yhdj_layout,
            R.id.search_result_zh_layout,R.id.search_result_zongzhuan_layout})
    public void onSortClick(View view) {
        // The first argument each branch reports: 3 for search_result_ddsl_layout, 2 for
        // search_result_zongzhuan_layout, and 1 or 4 from the popups opened here.
        switch (view.getId()){
            case R.id.search_result_ddsl_layout://订单数量
                // The tag holds the current direction as "1" or "0", and any other value,
                // including no tag, counts as not "1". Example: the first tap with no tag takes
                // the else branch, sets "1" and reports (3, 3). The next tap finds "1", sets "0"
                // and reports (3, 4).
                if ("1".equals(search_result_ddsl_layout.getTag())) {
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(3, 4);
                    }
                } else {
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(3, 3);
                    }
                }
                // Tapping this column resets the other toggle column's arrows and gives this label
                // #D92121 and the other #FF666666. The other column's tag is left alone, so its
                // next tap continues from its own last direction.
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);

                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            case R.id.search_result_yhdj_layout://用户等级
                // Opens only if setSortLevels has built the popup, it is not already showing, and
                // its isSwitch() returns true. The text color and icon change only when the popup
                // opens, and the dismiss callback restores just the icon.
                if (dengji_MiddlePopup != null && !dengji_MiddlePopup.isShowing() && dengji_MiddlePopup.isSwitch()) {
                    search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                    yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    dengji_MiddlePopup.show(sort_layout);
                }
                break;
            case R.id.search_result_zh_layout://综合
                // Uses the same guard for the popup built by setSortAll. Here only the icon
                // changes, and the label text is left as it is.
                if (zonghe_MiddlePopup != null && !zonghe_MiddlePopup.isShowing() && zonghe_MiddlePopup.isSwitch()) {
                    search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    zonghe_MiddlePopup.show(sort_layout);
                }
                break;
            case R.id.search_result_zongzhuan_layout://佣金比例
                // The same toggle as the search_result_ddsl_layout branch, but with different
                // report values. With no tag, the first tap sets "1" and reports (2, 1), and the
                // next tap sets "0" and reports (2, 2).
                if ("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(2, 2);
                    }
                } else {
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(2, 1);
                    }
                }
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));

                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;
            default:
                break;
        }
    }

    /**
     * father says which control was used. For popups, postion is the tapped item's index. For the
     * toggle columns, postion is one of two constants chosen by the tag.
     */
    public interface OnsortClickLister{
        void onclick(int father,int postion);
    }

}

/*
 * Lists a user's fans in two tabs, 专属粉丝 and 团队粉丝, each an ExclusiveTeamFansFragment whose "tab"
 * argument names the set it shows. The header (avatar, fan count, tab title counts) and the
 * inviter id are filled from EventBus Messages rather than from a request made here. A what of 70
 * sets everything, while 84 and 85 each update a single tab count. The fragment registers for
 * events once its view exists and unregisters in onDestroy. The search bar opens
 * SearchFansActivity, and the inviter link opens MyFanDetailActivity for the referrer id saved
 * from the last 70 event.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的粉丝列表页
 *
 * */
public class MyFansListFragment extends BaseFragment {


    @BindView(R.id.riv_userImg)
    RoundImageView rivUserImg;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    @BindView(R.id.stl_tabLayout)
    SlidingTabLayout stlTabLayout;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.tv_myFansNum)
    TextView tvMyFansNum;
    @BindView(R.id.tv_lookInviter)
    TextView tvLookInviter;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();  //FragmentList
    private ArrayList<String> list_Title = new ArrayList<>();  //tabTitle
    /**
     * Referrer id as text, set by event 70 and "" until then.
     */
    private  String referrer="";
    public boolean isFansFirst=true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_fanslist, null);
        // Binding here happens before onViewCreated, where initView and initViewPager use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViewPager();
    }

    private void initView() {
        titleBarBack.setOnClickListener((View v) -> {
                getActivity().finish();
        });
        searchEdit.setHint("输入手机号搜索");
        // The field takes no focus and no long press, so a tap goes to onViewClicked as a button
        // instead of opening the keyboard.
        searchEdit.setFocusable(false);
        searchEdit.setLongClickable(false);
        // Registered only after the views are bound, because the event handler writes to them.
        EventBus.getDefault().register(this);
    }


    private void initViewPager() {

        // Titles and fragments are added in the same order, so index 0 is 专属粉丝 with "self" and
        // index 1 is 团队粉丝 with "team"; getTitleView(0) and getTitleView(1) in onBindDataEvent
        // depend on this order.
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        list_Title.add("专属粉丝");
        list_Title.add("团队粉丝");

        ExclusiveTeamFansFragment fragment0 = new ExclusiveTeamFansFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putString("tab", "self");
        fragment0.setArguments(bundle0);
        fragmentList.add(fragment0);

        ExclusiveTeamFansFragment fragment1 = new ExclusiveTeamFansFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("tab", "team");
        fragment1.setArguments(bundle1);
        fragmentList.add(fragment1);


        // The child fragment manager makes the two tab fragments children of this fragment.
        vpViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(),
                getActivity(), fragmentList, list_Title));

                stlTabLayout.setViewPager(vpViewPager);
    }

    @OnClick({R.id.rl_search, R.id.search_edit, R.id.tv_lookInviter, R.id.riv_userImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
            case R.id.search_edit:
                if (!ClickUtils.isFastClick()) return;
                Intent intent = new Intent(getContext(), SearchFansActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_lookInviter:
                //查看邀请人
                if (!ClickUtils.isFastClick()) return;
                // A referrer of "0" means there is no inviter, so the click shows 无邀请人 and stops.
                if("0".equals(referrer)){
                    Toast toast = Toast.makeText(getContext(), "无邀请人", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                int uid;
                // A referrer that does not parse ends the click silently. Before any event 70 it
                // is "", and a missing referrer key becomes "null" through String.valueOf; both
                // throw here.
                try {
                    uid=Integer.valueOf(referrer);
                }catch (Exception e){
                    return;
                }
                Intent intentDetail=new Intent(getContext(),MyFanDetailActivity.class);
                Bundle data=new Bundle();
                data.putInt("uid",uid);
                intentDetail.putExtras(data);
                startActivity(intentDetail);
                break;
        }
    }


    //EventBus 接收异步消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDataEvent(Message msg) {
        // Delivered on the main thread (ThreadMode.MAIN), so views can be set directly. msg.obj
        // must be a HashMap; a bad cast or a missing userInfo is caught and logged.
        switch (msg.what) {
            case 70:
                    //刷新数据
                try {
                    HashMap data = (HashMap) msg.obj;
                    HashMap userInfo= (HashMap) data.get("userInfo");
                    String avatar=String.valueOf(userInfo.get("avatar"));
                    referrer=String.valueOf(userInfo.get("referrer"));
                    Glide.with(getContext()).load(avatar).fallback(R.mipmap.logo).error(R.mipmap.logo).override(200, 200).thumbnail(0.1f).into(rivUserImg);
                    String team1Count=String.valueOf(data.get("team1Count"));
                    String team3Count=String.valueOf(data.get("team3Count"));
                    tvMyFansNum.setText(team1Count);
                    // For example, a team1Count of 12 and a team3Count of 40 give the tab titles
                    // 专属粉丝（12） and 团队粉丝（40）.
                    stlTabLayout.getTitleView(0).setText( "专属粉丝" + "（" + team1Count + "）");
                    stlTabLayout.getTitleView(1).setText("团队粉丝" + "（" + team3Count + "）");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 85:
                //更新团队粉丝数
                try {

                    HashMap data= (HashMap) msg.obj;
                    // The title changes only when the count is present; a missing key keeps the
                    // old number. Case 84 follows the same rule for tab 0.
                    if(data.get("team3Count")!=null) {
                        String team3Count = String.valueOf(data.get("team3Count"));
                        stlTabLayout.getTitleView(1).setText( "团队粉丝" + "（" + team3Count + "）");
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;
            case 84:
                //更新专属粉丝数
                try {

                    HashMap data= (HashMap) msg.obj;
                    if(data.get("team1Count")!=null) {
                        String team1Count = String.valueOf(data.get("team1Count"));
                        stlTabLayout.getTitleView(0).setText( "专属粉丝" + "（" + team1Count + "）");
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // This unregister pairs with the register in initView, so the bus stops delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}

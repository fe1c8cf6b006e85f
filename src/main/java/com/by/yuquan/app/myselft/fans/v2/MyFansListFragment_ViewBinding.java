/*
 * Connects MyFansListFragment to the view that its onCreateView inflated. Each annotated view is
 * looked up under that root and written into the fragment's fields. Four click targets get a
 * debouncing listener that forwards to onViewClicked. Those four views are kept in fields so
 * unbind can detach their listeners before clearing the fragment's view fields.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyFansListFragment_ViewBinding implements Unbinder {
  private MyFansListFragment target;

  private View view2131299141;

  private View view2131298195;

  private View view2131298366;

  private View view2131298247;

  @UiThread
  public MyFansListFragment_ViewBinding(final MyFansListFragment target, View source) {
    this.target = target;

    View view;
    target.tvMyFansNum = Utils.findRequiredViewAsType(source, R.id.tv_myFansNum, "field 'tvMyFansNum'", TextView.class);
    // A view that is both a field and a click target is found once and then cast to the field's
    // type; castView throws if the view is of another type.
    view = Utils.findRequiredView(source, R.id.tv_lookInviter, "field 'tvLookInviter' and method 'onViewClicked'");
    target.tvLookInviter = Utils.castView(view, R.id.tv_lookInviter, "field 'tvLookInviter'", TextView.class);
    // Held only so unbind can remove this listener later.
    view2131299141 = view;
    // Repeated clicks are ignored until the main thread has run once, then the click goes to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_userImg, "field 'rivUserImg' and method 'onViewClicked'");
    target.rivUserImg = Utils.castView(view, R.id.riv_userImg, "field 'rivUserImg'", RoundImageView.class);
    view2131298195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.stlTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_tabLayout, "field 'stlTabLayout'", SlidingTabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'vpViewPager'", ViewPager.class);
    target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBarBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view2131298366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_search has no field and is bound only for clicks; it shares the search case with
    // search_edit in onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view2131298247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansListFragment target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the views of its layout.
    target.tvMyFansNum = null;
    target.tvLookInviter = null;
    target.rivUserImg = null;
    target.collapsingToolBar = null;
    target.stlTabLayout = null;
    target.appbar = null;
    target.vpViewPager = null;
    target.titleBarBack = null;
    target.searchEdit = null;

    // Removing the listeners stops the old views from calling into the fragment.
    view2131299141.setOnClickListener(null);
    view2131299141 = null;
    view2131298195.setOnClickListener(null);
    view2131298195 = null;
    view2131298366.setOnClickListener(null);
    view2131298366 = null;
    view2131298247.setOnClickListener(null);
    view2131298247 = null;
  }
}

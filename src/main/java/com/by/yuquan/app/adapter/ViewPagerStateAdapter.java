/*
 * Hands out pages and tab titles by index from two lists the caller passes in and keeps
 * referenced, so the page count follows fragmentList's size and later edits to either list show
 * through.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.by.yuquan.app.base.BaseFragment;

import java.util.ArrayList;

/**
 * Pages of fragments with their tab titles; pages out of reach give up their state-saved views.
 */
public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {

    private ArrayList<BaseFragment> fragmentList;

    /**
     * Indexed like fragmentList; it needs an entry for each page or getPageTitle throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<String> titles;

    public ViewPagerStateAdapter(FragmentManager fm, Context context, ArrayList<BaseFragment> fragmentList, ArrayList<String> titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

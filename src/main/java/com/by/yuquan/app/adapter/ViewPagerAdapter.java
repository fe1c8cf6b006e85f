/*
 * Serves pages and their titles by index straight from two lists the caller passes in, so the page
 * count is the fragment list's size.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.by.yuquan.app.base.BaseFragment;

import java.util.ArrayList;

/**
 * The pages of a ViewPager with their titles.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<BaseFragment> fragments;
    /**
     * Read with the same index as fragments, so it needs an entry for every page or getPageTitle
     * throws.
     */
    private final ArrayList<String> titles;

    /**
     * Keeps the caller's list references, so later changes to them appear once the adapter is told
     * its data changed.
     */
    public ViewPagerAdapter(FragmentManager fm, Context context, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

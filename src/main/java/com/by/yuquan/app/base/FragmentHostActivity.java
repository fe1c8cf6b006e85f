/*
 * start stores the fragment's class name in the intent. onCreate reads it back and instantiates
 * that class reflectively, passing all the intent extras as arguments, so the extra "fragment"
 * arrives as an argument too.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.R;

/**
 * Shows the BaseFragment whose class name is in the extra "fragment"; the intent's extras become the
 * fragment's arguments.
 */
public class FragmentHostActivity extends BaseActivity {

    public static void start(Context context, Class<? extends BaseFragment> fragment) {
        context.startActivity(new Intent(context, FragmentHostActivity.class).putExtra("fragment", fragment.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmenthostactivity_layout);
        // Only on a fresh create: after recreation the fragment manager restores the fragment
        // itself, and adding here would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("fragment"), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}

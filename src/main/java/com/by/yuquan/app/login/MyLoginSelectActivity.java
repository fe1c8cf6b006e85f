/*
 * Shows the shared host layout and adds MyLoginSelectFragment only on a fresh create, because
 * after recreation the fragment manager restores it itself.
 */
package com.by.yuquan.app.login;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * The login choice: hosts MyLoginSelectFragment.
 */
public class MyLoginSelectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmenthostactivity_layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new MyLoginSelectFragment()).commit();
        }
    }
}

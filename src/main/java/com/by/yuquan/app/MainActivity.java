/*
 * Hosts MyselftFragment in the shared container, adding it only on a fresh create and leaving a
 * restored one to the fragment manager.
 */
package com.by.yuquan.app;

import android.os.Bundle;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.MyselftFragment;

/**
 * The launcher: shows the profile page, afresh each time it comes back to the front.
 */
public class MainActivity extends BaseActivity {

    /**
     * False until the first onStart, so the first start keeps the fragment added in onCreate, and
     * each later return to the front swaps in a new one.
     */
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmenthostactivity_layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new MyselftFragment()).commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (started) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MyselftFragment()).commit();
        }
        started = true;
    }
}

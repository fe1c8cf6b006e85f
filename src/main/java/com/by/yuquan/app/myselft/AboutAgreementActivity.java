/*
 * onCreate sets the layout, blanks the title bar and requests the agreement named by the extra
 * "type". On success, the reply's data title and content fill the title bar and the body text on
 * the UI thread. A failure leaves the screen empty.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Shows the agreement named by the extra "type" ("1" privacy, "2" user, "3" trade), loaded from the
 * server.
 */
public class AboutAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutagreementactivity_layout);
        // Also wires the back button at once, so the screen can be left while the request is
        // pending.
        setTitleName("");
        final TextView content = findViewById(R.id.agreement_content);
        // This activity is the Lifeful, and BaseActivity reports it alive until it is finishing or
        // destroyed.
        LoginService.getInstance(this).getAgreement(getIntent().getStringExtra("type"), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HashMap data = (HashMap) map.get("data");
                        setTitleName(String.valueOf(data.get("title")));
                        content.setText(String.valueOf(data.get("content")));
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }
}

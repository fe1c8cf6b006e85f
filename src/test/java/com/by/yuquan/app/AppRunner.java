/*
 * Runs the app under Robolectric against the server named by the server.url system property. It
 * fills the server setting screen with a custom address and submits it, then runs the
 * application's onCreate again so the saved choice applies. It then starts whichever activity the
 * launch intent names and prints the visible texts of its view tree.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.by.yuquan.app.myselft.setting.SettingIpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on its host here (README): points it at the server given by -Dserver.url through
 * the server setting's custom choice, starts it again, opens the launcher activity and prints the
 * texts on its screen. Not part of the test suite; run it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        String serverUrl = System.getProperty("server.url", "http://127.0.0.1:8080");
        // The custom option has to be checked before submit for the typed addresses to count; the
        // h5 address is the server address plus /h5.
        SettingIpActivity setting = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        setting.zidingyi.setChecked(true);
        setting.serviceUrl.setText(serverUrl);
        setting.h5Url.setText(serverUrl + "/h5");
        setting.findViewById(R.id.submit).performClick();
        // Running onCreate a second time plays the part of an app restart, which is when the saved
        // server setting takes effect.
        RuntimeEnvironment.getApplication().onCreate();

        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Thirty rounds of 100 ms, with the main looper drained between them, give background
        // requests about three seconds to answer and post their results before anything is
        // printed.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + launcher.getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth first and skips any view that is not VISIBLE, together with its whole
     * subtree. Non-empty TextViews print one line each, and CompoundButtons get an [x] or [ ]
     * prefix.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String mark = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
            System.out.println(mark + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

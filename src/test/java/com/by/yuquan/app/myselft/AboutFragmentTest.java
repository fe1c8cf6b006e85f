/*
 * Checks the About page, hosted in FragmentHostActivity, and the agreement screen against the
 * local test server's data. It covers the version check result, the version dialog, the update
 * button opening a download link, the agreement rows with their type extras, and the case where no
 * newer version exists.
 */
package com.by.yuquan.app.myselft;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutFragmentTest extends StubServerBase {

    private TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsVersionUpdateAndAgreements() throws Exception {
        Activity activity = host(AboutFragment.class);
        // The update text changes only after the version request answers, so it is awaited before
        // anything else is checked.
        waitFor(() -> "发现新版本".equals(text(activity, R.id.isupdate_app_txt).getText().toString()));
        assertEquals("关于我们", text(activity, R.id.titleBar_title).getText().toString());
        assertEquals("1.0.0", text(activity, R.id.version).getText().toString());

        activity.findViewById(R.id.rl_version).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The version dialog shows the app and interface versions and has only a confirm button,
        // with cancel GONE.
        assertEquals("App版本：1.0.0\n接口版本：3.0", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
        dialog.findViewById(R.id.dialog_submit).performClick();

        // settle lets the click interval pass after the dialog button, so the update tap is not
        // dropped.
        settle();
        activity.findViewById(R.id.updateApp).performClick();
        // The download view intent is started from the application context, so it is looked for on
        // the application's shadow, not the activity's.
        waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent download = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.example/app-1.1.0.apk", download.getDataString());

        // Rows and types are paired by index: jiaoyixieyi gives 3, userxieyi gives 2 and
        // yinsizhengce gives 1.
        int[] rows = {R.id.jiaoyixieyi, R.id.userxieyi, R.id.yinsizhengce};
        String[] types = {"3", "2", "1"};
        for (int i = 0; i < rows.length; i++) {
            settle();
            activity.findViewById(rows[i]).performClick();
            Intent agreement = shadowOf(activity).getNextStartedActivity();
            assertEquals(AboutAgreementActivity.class.getName(), agreement.getComponent().getClassName());
            assertEquals(types[i], agreement.getStringExtra("type"));
        }
    }

    @Test
    public void noNewerVersionMeansNothingToUpdate() throws Exception {
        // Removing the second entry of app_versions leaves no version newer than the app's own, so
        // the page reports that no update exists.
        server.data().getAsJsonArray("app_versions").remove(1);
        Activity activity = host(AboutFragment.class);
        waitFor(() -> "暂无更新".equals(text(activity, R.id.isupdate_app_txt).getText().toString()));
        settle();
        activity.findViewById(R.id.updateApp).performClick();
        settle();
        // Both the application and the activity are checked, since a start from either would mean
        // the update button still acted.
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreementShowsItsTitleAndTextFromTheServer() throws Exception {
        // Type 1 asks for the privacy agreement; its title and text come from the server, so the
        // title is awaited.
        Intent intent = new Intent(context, AboutAgreementActivity.class).putExtra("type", "1");
        Activity activity = Robolectric.buildActivity(AboutAgreementActivity.class, intent).setup().get();
        waitFor(() -> "隐私政策".equals(text(activity, R.id.titleBar_title).getText().toString()));
        assertTrue(text(activity, R.id.agreement_content).getText().toString().startsWith("我们仅在提供服务所必需的范围内"));
    }
}

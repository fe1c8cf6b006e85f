/*
 * Tests the share page for a single goods item. The static open helper builds the page from a
 * goods record in the server data, and openLoaded also waits for the share data to arrive. The
 * tests cover the labels with and without a coupon, ticking images, building the share text from
 * four boxes, copying to the clipboard, saving images through the content resolver, and handing
 * images and text to other apps. open is also used by ShareActivityV3_2Test.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StubServerBase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import stubs.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareActivity_2Test extends StubServerBase {

    /** Opens the page with a goods of the stand-in's data as extras. */
    static <T extends ShareActivity_2> T open(StubServer server, Class<T> page, String id) {
        // Linear scan of the server's goods; an id that matches none falls through to the
        // IllegalArgumentException below.
        for (JsonElement e : StubServer.list(server.data(), "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (StubServer.str(g, "id").equals(id)) {
                ArrayList<String> images = new ArrayList<>();
                // Image paths in the data are relative, so each is prefixed with the loopback
                // address and the server's port to make a loadable URL.
                g.getAsJsonArray("images").forEach(i -> images.add("http://127.0.0.1:" + server.port() + i.getAsString()));
                Intent intent = new Intent().putExtra("id", id).putExtra("platform", StubServer.str(g, "platform"))
                        .putExtra("title", StubServer.str(g, "title")).putExtra("price", StubServer.str(g, "price"))
                        .putExtra("coupon", StubServer.str(g, "coupon")).putStringArrayListExtra("images", images);
                T activity = Robolectric.buildActivity(page, intent).setup().get();
                // Idling runs work the activity posted during setup before the caller starts
                // asserting.
                shadowOf(Looper.getMainLooper()).idle();
                return activity;
            }
        }
        throw new IllegalArgumentException(id);
    }

    /**
     * Logs in, opens the goods, then waits until tishi has text, which is the sign that the share
     * data reply has been shown.
     */
    private ShareActivity_2 openLoaded(String id) throws Exception {
        login("13800000001");
        ShareActivity_2 a = open(server, ShareActivity_2.class, id);
        waitFor(() -> a.tishi.length() > 0);
        return a;
    }

    /** ButterKnife's listener re-arms (for later tests too) when the looper runs. */
    private void tap(ShareActivity_2 a, int id) throws Exception {
        settle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the first item of the primary clip as text, which is where both copy buttons put their
     * result.
     */
    private static String clip(Context c) {
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showsTheGoodsAndItsShareDataWithAndWithoutCoupon() throws Exception {
        ShareActivity_2 a = openLoaded("101");
        assertEquals("加厚纯棉毛巾三条装", a.title.getText().toString());
        assertEquals("【原价】￥59.90", a.tv_before_price.getText().toString());
        assertEquals("【券后价】￥39.90", a.tv_after_price.getText().toString());
        assertEquals(View.VISIBLE, a.top_coupon_money_layout.getVisibility());
        assertEquals("20.00元优惠券", a.coupon_money_txt.getText().toString());
        // The expected token is asked from the server directly with the same id and platform, so
        // the label must show exactly the server's value.
        assertEquals(call("/api/share/info", "id=101&platform=tb").getAsJsonObject("data").get("tkl").getAsString(), a.tishi.getText().toString());
        assertEquals("￥5.59", a.zaisheng_txt.getText().toString());
        assertTrue(a.downloadpath_txt.getText().toString().endsWith("invite_code=A1B2C3"));
        assertEquals("吸水不掉毛，全家都能用。", a.tuijian_txt.getText().toString());

        // Goods 102 has no coupon, so the coupon block and the after-coupon price are hidden.
        ShareActivity_2 b = openLoaded("102");
        assertEquals(View.GONE, b.top_coupon_money_layout.getVisibility());
        assertEquals(View.GONE, b.tv_after_price.getVisibility());
        assertEquals("￥1.75", b.zaisheng_txt.getText().toString());
    }

    @Test
    public void ticksImagesOneByOneAndAllAndCountsThem() throws Exception {
        ShareActivity_2 a = openLoaded("101");
        // Trace: one image starts ticked; the all box ticks all three; tapping row 1 unticks it,
        // giving two and unticking the all box; tapping it again gives three and re-ticks the all
        // box; a last click on the all box clears everything to zero.
        assertEquals("已选1张", a.selectImg_txt.getText().toString());
        a.quanxuan_box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已选3张", a.selectImg_txt.getText().toString());
        assertTrue(((CheckBox) a.listView.getChildAt(2).findViewById(R.id.share_img_check)).isChecked());
        a.listView.getChildAt(1).performClick();
        assertEquals("已选2张", a.selectImg_txt.getText().toString());
        assertFalse(a.quanxuan_box.isChecked());
        a.listView.getChildAt(1).performClick();
        assertTrue(a.quanxuan_box.isChecked());
        a.quanxuan_box.performClick();
        assertEquals("已选0张", a.selectImg_txt.getText().toString());
    }

    @Test
    public void theShareTextFollowsTheFourBoxesAndCopies() throws Exception {
        ShareActivity_2 a = openLoaded("101");
        // The expected text is assembled from parts: the goods lines, an optional earnings line,
        // the download path, then the token and recommendation lines.
        String goods = "加厚纯棉毛巾三条装\n【原价】￥59.90\n【券后价】￥39.90";
        String tkl = a.tishi.getText().toString();
        String rest = "\n复制这条信息，打开【手机淘宝】即可购买：" + tkl + "\n吸水不掉毛，全家都能用。";
        String path = "\n【下载地址】" + a.downloadpath_txt.getText();
        // By default the earnings box is off and the path, token and recommendation boxes are on.
        assertEquals(goods + path + rest, a.getShareText());
        // Each click toggles one box: turning earnings on inserts its line right after the goods
        // lines; turning the other three off then leaves only the goods plus earnings.
        a.findViewById(R.id.show_shouyi_box).performClick();
        assertEquals(goods + "\n【预估收益】￥5.59" + path + rest, a.getShareText());
        a.findViewById(R.id.show_path_box).performClick();
        a.findViewById(R.id.show_tkl_box).performClick();
        a.findViewById(R.id.show_tjwa_box).performClick();
        assertEquals(goods + "\n【预估收益】￥5.59", a.getShareText());

        // The token button copies only the token, while the text button copies the current share
        // text built from the boxes.
        tap(a, R.id.cope_tkl);
        assertEquals(tkl, clip(a));
        assertEquals("淘口令已复制", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.copy_wenan_button);
        assertEquals(goods + "\n【预估收益】￥5.59", clip(a));
        assertEquals("文案已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesTheTickedImagesToTheGallery() throws Exception {
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        List<ByteArrayOutputStream> written = new ArrayList<>();
        // Two saves of two images each need four streams; each supplier adds its stream to written
        // when it is opened, so written follows insert order, and inserts get ids 1 to 4 in turn.
        for (int i = 1; i <= 4; i++) {
            resolver.registerOutputStreamSupplier(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + i), () -> {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                written.add(out);
                return out;
            });
        }
        ShareActivity_2 a = openLoaded("101");
        // Clicking row 0 unticks the one image ticked by default, so saving must toast and insert
        // nothing.
        a.listView.getChildAt(0).performClick();
        tap(a, R.id.bc_layout);
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        assertTrue(resolver.getInsertStatements().isEmpty());

        // Re-ticks image 1 and ticks image 3, so exactly two images are saved.
        a.listView.getChildAt(0).performClick();
        a.listView.getChildAt(2).performClick();
        tap(a, R.id.bc_layout);
        waitFor(() -> "已保存2张图片到相册".equals(ShadowToast.getTextOfLatestToast()));
        // The second insert is the third image of goods 101, so its display name is 101_3.png.
        assertEquals("101_3.png", resolver.getInsertStatements().get(1).getContentValues().get(MediaStore.Images.Media.DISPLAY_NAME));
        // The bytes written must equal the bytes the server serves for the same images.
        assertArrayEquals(get("/img/101_1.png"), written.get(0).toByteArray());
        assertArrayEquals(get("/img/101_3.png"), written.get(1).toByteArray());

        // Save-and-copy writes the two images again, bringing written to four, and also puts the
        // share text on the clipboard.
        tap(a, R.id.down_copy_wenan_layout);
        waitFor(() -> "已保存2张图片，文案已复制".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, written.size());
        assertEquals(a.getShareText(), clip(a));
    }

    @Test
    public void handsTheImagesAndTextToTheAppsOrSaysTheyAreMissing() throws Exception {
        // Four parallel arrays indexed by row: the row to tap, the app name expected in the toast,
        // the package to install, and the expected short class name, which is null where the
        // intent names only a package.
        int[] rows = {R.id.weinxin_layout, R.id.pyq_layout, R.id.qq_layout, R.id.qqkongjian_layout};
        String[] apps = {"微信", "微信", "QQ", "QQ空间"};
        String[] packages = {"com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq", "com.qzone"};
        String[] screens = {".ui.tools.ShareImgUI", ".ui.tools.ShareToTimeLineUI", null, null};
        ShareActivity_2 a = openLoaded("101");
        // Nothing is installed yet, so every row must toast and no activity may start.
        for (int i = 0; i < 4; i++) {
            tap(a, rows[i]);
            assertEquals("未安装" + apps[i], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(a).getNextStartedActivity());
        for (int i = 0; i < 4; i++) {
            PackageInfo app = new PackageInfo();
            app.packageName = packages[i];
            // Each share saves the single default-ticked image first, so the i-th share writes to
            // insert id i + 1, and a stream is registered for exactly that id.
            shadowOf(a.getPackageManager()).installPackage(app);
            shadowOf(context.getContentResolver()).registerOutputStream(
                    Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + (i + 1)), new ByteArrayOutputStream());
            tap(a, rows[i]);
            waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent sent = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            // A null screen means the intent carries only a package and no component.
            assertEquals(screens[i], sent.getComponent() == null ? null : sent.getComponent().getShortClassName());
            assertEquals(1, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
            assertEquals(a.getShareText(), sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /**
     * Reads the whole response from the test server one byte at a time, so it can be compared with
     * what the page wrote.
     */
    private byte[] get(String path) throws Exception {
        InputStream in = new URL(serverUrl() + path).openStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; out.write(b)) {
        }
        return out.toByteArray();
    }
}

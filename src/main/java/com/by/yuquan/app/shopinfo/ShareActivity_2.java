/*
 * Shows one goods for sharing and builds what is shared. onCreate reads the goods and the image
 * list from the intent extras, then asks MySelfService for the share data, whose earning, download
 * address, tkl and tuijian fill four text views. The images list and the parallel ticked array are
 * the shared state: the adapter, the select-all box and tickedImages read or flip ticked, and
 * showTickCount keeps the count text and the select-all box in step. Saving, copying and handing
 * over to WeChat, QQ or Qzone go through saveImages and getShareText.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

/**
 * 分享商品: started with the goods as extras (id, title, price, coupon, images, platform); loads the
 * share data for it, shows the goods and the share text, and saves, copies or hands over the
 * ticked images and the text.
 */
public class ShareActivity_2 extends BaseActivity {

    /**
     * Package names checked with the PackageManager before sharing and set on the send intent; the
     * WeChat one serves both chat and Moments.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String QZONE_PACKAGE = "com.qzone";

    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;
    @BindView(R.id.tishi)
    public TextView tishi;
    @BindView(R.id.coupon_money_txt)
    public TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    public RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    public TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    public TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    public Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    public TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    public TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    public LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    public TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    public TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    public LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    public LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    public LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    public LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    public LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    public CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    public ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    public LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    public LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    public TextView selectImg_txt;

    /**
     * Read from the extras in initGoods and sent with the share-data request; protected so the
     * auto-send subclass can send them too.
     */
    protected String goodsId;
    protected String platform;

    /**
     * Image addresses from the "images" extra; ticked has the same length, so one index stands for
     * the same image in both.
     */
    private ArrayList<String> images;
    /** The tick of each image, in the order of images. */
    private boolean[] ticked;

    /** Called with the gallery addresses of the ticked images once they are saved. */
    private interface OnSaved {
        void saved(ArrayList<Uri> uris);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from getLayoutId so a subclass can swap it; ButterKnife must bind after
        // setContentView, and the init steps after binding, because they use the bound views.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("分享商品");
        // initGoods must run before loadShareInfo, which sends the goodsId and platform read here.
        initGoods();
        initImages();
        loadShareInfo();
    }

    protected int getLayoutId() {
        return R.layout.shareactivity_2_layout;
    }

    private void initGoods() {
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("id");
        platform = intent.getStringExtra("platform");
        // The price and coupon extras must be numeric strings; a missing or non-numeric one throws
        // here and onCreate fails.
        double price = Double.parseDouble(intent.getStringExtra("price"));
        double coupon = Double.parseDouble(intent.getStringExtra("coupon"));
        title.setText(intent.getStringExtra("title"));
        tv_before_price.setText("【原价】￥" + money(price));
        // The coupon block and the coupon price only for goods with a coupon.
        if (coupon > 0) {
            coupon_money_txt.setText(money(coupon) + "元优惠券");
            top_coupon_money_layout.setVisibility(View.VISIBLE);
            // Example: price 59.9 and coupon 10 show 【券后价】￥49.90.
            tv_after_price.setText("【券后价】￥" + money(price - coupon));
        } else {
            top_coupon_money_layout.setVisibility(View.GONE);
            // Hiding tv_after_price also drops its line from getShareText, which skips views that
            // are not visible.
            tv_after_price.setVisibility(View.GONE);
        }
    }

    private void initImages() {
        images = getIntent().getStringArrayListExtra("images");
        // A missing images extra throws here; an empty list gives an empty array with nothing
        // ticked.
        ticked = new boolean[images.size()];
        if (ticked.length > 0) {
            // Only the first image starts ticked, so the count reads 已选1张 whenever there is at
            // least one image.
            ticked[0] = true;
        }
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new ImageAdapter());
        // A click listener rather than a checked-change one, so the setChecked call in
        // showTickCount does not refill the ticks.
        quanxuan_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets every tick to the box's new state.
                Arrays.fill(ticked, quanxuan_box.isChecked());
                listView.getAdapter().notifyDataSetChanged();
                showTickCount();
            }
        });
        showTickCount();
    }

    private void showTickCount() {
        int count = tickedImages().size();
        selectImg_txt.setText("已选" + count + "张");
        // The box is ticked only when every image is; with no images the count is 0, so it stays
        // unticked. Example: 3 of 4 ticked gives 已选3张 and an unticked box.
        quanxuan_box.setChecked(count > 0 && count == images.size());
    }

    /**
     * Returns the ticked addresses in list order, as a new list on each call.
     */
    private ArrayList<String> tickedImages() {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            if (ticked[i]) {
                out.add(images.get(i));
            }
        }
        return out;
    }

    private void loadShareInfo() {
        MySelfService.getInstance(this).getShareInfo(goodsId, platform, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                // The share fields sit in the answer's "data" map.
                final Map data = (Map) map.get("data");
                // runOnUiThread posts the view updates to the main thread, or runs them at once if
                // already on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing key shows as the text null, since concatenation and
                        // String.valueOf both print null.
                        zaisheng_txt.setText("￥" + data.get("earning"));
                        downloadpath_txt.setText(String.valueOf(data.get("download_url")));
                        tishi.setText(String.valueOf(data.get("tkl")));
                        tuijian_txt.setText(String.valueOf(data.get("tuijian")));
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
                toast(String.valueOf(map.get("msg")));
            }
        }, this));
    }

    /**
     * The text to share: the goods' lines and each of the four parts that its box shows.
     */
    public String getShareText() {
        // Example: with a coupon and all four boxes ticked, the text is the title, then the
        // original price, coupon price, earning, download, tkl and recommend lines, each after a
        // newline.
        StringBuilder text = new StringBuilder(title.getText());
        appendLine(text, tv_before_price, tv_before_price);
        appendLine(text, tv_after_price, tv_after_price);
        appendLine(text, zaisheng_layout, zaisheng_left_txt, zaisheng_txt);
        appendLine(text, downloadpath_layout, downloadpath_left_txt, downloadpath_txt);
        appendLine(text, tishi_layout, lingquan_txt, tishi);
        appendLine(text, tuijian_layout, tuijian_txt);
        return text.toString();
    }

    private static void appendLine(StringBuilder text, View line, TextView... parts) {
        // Views that are GONE or INVISIBLE add nothing, so unticking a box in
        // onCheckBoxCheckedChanged also removes its line from the shared text.
        if (line.getVisibility() == View.VISIBLE) {
            text.append('\n');
            for (TextView part : parts) {
                // Parts are joined with no separator, so a label view and its value read as one
                // string.
                text.append(part.getText());
            }
        }
    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton button, boolean isChecked) {
        // Each box switches one block between VISIBLE and GONE; GONE both hides it and drops it
        // from getShareText.
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        switch (button.getId()) {
            case R.id.show_shouyi_box:
                zaisheng_layout.setVisibility(visibility);
                break;
            case R.id.show_path_box:
                downloadpath_layout.setVisibility(visibility);
                break;
            case R.id.show_tkl_box:
                tishi_layout.setVisibility(visibility);
                break;
            case R.id.show_tjwa_box:
                tuijian_layout.setVisibility(visibility);
                break;
        }
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        // Copies only the tkl text held in tishi, whatever the boxes show.
        copy(tishi.getText().toString());
        toast("淘口令已复制");
    }

    @OnClick(R.id.copy_wenan_button)
    public void onFuzhiClick() {
        copy(getShareText());
        toast("文案已复制");
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout})
    public void shareLayoutClick(View view) {
        switch (view.getId()) {
            case R.id.bc_layout:
                saveImages(new OnSaved() {
                    @Override
                    public void saved(ArrayList<Uri> uris) {
                        // Counts only images that saved, which can be fewer than the ticked ones.
                        toast("已保存" + uris.size() + "张图片到相册");
                    }
                });
                break;
            case R.id.down_copy_wenan_layout:
                saveImages(new OnSaved() {
                    @Override
                    public void saved(ArrayList<Uri> uris) {
                        // The text is copied only after at least one image saved; when none did,
                        // nothing is copied.
                        copy(getShareText());
                        toast("已保存" + uris.size() + "张图片，文案已复制");
                    }
                });
                break;
            case R.id.weinxin_layout:
                // Both WeChat cases name a screen class inside the WeChat package; QQ and Qzone
                // pass null and let that app choose.
                shareTo(WX_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI", "微信");
                break;
            case R.id.pyq_layout:
                shareTo(WX_PACKAGE, "com.tencent.mm.ui.tools.ShareToTimeLineUI", "微信");
                break;
            case R.id.qq_layout:
                shareTo(QQ_PACKAGE, null, "QQ");
                break;
            case R.id.qqkongjian_layout:
                shareTo(QZONE_PACKAGE, null, "QQ空间");
                break;
        }
    }

    /**
     * Saves the ticked images and hands them with the share text to the app (to its screen when
     * given), or toasts when that app is not installed.
     */
    private void shareTo(final String packageName, final String screen, String appName) {
        try {
            // getPackageInfo throws NameNotFoundException when the app is not installed, which
            // returns here before any download.
            getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            toast("未安装" + appName);
            return;
        }
        saveImages(new OnSaved() {
            @Override
            public void saved(ArrayList<Uri> uris) {
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.setPackage(packageName);
                // With a screen, setClassName targets that one activity; without it, setPackage
                // alone limits the intent to the app.
                if (screen != null) {
                    intent.setClassName(packageName, screen);
                }
                intent.setType("image/*");
                // EXTRA_STREAM carries the gallery addresses that saveImages returned, so only
                // images that saved are sent.
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                intent.putExtra(Intent.EXTRA_TEXT, getShareText());
                startActivity(intent);
            }
        });
    }

    /**
     * Saves the ticked images to the gallery on a background thread, then calls back on the main
     * thread when at least one was saved; toasts when none is ticked or none could be saved.
     */
    private void saveImages(final OnSaved onSaved) {
        // Taken on the main thread before the worker starts, so ticks changed later do not alter
        // this save.
        final ArrayList<String> urls = tickedImages();
        if (urls.isEmpty()) {
            toast("请先选择图片");
            return;
        }
        // Downloads run off the main thread, where Android refuses network access.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Uri> uris = new ArrayList<>();
                for (String url : urls) {
                    // Images are saved one after another; a failed one is skipped and the rest go
                    // on.
                    Uri uri = saveImage(url);
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
                // Back on the main thread for the toast and the callback, which touch views and
                // start activities.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (uris.isEmpty()) {
                            toast("图片保存失败");
                        } else {
                            onSaved.saved(uris);
                        }
                    }
                });
            }
        }).start();
    }

    /** Downloads one image and inserts it into the gallery; null when that fails. */
    private Uri saveImage(String url) {
        // Declared outside the try so the catch can remove an entry that was inserted but not
        // filled.
        Uri uri = null;
        try {
            URLConnection connection = new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            ContentValues values = new ContentValues();
            // The display name is the address's last path segment, and the MIME type is the
            // server's Content-Type.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, Uri.parse(url).getLastPathSegment());
            values.put(MediaStore.Images.Media.MIME_TYPE, connection.getContentType());
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream out = getContentResolver().openOutputStream(uri);
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
            return uri;
        } catch (Exception e) {
            // Deletes the gallery row inserted before the failure, so no empty image is left
            // behind.
            if (uri != null) {
                getContentResolver().delete(uri, null, null);
            }
            return null;
        }
    }

    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "share" is the clip's label; the clip holds plain text only.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
    }

    /**
     * Posts through runOnUiThread so worker threads and server callbacks can call it; protected
     * for the subclass.
     */
    protected void toast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCenter(ShareActivity_2.this, text);
            }
        });
    }

    private static String money(double value) {
        // Locale.ROOT keeps a dot as the decimal mark: 9.5 gives "9.50" and 10 gives "10.00".
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** The goods' images, each with a tick; a tap on one ticks or unticks it. */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.shareimage_item_layout, parent, false);
            // An anonymous holder, since RecyclerView.ViewHolder is abstract; the views are found
            // by id on each bind.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            Glide.with(ShareActivity_2.this).load(images.get(position)).into((ImageView) holder.itemView.findViewById(R.id.share_img));
            ((CheckBox) holder.itemView.findViewById(R.id.share_img_check)).setChecked(ticked[position]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time rather than the bound one, since the item may
                    // have moved since binding.
                    int index = holder.getAdapterPosition();
                    ticked[index] = !ticked[index];
                    // Redraws only this item's box; showTickCount then updates the count and the
                    // select-all box.
                    notifyItemChanged(index);
                    showTickCount();
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}

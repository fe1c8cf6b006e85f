/*
 * Shows the about screen: it binds views, sets the title and version text, and lets the version
 * row open a dialog with the app and interface versions. It also starts an update check whose
 * result arrives through a Handler and is written into the update label. The update button later
 * reads that label, so a download is started only after the check has reported a new version.
 * Three agreement rows each open AboutAgreementActivity with a different type extra.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {

	@BindView(R.id.version)
	public TextView version;

	@BindView(R.id.rl_version)
	public RelativeLayout rl_version;

	@BindView(R.id.isupdate_app_txt)
	public TextView isupdate_app_txt;
	private Handler handler;

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// initView must run after ButterKnife.bind, because it writes into the bound fields.
		mView = inflater.inflate(R.layout.aboutfragment_layout, null);
		unbinder = ButterKnife.bind(this, mView);
		initView();
		try {
			initHander();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The handler is created before this call so that the check's result messages have
		// somewhere to go.
		UpdateAppUtil.getInstance(getContext()).updateApp(false, handler);
		return mView;
	}

	private void initHander() throws Exception {
		handler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				try {
					// Other what codes are ignored and any exception is swallowed. Returning false
					// lets the Handler's own handleMessage run as well.
					switch (msg.what){
					//有新版本
						case 0 :
							isupdate_app_txt.setText("发现新版本");
							break;
						//暂无更新
						case 201 :
							isupdate_app_txt.setText("暂无更新");
							break;
					}
				} catch (Exception e) {
				}
				return false;
			}
		});
	}

	private void initView() {
		setTitleName("关于我们");
		version.setText(AppUtils.getVerName(getContext()));
		rl_version.setOnClickListener(v -> {
			// Html.fromHtml turns the <br/> into a line break, so the dialog shows the two
			// versions on separate lines. Its close listener does nothing, and the cancel button
			// is hidden just below.
			CommomDialog commomDialog = new CommomDialog(getContext(), R.style.dialog, String.valueOf(Html.fromHtml("App版本：" + AppUtils.getVerName(getContext()) + "<br/>接口版本：" + AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
				@Override
				public void onClick(Dialog dialog, boolean confirm) {
				}
			}).setTitle("");
			commomDialog.isShowCancel(View.GONE);
			commomDialog.show();
		});
	}

	@OnClick(R.id.jiaoyixieyi)
	public void jiaoyixieyi(){
		// The handler proceeds only when ClickUtils.isFastClick returns true; the same gate guards
		// every click handler in this fragment.
		if(!ClickUtils.isFastClick()){
			return;
		}
		Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
		// The type extra selects what AboutAgreementActivity shows. This row sends 3, and the
		// other two rows send 2 and 1.
		intent.putExtra("type", "3");
		startActivity(intent);
	}

	@OnClick(R.id.userxieyi)
	public void userxieyi(){
		if(!ClickUtils.isFastClick()){
			return;
		}
		Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
		intent.putExtra("type", "2");
		startActivity(intent);
	}

	@OnClick(R.id.yinsizhengce)
	public void yinsizhengce(){
		if(!ClickUtils.isFastClick()){
			return;
		}
		Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
		intent.putExtra("type", "1");
		startActivity(intent);
	}

	@OnClick(R.id.updateApp)
	public void updateApp(){
		if(!ClickUtils.isFastClick()){
			return;
		}
		String textValue = String.valueOf(isupdate_app_txt.getText());
		// The label text is the only record of the check's result. Before the check answers, or
		// when it reports no update, this click does nothing.
		if("发现新版本".equals(textValue)){
			UpdateAppUtil.getInstance(getContext()).updateApp(true, null);
		}
	}


}

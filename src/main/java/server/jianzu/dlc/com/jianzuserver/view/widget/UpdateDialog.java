/*
 * Prompts for an app update with an HTML description, a progress button that reports a tap to the
 * listener, and a close icon that dismisses. The caller sets the text, shows the dialog with a
 * listener, and feeds download progress back through setProgress. setProgress disables the button,
 * and a disabled view no longer delivers clicks.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;

public class UpdateDialog extends Dialog {

	@InjectView(R.id.tv_des)
	TextView mTvDes;

	@InjectView(R.id.progress)
	AnimDownloadProgressButton mProgress;

	@InjectView(R.id.img_close)
	ImageView mImgClose;

	private OnSureListener mListener;
	private Context mContext;

	public UpdateDialog(Context context) {
		super(context, R.style.CommonDialogStyle);
		mContext = context;
		setContentView(R.layout.dialog_update);
		ButterKnife.inject(this);
		setCanceledOnTouchOutside(true);
		initEvent();
		// The last setCanceledOnTouchOutside call wins, so taps outside the window don't close the
		// dialog.
		setCanceledOnTouchOutside(false);
	}

	public UpdateDialog show(OnSureListener listener) {
		super.show();
		// Stored after super.show(), this listener replaces any listener set earlier through
		// setOnSurelListener.
		this.mListener = listener;
		return this;
	}

	public void initEvent() {
		mProgress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View pView) {
				if (mListener != null)
					mListener.onSure();
			}
		});
		mImgClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View pView) {
				UpdateDialog.this.dismiss();
			}
		});

	}

	public void setProgress(float progress) {
		// Disabling the button first stops another tap from calling onSure again once progress is
		// being shown.
		mProgress.setEnabled(false);
		mProgress.setProgressText("正在下载...", progress);
	}


	public UpdateDialog setTexTitle(int rid) {
		return setTexTitle(mContext.getResources().getString(rid));
	}

	public UpdateDialog setTexTitle(String s) {

		return this;
	}

	public UpdateDialog setTexValue(int rid) {
		return setTexValue(mContext.getResources().getString(rid));
	}

	public UpdateDialog setTexValue(String s) {
		// s is parsed as HTML, so markup such as line breaks is rendered as formatting instead of
		// showing as literal tags.
		mTvDes.setText(Html.fromHtml(s));
		return this;
	}

	public void setOnSurelListener(OnSureListener listener) {
		this.mListener = listener;
	}


	public interface OnSureListener {
		void onSure();
	}
}

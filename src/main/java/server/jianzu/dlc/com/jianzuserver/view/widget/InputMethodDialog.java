/*
 * Shows a text-entry dialog that opens the soft keyboard, keeps a live character count, passes the
 * trimmed text to a listener on confirm and closes itself when the keyboard is dismissed. The
 * constructor sets the window's keyboard mode, inflates and binds the layout, then wires the
 * outer-area tap, the confirm button and the counter. show registers ImeSizeListener on the root
 * layout and requests the keyboard shortly after the window appears. The listener compares the
 * visible frame's bottom edge between layout passes to detect the keyboard closing. dismiss always
 * clears the text, so each opening starts empty.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.utils.DialogUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class InputMethodDialog extends Dialog {
    private final Handler mHandler;
    @InjectView(R.id.et_des)
    EditText mEtDes;
    @InjectView(R.id.tv_numble)
    TextView mTvNumble;
    @InjectView(R.id.btn_sure)
    Button mBtnSure;
    @InjectView(R.id.bottom_ly)
    LinearLayout mBottomLy;
    @InjectView(R.id.input_layout)
    RelativeLayout mInputLayout;

    private Context mContext;
    private final InputMethodManager mImm;
    private ImeSizeListener mImeSizeListener;
    private OnTextSendListener mOnTextSendListener;

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    /**
     * 文本回调监听
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    public InputMethodDialog(@NonNull Context context) {
        super(context, R.style.InputDialogStyle);
        mContext = context;
        mHandler = new Handler();
        mImm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Set before content is attached; resize mode makes the visible frame shrink and grow with
        // the keyboard, which ImeSizeListener depends on.
        setSoftInputModeAdjustResize(true);
        setContentView(R.layout.dialog_input_method);
        DialogUtil.adjustDialogLayout(this, true, true);
        // Must follow setContentView, since the bound views come from that layout.
        ButterKnife.inject(this);
        mImeSizeListener = new ImeSizeListener();
        // Tapping the root layout closes the dialog.
        mInputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //确定按钮
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input trims to empty and shows the toast instead of reaching the
                // listener; on success the keyboard is hidden before the delayed dismiss.
                String msg = mEtDes.getText().toString().trim();
                if (!TextUtils.isEmpty(msg)) {
                    if (mOnTextSendListener != null) {
                        mOnTextSendListener.onTextSend(msg);
                    }
                    delayDismiss();
                }else{
                    Toast.makeText(context,"输入内容为空",Toast.LENGTH_SHORT).show();
                }
            }
        });
        mEtDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Counts the untrimmed text, so "ab " gives 3, which is formatted into the
                // wenbenchangdu string.
                String str = s.toString();
                if (str != null) {
                    int lend = str.length();
                    mTvNumble.setText(mContext.getResources().getString(R.string.wenbenchangdu,lend));
                } else {
                    mTvNumble.setText(mContext.getResources().getString(R.string.wenbenchangdu,0));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void show() {
        // Zero means there is no baseline yet, so the first layout pass after showing only records
        // the bottom edge and never dismisses.
        mImeSizeListener.mPrevBottom = 0;
        mInputLayout.getViewTreeObserver().addOnGlobalLayoutListener(mImeSizeListener);
        super.show();
        // The delay lets the dialog window be shown before the keyboard is requested for the
        // field.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mImm.showSoftInput(mEtDes, 0);
            }
        }, 50);

    }

    @Override
    public void dismiss() {
        // Clearing the text also fires the text watcher, which resets the counter to 0.
        mEtDes.setText(null);
        super.dismiss();
    }

    /**
     * Hides the keyboard first, then dismisses 50 ms later on the same handler.
     */
    public void delayDismiss() {
        hideInputMethod();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 50);

    }

    private void hideInputMethod() {
        mImm.hideSoftInputFromWindow(mEtDes.getWindowToken(), 0);
    }

    /**
     * Detects the keyboard closing from a change in the visible frame's bottom edge.
     */
    private class ImeSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        int mPrevBottom = 0;
        /**
         * The largest bottom edge seen so far, normally the bottom with no keyboard; show does not
         * reset it, so it persists across openings.
         */
        int maxSize;

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int currentBottom = rect.bottom;
            maxSize = currentBottom > maxSize ? currentBottom : maxSize;
            LogPlus.e("maxsize=" + maxSize + ",bottom=" + currentBottom + ",prev=" + mPrevBottom);
            if (mPrevBottom != 0) {
                // the visible frame grew by more than a quarter: the keyboard was closed
                if (currentBottom > mPrevBottom) {
                    int diff = Math.abs(mPrevBottom - currentBottom);
                    // For example, with maxSize 1920 the keyboard being up gives prev 1100, and
                    // its closing gives current 1920; the diff of 820 exceeds 480, so the dialog
                    // closes. A shrinking frame never reaches this check.
                    if (diff > maxSize * 0.25f) {
                        dismiss();
                    }
                }
            }
            mPrevBottom = currentBottom;

        }
    }

    /**
     * STATE_HIDDEN keeps the keyboard from opening on its own when the window appears, leaving
     * show to request it; the constructor only passes true.
     */
    private void setSoftInputModeAdjustResize(boolean adjust) {
        if (adjust) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager
                    .LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager
                    .LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }


}

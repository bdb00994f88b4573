/*
 * Bottom-anchored dialog for entering a password in a SixPwdView, with a date line and a reset
 * link. Callers show it with a DialogOnListener and fill it through the chained setters, which
 * need the views that onCreate binds on the first show. The password view reports each completed
 * entry through onInputComplete into sixPw, and the confirm button hands that value to onSelect,
 * or shows a toast while the password view is empty. The reset link forwards to onScance, and
 * getOpenDate and getOpenDateAddOne read the date back out of the date line.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class DialogResetPw extends Dialog {


    @InjectView(R.id.six_pw)
    SixPwdView mSixPw;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_reset)
    TextView mTvReset;
    @InjectView(R.id.btn_sure)
    Button mBtnSure;
    private DialogOnListener mListener;
    private Context mContext;

    public DialogResetPw(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reset_pw);
        ButterKnife.inject(this);
        listener();
    }

    /**
     * Strips the literal label prefix from the date line and returns the rest; an empty line gives
     * null instead of an empty string.
     */
    public String getOpenDate() {
        String day = mTvTime.getText().toString();
        if (day != null && !TextUtils.isEmpty(day)) {
            day = day.replace("有效期至：", "");
        } else {
            day = null;
        }
        return day;
    }

    /**
     * Same stripping as getOpenDate, then passes the remainder and 1 to CalendarUtils.getAddDay
     * and returns its result; an empty line gives null without calling it.
     */
    public String getOpenDateAddOne() {
        String day = mTvTime.getText().toString();
        if (day != null && !TextUtils.isEmpty(day)) {
            day = day.replace("有效期至：", "");
            day = CalendarUtils.getAddDay(day, 1);
        } else {
            day = null;
        }
        return day;
    }

    /**
     * Enabling also switches the reset link's text color so its state is visible; returns this for
     * chaining.
     */
    public DialogResetPw setTextEnable(boolean flage) {
        mTvReset.setEnabled(flage);
        if (flage) {
            mTvReset.setTextColor(mContext.getResources().getColor(R.color.color_txt));
        } else {
            mTvReset.setTextColor(mContext.getResources().getColor(R.color.color_6a6a6a));
        }
        return this;
    }


    public DialogResetPw setTextTime(String text) {
        mTvTime.setText(mContext.getString(R.string.youxiaoqizhimaohao, text));
        return this;
    }

    /**
     * Replaces any listener set earlier through setDialogOnListener.
     */
    public DialogResetPw show(DialogOnListener dialogOnListener) {
        super.show();
        mListener = dialogOnListener;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        return this;
    }

    public void listener() {
        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onScance();
                }
            }
        });
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // sixPw holds the last value passed to onInputComplete, not the view's current
                // text.
                if (mSixPw.isEmpty()) {
                    Toast.makeText(mContext, "请输入六位密码", Toast.LENGTH_SHORT).show();
                } else {
                    mListener.onSelect(sixPw);
                }
            }
        });
        mSixPw.setListener(new SixPwdView.SixPwdListener() {
            @Override
            public void onInputComplete(String pw) {
                sixPw = pw;
                LogPlus.e("sixPw input complete");
            }
        });
    }

    /**
     * Written only by onInputComplete and read by the confirm button.
     */
    public String sixPw;

    public void setSixPw(String sixPw) {
        mSixPw.setPw(sixPw);
    }

    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        mListener = dialogOnListener;
    }

    public interface DialogOnListener {
        void onScance();

        void onSelect(String pw);
    }
}

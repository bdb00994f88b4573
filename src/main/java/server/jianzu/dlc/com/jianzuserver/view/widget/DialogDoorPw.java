/*
 * A full-width dialog at the bottom of the screen for handing out a door password. One action asks
 * the listener for a temporary password, another passes the shown text to the listener to send,
 * and a third closes the dialog. Unlike the other dialogs here, the layout is inflated and
 * injected in onCreate, which runs on the first show, so the views exist only after show has been
 * called. setTextValue or setTextPw then puts the password in mTvDes and hides the get-password
 * panel.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;

public class DialogDoorPw extends Dialog {
    @InjectView(R.id.tv_des)
    TextView mTvDes;
    @InjectView(R.id.tv_send)
    TextView mTvSend;
    @InjectView(R.id.tv_close)
    TextView mTvClose;
    @InjectView(R.id.tv_get_pw)
    TextView mTvGetPw;
    @InjectView(R.id.get_pw_ly)
    FrameLayout mGetPwLy;

    /**
     * Set by show(DialogOnListener) or setDialogOnListener. When it is null, the get-password and
     * send actions do nothing, but close still dismisses.
     */
    private DialogOnListener mListener;

    private Context mContext;

    public DialogDoorPw(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_door_pw);
        // The views exist only from this point on, and listener() relies on the injected fields.
        ButterKnife.inject(this);

        listener();


    }

    public DialogDoorPw show(DialogOnListener dialogOnListener) {
        // super.show() must come first, because it triggers onCreate, which injects mGetPwLy
        // before it is used below.
        super.show();
        mListener = dialogOnListener;
        // Each show makes the get-password panel visible again, even if a password was displayed
        // before.
        mGetPwLy.setVisibility(View.VISIBLE);
        //获取Dialog所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Gravity BOTTOM, MATCH_PARENT width, WRAP_CONTENT height and zero decor padding together
        // make the dialog span the screen width along the bottom edge.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        return this;
    }

    /**
     * Types 1 and 2 pick one of two format strings, each filled with pw and then time. Any other
     * type leaves mTvDes unchanged, but the panel is still hidden and the current text is still
     * copied.
     */
    public void setTextValue(String pw, String time, int type) {
        if (1 == type) {
            mTvDes.setText(mContext.getString(R.string.huoqulinshimima1, pw, time));
        } else if (2 == type) {
            mTvDes.setText(mContext.getString(R.string.huoqulinshimima2, pw, time));
        }
        mGetPwLy.setVisibility(View.GONE);
        // The whole formatted text goes to the clipboard, not just pw. Call this only after show,
        // because mTvDes and mGetPwLy are null until onCreate runs.
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(mTvDes.getText());
    }

    /**
     * Shows a temporary password made on the phone, as it is, and hides the get-password panel.
     */
    public void setTextPw(String pw) {
        mTvDes.setText(pw);
        mGetPwLy.setVisibility(View.GONE);
    }

    public void listener() {
        mTvGetPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTemporaryPw();
                }
            }
        });
        mTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Sends whatever mTvDes currently shows, so the message reflects the last
                    // setTextValue or setTextPw call.
                    mListener.onSendMsg(mTvDes.getText().toString());
                }
            }
        });
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                dismiss();
            }
        });
    }

    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        mListener = dialogOnListener;
    }

    public interface DialogOnListener {

        void onTemporaryPw();

        void onSendMsg(String msg);
    }
}

/*
 * Shows a bottom-anchored, full-width dialog with a dot animation while waiting, then swaps the
 * dots for a message. show() opens the window, which runs onCreate to inflate the layout and bind
 * views, and then starts an RxJava interval whose ticks, delivered on the main thread, redraw one
 * to five dots. setText and dismiss both stop that interval through the shared mSubscribe handle,
 * and setText also hides the dots and shows the given text. The cancel button only dismisses.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;

public class DialogOpenDoor extends Dialog {

    @InjectView(R.id.txt_value)
    TextView mTxtValue;
    @InjectView(R.id.btn_cancle)
    Button mBtnCancle;
    Context context;
    @InjectView(R.id.text)
    TextView mText;
    /**
     * Handle of the running dot timer; replaced on each showPoint call and unsubscribed by setText
     * and dismiss.
     */
    private Subscription mSubscribe;

    public DialogOpenDoor(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_door);
        ButterKnife.inject(this);
        listener();
    }

    /**
     * Ticks start at 0 immediately and then come every 200 ms; the tick number modulo 5 picks the
     * dot count, so tick 7 gives 7 % 5 = 2 and shows three dots, and the pattern repeats once per
     * second.
     */
    public void showPoint() {
        mSubscribe = Observable.interval(0, 200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        int count = aLong.intValue() % 5;
                        switch (count) {
                            case 0:
                                mTxtValue.setText(".");
                                break;
                            case 1:
                                mTxtValue.setText("..");
                                break;
                            case 2:
                                mTxtValue.setText("...");
                                break;
                            case 3:
                                mTxtValue.setText("....");
                                break;
                            case 4:
                                mTxtValue.setText(".....");
                                break;

                        }
                    }
                });
    }

    /**
     * Needs the views bound, so call it only after show has run onCreate. INVISIBLE keeps the dot
     * view's space, so the layout does not shift when the message appears.
     */
    public void setText(String txt) {
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
        mTxtValue.setVisibility(View.INVISIBLE);
        mText.setText(txt);
    }

    @Override
    public void dismiss() {
        // Stopping the timer here keeps ticks from updating views after the dialog closes.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        // super.show must come first: it runs onCreate on the first show, which binds mTxtValue
        // before the timer writes to it, and it creates the window whose attributes are changed
        // below.
        super.show();
        showPoint();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);

    }

    public void listener() {
        mBtnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.dialogOnListener = dialogOnListener;
    }

    DialogOnListener dialogOnListener;

    public interface DialogOnListener {
        void onScance();

        void onSelect();
    }
}

/*
 * Shows a bottom sheet with three text items whose first two labels depend on the type passed to
 * the constructor. HEAD gives take-photo and pick-from-photos, and SEX gives male and female.
 * Views are looked up in onCreate. After that, the first two items report taps to the
 * DialogOnListener and the last item only closes the dialog.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

public class MyDialog extends Dialog {
    TextView firstItem;
    TextView middleItem;
    TextView lastItem;
    DialogOnListener dialogOnListener;
    public final static int HEAD = 1001;
    public final static int SEX = 1002;
    /**
     * Defaults to HEAD, but the constructor always overwrites it. A value other than HEAD or SEX
     * leaves the first two labels as the layout sets them.
     */
    int updateType = HEAD;
    Context context;

    /**
     * 使用默认dialog核心
     *
     * @param context
     */
    public MyDialog(Context context, int type) {
        super(context, R.style.MyDialog);
        this.context = context;
        updateType = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_view);

        firstItem = (TextView) findViewById(R.id.first_item);
        middleItem = (TextView) findViewById(R.id.middle_item);
        lastItem = (TextView) findViewById(R.id.last_item);

        if (updateType == HEAD) {
            initHead();
        } else if (updateType == SEX) {
            initSex();
        }

        // Listeners are attached only after the views are found. The callbacks read
        // dialogOnListener at tap time, so setDialogOnListener must have been called before the
        // first or middle item is tapped.
        listener();
    }

    public void initHead() {
        firstItem.setText("拍照");
        middleItem.setText("从相片选择");
    }

    public void initSex() {
        firstItem.setText("男");
        middleItem.setText("女");
    }

    /**
     * 此方法是为了让dialog 可以在底部显示
     */
    @Override
    public void show() {
        // super.show() runs onCreate on the first call. The window is then moved to the bottom,
        // stretched to full width and wrapped to its content height, and its decor padding is
        // removed.
        super.show();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(layoutParams);
    }

    public void listener() {
        firstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this call unless the listener dismisses it; the same
                // holds for the middle item.
                dialogOnListener.FirstItem();
            }
        });
        middleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOnListener.MiddleItem();
            }
        });
        lastItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last item only closes the dialog and reports nothing to the listener.
                dismiss();
            }
        });
    }

    public void setDialogOnListener(DialogOnListener dialogOnListener) {

        this.dialogOnListener = dialogOnListener;

    }

    public interface DialogOnListener {
        /**
         * 第一选项
         */
        @SuppressWarnings("SameReturnValue")
        void FirstItem();

        /**
         * 中间选项
         */
        @SuppressWarnings("SameReturnValue")
        void MiddleItem();

    }
}

/*
 * Bottom-anchored, full-width dialog that shows a value and lets the user confirm it, cancel, or
 * tap an image to ask for a scan. show(listener) opens the window, running onCreate on the first
 * show to bind views and attach the click handlers, and stores the listener those handlers call.
 * Each of the three handlers closes the dialog; confirm passes the value text to onSelect first,
 * and the image calls onScance after closing.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;

public class DialogScanEquipment extends Dialog {


    @InjectView(R.id.img_scan)
    ImageView mImgScan;
    @InjectView(R.id.btn_cancle)
    Button mBtnCancle;
    @InjectView(R.id.btn_sure)
    Button mBtnSure;
    @InjectView(R.id.txt_value)
    TextView mTxtValue;
    Context context;

    public DialogScanEquipment(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_equipment);
        ButterKnife.inject(this);
        listener();
    }

    /**
     * Needs views bound by onCreate, so call it after the first show; returns this for chaining.
     */
    public DialogScanEquipment setText(String text) {
        mTxtValue.setText(text);
        return this;
    }

    public void show(DialogOnListener listener) {
        super.show();
        dialogOnListener = listener;
        // Gravity BOTTOM with MATCH_PARENT width and zero decor padding makes the window a
        // full-width sheet along the bottom edge.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    private int witchOne = 1;

    public void listener() {
        mImgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogScanEquipment.super.dismiss();
                dialogOnListener.onScance();
            }
        });
        mBtnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogScanEquipment.super.dismiss();
            }
        });
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is read before dismissing, so onSelect receives whatever text is shown
                // at the moment of the click, whether from setText or the layout.
                dialogOnListener.onSelect(mTxtValue.getText().toString());
                DialogScanEquipment.super.dismiss();
            }
        });
    }

    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.dialogOnListener = dialogOnListener;
    }

    DialogOnListener dialogOnListener;

    public interface DialogOnListener {
        void onScance();

        void onSelect(String value);
    }
}

/*
 * Offers a bottom-anchored chooser between two payment methods, tracking the current choice in
 * witchOne and reporting it through DialogOnListener when the action button is pressed. Views are
 * set and injected only in onCreate, which Dialog runs when the dialog is first shown or created.
 * Until then the view fields are null, so setTvMoneys needs the dialog to have been shown first.
 * Alipay is checked by default, and witchOne starts at the matching value.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.text.DecimalFormat;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * Description: 仅支持  微信 ，  支付宝
 */
public class ChoosePayTypeDialog extends Dialog {
    Context context;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_moneys)
    TextView mTvMoneys;
    @InjectView(R.id.rb_alipay)
    RadioButton mRbAlipay;
    @InjectView(R.id.rb_weachat)
    RadioButton mRbWeachat;
    @InjectView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @InjectView(R.id.btn_action)
    Button mBtnAction;

    // 3 = Alipay, 2 = WeChat
    private int witchOne = 3;
    /**
     * Must be set before the action button is pressed, since the click handler calls it directly.
     */
    DialogOnListener dialogOnListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_pay_type);
        ButterKnife.inject(this);
        //仅支持  微信 ，  支付宝
        mBtnAction.setText(R.string.dialog_pay_type_5);
        mRbAlipay.setChecked(true);
        listener();
    }

    public ChoosePayTypeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    /**
     * DecimalFormat "#####.##" keeps at most two decimals and drops trailing zeros; for example,
     * 12.5f gives "12.5" and 30.0f gives "30". The yuan sign is then prefixed.
     */
    public void setTvMoneys(float txt) {
        DecimalFormat   df  =new  DecimalFormat("#####.##");
        String str = df.format(txt);
        mTvMoneys.setText("¥" + str);
    }

    public void setTvMoneys(String txt) {
        // Any yuan sign already present is removed first, so input such as "¥20" is shown as "¥20"
        // rather than "¥¥20".
        String str=txt.replace("¥", "");
        mTvMoneys.setText("¥" + str);

    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }


    public void listener() {

        mBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (witchOne == 2) {

                    dialogOnListener.onWeachat();
                } else if(witchOne == 3){

                    dialogOnListener.onAlipay();
                }

                ChoosePayTypeDialog.super.dismiss();



            }
        });


        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Checking a button only updates witchOne, and the choice is acted on when the
                // action button is pressed. Ids other than the two buttons leave the last choice
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_alipay: {
                        witchOne = 3;
                        break;
                    }
                    case R.id.rb_weachat: {
                        witchOne = 2;
                        break;
                    }

                }
            }

        });
    }


    /**
     * 设置回掉
     *
     * @param dialogOnListener
     */
    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.dialogOnListener = dialogOnListener;
    }

    public interface DialogOnListener {
        void onAlipay();

        void onWeachat();
    }


}

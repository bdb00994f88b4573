/*
 * Shows a bottom sheet for choosing how a payment is made (cash, WeChat, Alipay or bank card),
 * with the amount shown above the choice. Views are bound in onCreate, so initView, setText and
 * the show*Item methods need the dialog to have been created first by a show or create call. The
 * radio group keeps witchOne in step with the checked button. The confirm button passes that code
 * to the DialogOnListener and closes the dialog.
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;

public class MyDialogPayType extends Dialog {
    @InjectView(R.id.rb_cash)
    RadioButton rbCash;
    @InjectView(R.id.rb_credit_card)
    RadioButton rbCreditCard;
    @InjectView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @InjectView(R.id.rb_weachat)
    RadioButton rbWeachat;
    @InjectView(R.id.btn_include_middle)
    Button btnIncludeMiddle;
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;
    @InjectView(R.id.money)
    TextView money;
    private Context context;
    private DialogOnListener dialogOnListener;

    /**
     * 使用默认dialog核心
     *
     * @param context
     */
    public MyDialogPayType(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }


    /**
     * The payment code sent on confirm is 1 for cash, 2 for WeChat, 3 for Alipay and 4 for bank
     * card. It starts at 1 to match the cash button checked in onCreate, and it persists across
     * shows of the same instance.
     */
    private int witchOne = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_type);
        ButterKnife.inject(this);
        btnIncludeMiddle.setText(R.string.dialog_pay_type_6);
        // The cash button is checked before listener() registers the group listener, so this
        // change does not fire it; witchOne already holds 1.
        rbCash.setChecked(true);

        listener();
    }

    /**
     * WeChat and Alipay are shown only when their status equals 1, and the bank item only when the
     * bank list is non-null and non-empty. Hiding a button does not uncheck it or change witchOne.
     */
    public void initView(PayTypeBean bean) {
        if (bean.data.wx.status == 1) {
            rbWeachat.setVisibility(View.VISIBLE);
        } else {
            rbWeachat.setVisibility(View.GONE);
        }
        if (bean.data.ali.status == 1) {
            rbAlipay.setVisibility(View.VISIBLE);
        } else {
            rbAlipay.setVisibility(View.GONE);
        }
        if (bean.data.bank != null && bean.data.bank.size() > 0) {
            rbCreditCard.setVisibility(View.VISIBLE);
        } else {
            rbCreditCard.setVisibility(View.GONE);
        }
    }

    /**
     * Formats with at most two decimals and no trailing zeros: 12.5 becomes "￥12.5" and 10 becomes
     * "￥10".
     */
    public void setText(float txt) {
        DecimalFormat df = new DecimalFormat("#####.##");
        String str = df.format(txt);
        money.setText("￥" + str);
    }

    /**
     * Any full-width yen sign is stripped first so the sign is never doubled: "5" and "￥5" both
     * display "￥5".
     */
    public void setText(String txt) {
        String str = txt.replace("￥", "");
        money.setText("￥" + str);
    }
    /**
     * isShow is a View visibility constant such as View.VISIBLE or View.GONE, passed straight to
     * the cash button; showBankItem does the same for the bank button.
     */
    public void showCarchItem(int isShow) {
        rbCash.setVisibility(isShow);
    }
    public void showBankItem(int isShow) {
        rbCreditCard.setVisibility(isShow);
    }

    /**
     * 此方法是为了让dialog 可以在底部显示
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(layoutParams);
        // Re-enables the confirm button that the previous confirm tap disabled, so each showing
        // accepts one confirm.
        btnIncludeMiddle.setEnabled(true);
    }


    public void listener() {
        btnIncludeMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the callback, so a repeated tap cannot reach
                // Onselect again until show() re-enables it.
                btnIncludeMiddle.setEnabled(false);
                dialogOnListener.Onselect(witchOne);
                dismiss();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Ids not listed here leave witchOne unchanged.
                switch (checkedId) {
                    case R.id.rb_cash:
                        witchOne = 1;
                        break;
                    case R.id.rb_weachat:
                        witchOne = 2;
                        break;
                    case R.id.rb_alipay:
                        witchOne = 3;
                        break;
                    case R.id.rb_credit_card:
                        witchOne = 4;
                        break;
                }
            }
        });
    }

    public void setDialogOnListener(DialogOnListener dialogOnListener) {

        this.dialogOnListener = dialogOnListener;

    }

    public interface DialogOnListener {
        /**
         * 选中的支付方式：1 现金，2 微信，3 支付宝，4 银行卡
         */
        void Onselect(int witchOne);

    }

}

package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * Waiting dialog: a spinner and a line of text, shown while a request or a lock command runs.
 */
public class WaitDialog extends Dialog {

    private TextView tvValue;

    public WaitDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.wait_dlg);
        tvValue = (TextView) findViewById(R.id.tv_wait_dlg);
        setCanceledOnTouchOutside(false);
    }

    public void setText(String text) {
        tvValue.setText(text);
    }
}

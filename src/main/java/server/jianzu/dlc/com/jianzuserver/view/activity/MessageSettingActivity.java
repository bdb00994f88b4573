/*
 * Shows the message settings screen with a single check box whose background image follows its
 * checked state.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;

public class MessageSettingActivity extends AppActivity {


    @InjectView(R.id.refuse_mesasge)
    CheckBox refuseMesasge;

    /**
     * Only swaps the background between the open and closed images. It does not store or send the
     * setting.
     */
    CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checked shows the open image, and unchecked shows the closed one.
            if(isChecked){
                buttonView.setBackgroundDrawable(getResources().getDrawable(R.mipmap.ic_input_open));
            }else{
                buttonView.setBackgroundDrawable(getResources().getDrawable(R.mipmap.ic_input_close));
            }
        }
    };

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_message_setting);
        // Attached after injection, so it fires only on later changes. The starting background is
        // not set by this code.
        refuseMesasge.setOnCheckedChangeListener(listener);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_message_setting;
    }
}

/*
 * Authorization screen whose bottom button opens a full-screen popup offering three choices. init
 * labels the button and registers the activity itself as its click listener, so every tap on it
 * runs showPop. Each popup button only shows a toast naming the choice and dismisses the popup.
 * The other bound views are neither read nor written by the code here.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.CustomPopWindow;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * Implements the click interface so it can serve as the listener for btnIncludeMiddle.
 */
public class DoorEmpowerActivity extends AppActivity implements View.OnClickListener {

    @InjectView(R.id.head)
    ImageView head;
    @InjectView(R.id.user_name)
    TextView userName;
    @InjectView(R.id.user_phone)
    TextView userPhone;
    @InjectView(R.id.room_name)
    TextView roomName;
    @InjectView(R.id.empower_explain)
    TextView empowerExplain;
    @InjectView(R.id.input_edit)
    EditText inputEdit;
    @InjectView(R.id.mode)
    DropPopView mode;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.empower_status)
    TextView empowerStatus;
    @InjectView(R.id.start_time)
    TextView startTime;
    @InjectView(R.id.end_time)
    TextView endTime;
    @InjectView(R.id.btn_include_middle)
    Button btnIncludeMiddle;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_door_empower);
        btnIncludeMiddle.setText("授权");
        // The activity is the listener, and onClick does not check which view was tapped.
        btnIncludeMiddle.setOnClickListener(this);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_door_empower;
    }

    /**
     * Each call inflates a fresh layout and creates a new CustomPopWindow, so no popup state
     * carries over between taps.
     */
    private void showPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_pop_confirm_empower, null);

        Button btn_left = (Button) view.findViewById(R.id.btn_include_left);
        Button btn_middle = (Button) view.findViewById(R.id.btn_include_middle_from_three);
        Button btn_right = (Button) view.findViewById(R.id.btn_include_right);

        // Declared final so the anonymous listener below can dismiss this particular popup.
        final CustomPopWindow customPopWindow = new CustomPopWindow(this);

        // Fills both dimensions and is centred with zero offsets, using the toolbar as the anchor
        // view.
        customPopWindow.initView(view,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
                .build().showAtLocation(getToolbar(), Gravity.CENTER, 0, 0);

        // One listener serves all three buttons by switching on the view id. An unmatched id does
        // nothing and leaves the popup open.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_include_left:
                        showTxt(DoorEmpowerActivity.this, "发送密码到手机");
                        customPopWindow.dismiss();
                        break;
                    case R.id.btn_include_right:
                        showTxt(DoorEmpowerActivity.this, "取消");
                        customPopWindow.dismiss();
                        break;
                    case R.id.btn_include_middle_from_three:
                        showTxt(DoorEmpowerActivity.this, "APP授权");
                        customPopWindow.dismiss();
                        break;

                }
            }
        };
        btn_left.setOnClickListener(listener);
        btn_middle.setOnClickListener(listener);
        btn_right.setOnClickListener(listener);
    }

    /**
     * Opens the popup regardless of which view was clicked.
     */
    @Override
    public void onClick(View v) {
        showPop();
    }
}

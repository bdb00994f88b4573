/*
 * Shows the step that follows adding a room: init reads a FrontMoney object, a transaction id and
 * an isoldhy flag from the launching Intent, then shows a hint and decides which of three buttons
 * appear. Each button opens another screen keyed by the same transaction id. The first two screens
 * are started for result with request code 100, and onActivityResult turns either of their success
 * codes into result 1 for this screen's caller before closing. The third screen is opened without
 * a result, so this screen stays open after it.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.FrontMoney;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class AddNewRoomActivity4 extends AppActivity {
    @InjectView(R.id.tv_room_list_boot_txt)
    TextView tvRoomListBootTxt;
    FrontMoney frontMoney;
    @InjectView(R.id.btn_1)
    Button btn1;
    @InjectView(R.id.btn_2)
    Button btn2;
    @InjectView(R.id.btn_3)
    Button btn3;
    String transid;
    /**
     * A value of 1 hides the first two buttons; any other value shows them, including the default
     * 0 used when the extra is absent.
     */
    int isoldhy = 0;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_new_room4;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.title_add_new_room);
        frontMoney = (FrontMoney) getIntent().getSerializableExtra("frontMoney");
        transid = getIntent().getStringExtra("transid");
        isoldhy = getIntent().getIntExtra("isoldhy", 0);
        tvRoomListBootTxt.setText("提示：收取费用后，合约无法修改。");
        // Only the left padding is replaced with 0; the top, right and bottom padding keep their
        // layout values.
        tvRoomListBootTxt.setPadding(0, tvRoomListBootTxt.getPaddingTop(),
                tvRoomListBootTxt.getPaddingRight(), tvRoomListBootTxt.getPaddingBottom());
        LogPlus.e("isoldhy == " + isoldhy);
        if (isoldhy == 1) {
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
        } else {
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
        }
    }

    public void addNewRoomBtnCilick(View view) {
        switch (view.getId()) {
            // Only this branch forwards frontMoney; the other two pass just the transaction id.
            case R.id.btn_1:
                Intent intent1 = new Intent(this, CollectionMoneyActivity.class);
                intent1.putExtra("frontMoney", frontMoney);
                intent1.putExtra("transid", transid);
                // Request code 100 is the only one onActivityResult reacts to.
                startActivityForResult(intent1, 100);
                break;
            case R.id.btn_2:
                Intent intent = new Intent(this, ContractCollection.class);
                intent.putExtra("transid", transid);
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_3:
                Intent intent2 = new Intent(this, LeaseDetails.class);
                intent2.putExtra("transid", transid);
                // The type extra tells LeaseDetails which mode to open in; its value comes from
                // LeaseDetails itself.
                intent2.putExtra("type", LeaseDetails.TYPE);
                // Started without a result, so nothing LeaseDetails returns reaches
                // onActivityResult.
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Codes 1 and 2 both end here with result 1 for the caller; any other code, for
                // example 0 from a back press, leaves this screen open so another option can be
                // chosen.
                if (resultCode == 1) {
                    setResult(1);
                    finish();
                } else if (resultCode == 2) {
                    setResult(1);
                    finish();
                }
                break;
        }
    }
}

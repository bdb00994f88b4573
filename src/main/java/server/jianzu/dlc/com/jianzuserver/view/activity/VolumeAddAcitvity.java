/*
 * Screen for creating rooms in bulk. The user picks a building and a room template through two
 * picker activities, enters a floor range, room numbers and an area, and sends them all in one
 * request. init(Bundle) sets the toolbar and button labels and wires the listeners. Picker results
 * come back through onActivityResult, which stores selectBuild, selectMoban and buddingId. addRoom
 * then reads the text fields and those selections, checks them and posts to the batch endpoint.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MobanInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.AllCapTransformationMethod;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

/**
 * Describe: 批量录入
 */
public class VolumeAddAcitvity extends AppActivity {


    @InjectView(R.id.tv_house)
    TextView tvHouse;
    @InjectView(R.id.tv_select_house)
    TextView tvSelectHouse;
    @InjectView(R.id.ly_select_house)
    RelativeLayout lySelectHouse;
    @InjectView(R.id.tv_moban)
    TextView tvMoban;
    @InjectView(R.id.tv_select_moban)
    TextView tvSelectMoban;
    @InjectView(R.id.ly_select_moban)
    RelativeLayout lySelectMoban;
    @InjectView(R.id.toolbar)
    CnToolbar toolbar;
    @InjectView(R.id.btn_include_left)
    Button btnIncludeLeft;
    @InjectView(R.id.btn_include_right)
    Button btnIncludeRight;
    @InjectView(R.id.et_start)
    EditText etStart;
    @InjectView(R.id.et_end)
    EditText etEnd;
    @InjectView(R.id.et_room)
    EditText etRoom;
    @InjectView(R.id.et_region)
    EditText etRegion;


    /**
     * Last building returned by the building picker. It stays null until one is chosen, and
     * addRoom requires it.
     */
    private BuilddingInfo selectBuild;
    /**
     * Last template chosen. It is cleared when a building with a different id is picked, and
     * addRoom requires it.
     */
    private MobanInfo selectMoban;
    /**
     * Id of the current building, sent to the template picker as "houseId". It starts as "0" and
     * is compared with each newly picked building's id to decide whether the template must be
     * cleared.
     */
    private String buddingId="0";


    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_volume_add_5);
        btnIncludeLeft.setText(R.string.txt_volume_add_6);
        btnIncludeRight.setText(R.string.txt_volume_add_7);
        // The area field gets a display transformation only. The typed text itself is upper-cased
        // separately in addRoom before it is sent.
        etRegion.setTransformationMethod(new AllCapTransformationMethod());
        // Calls the no-argument overload, which wires the two include buttons.
        init();
        initBus();
    }



    @Override
    public int getActivityLayout() {
        return R.layout.activity_volume_add_activity;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * The left button submits the batch, and the right button opens VolumeEnteringAcitvity without
     * passing any data.
     */
    public void init() {
        //生成房源
        btnIncludeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRoom();
            }
        });
        btnIncludeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VolumeAddAcitvity.this, VolumeEnteringAcitvity.class);
                startActivity(intent);
            }
        });

    }


    private void initBus() {
        lySelectHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VolumeAddAcitvity.this, SelectHouseActivity.class);
                // Both pickers use request code 1, so onActivityResult tells them apart by result
                // code instead.
                startActivityForResult(intent,1);
            }
        });
        lySelectMoban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the displayed building name, not selectBuild. tvSelectHouse is
                // filled only from a picked building in onActivityResult.
                if (TextUtils.isEmpty(tvSelectHouse.getText().toString())) {
                    showTxt("请选择楼宇");
                } else {
                    Intent intent = new Intent(VolumeAddAcitvity.this, SelectMobanActivity.class);
                    intent.putExtra("houseId",buddingId);
                    startActivityForResult(intent,1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 carries a "house" extra (BuilddingInfo) and 2 carries a "moban" extra
        // (MobanInfo). Any other code, such as RESULT_CANCELED (0), changes nothing.
        switch (resultCode) {
            case 1:
                if (null != data) {
                    selectBuild = (BuilddingInfo) data.getSerializableExtra("house");
                    // Example: with buddingId "5", picking a building with id "7" clears the
                    // template and its label, while picking "5" again keeps them. On the first
                    // pick buddingId is still "0".
                    if (!TextUtils.equals(selectBuild.getId(), buddingId)) {
                        selectMoban = null;
                        tvSelectMoban.setText("");
                    }
                    // Updated after the comparison, so the next pick is compared against this
                    // building.
                    buddingId=selectBuild.getId();
                    tvSelectHouse.setText(selectBuild.getName());

                }
                break;
            case 2:
                if (null != data) {
                    selectMoban = (MobanInfo) data.getSerializableExtra("moban");
                    tvSelectMoban.setText(selectMoban.getTemp_name());
                }
                break;
        }

    }
    /**
     * 批量生成房源
     */
    private void addRoom() {
        String startRoom = etStart.getText().toString();
        String endRoom = etEnd.getText().toString();
        // The room list and area are upper-cased before sending, while the floor bounds are sent
        // exactly as typed.
        String roomList = etRoom.getText().toString().toUpperCase();
        String region = etRegion.getText().toString().toUpperCase();

        // Start floor, end floor and room list must be non-empty. The area may be empty and is
        // then sent as "".
        if (!TextUtils.isEmpty(startRoom) && !TextUtils.isEmpty(endRoom) && !TextUtils.isEmpty(roomList)) {

            // The floors are parsed only to check their order. Text that is not an integer makes
            // parseInt throw NumberFormatException.
            int start=Integer.parseInt(startRoom);
            int end=Integer.parseInt(endRoom);

            // Equal floors pass, so 3 to 3 covers one floor. Floors 5 to 3 are rejected here,
            // before the selections are checked.
            if(start>end){
                showTxt("楼层输入有误");
            }

            else if (selectMoban != null && selectBuild != null) {
                showWaitingDialog(true);
                // Keys sent: uid is the current user, tid the template id, bid the building id, f1
                // and f2 the floor bounds, area the area, and hid the room list.
                Map<String, Object> urlMap = new HashMap<>();
                urlMap.put("uid", RentApplication.getUserid());
                urlMap.put("tid", selectMoban.getId());
                urlMap.put("bid", selectBuild.getId());
                urlMap.put("f1", startRoom);
                urlMap.put("f2", endRoom);
                urlMap.put("area", region);
                urlMap.put("hid", roomList);

                mApiImp.httpPost("api/batch_house", urlMap, new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase result) {
                        dismissWaitingDialog();
                        // Codes "1" and "2" both clear the four inputs so the next batch starts
                        // empty. Code "2" shows the server's message instead of the fixed success
                        // text. Any other code keeps the inputs so they can be corrected.
                        if (result.getCode().equals("1")) {
                            showTxt("添加成功");
                            etStart.setText("");
                            etEnd.setText("");
                            etRoom.setText("");
                            etRegion.setText("");
                        } else if (result.getCode().equals("2")) {
                            showTxt(result.getMsg());
                            etStart.setText("");
                            etEnd.setText("");
                            etRoom.setText("");
                            etRegion.setText("");
                        } else {
                            showTxt("生成房源失败");
                        }
                    }

                    @Override
                    public void requestFail(ApiExcetion e) {
                        super.requestFail(e);
                        // The waiting dialog opened before the request is dismissed here as well
                        // as on success, so neither outcome leaves it showing.
                        dismissWaitingDialog();
                    }
                });

            } else {
                // Reached when the floors are in order but the template or the building has not
                // been chosen.
                showTxt("请选择楼宇和房源模板");
            }

        } else {
            showTxt("请正确输入数据");
        }
    }
}

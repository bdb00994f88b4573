/*
 * Lists either buildings or house templates, depending on the "type" intent extra ("budding" or
 * "template"); both modes share one CanDeleteListAdapter. init loads every building into
 * builddingInfoList and puts the names of non-secret buildings into drowList for the dropdown. It
 * also fetches the user's contracts and caches them through SpFileUtils. In template mode,
 * choosing a building in the dropdown stores its id in buildid and loads that building's
 * templates. Deletes go through a confirm dialog and then a POST; screens opened for add or edit
 * come back through onActivityResult, whose result code picks the list to reload.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseContract;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.SpFileUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.CanDeleteListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.SpinerPopWindow;

public class BuddingSettingActivity extends AppActivity {

    public static String MODIFY = "modify";
    public static String ADD = "add";
    /**
     * onActivityResult reads this result code as "clear the adapter and reload the buildings".
     */
    public static final int GETADDRESS_CODE = 99;
    /**
     * onActivityResult reads this result code as "clear the adapter and reload the templates for
     * buildid".
     */
    public static final int GETHOUSE_TEMP = 100;


    @InjectView(R.id.budding_list)
    AutoRecyclerView buddinglist;
    @InjectView(R.id.budding_name)
    TextView buddingName;
    @InjectView(R.id.budding_ly)
    LinearLayout buddingLy;
    @InjectView(R.id.testLinnerLayout)
    LinearLayout testLinnerLayout;

    DropPopView dropPopView;

    SpinerPopWindow<String> spinerPopWindow;
    /**
     * Must be in the intent, because initView calls equals on it; it stays fixed for the
     * activity's life.
     */
    String type;
    CanDeleteListAdapter adapter;
    /**
     * Id of the building chosen in the dropdown, sent as "buildid" when templates are listed;
     * stays "-1" until a choice is made.
     */
    String buildid = "-1";
    /**
     * Names of the buildings whose secret flag is not 1, rebuilt by getAllBuild and shown by the
     * dropdown.
     */
    List<String> drowList = new ArrayList<>();
    List<BuilddingInfo> dataList = new ArrayList<>();
    /**
     * Every building, including secret ones, so getIdForBuildName can map any name to its id.
     */
    List<BuilddingInfo> builddingInfoList = new ArrayList<>();

    @Override
    public int getActivityLayout() {
        return R.layout.activity_budding_setting;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * initView runs before getAllBuild so the adapter already exists when the building list
     * arrives in budding mode. initDrowView only registers a click listener, so the dropdown reads
     * drowList at click time, after the request has filled it.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        dropPopView = new DropPopView(this);
        spinerPopWindow = new SpinerPopWindow<>(this, new ArrayList<String>());


        type = getIntent().getStringExtra("type");
        buddinglist.setLayoutManager(new LinearLayoutManager(this));
        initView();
        getAllBuild();
        initDrowView();
        getContract();
    }

    /**
     * Budding mode shows testLinnerLayout and hides the building selector; template mode does the
     * reverse, and each mode installs its own add, delete and item handlers.
     */
    public void initView() {

        if (type.equals("budding")) {
            initDefaultToolbar("楼宇设置");
            testLinnerLayout.setVisibility(View.VISIBLE);
            buddingLy.setVisibility(View.GONE);
            adapter = new CanDeleteListAdapter(this);
            buddinglist.setAdapter(adapter);
            adapter.setOnAddClickListener(new CanDeleteListAdapter.OnAddClickListener() {
                @Override
                public void onAddClick() {
                    // Id -1 with mode 1 opens the address screen for a new building; an item click
                    // passes the real id with mode 2.
                    GetAddressActivity.actionActivity(BuddingSettingActivity.this, -1, 1);
                }

                @Override
                public void onDelectClick(int postion) {
                    String name = adapter.getDataPostion(postion).getName();
                    showDialog("确定删除" + name + "？", postion);
                }

                @Override
                public void onItemClick(int postion) {
                    String strId = adapter.getDataPostion(postion).getId();
                    // An empty id falls back to -1 instead of reaching parseInt; a non-numeric id
                    // would still throw NumberFormatException.
                    int id = -1;
                    if (!TextUtils.isEmpty(strId))
                        id = Integer.parseInt(strId);
                    GetAddressActivity.actionActivity(BuddingSettingActivity.this, id, 2);
                }
            });
        } else if (type.equals("template")) {
            initDefaultToolbar("房源模板");

            testLinnerLayout.setVisibility(View.GONE);
            buddingLy.setVisibility(View.VISIBLE);
            adapter = new CanDeleteListAdapter(this, "template");
            buddinglist.setAdapter(adapter);
            adapter.setOnAddClickListener(new CanDeleteListAdapter.OnAddClickListener() {
                @Override
                public void onAddClick() {

                    // getIdForBuildName returns "-1" when the label matches no building name, so
                    // adding is refused with a message until a building is chosen.
                    int houseid = Integer.parseInt(getIdForBuildName(buddingName.getText().toString()));
                    if (houseid == -1) {
                        showTxt(getString(R.string.create_house_5));
                        return;
                    }
                    // Request code 1000 with template id -1 means a new template; an item click
                    // uses 1001 and the template's id. onActivityResult ignores the request code.
                    HouseTemplateActivity.actionActivity(BuddingSettingActivity.this, 1000, -1, houseid, buddingName.getText().toString());
                }

                @Override
                public void onDelectClick(int postion) {

                    String title;

                    if (type.equals("budding")) {
                        title = "确定删除次楼宇？";
                    } else {
                        title = "确定删除该模板？";
                    }

                    showDialog(title, postion);

                }

                @Override
                public void onItemClick(int postion) {
                    // The template id falls back to -1 when it is empty; the building id comes
                    // from the label's current text, the same way as for add.
                    BuilddingInfo builddingInfo = adapter.getDataPostion(postion);
                    int id = -1;
                    if (!TextUtils.isEmpty(builddingInfo.getId()))
                        id = Integer.parseInt(builddingInfo.getId());
                    int houseid = Integer.parseInt(getIdForBuildName(buddingName.getText().toString()));
                    HouseTemplateActivity.actionActivity(BuddingSettingActivity.this, 1001, id, houseid, buddingName.getText().toString());
                }
            });


        }


    }

    public void initDrowView() {
        // The list and width are set on each click, so the popup shows the latest drowList and
        // matches the label's current width.
        buddingLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinerPopWindow.setListDatas(drowList);
                spinerPopWindow.setWidth(buddingName.getWidth());
                spinerPopWindow.showAsDropDown(buddingName);


                // The callback is replaced on each click. In budding mode a choice only changes
                // the label; in template mode it also resolves the id and reloads the templates.
                spinerPopWindow.setSelectedCallback(new SpinerPopWindow.SelectedCallback<String>() {
                    @Override
                    public void onSelect(String value) {
                        buddingName.setText(value);
                        spinerPopWindow.dismiss();

                        if (type.equals("template")) {
                            buildid = getIdForBuildName(value);
                            getAllTemple();
                        }
                    }
                });
            }
        });
    }


    /**
     * The building id is sent as "rid", and the row is removed only after the server reports
     * success; otherwise the server's message is shown. The position is the one captured when the
     * dialog opened.
     */
    private void deleteBuild(final int postion) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("rid", adapter.getDataPostion(postion).getId());
        mApiImp.httpPost("api/del_build", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {

                if (isRequestNetSuccess(result)) {
                    adapter.remove(postion);
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    /**
     * Same flow as deleteBuild, but the template id goes as "templid" to the template delete
     * endpoint.
     */
    private void deletTemp(final int postion) {
        String tempId = adapter.getDataPostion(postion).getId();
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("templid", tempId);
        mApiImp.httpPost("api/templ_del", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    adapter.remove(postion);
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    /**
     * The switch is on resultCode, not requestCode. Any other code, such as a cancelled screen,
     * leaves the list unchanged; the matching codes clear it first, because the reload methods
     * append.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code tells which list has to be reloaded
        switch (resultCode) {
            case GETADDRESS_CODE:
                adapter.clear();
                getAllBuild();
                break;
            case GETHOUSE_TEMP:
                adapter.clear();
                getAllTemple();
                break;
        }
    }

    /**
     * Reuses the modify-information layout with its input hidden. Confirm picks deleteBuild or
     * deletTemp from type, and the dialog closes right away without waiting for the request.
     */
    public void showDialog(String title, final int postion) {
        View view = getLayoutInflater().inflate(R.layout.dialog_modify_information, null);
        final TextView titleTv = (TextView) view.findViewById(R.id.title);
        final EditText input = (EditText) view.findViewById(R.id.intput_et);
        input.setVisibility(View.GONE);
        final Button sureBt = (Button) view.findViewById(R.id.sure_bt);
        final Button cancleBt = (Button) view.findViewById(R.id.cancle_bt);
        titleTv.setText(title);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("budding")) {
                    deleteBuild(postion);
                } else {
                    deletTemp(postion);
                }

                dialog.dismiss();
            }
        });

        cancleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Both lists are cleared and refilled on each success. For example, A with secret 0 and B with
     * secret 1 give builddingInfoList [A, B] but drowList [A]. Only budding mode puts the
     * buildings into the adapter, appending them without clearing it. A failed response leaves
     * everything as it was.
     */
    private void getAllBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if (isRequestNetSuccess(result)) {
                    builddingInfoList.clear();
                    drowList.clear();
                    builddingInfoList.addAll(result.getData());
                    for (BuilddingInfo info : result.getData()) {
                        if (info.getSecret() != 1) {
                            drowList.add(info.getName());
                        }
                    }
                    if (type.equals("budding")) {
                        dataList = result.getData();
                        adapter.addAll(dataList);
                    }
                }
            }
        });
    }

    /**
     * Linear search for an exact name match. With duplicate names the first one wins; no match, or
     * an empty list before the buildings load, gives "-1". Callers parse the result with
     * Integer.parseInt.
     */
    private String getIdForBuildName(String buildName) {
        String id = "-1";
        for (BuilddingInfo builddingInfo : builddingInfoList) {
            if (builddingInfo.getName().equals(buildName)) {
                id = builddingInfo.getId();
                break;
            }
        }
        return id;
    }

    /**
     * Posts the user id and the current buildid. On success it replaces the adapter's content with
     * the returned templates; on failure the old rows stay.
     */
    private void getAllTemple() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("uid", RentApplication.getUserid());
        urlParm.put("buildid", buildid);
        mApiImp.httpPost("api/house_templist", urlParm, new DialogNetCallBack<HttpListResult<BuilddingInfo>>() {
            @Override
            public void requestSuccess(HttpListResult<BuilddingInfo> result) {
                if (isRequestNetSuccess(result)) {
                    dataList = result.getData();
                    adapter.clear();
                    adapter.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only a successful response is saved to SpFileUtils; failures are dropped without any
     * message.
     */
    private void getContract() {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("uid", RentApplication.getUserid());
        urlMap.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/contract", urlMap, new DialogNetCallBack<HttpListResult<HouseContract>>() {
            @Override
            public void requestSuccess(HttpListResult<HouseContract> result) {
                if (isRequestNetSuccess(result)) {
                    SpFileUtils.saveContractList(result.getData());
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}

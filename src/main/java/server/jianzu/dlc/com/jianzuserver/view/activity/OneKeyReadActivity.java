/*
 * Lets the user enter meter readings for every room of one building. Four drop-downs pick the
 * building, year, month and cost type, and each change calls isAllSelect. That method queries only
 * when all four are set and the period is not in the future. readOneKey posts the selection and
 * loads the returned rooms into the adapter. The action button uploads the adapter's rows, and a
 * per-row reset goes through ResetReadingDialog; both re-run readOneKey afterwards. The building
 * and cost lists arrive asynchronously and are filled in place into the list objects handed to the
 * drop-downs.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomReadValue;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.OneKeyReadAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.dialog.ResetReadingDialog;

/**
 * 一键录入
 */
public class OneKeyReadActivity extends AppActivity {


    @InjectView(R.id.toolbar)
    CnToolbar toolbar;
    @InjectView(R.id.textView)
    TextView textView;
    @InjectView(R.id.tv_info)
    TextView tvInfo;
    @InjectView(R.id.dropPopView1)
    DropPopView dropPopView1;
    @InjectView(R.id.dropPopView2)
    DropPopView dropPopView2;
    @InjectView(R.id.dropPopView3)
    DropPopView dropPopView3;
    @InjectView(R.id.dropPopView4)
    DropPopView dropPopView4;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout swipeLy;
    @InjectView(R.id.btn_action)
    Button mBtnAction;

    private OneKeyReadAdapter mAdapter;
    private ResetReadingDialog mReadingDialog;

    //选择楼宇列表
    private List<BuilddingInfo> buddingList = new ArrayList<>();
    //所有年份
    private List<String> yearList = new ArrayList<>();
    //所有月份
    private List<String> monthList = new ArrayList<>();
    //所有费用类型
    private List<CostFreeItem> costList = new ArrayList<>();


    //所有房间的数据
    private List<RoomReadValue> datas = new ArrayList<>();

    /**
     * Current selections. Building and cost start empty, so no query runs until the user picks
     * both. Year and month are preset to the current period in initDropView.
     */
    private String selectBuildId = "";
    private String selectYear = "";
    private String selectMonth = "";
    private String selectCost = "";
    private boolean isSend = false;


    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * The upload button stays disabled until a read succeeds. The dialog is created before any row
     * can ask for a reset. getMeterCost runs after initDropView has handed costList to the cost
     * drop-down, and it fills that same list.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.title_one_key);
        tvInfo.append("1.请直接录入表类读数；\n");
        tvInfo.append("2.若要重置读数，请点击下方重置读数按钮，输入重置读数，点击上传重置读数按钮即可\n");
        mBtnAction.setText(R.string.txt_btn_up_load);
        mBtnAction.setEnabled(false);
        mReadingDialog = new ResetReadingDialog(this);
        initDropView();
        initRecycler();
        initEvent();
        getMeterCost();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_one_key_read;
    }

    /**
     * Pull-to-refresh re-runs the selection check instead of fetching directly, so an incomplete
     * selection only stops the spinner.
     */
    private void initRecycler() {
        mAdapter = new OneKeyReadAdapter();
        RecyclerHelper helper = new RecyclerHelper();
        helper.initRecycler(this, autoRv, swipeLy)
                .setAdapter(mAdapter)
                .setPullLoadRvListener(new PullLoadRvListener() {
                    @Override
                    public void onRefresh() {
                        isAllSelect();
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        // Paging is not used: a load-more request starts no fetch and is closed
                        // through the helper at once.
                        helper.setLoadMoreFininsh(false);
                    }
                }).build();
        mAdapter.setOnResetListener(new OneKeyReadAdapter.OnResetListener() {
            @Override
            public void onReset(int position) {

                    // Year and month strings are joined and compared with
                    // CalendarUtils.getCurrentMonth(). A row can therefore be reset only while the
                    // drop-downs match the current month in that string form.
                    String tiem = selectYear + selectMonth;
                    if (!tiem.equals(CalendarUtils.getCurrentMonth())) {
                        showTxt("只能重置当前月的读数");
                        return;
                    }

                // The dialog is set up for each row with that row's building and house names and
                // the loaded cost types. Its left button passes the two entered values and the
                // chosen type on, keyed by the row's house_id.
                final RoomReadValue readValue = mAdapter.getItem(position);
                mReadingDialog.initView(readValue.getBuild_name(), readValue.getHouse_name())
                        .initDropView(costList)
                        .show(new ResetReadingDialog.OnSureListener() {
                    @Override
                    public void onLeftItem(String value1, String value2, String type) {
                        //重置房间的读数
                        resetOneKeyDatas(readValue.house_id, value1, value2, type);
                    }

                    @Override
                    public void onRightItem() {

                    }
                });
            }
        });

    }

    private void initEvent() {
        mBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存数据
                saveOneKeyDatas();
            }
        });
    }


    /**
     * 判断四个值是否选择好
     */
    public void isAllSelect() {
        // Any empty selection just ends the refresh spinner. This covers startup, where building
        // and cost are still unchosen.
        if (TextUtils.isEmpty(selectBuildId) || TextUtils.isEmpty(selectYear) || TextUtils.isEmpty(selectMonth)
                || TextUtils.isEmpty(selectCost)) {
            swipeLy.finishRefreshing();
            return;
        }

        //可以获取数据了,并且将日期转换为int类型，因为单纯的字符串无法对比大小
        int selectY = Integer.parseInt(selectYear);
        int selectM = Integer.parseInt(selectMonth);

        // The current year and month come from CalendarUtils as strings and are parsed as
        // integers, like the selection, so they can be compared numerically.
        int currentY = Integer.parseInt(CalendarUtils.getCurrentYear());
        int currentM = Integer.parseInt(CalendarUtils.getCurrentMonth1());

        // A future period clears the list and stops the spinner instead of querying. Within the
        // current year, month 7 against a current month of 5 is rejected, while month 5 or lower
        // queries. Any earlier year always queries.
        if (selectY > currentY) {//年大
            showTxt("不能录入大于当前月的费用");
            mAdapter.setNewDatas(new ArrayList<RoomReadValue>());
            swipeLy.finishRefreshing();
            return;
        } else if (selectY == currentY) {//年等
            if (selectM > currentM) {//月大
                showTxt("不能录入大于当前月的费用");
                mAdapter.setNewDatas(new ArrayList<RoomReadValue>());
                swipeLy.finishRefreshing();
                return;
            } else {//月等或者小
                //直接查询数据即可
                readOneKey();
            }
        } else if (selectY < currentY) {
            //年小，直接查询
            readOneKey();
        }

    }


    private void initDropView() {

        // Year and month default to the current period, so after startup only the building and the
        // cost type remain to be chosen.
        selectYear = CalendarUtils.getCurrentYear();
        selectMonth = CalendarUtils.getCurrentMonth1();

        yearList.addAll(CalendarUtils.getYears(""));
        String[] moth = getResources().getStringArray(R.array.moth);
        // getAllBuilder answers asynchronously and adds into buddingList, the same list object
        // passed to dropPopView1 below.
        getAllBuilder();
        for (int i = 0; i < moth.length; i++) {
            monthList.add(moth[i]);
        }
        dropPopView1.setDropTitle("楼宇");
        dropPopView2.setDropTitle(selectYear);
        dropPopView3.setDropTitle(selectMonth);
        dropPopView4.setDropTitle("表类型");

        dropPopView1.initPopDatas(buddingList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        BuilddingInfo bean = (BuilddingInfo) value;
                        dropPopView1.setDropTitle(bean.getName());
                        // The building id is stored before isAllSelect runs so the query uses the
                        // new building. The button's visibility is then set from the building.
                        selectBuildId = bean.getId();
                        isAllSelect();
                        // Buildings whose is_device equals 1 hide the upload button; any other
                        // value shows it.
                        if (bean.getIs_device() == 1) {
                            mBtnAction.setVisibility(View.GONE);
                        } else {
                            mBtnAction.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .build();
        dropPopView2.initPopDatas(yearList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                // Year entries come from yearList as strings. The chosen one is kept unparsed, and
                // isAllSelect parses it.
                String year = (String) value;
                selectYear = year;
                dropPopView2.setDropTitle(selectYear);
                isAllSelect();
            }
        }).build();
        dropPopView3.initPopDatas(monthList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String month = (String) value;
                selectMonth = month;
                dropPopView3.setDropTitle(selectMonth);
                isAllSelect();
            }
        }).build();
        dropPopView4.initPopDatas(costList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                CostFreeItem bean = (CostFreeItem) value;
                dropPopView4.setDropTitle(bean.getCost_name());
                // The cost id, not its name, is kept, because readOneKey sends it as mtype.
                selectCost = bean.getCost_id();
                isAllSelect();
            }
        }).build();
    }

    private void getAllBuilder() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                // Only successful replies are added. This method never clears the list, and it is
                // called only from initDropView.
                if (isRequestNetSuccess(result)) {
                    buddingList.addAll(result.getData());
                }
            }
        });
    }


    /**
     * 读取一键录入的数据
     */
    private void readOneKey() {
        isSend = false;
        mAdapter.setFlage(-1);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("uid", RentApplication.getUserid());
        urlMap.put("buildid", selectBuildId);
        urlMap.put("year", selectYear);
        urlMap.put("month", selectMonth);
        urlMap.put("mtype", selectCost);
        // Sends the user id plus the four selections to api/write_meter. On success the reply
        // replaces datas and the adapter rows and enables the upload button; any other status
        // empties the rows.
        mApiImp.httpPost("api/write_meter", urlMap, new DialogNetCallBack<HttpListResult<RoomReadValue>>() {
            @Override
            public void requestSuccess(HttpListResult<RoomReadValue> result) {
                swipeLy.finishRefreshing();
                mAdapter.setFlage(-1);
                if (isRequestNetSuccess(result)) {
                    datas = result.getData();
                    mAdapter.setNewDatas(datas);
                    mBtnAction.setEnabled(true);
                } else {
                    mAdapter.setNewDatas(new ArrayList<RoomReadValue>());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                // A failed request only stops the spinner and leaves the previous rows on screen.
                swipeLy.finishRefreshing();
            }
        });
    }

    /**
     * 保存一键录入的数据
     */
    private void saveOneKeyDatas() {
        // This is the same current-month check as the row reset: uploads go through only when the
        // joined year and month equal CalendarUtils.getCurrentMonth().
        String tiem = selectYear + selectMonth;
        if (!tiem.equals(CalendarUtils.getCurrentMonth())) {
            showTxt("只能重置当前月的读数");
            return;
        }
        // The adapter's current rows are turned into one JSON string and sent as the single list
        // parameter.
        List<RoomReadValue> saveData = mAdapter.getData();
        // The button is disabled while the request is open, so repeat taps cannot send twice. It
        // is re-enabled on success, on a server error status and on failure alike.
        mBtnAction.setEnabled(false);
        showWaitingDialog(false);
        String data = GsonUtils.toJson(saveData);
        LogPlus.e("list == " + data);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("list", data);

        mApiImp.httpPost("api/save_meter", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                mBtnAction.setEnabled(true);
                dismissWaitingDialog();
                // A successful save re-reads the list so the rows reflect what the server stored.
                if (isRequestNetSuccess(result)) {
                    showTxt("录入成功");
                    //刷新数据
                    readOneKey();
                } else {
                    showTxt("录入失败");
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                mBtnAction.setEnabled(true);
                dismissWaitingDialog();
            }
        });
    }


    /**
     * 重置房间的读数
     */
    private void resetOneKeyDatas(String houseId, String value1, String value2, String type) {
        // Shows the server's message and re-reads the list; the reply status is not checked first.
        ApplicationNetApi.get().resetMeter(houseId, value1, value2, type, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                showTxt(result.getMsg());
                //重置完成后就要刷新数据
                readOneKey();
            }
        });
    }

    /**
     * 生成账单
     */
    private void addMetercost() {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", mAdapter.getHouseId());
        mApiImp.httpPost("api/add_metercost", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("账单生成成功");
                    //生成成功后  再次刷新录入数据
                    readOneKey();
                } else {
                    showTxt("账单生成失败");
                }
            }
        });
    }


    /**
     * 获取可录入的 费用项目
     */
    private void getMeterCost() {
        Map<String, Object> urlMap = new HashMap<>();
        // Posts with no parameters. On success costList is cleared and refilled in place, and a
        // failed status leaves it empty. costList is the object given to the cost drop-down and to
        // the reset dialog.
        mApiImp.httpPost("api/meter_cost", urlMap, new DialogNetCallBack<HttpListResult<CostFreeItem>>() {
            @Override
            public void requestSuccess(HttpListResult<CostFreeItem> result) {
                if (isRequestNetSuccess(result)) {
                    costList.clear();
                    List<CostFreeItem> datas = result.getData();
                    // A null or empty reply leaves costList empty rather than failing on addAll.
                    if (datas != null && datas.size() > 0) {
                        costList.addAll(datas);
                    }
                } else {
                    costList.clear();
                }
            }
        });
    }

}

/*
 * Lets the user create or edit a house template by picking house type and deposit/pay counts, one
 * of up to three contracts, two checkbox flags, costs and goods, then posting it all to
 * api/create_templ. init reads the launch extras and issues the cost catalog, goods catalog and
 * contract requests; in edit mode it first fetches the stored template through api/templinfo and
 * fills the form via initTemple. Costs live in selectCost and goods in selectGoods, mirrored as
 * rows in the two StretchLayouts. Deleting goes through showDialog and delectCostItem, which skip
 * the server for items whose id is "0". The field view carries the clicked row from a row listener
 * into that deletion.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.DialogListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem1;
import server.jianzu.dlc.com.jianzuserver.entity.bean.Good;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseContract;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseTempleInfor;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TempGood;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.SpFileUtils;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddFreeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.StretchLayout;

public class HouseTemplateActivity extends AppActivity{

    /**
     * Either TYPE_ADD_HOUSE_TEMP or TYPE_EDIT_HOUSE_TEMP as passed by actionActivity; only the
     * edit value triggers getTempleInfo, and only the add value lets getContract preselect the
     * first contract.
     */
    private int actionType;
    public static final int TYPE_ADD_HOUSE_TEMP = 1000; //新增数据
    public static final int TYPE_EDIT_HOUSE_TEMP = 1001; //修改数据
    @InjectView(R.id.toolbar)
    CnToolbar toolbar;
    @InjectView(R.id.et_moban)
    EditText etMoban;
    @InjectView(R.id.tv_house_type_name)
    TextView tvHouseTypeName;
    @InjectView(R.id.tv_house_money)
    TextView tvHouseMoney;
    @InjectView(R.id.et_zuqi)
    EditText etZuqi;
    @InjectView(R.id.tv_quanli)
    TextView tvQuanli;
    @InjectView(R.id.cb_house_board_1)
    CheckBox cbHouseBoard1;
    @InjectView(R.id.cb_house_board_2)
    CheckBox cbHouseBoard2;
    @InjectView(R.id.stretch_cost)
    StretchLayout stretchCost;
    @InjectView(R.id.stretch_item)
    StretchLayout stretchItem;
    @InjectView(R.id.btn_include_middle)
    Button btnIncludeMiddle;


    /**
     * 添加费用
     */
    private AddFreeDialog mAddFreeDialog;
    @InjectView(R.id.ly_select_house_type)
    LinearLayout lySelectHouseType;
    @InjectView(R.id.tv_house_name)
    EditText tvHouseName;
    @InjectView(R.id.dropPopView)
    DropPopView dropPopView;
    @InjectView(R.id.ly_select_house_money)
    LinearLayout lySelectHouseMoney;

    private String houseName; //房屋名称
    /**
     * fangNum, tingNum and weiNum are concatenated in addMoban into house_type, which initTemple
     * decodes back by hundreds, tens and units.
     */
    private String fangNum; //房屋室数
    private String tingNum; //房屋厅数
    private String weiNum; //房屋卫生间数
    private String yangNum; //押金数
    private String fuNum; //付数
    private int houseTempId = -1; // 模板id, 新增的时候是-1, 修改的时候从前一个跳转过来

    /**
     * Sent as bid; init overwrites it with the extra, falling back to -1 rather than this 0.
     */
    private int houseId = 0;

    /**
     * Seeded from the SpFileUtils cache and replaced by the api/my_cost response;
     * getCostItemFormSelect looks up cost_id and cost_type here by cost name.
     */
    private List<CostFreeItem> allCostFree = new ArrayList<>(); //系统生成的所有费用
    /**
     * Costs as loaded from the server template; getRIdFromeName finds a cost's server id here, and
     * a name absent from it is treated as added this session.
     */
    List<HouseTempleInfor.CostsBean> costDatas = new ArrayList<>(); //保存的所有数据
    /**
     * 所有的房屋物品集合都是在这里
     */
    private List<Good> allGoods = new ArrayList<>();

    /**
     * 选中过的所有物品都在这里
     */
    private List<Good> selectGoods = new ArrayList<>(); //可以选中的物品， 每个上传的都是这个
    /**
     * selectJiaJu, selectDianQi and selectOther are cleared and refilled from selectGoods by
     * addAllItemGood on every refresh, bucketed by goods_type "1", "2" and anything else.
     */
    private List<Good> selectJiaJu = new ArrayList<>(); //只用于显示
    private List<Good> selectDianQi = new ArrayList<>(); //只用于显示
    private List<Good> selectOther = new ArrayList<>();//只用于显示

    /**
     * 选中的费用
     */
    private List<CostFreeItem1> selectCost = new ArrayList<>(); //最后上传的费用
    /**
     * Positions 0, 1 and 2 back the drop labels 默认, 版本1 and 版本2 in initDropDatas and
     * getContractName.
     */
    private List<HouseContract> contractLists = new ArrayList<>(); //所有的合同
    /**
     * Sent as contractid; set to -1 when the chosen label has no contract at its position.
     */
    private int contractId = 0;//选择的合同

    /**
     * Set by each deletable row's click listener right before showDialog; delectCostItem removes
     * this row from the layout, not the view passed to showDialog.
     */
    private View view; //所确定要删除的条目

    /**
     * Starts the screen for result with request code 100; addMoban answers with result code 100
     * after a successful save.
     */
    public static void actionActivity(Activity fromActivity, int actionType, int hoseTempId, int houseId, String houseName) {
        Intent intent = new Intent(fromActivity, HouseTemplateActivity.class);
        intent.putExtra("actionType", actionType);
        intent.putExtra("houseTempId", hoseTempId);
        intent.putExtra("houseName", houseName);
        intent.putExtra("houseId", houseId);
        fromActivity.startActivityForResult(intent, 100);
    }
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Extras are read before initView, which uses houseName and actionType; a missing houseId
        // becomes -1 here.
        actionType = getIntent().getIntExtra("actionType", TYPE_ADD_HOUSE_TEMP);
        houseTempId = getIntent().getIntExtra("houseTempId", -1);
        houseName = getIntent().getStringExtra("houseName");
        houseId = getIntent().getIntExtra("houseId", -1);

        // Created before getBaseCost, whose success callback calls mAddFreeDialog.update with the
        // fetched catalog.
        mAddFreeDialog = new AddFreeDialog(this);

        btnIncludeMiddle.setText("保存");
        initDefaultToolbar(R.string.txt_house_board_1);
        initView();
        initEvent();
        // These requests are issued after initView, so in edit mode api/templinfo is requested
        // before the cost, goods and contract lists.
        getBaseCost();
        getAllItemGood();
        getContract();

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_house_board;
    }

    private void initView() {
        initCostLt();
        initItemListsLy();
        initDropDatas();

        tvHouseName.setText(houseName);
        // Only edit mode loads an existing template; add mode starts from an empty form with
        // houseTempId -1.
        if (actionType == TYPE_EDIT_HOUSE_TEMP) {
            getTempleInfo();
        }

    }

    private void initDropDatas() {
        dropPopView.setDropTitle(getString(R.string.create_muban_5));

        List<String> datas = new ArrayList<>();
        datas.add("默认");
        datas.add("版本1");
        datas.add("版本2");
        dropPopView.initPopDatas(datas);
        // Each label selects the contract at a fixed position: 默认 index 0, 版本1 index 1, 版本2 index
        // 2. For example, with two contracts loaded, picking 版本2 finds size 2 below 3 and sets
        // contractId to -1.
        dropPopView.setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String str = (String) value;
                dropPopView.setDropTitle(str);
                if (value.equals("默认")) {
                    if (contractLists.size() >= 1) {
                        contractId = contractLists.get(0).getId();
                    } else
                        contractId = -1;
                } else if (value.equals("版本1")) {
                    if (contractLists.size() >= 2) {
                        contractId = contractLists.get(1).getId();
                    } else {
                        contractId = -1;
                    }
                } else if (value.equals("版本2")) {
                    if (contractLists.size() >= 3) {
                        contractId = contractLists.get(2).getId();
                    } else {
                        contractId = -1;
                    }
                }
            }
        });
        dropPopView.build();
    }

    private void initEvent() {
        btnIncludeMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addMoban validates first and stops after a toast when a picker value is missing.
                addMoban();
            }
        });
        stretchCost.setRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddFreeDialog.show(new AddFreeDialog.OnSureListener() {
                    @Override
                    public void onSure(String etContent, CostFreeItem item) {
                        LogPlus.e(etContent);
                        // The dialog text is split on "-": selects[0] is shown after ￥ as the
                        // amount and selects[1] is the cost name, which must not already be in
                        // selectCost.
                        String selects[] = etContent.split("-");
                        if (isExistCost(selects[1])) {
                            showTxt("不能重复添加费用");
                        } else {
                            // The row's listener stores the row in view and opens the delete
                            // confirmation with type 1, the cost branch.
                            stretchCost.autoAddView(getAddViewItem(selects[1], "￥" + selects[0], new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    view = v;
                                    showDialog(stretchCost, v, 1);
                                }
                            }));
                            showTxt("添加成功");
                            // rid 0 marks a cost not yet saved, so deleting it before saving
                            // removes it locally without a request.
                            selectCost.add(getCostItemFormSelect(selects, 0));
                        }

                    }
                });
            }
        });
        stretchItem.setRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods picker receives allGoods as loaded so far by getAllItemGood.
                DialogManger manger = new DialogManger(HouseTemplateActivity.this, allGoods, 4, 403);
                manger.setmListener(new DialogListener() {
                    @Override
                    public void onBtnLeftClick(String etContent) {
                        super.onBtnLeftClick(etContent);
                        LogPlus.e(etContent);
                        // Text is split as count-name: selects[0] becomes good_nums and selects[1]
                        // is looked up by name in allGoods.
                        String selects[] = etContent.split("-");
                        String goodNum = selects[0]; //物品数量
                        String goodName = selects[1];

                        // A name missing from allGoods yields "-1" and falls to the last branch,
                        // where getGoodFromGoodName returns an empty Good.
                        String goodType = getGoodTypeIdFromGoodName(goodName); //物品的种类
                        if (isExistGood(goodName)) {
                            showTxt("不能重复添加物品");
                        } else {
                            if (goodType.equals("1")) {
                                // This returns a copy of the catalog entry with its id as
                                // good_id and id set to "0". The "0" marks a good not yet on the
                                // server.
                                Good good = getGoodFromGoodName(goodName);
                                good.setGood_nums(goodNum);
                                selectJiaJu.add(good);
                                selectGoods.add(good);
                            } else if (goodType.equals("2")) {
                                Good good = getGoodFromGoodName(goodName);
                                good.setGood_nums(goodNum);
                                selectDianQi.add(good);
                                selectGoods.add(good);
                            } else {
                                Good good = getGoodFromGoodName(goodName);
                                good.setGood_nums(goodNum);
                                selectOther.add(good);
                                selectGoods.add(good);
                            }
                            // The bucket lists filled above are cleared and rebuilt here from
                            // selectGoods, so selectGoods is the list the upload and deletions
                            // rely on.
                            addAllItemGood();
                            showTxt("添加成功");
                        }

                    }
                });
                manger.showDlg();
            }
        });

        tvQuanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        lySelectHouseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManger manger = new DialogManger(HouseTemplateActivity.this, 5, 501);
                manger.setmListener(new DialogListener() {

                    @Override
                    public void onPiclerSelect(String leftV, String rightV, String thirdTv) {
                        super.onPiclerSelect(leftV, rightV);
                        fangNum = leftV;
                        tingNum = rightV;
                        weiNum = thirdTv;
                        tvHouseTypeName.setText(leftV + "房" + rightV + "厅" + thirdTv + "卫");
                    }
                });
                manger.showDlg();
            }
        });
        lySelectHouseMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManger manger = new DialogManger(HouseTemplateActivity.this, 5, 502);
                manger.setmListener(new DialogListener() {
                    @Override
                    public void onPiclerSelect(String leftV, String rightV, String thirdTv) {
                        super.onPiclerSelect(leftV, rightV);
                        // Stores the pair read by checkPostParm and addMoban; picks 1 and 3 show
                        // "押1付3".
                        yangNum = leftV;
                        fuNum = rightV;
                        tvHouseMoney.setText("押" + leftV + "付" + rightV);
                    }
                });
                manger.showDlg();
            }
        });
    }


    private void initCostLt() {
        stretchCost.setStretchTitle(R.string.txt_house_board_6);
        stretchCost.setStrethRightTitle(R.string.txt_house_board_10);
    }

    private void initItemListsLy() {
        stretchItem.setStretchTitle("房屋配套");
        stretchItem.setStrethRightTitle("添加/修改");

    }

    /**
     * Fills the form from a loaded template, appending the server's costs and goods to selectCost
     * and selectGoods instead of replacing them, so items added earlier stay.
     */
    public void initTemple(HouseTempleInfor info) {
        etMoban.setText(info.getTemp_name());
        cbHouseBoard1.setChecked(info.getChanged_hands() == 1);
        cbHouseBoard2.setChecked(info.getJoint_rent() == 1);
        // getContractName also sets contractId from the template, so saving without a new pick
        // keeps it; the label depends on contractLists as it stands at this moment.
        dropPopView.setDropTitle(getContractName(info.getContract_id()));
        etZuqi.setText(info.getRenting_time());
        int deposit = info.getDeposit();
        int pay = info.getPay();
        // Deposit and pay are applied only when both are non-zero; otherwise yangNum and fuNum
        // stay unset and checkPostParm asks for a pick.
        if (deposit != 0 && pay != 0) {
            tvHouseMoney.setText("押" + deposit + "付" + pay);
            yangNum = String.valueOf(deposit);
            fuNum = String.valueOf(pay);
        }
        int housetype = info.getHouse_type();
        // house_type packs the counts as decimal digits: 213 gives h = 2, m = (213 - 200) / 10 =
        // 1, l = 213 - 200 - 10 = 3, shown as "2房1厅3卫". Values of 100 or less leave the three
        // fields unset.
        if (housetype > 100) {
            int h = housetype / 100;
            int m = (housetype - h * 100) / 10;
            int l = housetype - h * 100 - m * 10;
            tvHouseTypeName.setText(h + "房" + m + "厅" + l + "卫");
            fangNum = String.valueOf(h);
            tingNum = String.valueOf(m);
            weiNum = String.valueOf(l);
        }

        // costDatas becomes the server list that getRIdFromeName and delectCostItem consult.
        costDatas = info.getCosts();
        for (HouseTempleInfor.CostsBean costsBean : costDatas) {
            // Builds the same money, name, calc-type triple that getCostItemFormSelect reads, with
            // the server id as rid so a later deletion goes to api/costDel.
            String[] selects = {costsBean.getMoney(), costsBean.getCost_name(), costsBean.getCost_type()};

            stretchCost.autoAddView(getAddViewItem(selects[1], "￥" + selects[0], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view = v;
                    showDialog(stretchCost, v, 1);
                }
            }));
            selectCost.add(getCostItemFormSelect(selects, costsBean.getId()));
        }

        List<HouseTempleInfor.GoodsBean> goodLists = info.getGoods();
        if (goodLists != null) {
            for (HouseTempleInfor.GoodsBean goodsBean : goodLists) {
                // Goods keep their server id, so delectCostItem sends them to api/goodsDel instead
                // of removing them locally.
                Good good = new Good();
                good.setId(goodsBean.getId());
                good.setGoods_type(goodsBean.getType());
                good.setGood_nums(goodsBean.getNums());
                good.setGoods_name(goodsBean.getName());
                good.setGood_id(goodsBean.getGood_id());
                selectGoods.add(good);
            }
            // Rows are rebuilt once, after every loaded good has been appended.
            addAllItemGood();
        }

    }

    /**
     * 判断一个字符串是否都为数字
     *
     * @param str 原字符串
     * @return boolean
     */
    public boolean isNumeric(String str) {
        // matches() requires the whole string to consist of digits, so "12" gives true and "12a"
        // false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * Clears every goods row and rebuilds them from selectGoods: one header row per non-empty
     * bucket (家具, 电器, 其他) with a listener that does nothing, followed by a deletable row for each
     * good in that bucket.
     */
    private void addAllItemGood() {
        stretchItem.autoCleanAllView();
        selectJiaJu.clear();
        selectDianQi.clear();
        selectOther.clear();
        if(selectGoods!=null&&selectGoods.size()!=0) {
            for (Good good : selectGoods) {
                // Type "1" goes to 家具, "2" to 电器, and anything else, including "-1", to 其他.
                if (good.getGoods_type().equals("1")) {
                    selectJiaJu.add(good);
                } else if (good.getGoods_type().equals("2")) {
                    selectDianQi.add(good);
                } else {
                    selectOther.add(good);
                }
            }
        }
        if (selectJiaJu.size() != 0) {
            stretchItem.autoAddView(getAddViewItem("家具", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }));
            for (Good good : selectJiaJu
                    ) {
                // Goods rows open the confirmation with type 2, which routes deletion to the goods
                // branch.
                stretchItem.autoAddView(getAddViewItem(good.getGoods_name(), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view = v;
                        showDialog(stretchItem, v, 2);
                    }
                }));
            }

        }
        if (selectDianQi.size() != 0) {
            stretchItem.autoAddView(getAddViewItem("电器", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }));
            for (Good good : selectDianQi
                    ) {
                stretchItem.autoAddView(getAddViewItem(good.getGoods_name(), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view = v;
                        showDialog(stretchItem, v, 2);
                    }
                }));
            }
        }
        if (selectOther.size() != 0) {
            stretchItem.autoAddView(getAddViewItem("其他", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }));
            for (Good good : selectOther
                    ) {
                stretchItem.autoAddView(getAddViewItem(good.getGoods_name(), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view = v;
                        showDialog(stretchItem, v, 2);
                    }
                }));
            }
        }


    }

    /**
     * Inflates one tag/value row; the tag text is what showDialog later reads back as the item
     * name to delete, so row names act as keys.
     */
    private View getAddViewItem(String tag, String value, View.OnClickListener listener) {
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_house_item_add, null);
        TextView tvTag = (TextView) addView.findViewById(R.id.tv_add_tag);
        TextView tvValue = (TextView) addView.findViewById(R.id.tv_add_value);
        tvTag.setText(tag);
        tvValue.setText(value);
        addView.setOnClickListener(listener);
        // Only the three header labels are drawn in black, setting them apart from item rows.
        if (tag.equals("家具") || tag.equals("电器") || tag.equals("其他")) {
            tvTag.setTextColor(getResources().getColor(R.color.black));
        }
        return addView;
    }


    private void getBaseCost() {
        // The cached catalog serves until the api/my_cost response replaces it and refreshes both
        // the cache and the add-cost dialog.
        allCostFree = SpFileUtils.getAllCostFree();
        Map<String, Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/my_cost", urlMap, new DialogNetCallBack<HttpListResult<CostFreeItem>>(false) {
            @Override
            public void requestSuccess(HttpListResult<CostFreeItem> result) {
                if (isRequestNetSuccess(result)) {
                    allCostFree = result.getData();
                    mAddFreeDialog.update(allCostFree);
                    LogPlus.e("Base Cost:" + GsonUtils.toJson(allCostFree));
                    SpFileUtils.saveAllCostFree(allCostFree);
                }
            }
        });
    }

    private void getAllItemGood() {
        Map<String, Object> urlMap = new HashMap<>();
        // Unlike the other requests this one uses a new HttpServiceImp and checks for code "1"
        // itself instead of calling isRequestNetSuccess.
        HttpServiceImp httpServiceImp = new HttpServiceImp();
        httpServiceImp.httpPost("api/goods_list", urlMap, new DialogNetCallBack<HttpListResult<Good>>(false) {
            @Override
            public void requestSuccess(HttpListResult<Good> result) {
                if (result != null && result.getCode() != null && result.getCode().equals("1")) {
                    // Appends, so allGoods only grows for the life of the screen.
                    allGoods.addAll(result.getData());
                }


            }
        });
    }

    /**
     * Returns the goods_type of the first catalog good with exactly this name, or "-1" when none
     * matches.
     */
    private String getGoodTypeIdFromGoodName(String goodName) {
        if (allGoods != null) {
            for (Good good : allGoods) {
                if (good.getGoods_name().equals(goodName)) {
                    return good.getGoods_type();
                }
            }
        }
        return "-1";
    }


    private Good getGoodFromGoodName(String goodName) {
        if (allGoods != null) {
            for (Good good : allGoods) {
                if (good.getGoods_name().equals(goodName)) {
                    Good copy = new Good();
                    copy.setGood_id((good.getId()));
                    copy.setId("0");
                    copy.setGoods_name(good.getGoods_name());
                    copy.setGoods_type(good.getGoods_type());
                    return copy;
                }
            }
        }
        return new Good();
    }

    /**
     * Builds the upload item from the row's name, money, calc type and id. A name matched in
     * allCostFree adds the cost's id and type; none matches on a first run, before api/my_cost answers.
     */
    private CostFreeItem1 getCostItemFormSelect(String[] selectCosts, int rid) {
        CostFreeItem1 item1 = new CostFreeItem1();
        // selectCosts[2] is converted by getCaltype before it is stored.
        item1.setCaltype(getCaltype(selectCosts[2]));
        item1.setCostname(selectCosts[1]);
        item1.setMoneys(selectCosts[0]);
        item1.setId(rid);
        if (allCostFree != null) {
            for (CostFreeItem item : allCostFree) {
                if (item.getCost_name().equals(selectCosts[1])) {
                    item1.setCostid(item.getCost_id());
                    item1.setCosttype("" + item.getCost_type());
                    return item1;
                }
            }
        }
        return item1;
    }

    /**
     * Maps a calc-type label to its code: 按面积算 to "1", 一口价 to "2", 读表 to "3". A digit string such
     * as "2" is kept as is, and any other text becomes "0".
     */
    public String getCaltype(String caltype) {
        String caltypes = caltype;
        if (caltype.equals("按面积算")) {
            caltypes = "1";
        } else if (caltype.equals("一口价")) {
            caltypes = "2";
        } else if (caltype.equals("读表")) {
            caltypes = "3";
        } else if (!isNumeric(caltype)) {
            caltypes = "0";
        }
        return caltypes;
    }

    /**
     * 检查模板参数
     */

    private boolean checkPostParm() {
        // Checks the house type first and then deposit and pay, toasting only the first group that
        // is missing.
        boolean right = false;
        if (TextUtils.isEmpty(fangNum) || TextUtils.isEmpty(tingNum) || TextUtils.isEmpty(weiNum)) {
            showTxt("请选择房屋类型");
        } else if (TextUtils.isEmpty(yangNum) || TextUtils.isEmpty(fuNum)) {
            showTxt("请选择押金方式");
        } else right = true;
        return right;
    }

    private void addMoban() {
        if (!checkPostParm()) return; //检测参数
        String moBanName = etMoban.getText().toString();// 模板名称
        tvHouseName.getText().toString();
        String Reting_time = etZuqi.getText().toString(); //租赁期限
        int hands;
        if (cbHouseBoard1.isChecked()) {
            hands = 1;
        } else hands = 0;
        int joint;
        if (cbHouseBoard2.isChecked()) {
            joint = 1;
        } else joint = 0;
        Map<String, Object> urlMap = new HashMap<>();
        // houseTempId is -1 when adding and the template id when editing, so the same endpoint
        // serves both.
        urlMap.put("id", houseTempId);
        urlMap.put("bid", houseId);
        urlMap.put("uid", RentApplication.getUserid());
        urlMap.put("name", moBanName);
        // String concatenation: "2" + "1" + "3" gives "213", the form initTemple decodes.
        urlMap.put("house_type", fangNum + tingNum + weiNum);
        urlMap.put("deposti", yangNum);
        urlMap.put("pay", fuNum);
        urlMap.put("reting_time", Reting_time);
        urlMap.put("contractid", contractId); //合同
        urlMap.put("hands", hands);
        urlMap.put("joint", joint);
        // Goods go as TempGood JSON carrying id, good_id and good_nums; costs go as the
        // CostFreeItem1 list built by getCostItemFormSelect.
        urlMap.put("goods", GsonUtils.toJson(goodToAddRoomGood(selectGoods)));
        urlMap.put("costs", GsonUtils.toJson(selectCost));
        mApiImp.httpPost("api/create_templ", urlMap, new DialogNetCallBack<UrlBase>() {

            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("添加成功");
                    // Result code 100 tells the caller started through actionActivity that a
                    // template was saved.
                    setResult(100);
                    finish();
                }
            }
        });
    }

    /**
     * Integer.parseInt needs every good's id to be a numeric string; goods added this session
     * carry "0" from getGoodFromGoodName.
     */
    private List<TempGood> goodToAddRoomGood(List<Good> googDatas) {
        List<TempGood> datas = new ArrayList<>();
        if (googDatas != null) {
            for (Good good : googDatas
                    ) {
                TempGood tempGood = new TempGood();
                tempGood.setId(Integer.parseInt(good.getId()));
                tempGood.setGood_id((good.getGood_id()));
                tempGood.setGood_nums(good.getGood_nums());
                datas.add(tempGood);
            }
        }
        return datas;
    }

    private void getTempleInfo() {
        // Edit mode replaces contractLists with the cached list so getContractName can label the
        // template's contract; getContract later appends the fetched contracts to this same list.
        contractLists = SpFileUtils.getContractList();
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("uid", RentApplication.getUserid());
        urlMap.put("templid", houseTempId);
        mApiImp.httpPost("api/templinfo", urlMap, new DialogNetCallBack<HttpResult<HouseTempleInfor>>() {
            @Override
            public void requestSuccess(HttpResult<HouseTempleInfor> result) {
                if (isRequestNetSuccess(result)) {
                    LogPlus.e("templeInfo:" + GsonUtils.toJson(result.getData()));
                    initTemple(result.getData());
                }

            }
        });
    }

    private void getContract() {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("uid", RentApplication.getUserid());
        urlMap.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/contract", urlMap,
                new DialogNetCallBack<HttpListResult<HouseContract>>() {
                    @Override
                    public void requestSuccess(HttpListResult<HouseContract> result) {
                        if (isRequestNetSuccess(result)) {
                            // Appends to contractLists and caches the fetched list, which
                            // getTempleInfo reads on a later edit.
                            contractLists.addAll(result.getData());
                            SpFileUtils.saveContractList(result.getData());
                            // Only add mode preselects the first contract; edit mode keeps the id
                            // set by getContractName.
                            if (actionType == TYPE_ADD_HOUSE_TEMP && result.getData() != null && !result.getData().isEmpty()) {
                                contractId = result.getData().get(0).getId();
                            }
                        }
                    }
                });
    }

    /**
     * Sets contractId from a non-empty id, which Integer.parseInt requires to be numeric. The
     * label is the one whose position holds that id, later positions winning, and 默认 when none
     * matches.
     */
    private String getContractName(String id) {
        if(!TextUtils.isEmpty(id)){
            contractId = Integer.parseInt(id);
        }
        String name = "默认";
        if (contractLists.size() >= 1) {
            if (contractId == contractLists.get(0).getId())
                name = "默认";
        }
        if (contractLists.size() >= 2) {
            if (contractId == contractLists.get(1).getId())
                name = "版本1";
        }
        if (contractLists.size() >= 3) {
            if (contractId == contractLists.get(2).getId())
                name = "版本2";
        }
        return name;
    }

    /**
     * Shows a confirm dialog; on confirm it reads the row's tv_add_tag text as the item name and
     * passes it with type 1 (cost) or 2 (good) to delectCostItem.
     */
    public void showDialog(StretchLayout linearLayout, View delectView, int type) {
        final View view = getLayoutInflater().inflate(R.layout.dialog_comfit_delect, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        Button sure_bt = (Button) view.findViewById(R.id.sure_bt);
        Button cancle_bt = (Button) view.findViewById(R.id.cancle_bt);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();

        sure_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) delectView.findViewById(R.id.tv_add_tag);
                String costName = textView.getText().toString();
                delectCostItem(costName, linearLayout, type);
                dialog.dismiss();
            }
        });
        cancle_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });


    }

    /**
     * Items whose id is "0" are dropped locally without a request; all others are deleted on the
     * server with templ_id and leave the rows and lists only after isRequestNetSuccess.
     */
    private void delectCostItem(final String costName, final StretchLayout lyout, final int type) {
        Map<String, Object> urlMap = new HashMap<>();
        String url = "";
        if (type == 1) {
            url = "api/costDel";
            String costId = getRIdFromeName(costName);
            urlMap.put("cost_id", costId);
            // getRIdFromeName returns "0" for a cost not found in costDatas, meaning one added
            // since loading; the size check precedes the remove because getCostPositionFromeName
            // returns 0 when no name matches.
            if (costId.equals("0")) {
                if (getCostPositionFromeName(costName) < selectCost.size()) {
                    lyout.autoCleanView(view);
                    selectCost.remove(getCostPositionFromeName(costName));
                    return;
                }

            }
        } else if (type == 2) {
            url = "api/goodsDel";
            String goodId = getGoodIdFromeName(costName);
            urlMap.put("goods_id", goodId);
            // Goods added this session carry id "0" from getGoodFromGoodName; loaded goods carry
            // their server id from initTemple.
            if (goodId.equals("0")) {
                if (getGoodPositionFromeName(costName) < selectGoods.size()) {
                    lyout.autoCleanView(view);
                    selectGoods.remove(getGoodPositionFromeName(costName));
                    return;
                }
            }
        }
        urlMap.put("templ_id", houseTempId);
        mApiImp.httpPost(url, urlMap, new DialogNetCallBack<UrlBase>() {


            @Override
            public void requestSuccess(UrlBase result) {
                LogPlus.e("删除项目--->code: " + result.getCode() + " msg: " + result.getMsg());
                if (isRequestNetSuccess(result)) {
                    // Removes the row last stored in view, then the matching entry from selectCost
                    // and costDatas, or from selectGoods.
                    lyout.autoCleanView(view);
                    if (type == 1) {
                        selectCost.remove(getCostPositionFromeName(costName));
                        // Only the first costDatas entry with this name is removed, after which
                        // getRIdFromeName no longer finds its server id.
                        for (int i = 0; i < costDatas.size(); i++) {
                            if (costDatas.get(i).getCost_name().equals(costName)) {
                                costDatas.remove(i);
                                break;
                            }
                        }
                    } else if (type == 2) {

                        selectGoods.remove(getGoodPositionFromeName(costName));
                    }
                } else {
                    // On a failed result the row and lists stay as they are and the server message
                    // is shown.
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                LogPlus.e("error-->" + e.getErrorMsg());
            }
        });
    }

    /**
     * Looks up a loaded cost's server id by name, returning "0" when the name is not in costDatas.
     */
    public String getRIdFromeName(String name) {

        for (HouseTempleInfor.CostsBean costsBean : costDatas) {
            if (costsBean.getCost_name().equals(name)) {

                return costsBean.getId() + "";
            }
        }
        return "0";
    }

    /**
     * Returns the index of the first selectCost entry with this name, and 0 when none matches.
     */
    public int getCostPositionFromeName(String name) {
        for (int i = 0; i < selectCost.size(); i++) {
            if (selectCost.get(i).getCostname().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Exact-name duplicate check used by the add-cost handler to refuse a cost already selected.
     */
    private boolean isExistCost(String name) {
        for (CostFreeItem1 item : selectCost) {
            if (item.getCostname().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact-name duplicate check used by the add-goods handler to refuse a good already selected.
     */
    private boolean isExistGood(String name) {
        for (Good item : selectGoods) {
            if (item.getGoods_name().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the id of the first selected good with this name; the result is "0" both for goods
     * added this session and for no match.
     */
    public String getGoodIdFromeName(String name) {
        for (Good good : selectGoods) {
            if (good.getGoods_name().equals(name)) {
                return good.getId();
            }
        }
        return "0";
    }

    /**
     * Returns the index of the first selectGoods entry with this name, and 0 when none matches.
     */
    public int getGoodPositionFromeName(String name) {
        for (int i = 0; i < selectGoods.size(); i++) {
            if (selectGoods.get(i).getGoods_name().equals(name)) {
                return i;
            }
        }
        return 0;
    }


}

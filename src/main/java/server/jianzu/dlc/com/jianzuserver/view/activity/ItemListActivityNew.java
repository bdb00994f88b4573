/*
 * Shows the goods recorded for one rental transaction, split by type into three lists. The user
 * can add catalogue items and edit quantities, then post the whole set back to the server. init
 * reads the TransInfo extra, and addLy sorts its goods into furniture, electrical and res and
 * gives each list its own adapter. getAllItemGood fetches the catalogue into allGoods in the
 * background, and initEvent wires up the add dialog, the quantity edits and the save button. Items
 * added here are tracked in newGoods, so that saveData, through getAllHaveData, sends them as
 * pending records while loaded items keep their own ids.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.DialogListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.Good;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GoodsModify;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Goods;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Trans;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.TransInfo;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddRecyclerAdapterNew;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;

public class ItemListActivityNew extends AppActivity {
    @InjectView(R.id.tv_house)
    TextView tvHouse;
    @InjectView(R.id.et_house)
    TextView etHouse;
    @InjectView(R.id.et_house_number)
    TextView etHouseNumber;
    @InjectView(R.id.furniture_list)
    AutoRecyclerView furnitureList;
    @InjectView(R.id.electrical_list)
    AutoRecyclerView electricalList;
    @InjectView(R.id.res_list)
    AutoRecyclerView resList;
    @InjectView(R.id.ly_add_item)
    LinearLayout lyAddItem;
    @InjectView(R.id.et_remark)
    EditText etRemark;
    @InjectView(R.id.btn_include_middle)
    Button btnIncludeMiddle;


    Trans trans;
    /**
     * The catalogue returned by goods_list, filled asynchronously. Until that response arrives it
     * is empty, so name lookups give "-1" for the type and "" for the id.
     */
    private List<Good> allGoods = new ArrayList<>();
    private List<GoodsModify> allhaveGoods = new ArrayList<>();
    /**
     * Keyed by object identity, so each Goods made by the add dialog maps to its own pending
     * record. Loaded items are never keys, which is how getRecord tells new items from existing
     * ones.
     */
    private Map<Goods, GoodsModify> newGoods = new IdentityHashMap<>();

    TransInfo transInfo;
    List<Goods> furniture;//家具

    List<Goods> electrical;//电器
    List<Goods> res;//零碎
    List<Goods> goods;

    AddRecyclerAdapterNew adapterNew1;
    AddRecyclerAdapterNew adapterNew2;
    AddRecyclerAdapterNew adapterNew3;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_item_list_title);
        btnIncludeMiddle.setText("保存");
        // The launching intent must carry a TransInfo under "transInfo"; trans and every list
        // below are built from it.
        transInfo = (TransInfo) getIntent().getSerializableExtra("transInfo");
        trans = transInfo.getTrans();
        // addLy must run before initEvent, because serAdapter creates adapterNew1 to adapterNew3
        // and initEvent attaches listeners to them.
        addLy();
        getAllItemGood();
        initEvent();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_item_list_new;
    }

    private void addLy() {
        furniture = new ArrayList<>();
        electrical = new ArrayList<>();
        res = new ArrayList<>();
        String buidding = trans.getBuild_name();
        String room = trans.getName();

        etHouse.setText(buidding);
        etHouseNumber.setText(room);

        goods = transInfo.getGoods();

        // Goods whose type is not 1, 2 or 3 go into no list, so they are neither shown nor
        // included in the saved set.
        if (goods != null) {
            for (Goods goods1 : goods) {
                if (goods1.getType() == 1) {
                    furniture.add(goods1);
                } else if (goods1.getType() == 2) {
                    electrical.add(goods1);
                } else if (goods1.getType() == 3) {
                    res.add(goods1);
                }
            }
        }

        serAdapter();
    }

    /**
     * 设置家具，电器，零碎 的recycleView Adapter
     */
    public void serAdapter() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(ItemListActivityNew.this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(ItemListActivityNew.this);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(ItemListActivityNew.this);

        // Each adapter gets the activity's own list, and later additions pass that same list back
        // through setNewDatas.
        adapterNew1 = new AddRecyclerAdapterNew(furniture);
        adapterNew2 = new AddRecyclerAdapterNew(electrical);
        adapterNew3 = new AddRecyclerAdapterNew(res);

        furnitureList.setLayoutManager(layoutManager1);
        electricalList.setLayoutManager(layoutManager2);
        resList.setLayoutManager(layoutManager3);

        furnitureList.setAdapter(adapterNew1);
        electricalList.setAdapter(adapterNew2);
        resList.setAdapter(adapterNew3);
    }

    public void initEvent() {
        lyAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManger manger = new DialogManger(ItemListActivityNew.this, allGoods, 4, 403);
                manger.setmListener(new DialogListener() {
                    @Override
                    public void onBtnLeftClick(String etContent) {
                        super.onBtnLeftClick(etContent);
                        LogPlus.e(etContent);
                        // The dialog reports a selection as count-name; for "3-Chair", goodNum is
                        // "3" and goodName is "Chair".
                        String[] select = etContent.split("-");
                        String goodName = select[1];
                        String goodNum = select[0];
                        // The type comes from the catalogue. A name not found there yields "-1",
                        // falls into the last branch and is recorded with type "3".
                        String goodType = getGoodTypeIdFromGoodName(goodName);


                        if (goodType.equals("1")) {
                            // Duplicates are checked by name within the target list only, against
                            // both loaded and newly added items.
                            for (Goods good : furniture) {
                                if (good.getName().equals(goodName)) {
                                    showTxt("不能重复添加物品");
                                    return;
                                }
                            }
                            // The new entry is recorded with rid "0" and is also
                            // added to the displayed list.
                            Goods added = addGoods(goodName, goodNum);
                            newGoods.put(added, addGood(goodName, goodNum, "1"));
                            furniture.add(added);
                            adapterNew1.setNewDatas(furniture);
                        } else if (goodType.equals("2")) {
                            for (Goods good : electrical) {
                                if (good.getName().equals(goodName)) {
                                    showTxt("不能重复添加物品");
                                    return;
                                }
                            }
                            Goods added = addGoods(goodName, goodNum);
                            newGoods.put(added, addGood(goodName, goodNum, "2"));
                            electrical.add(added);
                            adapterNew2.setNewDatas(electrical);
                        } else {
                            for (Goods good : res) {
                                if (good.getName().equals(goodName)) {
                                    showTxt("不能重复添加物品");
                                    return;
                                }
                            }
                            Goods added = addGoods(goodName, goodNum);
                            newGoods.put(added, addGood(goodName, goodNum, "3"));
                            res.add(added);
                            adapterNew3.setNewDatas(res);
                        }
                    }
                });
                manger.showDlg();
            }
        });

        adapterNew1.setAddRecyclerListener(new AddRecyclerAdapterNew.AddRecyclerListener() {
            @Override
            public void OnChange(String str, int position) {
                // str is the edited quantity text and must parse as a float. position indexes the
                // list this adapter shows, so the edit lands on the matching Goods, and getRecord
                // later copies it into a pending record.
                float numble = Float.parseFloat(str);
                furniture.get(position).setNums(numble);
            }
        });

        adapterNew2.setAddRecyclerListener(new AddRecyclerAdapterNew.AddRecyclerListener() {
            @Override
            public void OnChange(String str, int position) {
                float numble = Float.parseFloat(str);
                electrical.get(position).setNums(numble);
            }
        });

        adapterNew3.setAddRecyclerListener(new AddRecyclerAdapterNew.AddRecyclerListener() {
            @Override
            public void OnChange(String str, int position) {
                float numble = Float.parseFloat(str);
                res.get(position).setNums(numble);
            }
        });

        btnIncludeMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
    }

    /**
     * Builds the pending record for a new item. rid is "0" instead of an item id, gid is the
     * catalogue id found by name ("" if unknown), and hid is this transaction's house.
     */
    public GoodsModify addGood(String goodName, String goodNum, String type) {
        GoodsModify good = new GoodsModify();
        good.setRid("0");
        good.setGid(getGoodFromGoodName(goodName));
        good.setGnums(goodNum);
        good.setGname(goodName);
        good.setGtype(type);
        good.setHid(trans.getHouse_id() + "");
        return good;
    }

    /**
     * Builds the display entry; only name and quantity are set. goodNum must parse as a float.
     */
    public Goods addGoods(String goodName, String goodNum) {
        Goods goods = new Goods();
        goods.setName(goodName);
        goods.setNums(Float.parseFloat(goodNum));
        return goods;
    }

    /**
     * Fills allhaveGoods with one record per displayed item, in the order furniture, electrical,
     * res. Null lists are skipped.
     */
    public void getAllHaveData() {
        allhaveGoods.clear();
        if (furniture != null) {
            for (Goods goods : furniture) {
                allhaveGoods.add(getRecord(goods));
            }
        }
        if (electrical != null) {
            for (Goods goods : electrical) {
                allhaveGoods.add(getRecord(goods));
            }
        }
        if (res != null) {
            for (Goods goods : res) {
                allhaveGoods.add(getRecord(goods));
            }
        }
    }

    /**
     * For an added item, returns its pending record with gnums overwritten by the current
     * quantity. So an item added as 3 and then edited to 5 is sent with 5. Loaded items are
     * rebuilt on every call by getData.
     */
    private GoodsModify getRecord(Goods goods) {
        GoodsModify added = newGoods.get(goods);
        if (added == null) {
            return getData(goods);
        }
        added.setGnums(goods.getNums() + "");
        return added;
    }

    /**
     * Copies a loaded item into the server's field names: rid carries its own id, gid its good_id,
     * and every value is turned into a string.
     */
    public GoodsModify getData(Goods goods) {
        GoodsModify good = new GoodsModify();
        good.setRid(goods.getId() + "");
        good.setGid(goods.getGood_id() + "");
        good.setGnums(goods.getNums() + "");
        good.setGname(goods.getName());
        good.setGtype(goods.getType() + "");
        good.setHid(trans.getHouse_id() + "");
        return good;
    }

    /**
     * Rebuilds allhaveGoods first, so the JSON matches the current lists and quantities. The whole
     * set is sent at once along with houseid.
     */
    public void saveData() {
        getAllHaveData();
        Map<String, Object> urlParm = new HashMap<>();
        String goods = GsonUtils.toJson(allhaveGoods);
        urlParm.put("houseid", trans.getHouse_id());
        urlParm.put("goods", goods);
        mApiImp.httpPost("house_savegoods ", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // On success the activity returns result code 1003 with an empty intent and
                // closes. On failure it stays open with its data, so the save can be tried again.
                if (isRequestNetSuccess(result)) {
                    showTxt("修改成功:" + result.getMsg());
                    LogPlus.e("id_card测试-----" + "code:" + result.getCode() + "message: " + result.getMsg());
                    Intent intent = new Intent();
                    setResult(1003, intent);
                    finish();
                } else {
                    showTxt("修改失败:" + result.getMsg());
                    LogPlus.e("id_card测试-----" + "code:" + result.getCode() + "message: " + result.getMsg());
                }
            }
        });
    }


    /**
     * Sends no parameters and uses its own HttpServiceImp instead of mApiImp. Data is appended
     * only when the code is "1", so any other reply leaves allGoods empty.
     */
    private void getAllItemGood() {
        Map<String, Object> urlMap = new HashMap<>();
        HttpServiceImp httpServiceImp = new HttpServiceImp();
        httpServiceImp.httpPost("goods_list", urlMap, new DialogNetCallBack<HttpListResult<Good>>(false) {
            @Override
            public void requestSuccess(HttpListResult<Good> result) {
                if (result != null) {
                    if (result.getCode() != null && result.getCode().equals("1")) {
                        allGoods.addAll(result.getData());

                    }
                }
            }
        });
    }

    /**
     * Linear search by exact name that returns the first match's type, or "-1" when nothing
     * matches.
     */
    private String getGoodTypeIdFromGoodName(String goodName) {
        if (allGoods != null)
            for (Good good : allGoods) {
                if (good.getGoods_name().equals(goodName)) {
                    return good.getGoods_type();
                }
            }
        return "-1";
    }

    /**
     * The same search, but it returns the catalogue id, or "" when the name is absent; addGood
     * stores this value as gid.
     */
    private String getGoodFromGoodName(String goodName) {
        if (allGoods != null)
            for (Good good : allGoods) {
                if (good.getGoods_name().equals(goodName)) {
                    return good.getId();
                }
            }
        return "";
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields through the generated injector once the superclass has been
        // created.
        ButterKnife.inject(this);
    }
}

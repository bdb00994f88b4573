/*
 * Lets the user pick a house's amenities from a sectioned grid of five columns and sends the
 * choice back to the calling screen. In init, getAllItemGood loads every item through HomeNetApi
 * and chooses the preselection: the JSON passed in temporaryGoods, or the house's saved items from
 * the server. Pressing save reads the selection from GoodsEntityAdapter. With no houseId,
 * saveGoods returns the selection straight away. With a houseId, it first calls modifyGoods, and
 * the result is returned only after the server accepts it. Either way the extras are "data",
 * "name" and "select" under result code 1.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AllGoodsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GoodsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned.GoodsEntityAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned.SectionedSpanSizeLookup;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

/**
 * 选择系统物品
 */

public class SystemGoodsActivity extends AppActivity {


    public static final int CHOOSEGOODS = 1005;

    @InjectView(R.id.rv_goods)
    RecyclerView mRvGoods;

    private GoodsEntityAdapter mAdapter;
    /**
     * An empty or null houseId decides two things: whether saving goes through the server, and
     * whether server-side selections are used as the default.
     */
    private String houseId = "";//房屋id跟踪有房屋id传入，否则没有

    private  String temporaryGoods = "";//进来选中的暂存数据

    @Override
    public void onFinishBack() {
        finish();
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activity_system_goods;
    }

    /**
     * The extra keys here must match the getStringExtra calls in init.
     */
    public static Intent newIntent(Activity fromActivity, String houseId,String temporaryGoods)
    {

        Intent intent = new Intent(fromActivity, SystemGoodsActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("temporaryGoods", temporaryGoods);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("房屋配套");
        setTbRightTitle("保存");
        // getStringExtra gives null when an extra was not supplied, which replaces the "" initial
        // values. This is why later checks test for both null and empty.
        houseId = getIntent().getStringExtra("houseId");
        temporaryGoods = getIntent().getStringExtra("temporaryGoods");
        initRecycle();
        getAllItemGood();
        initEvent();
    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveGoods();
            }
        });
    }

    private void initRecycle() {
        mAdapter = new GoodsEntityAdapter(this);
        // Five spans per row; the size of each item is left to SectionedSpanSizeLookup, which
        // reads the adapter and the manager.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, manager));
        mRvGoods.setLayoutManager(manager);
        mRvGoods.setAdapter(mAdapter);
    }


    private void getAllItemGood() {
        HomeNetApi.get().getAllItemGood(houseId, new DialogNetCallBack<AllGoodsBean>() {
            @Override
            public void requestSuccess(AllGoodsBean result) {
                if (isRequestNetSuccess(result)) {
                    //默认选中的数据 拿到后处理成好判断的数
                    LogPlus.e("temporaryGoods == " + temporaryGoods);
                    // Without a houseId, only temporaryGoods can preselect items. With a houseId,
                    // temporaryGoods still wins, and the server's house_affiliate is used only
                    // when it is absent. For example, houseId "12" with temporaryGoods ""
                    // preselects house_affiliate.
                    if (houseId == null || TextUtils.isEmpty(houseId)) {
                        if (temporaryGoods != null && !TextUtils.isEmpty(temporaryGoods))
                        {
                            // temporaryGoods is parsed as a JSON array of GoodsBean and copied
                            // into a new ArrayList before it is handed to the adapter.
                            List<GoodsBean> dataList = GsonUtils.stringToArray(temporaryGoods, GoodsBean[].class);
                            mAdapter.setSeelctGoods(new ArrayList<>(dataList));
                        }
                    } else
                    {
                        if (temporaryGoods != null && !TextUtils.isEmpty(temporaryGoods))
                        {
                            List<GoodsBean> dataList = GsonUtils.stringToArray(temporaryGoods, GoodsBean[].class);
                            mAdapter.setSeelctGoods(new ArrayList<>(dataList));
                        }else
                        {
                            mAdapter.setSeelctGoods(result.house_affiliate);
                        }
                    }
                }
                // This runs outside the success check, so the grid is filled from result.data even
                // when isRequestNetSuccess rejects the result.
                mAdapter.setData(result.data);
            }
        });
    }

    /**
     * The value sent to the server is element 0 of the selection, or "" to send no items. On
     * success the selection is read from the adapter again to build the result.
     */
    private void modifyGoods(String value) {
        HomeNetApi.get().modifyGoods(houseId, value, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    String[] value = mAdapter.getSelectGoods();
                    Intent intent = new Intent();
                    // A null array from getSelectGoods means nothing is selected, so all three
                    // extras become empty strings. Otherwise elements 0, 1 and 2 fill data, name
                    // and select.
                    if (value == null)
                    {
                        intent.putExtra("data", "");
                        intent.putExtra("name", "");
                        intent.putExtra("select", "");
                    }else
                    {
                        intent.putExtra("data", value[0]);
                        intent.putExtra("name", value[1]);
                        intent.putExtra("select", value[2]);
                    }
                    // Result code 1 is the same one saveGoods uses on its direct path, so the
                    // caller sees a single code.
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }

    //保存 回传选中的 data name select
    private void saveGoods() {
        // The same selection array is read before the branch; only its first element is needed for
        // the server call.
        String[] value = mAdapter.getSelectGoods();
        //房屋id是否存在 存在调修改接口 不存在就直接跳转
        if (houseId != null && !TextUtils.isEmpty(houseId))
        {
            if (value == null)
            {
                modifyGoods("");
            }else
            {
                modifyGoods(value[0]);
            }
        }else
        {
            // With no house yet, the selection is returned without any network request.
            Intent intent = new Intent();
            if (value == null)
            {
                intent.putExtra("data", "");
                intent.putExtra("name", "");
                intent.putExtra("select", "");
            }else
            {
                intent.putExtra("data", value[0]);
                intent.putExtra("name", value[1]);
                intent.putExtra("select", value[2]);
            }
            setResult(1, intent);
            finish();
        }
    }
}

/*
 * Shows the user's own charge items as tappable rows, split across four LinearLayout groups by
 * cost type, and lets the user add and delete them. On init it fetches the full catalogue of items
 * from api/costs_list into allCostFree, and the user's own items from api/my_cost into datas,
 * drawing one row for each of the latter. The toolbar's right text opens AddFreeCostDialog. A
 * confirmed entry is posted to api/add_usercost, drawn at once, and datas is then refetched
 * without drawing anything. Tapping a row opens a confirm dialog; confirming looks up that row's
 * ids in datas by its shown name and posts api/del_mycost, removing the row on success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MultipurposeBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddFreeCostDialog;

/**
 * 收费项目
 */
public class FreeItemActivity extends AppActivity {

    /**
     * The containers are chosen by cost type in addCostToLy: lyEachMonthFree for 1, lyReadTable
     * for 2, lyDeposit for 3 and lyOneFree for 4.
     */
    @InjectView(R.id.ly_each_month_free) LinearLayout lyEachMonthFree;
    @InjectView(R.id.ly_deposit) LinearLayout lyDeposit;
    @InjectView(R.id.ly_one_free) LinearLayout lyOneFree;
    @InjectView(R.id.ly_read_table) LinearLayout lyReadTable;
    private AddFreeCostDialog mCostDialog;
    /**
     * The row most recently tapped. Each delete keeps its own copy of this row when it is sent.
     */
    private View view ;
    /**
     * Replaced as a whole by the api/costs_list response list, which can be null; that is why
     * getIdFromeName checks for null before searching.
     */
    private List<CostFreeItem> allCostFree = new ArrayList<>();
    /**
     * Both delete lookups search this list by name. An item added in this screen gets its server
     * ids here only after initDatas(false) has refetched the list.
     */
    private List<CostFreeItem> datas = new ArrayList<>();

    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * Starts both fetches. Only initDatas(true) draws rows, and it does so when its response
     * arrives.
     */
    @Override public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("收费项目");
        setTbRightTitle("添加");
        mCostDialog = new AddFreeCostDialog(this);
        getBaseCost();
        initDatas(true);
        initBus();
    }

    @Override public int getActivityLayout() {
        return R.layout.activity_free_item;
    }

    /**
     * isAdd says whether the response is drawn as well as stored. It is true at init. It is false
     * after an add, because addCostItem has already drawn the new row, and drawing the whole list
     * again would duplicate every existing row.
     */
    private void initDatas(final boolean isAdd) {
        Map<String, Object> urlMap = new HashMap<String, Object>() ;
        mApiImp.httpPost("api/my_cost", urlMap, new DialogNetCallBack<HttpListResult<CostFreeItem>>() {
            @Override public void requestSuccess(HttpListResult<CostFreeItem> result) {
                if (isRequestNetSuccess(result)) {
                    // datas is replaced even when isAdd is false. This is what lets a just-added
                    // item be found by name and deleted.
                    datas = result.getData() ;
                    if (isAdd && datas != null) {
                        for (CostFreeItem item : datas) {
                           addCostToLy(item);
                        }
                    }
                }
            }
        });
    }

    /**
     * A cost type outside 1 to 4 matches no case, so the item is silently not drawn. Each row's
     * listener stores the tapped row in view before opening the confirm dialog for its own
     * container.
     */
    private void addCostToLy(CostFreeItem item ){
        switch (item.getCost_type()){
            case 1 :
                lyEachMonthFree.addView(getAddItemView(item.getCost_name(),new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        view = v ;
                        showDialog(lyEachMonthFree,v);
                    }
                }));
                break ;
            case 2 :
                lyReadTable.addView(getAddItemView(item.getCost_name(),new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        view = v ;
                        showDialog(lyReadTable,v);
                    }
                }));
                break ;
            case 3 :
                lyDeposit.addView(getAddItemView(item.getCost_name(),new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        view = v ;
                        showDialog(lyDeposit,v);
                    }
                }));
                break ;
            case 4 :
                lyOneFree.addView(getAddItemView(item.getCost_name(),new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        view = v ;
                        showDialog(lyOneFree,v);
                    }
                }));
                break ;
        }
    }

    /**
     * On confirm, the dialog's value becomes the name and its statue becomes the type as text. For
     * example, statue 3 becomes "3", which addCostItem later parses back to 3 to place the row in
     * lyDeposit.
     */
    private void initBus() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mCostDialog.show(new AddFreeCostDialog.OnSureListener() {
                    @Override public void onSure(MultipurposeBean vlaue) {
                        mCostDialog.dismiss();
                        addCostItem(vlaue.value,vlaue.statue+"");
                    }
                });
            }
        });
    }

    /**
     * 获取所有收费项目
     */
    private void getBaseCost() {
        Map<String, Object> urlMap = new HashMap<String, Object>() ;
        // The result is only stored, and nothing is drawn from it.
        mApiImp.httpPost("api/costs_list", urlMap, new DialogNetCallBack<HttpListResult<CostFreeItem>>(false) {
            @Override public void requestSuccess(HttpListResult<CostFreeItem> result) {
                if (isRequestNetSuccess(result)) {
                    allCostFree = result.getData() ;
                }
            }
        });
    }
    
    /**
     * The request sends uid from RentApplication, rid fixed at 0, the name and the type string. On
     * success a local CostFreeItem is built from the same name and type and drawn, then datas is
     * refetched so that the new row can be deleted by name. On failure the server message is shown
     * and nothing is drawn.
     */
    private void addCostItem(final String costName, final String costType) {
        String cost_id = getIdFromeName(costName);
        Map<String, Object> urlMap = new HashMap<String, Object>() ;
        urlMap.put("uid", RentApplication.getUserid()) ;
        urlMap.put("rid", 0) ;
        urlMap.put("cost_name", costName) ;
        urlMap.put("costtype",costType) ;

        LogPlus.e("cost_id----"+"costName: "+costName +"cost_id: "+cost_id);
        mApiImp.httpPost("api/add_usercost", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    CostFreeItem addItem = new CostFreeItem() ;
                    addItem.setCost_name(costName);
                    addItem.setCost_type(Integer.parseInt(costType));
                    addCostToLy(addItem);
                    initDatas(false);
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    /**
     * Both ids come from the first entry in datas whose name equals the row's text. Rows with the
     * same name therefore resolve to the same entry, and a name that is not found sends "0" for
     * both rid and costid.
     */
    private void delectCostItem(final String costName, final LinearLayout lyout) {
        String cost_id = getDelCostIdFromeName(costName);
        String id = getDelIdFromeName(costName);
        Map<String, Object> urlMap = new HashMap<String, Object>() ;
        urlMap.put("rid", id) ;
        urlMap.put("costid", cost_id) ;

        LogPlus.e("cost_id----"+"costName: "+costName +"cost_id: "+cost_id);
        final View delView = view ;
        mApiImp.httpPost("api/del_mycost", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override public void requestSuccess(UrlBase result) {
                LogPlus.e("删除项目--->code: "+result.getCode() + " msg: "+result.getMsg());
                if (isRequestNetSuccess(result)) {
                    // This removes the row that was held in view when the delete was sent.
                    lyout.removeView(delView);
                } else {
                    showTxt(result.getMsg());
                }
            }
            // The base failure handling runs first and the error is then logged; the row is left
            // in place.
            @Override public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                LogPlus.e("error-->"+e.getErrorMsg());
            }
        });
    }
    
    /**
     * The whole inflated row carries the click listener, so the clicked view that showDialog
     * receives is this row, and the title TextView can be found inside it.
     */
    private View getAddItemView(String title,View.OnClickListener onClickListener){
        View view = LayoutInflater.from(FreeItemActivity.this)
            .inflate(R.layout.item_add_free, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_add_free_item) ;
        tv.setText(title);
        view.setOnClickListener(onClickListener);
        return view ;
    }

    /**
     * Linear search by exact name that returns the catalogue entry's id as text. It returns "0"
     * when the list is null or no name matches.
     */
    public String getIdFromeName(String name ){
        if (allCostFree == null) {
            return "0";
        }
        for (CostFreeItem costFreeItem : allCostFree) {
            if (costFreeItem.getCost_name().equals(name)) {
                return costFreeItem.getId() + "" ;
            }
        }
        return "0";
    }
    /**
     * The same search over datas, returning the entry's cost_id. On a delete this is sent as
     * costid.
     */
    public String getDelCostIdFromeName(String name ){
        if (datas == null) {
            return "0";
        }
        for (CostFreeItem costFreeItem : datas) {
            if (costFreeItem.getCost_name().equals(name)) {
                return costFreeItem.getCost_id() ;
            }
        }
        return "0";
    }
    /**
     * The same search over datas, returning the entry's own id. On a delete this is sent as rid.
     */
    public String getDelIdFromeName(String name ){
        if (datas == null) {
            return "0";
        }
        for (CostFreeItem costFreeItem : datas) {
            if (costFreeItem.getCost_name().equals(name)) {
                return costFreeItem.getId() + "";
            }
        }
        return "0";
    }

    /**
     * 弹出提示框
     */
    public void showDialog(final LinearLayout linearLayout, final View delectView ) {
        View view = getLayoutInflater().inflate(R.layout.dialog_comfit_delect,
            null);
        TextView titleTv = (TextView) view.findViewById(R.id.title);
        Button sureBt = (Button) view.findViewById(R.id.sure_bt);
        Button cancleBt = (Button) view.findViewById(R.id.cancle_bt);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view)
            .create();
        dialog.show();
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                TextView textView = (TextView) delectView.findViewById(R.id.tv_add_free_item);

                String costName = textView.getText().toString() ;
                delectCostItem(costName,linearLayout);
                dialog.dismiss();
            }
        });

        cancleBt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

}

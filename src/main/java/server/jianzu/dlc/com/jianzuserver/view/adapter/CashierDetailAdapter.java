/*
 * Shows a cashier's bill lines as checkable rows and keeps two running totals: allMoneys for all
 * counted lines and selectMoneys for the checked ones. Checked rows live in billSelectMap keyed by
 * adapter position, so setNewData, addData and remove each update that map and the totals together
 * with the data list and then report both totals to the CashierListener. When roomType is 1, lines
 * with cost_type 1 show *** instead of an amount and are left out of the totals in setNewData,
 * remove and the checkbox handler, though they can still be checked.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetails;
import server.jianzu.dlc.com.jianzuserver.utils.FormatUtil;

public class CashierDetailAdapter extends BaseAppAdapter<BillDetails> {
    /**
     * Receives totals and delete requests; every call site checks it for null, so it may stay
     * unset.
     */
    private CashierListener mListener;
    /**
     * Stays -1 until setRoomType is called; only the value 1 turns on masking of cost_type 1
     * lines.
     */
    private int roomType = -1;
    /**
     * When 1, checkboxes are drawn disabled so the user cannot change the selection.
     */
    private int isCanEnable = 0;
    /**
     * Maps the position of each checked row to its bill; membership in this map decides whether a
     * row is drawn checked.
     */
    private Map<Integer,BillDetails> billSelectMap = new HashMap<>();

    private float selectMoneys = 0.0f;
    private float allMoneys = 0.0f;

    public CashierDetailAdapter(Context context) {
        super(R.layout.item_cash_add,new ArrayList<BillDetails>());
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final BillDetails dataDBean) {
        baseViewHolder.setText(R.id.item_name,dataDBean.getCost_name());

        final TextView mTvMemo = baseViewHolder.getView(R.id.item_memo);

        // Masked amounts are hidden here to match their exclusion from the totals.
        if(roomType == 1 && dataDBean.cost_type == 1 ){
            baseViewHolder.setText(R.id.item_value,"***");
        }else{
            baseViewHolder.setText(R.id.item_value, FormatUtil.FormaTroundDown(""+dataDBean.getMoneys()));
        }

        if(dataDBean.memo != null && !TextUtils.isEmpty(dataDBean.memo)){
            mTvMemo.setText(dataDBean.memo);
            mTvMemo.setVisibility(View.VISIBLE);
        }else{
            mTvMemo.setVisibility(View.GONE);
        }

        // Hyphens are dropped from both dates and the two are joined with 至; a null begin_date or
        // end_date would throw here.
        final String timeStr = dataDBean.begin_date.replace("-","")+"至"+dataDBean.end_date.replace("-","");
        baseViewHolder.setText(R.id.item_time,timeStr);

        final ImageButton imageButton = baseViewHolder.getView(R.id.item_img);
        final TextView tvDelect = baseViewHolder.getView(R.id.item_delect);

        // The checked state is rebuilt from billSelectMap on every bind because recycled row views
        // may still carry another row's state.
        if(billSelectMap.containsKey(baseViewHolder.getPosition())){
            imageButton.setSelected(true);
        }else{
            imageButton.setSelected(false);
        }

        if(isCanEnable == 1){
            imageButton.setEnabled(false);
        }else {
            imageButton.setEnabled(true);
        }

        // The map key is read when the tap happens, so it follows the row's current position.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(imageButton.isSelected()){
                    imageButton.setSelected(false);
                    billSelectMap.remove(baseViewHolder.getPosition());
                    // subtract and addMoney skip cost_type 1 lines when roomType is 1, matching
                    // setNewData.
                    subtract(dataDBean.getMoneys(),dataDBean.getCost_type());
                }else{
                    imageButton.setSelected(true);
                    billSelectMap.put(baseViewHolder.getPosition(),dataDBean);
                    addMoney(dataDBean.getMoneys(),dataDBean.getCost_type());
                }
            }
        });

        tvDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null){
                    // Only the bill id is passed on; the row is not removed here.
                    mListener.onDelect(dataDBean.getId());
                }
            }
        });
    }

    /**
     * Appends a line as checked and adds its amount to both totals whatever its cost_type; its map
     * key is the new last index.
     */
    public void addData(BillDetails data){
        mData.add(data);

        allMoneys = ComputeUtils.add(allMoneys,data.getMoneys());
        selectMoneys = ComputeUtils.add(selectMoneys,data.getMoneys());
        billSelectMap.put(mData.size() - 1,data);
        notifyDataSetChanged();

        if(mListener != null){
            mListener.onMoneys(ComputeUtils.float2Point(selectMoneys));
            mListener.onAllMoneys(ComputeUtils.float2Point(allMoneys));
        }
    }

    @Override
    public void setNewData(List<BillDetails> add) {
        // The base call replaces mData first, so the loops below read the new list; every row is
        // then checked. For example, with roomType 1 and lines of 100 (cost_type 1) and 50
        // (cost_type 2), both rows are checked but both totals become 50.
        super.setNewData(add);
        billSelectMap.clear();

        allMoneys = 0.0F;
        selectMoneys = 0.0F;

        if(roomType != 1){
            for(int i = 0;i < mData.size();i ++){
                billSelectMap.put(i,getData().get(i));
                allMoneys = ComputeUtils.add(allMoneys,getData().get(i).getMoneys());
                selectMoneys = ComputeUtils.add(selectMoneys,getData().get(i).getMoneys());
            }
        }else{
            for(int i = 0;i < mData.size();i ++){
                billSelectMap.put(i,getData().get(i));
                if(getData().get(i).cost_type != 1){
                    allMoneys = ComputeUtils.add(allMoneys,getData().get(i).getMoneys());
                    selectMoneys = ComputeUtils.add(selectMoneys,getData().get(i).getMoneys());
                }
            }
        }

        if(mListener != null){
            mListener.onMoneys(ComputeUtils.float2Point(selectMoneys));
            mListener.onAllMoneys(ComputeUtils.float2Point(allMoneys));
        }
    }

    public void setRoomType(int type){
        roomType  = type;
    }

    public void setIsCanEnable(int enable){
        isCanEnable = enable;
    }

    /**
     * Totals are adjusted and keys shifted before super.remove drops the row, because the bean and
     * its map key are still looked up by the old position.
     */
    @Override
    public void remove(int position) {
        BillDetails bean = getData().get(position);
        boolean masked = roomType == 1 && bean.cost_type == 1;
        if(!masked){
            allMoneys = ComputeUtils.sub(allMoneys,bean.getMoneys());
            if(billSelectMap.containsKey(position)){
                selectMoneys = ComputeUtils.sub(selectMoneys,bean.getMoneys());
            }
        }

        // Keys above the removed position move down by one and the removed key is dropped; checked
        // positions {0, 1, 3} with position 1 removed become {0, 2}.
        Map<Integer,BillDetails> shifted = new HashMap<>();
        for (Map.Entry<Integer, BillDetails> entry : billSelectMap.entrySet()) {
            if(entry.getKey() < position){
                shifted.put(entry.getKey(),entry.getValue());
            }else if(entry.getKey() > position){
                shifted.put(entry.getKey() - 1,entry.getValue());
            }
        }
        billSelectMap = shifted;

        if(mListener != null){
            mListener.onMoneys(ComputeUtils.float2Point(selectMoneys));
            mListener.onAllMoneys(ComputeUtils.float2Point(allMoneys));
        }

        super.remove(position);
    }

    /**
     * Returns the checked bills in HashMap iteration order, which is not guaranteed to follow row
     * order.
     */
    public List<BillDetails> getSelectList(){
        List<BillDetails> data = new ArrayList<>();
        for (Map.Entry<Integer, BillDetails> entry : billSelectMap.entrySet()) {
            data.add(entry.getValue());
        }

        return data;
    }

    /**
     * Joins the checked bills' ids with commas in the same map order; returns an empty string when
     * nothing is checked.
     */
    public String getSelectId(){
        String data = "";
        for (Map.Entry<Integer, BillDetails> entry : billSelectMap.entrySet()) {
            if(TextUtils.isEmpty(data)){
                data = "" + entry.getValue().getId();
            }else{
                data += "," + entry.getValue().getId();
            }
        }

        return data;
    }

    public float getSelectMoneys(){
        return ComputeUtils.float2Point(selectMoneys);
    }

    /**
     * Matches by cost name across all rows, checked or not; name must not be null.
     */
    public boolean haveThisOne(String name){
        for(BillDetails bean : getData()){
            if(name.equals(bean.getCost_name())){
                return true;
            }
        }

        return false;
    }

    private void addMoney(float moneys){
        selectMoneys = ComputeUtils.add(selectMoneys,moneys);
        if(mListener != null){
            mListener.onMoneys(ComputeUtils.float2Point(selectMoneys));
        }
    }

    /**
     * Only roomType 1 with a cost_type 1 line skips the update; every other case adds the amount
     * and reports the new selected total.
     */
    private void addMoney(float moneys,int type){
        if(roomType != 1){
            selectMoneys = ComputeUtils.add(selectMoneys,moneys);
            if(mListener != null){
                mListener.onMoneys(ComputeUtils.float2Point(selectMoneys));
            }
        }else{
            if(type != 1){
                selectMoneys = ComputeUtils.add(selectMoneys,moneys);
                if(mListener != null){
                    mListener.onMoneys(ComputeUtils.float2Point(selectMoneys));
                }
            }
        }
    }

    private void subtract(float moneys){
        selectMoneys = ComputeUtils.sub(selectMoneys,moneys);
        if(mListener != null){
            mListener.onMoneys(ComputeUtils.float2Point(selectMoneys));
        }
    }

    /**
     * Skips exactly the lines addMoney skips, so toggling a line on and off returns the selected
     * total to where it was.
     */
    private void subtract(float moneys,int type){
        if(roomType != 1){
            selectMoneys = ComputeUtils.sub(selectMoneys,moneys);
            if(mListener != null){
                mListener.onMoneys(ComputeUtils.float2Point(selectMoneys));
            }
        }else{
            if(type != 1){
                selectMoneys = ComputeUtils.sub(selectMoneys,moneys);
                if(mListener != null){
                    mListener.onMoneys(ComputeUtils.float2Point(selectMoneys));
                }
            }
        }
    }

    public void setCashierListener(CashierListener listener){
        mListener = listener;
    }

    /**
     * onMoneys gets the selected total, onAllMoneys the total of all counted lines, and onDelect
     * the id of the line whose delete control was tapped.
     */
    public interface CashierListener{
        void onMoneys(float money);
        void onAllMoneys(float money);
        void onDelect(String id);
    }
}

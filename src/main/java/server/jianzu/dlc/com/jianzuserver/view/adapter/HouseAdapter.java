/*
 * Binds house transaction rows, each with header text, a photo, the payer and price, a row of
 * status chips and up to three action buttons chosen by the record's type. convert fills the text
 * and image, then calls selectStatus to set button visibility, labels and click handlers for
 * TYPE1–TYPE4. It then rebuilds the chip row from the comma-separated flag string and, for
 * renewable TYPE2 records, appends a remaining-days chip. Button clicks go to one
 * HouseItemListener, mostly with the record id as a string, but with the adapter position for
 * renew and refund.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.HouseItemListener;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.HouseList;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.HouseTypeUtils;

public class HouseAdapter  extends BaseAppAdapter<HouseList> {

    /**
     * These are compared against HouseList.getType to choose which buttons appear.
     */
    public  static final String TYPE1 ="TYPE1";
    public  static final String TYPE2 ="TYPE2";
    public  static final String TYPE3 ="TYPE3";
    public  static final String TYPE4 ="TYPE4";

    /**
     * Null until setmListener is called, and clicks are ignored while it is null.
     */
    private HouseItemListener mListener;

    public HouseAdapter(List<HouseList> data) {
        super(R.layout.item_house_info, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HouseList houseListInfo) {
         LinearLayout ll_add_status =baseViewHolder.getView(R.id.add_status);
        String b_name =houseListInfo.getB_name();
        String renting_mode;
        // Renting mode 0 is labelled 整租 and every other value 合租.
        if (houseListInfo.getRenting_mode() ==0){
            renting_mode="整租";
        }else {
            renting_mode="合租";
        }
        baseViewHolder.setText(R.id.tv_order_number,"订单号："+houseListInfo.getTrans_no());  //订单号
        // The header joins the building name, a space, the mode label and HouseTypeUtils' text for
        // house_type turned into a string; for example, name "A" with mode 0 gives "A 整租" followed
        // by the type text.
        baseViewHolder.setText(R.id.tv_house_info,b_name +" "+renting_mode+HouseTypeUtils.getType(houseListInfo.getHouse_type()+"")) ;     //头部信息

        // The image field is appended to a fixed base address before loading.
        String url="http://demo.app.example/"+houseListInfo.getImg();
        GlideUtil.loadImg(mContext,url,(ImageView)baseViewHolder.getView(R.id.img_house_url));  //图片

        baseViewHolder.setText(R.id.tv_buyerName,"交款人："+houseListInfo.getC_name());//交款人
        baseViewHolder.setText(R.id.tv_price,"￥ "+houseListInfo.getMoneys());        //价格

        selectStatus( baseViewHolder,houseListInfo);  //根据合同点击状态处理按钮

        // Chips are rebuilt from scratch on every bind, and removeAllViews runs on both branches
        // because the holder may still hold chips from an earlier row. For example, flag "已付定金,X"
        // yields two chips, the first green and the second orange.
        String statusStr=houseListInfo.getFlag();

        if(!TextUtils.isEmpty(statusStr)){
            ll_add_status.removeAllViews();  //有数据先清除再添加防止重复添加
            String [] data =statusStr.split(",");
            for(int i=0;i<data.length;i++){
                ll_add_status.addView(addView(data[i]));
            }
        }else{
            ll_add_status.removeAllViews();
        }

        // The remaining-term chip is added only for renewable (is_relet 1) TYPE2 rows with a
        // non-empty end date, and it goes after the flag chips.
        if (houseListInfo.getIs_relet() ==1&&TYPE2.equals(houseListInfo.getType())) {
            String endDay =houseListInfo.getEnd_date();
            if(endDay!=null&&!TextUtils.isEmpty(endDay)){
                // The day count runs from today to the time CalendarUtils builds from end_date and
                // billdate. A zero or negative count is shown as 0, so -3 gives "签约期限：0天".
                int day =CalendarUtils.getGapCount(CalendarUtils.getCurrentDay(),CalendarUtils.getUnixToTime(houseListInfo.getEnd_date(),houseListInfo.getBilldate()));  //剩余时间
                if (day <=0){
                    String time ="签约期限：0天";
                    ll_add_status.addView(addView(time));
                }else {
                    String time ="签约期限："+day+"天";
                    ll_add_status.addView(addView(time));
                }
                LogPlus.e("可续租时间 == "+day);
            }
        }
    }

    //根据状态处理按钮
    private void selectStatus(BaseViewHolder baseViewHolder, final HouseList houseListInfo) {
        // status1 is hidden in every branch. A type matching none of the four constants leaves the
        // buttons as the recycled holder had them, and getType must be non-null because equals is
        // called on it.
        final Button status1 = (Button)baseViewHolder.getView(R.id.btn_status_1);
        final   Button status2 =(Button)baseViewHolder.getView(R.id.btn_status_2);
        final   Button status3 = (Button)baseViewHolder.getView(R.id.btn_status_3);

        String type=houseListInfo.getType();
        // TYPE1 shows only button 3, which calls unRent with the record id.
        if (type.equals(TYPE1)){
                status1.setVisibility(View.INVISIBLE);
                status2.setVisibility(View.INVISIBLE);
                status3.setVisibility(View.VISIBLE);
                status3.setText(R.string.txt_hande_rev);


            status3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener !=null){
                    mListener.unRent(String.valueOf(houseListInfo.getId()));  //退租
                    }
                }
            });
         }else if (type.equals(TYPE2)){
                // TYPE2 shows buttons 2 and 3, and button 2 always calls unRent.
                status1.setVisibility(View.INVISIBLE);
                status2.setVisibility(View.VISIBLE);
                status3.setVisibility(View.VISIBLE);
                status3.setText(R.string.txt_transcation_8);
                status2.setText(R.string.txt_transcation_7);   //退租

            status3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener !=null){
                        // Button 3 decides at click time from its displayed text: "续约" calls
                        // OnRenew with the id and position, "退租结算" calls unRent, and any other
                        // text does nothing. The resource string set above must equal one of these
                        // literals for the button to act.
                        if (status3.getText().toString().equals("续约")){
                            mListener.OnRenew(String.valueOf(houseListInfo.getId()),baseViewHolder.getPosition());

                        }else if (status3.getText().toString().equals("退租结算")){
                            mListener.unRent(String.valueOf(houseListInfo.getId()));
                        }
                    }
                }
            });

            status2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener !=null){
                        mListener.unRent(String.valueOf(houseListInfo.getId()));
                    }
                }
            });
        }else if (type.equals(TYPE3)){
            // Both is_tz branches set up the same single button 3, which calls unRent.
            if(houseListInfo.getIs_tz() ==1||houseListInfo.getIs_tz() ==2){
                status1.setVisibility(View.INVISIBLE);
                status2.setVisibility(View.INVISIBLE);
                status3.setVisibility(View.VISIBLE);
                status3.setText(R.string.txt_transcation_7); ///退租

            }else {
                status1.setVisibility(View.INVISIBLE);
                status2.setVisibility(View.INVISIBLE);
                status3.setVisibility(View.VISIBLE);
                status3.setText(R.string.txt_transcation_7); ///退租
            }
            status3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener !=null){
                        mListener.unRent(String.valueOf(houseListInfo.getId()));
                    }
                }
            });

         }
        else if (type.equals(TYPE4)){
            LogPlus.e("getIs_tz == "+houseListInfo.getIs_tz());
            // For TYPE4, is_tz 1 or 2 shows only button 3, for unRent. Any other is_tz also shows
            // button 2 for unRent and turns button 3 into the refund action, which passes the
            // position instead of the id.
            if(houseListInfo.getIs_tz() ==1||houseListInfo.getIs_tz() ==2){
                status1.setVisibility(View.INVISIBLE);
                status2.setVisibility(View.INVISIBLE);
                status3.setVisibility(View.VISIBLE);
                status3.setText(R.string.txt_transcation_7); ///退租
                status3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener !=null){
                            mListener.unRent(String.valueOf(houseListInfo.getId()));  //退租
                        }
                    }
                });

            }else {
                status1.setVisibility(View.INVISIBLE);
                status2.setVisibility(View.VISIBLE);
                status3.setVisibility(View.VISIBLE);
                status2.setText(R.string.txt_transcation_7); ///退租
                status3.setText(R.string.txt_transcation_9);   //退租入账
                status2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener !=null){
                            mListener.unRent(String.valueOf(houseListInfo.getId()));  //退租
                        }
                    }
                });
                status3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mListener !=null){
                            mListener.refund(baseViewHolder.getPosition());  //退租入账
                        }
                    }
                });
            }
        }

    }

    /**
     * Replaces any earlier listener.
     */
    public void setmListener(HouseItemListener mListener) {
        this.mListener = mListener;
    }

    //动态添加文本View
    public View addView(String str){
        // Inflates one chip with no parent; the text "已付定金" gets the green background and any
        // other text gets orange.
        View view =LayoutInflater.from(mContext).inflate(R.layout.add_text_view,null);
        TextView textView =view.findViewById(R.id.tv_status_1);
        textView.setText(str);
        if (str.equals("已付定金")){  //已付定金用绿色背景，其余用橙色背景
            textView.setBackgroundResource(R.drawable.shap_green_btn_bg);
        }else {
            textView.setBackgroundResource(R.drawable.shap_orange_btn_bg);
        }
        return view;
    }
}

/*
 * Lets the user extend a contract's rent period and saves the new term. The Trans taken from the
 * intent fills in building, room, start date, end date and rent time; a month count typed into
 * mEtZuqi recomputes the shown end date as the original end_date plus that many months. At startup
 * a request to api/trans_relect prefills the month field, and saving posts the ids, the shown
 * dates and the month count to api/trans_editqx, then returns them to the caller with result code
 * 1002. The duty row opens ContractDetailsH5 for the same contract.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.liangmutian.mypicker.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OldChangeBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Trans;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.TransInfo;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

/**
 * 合同详情
 */
public class ContractDetailActivity extends AppActivity {
    @InjectView(R.id.tv_build)
    TextView mTvBuild;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.time_now)
    TextView mTimeNow;
    @InjectView(R.id.time_to)
    TextView mTimeTo;
    @InjectView(R.id.tv_rent_time)
    TextView mTvRentTime;
    @InjectView(R.id.et_zuqi)
    EditText mEtZuqi;
    @InjectView(R.id.et_zuri)
    TextView mEtZuri;
    @InjectView(R.id.ly_duty)
    LinearLayout mLyDuty;
    /**
     * Read from the "transInfo" intent extra; trans is its Trans and supplies the ids every
     * request sends.
     */
    TransInfo transInfo;
    Trans trans;
    String begin_date;
    /**
     * end_date stays the original end date: the month watcher always adds to it, so typing 3 and
     * then 6 gives end_date plus 6 months, not plus 9.
     */
    String end_date;
    //时间格式化
    private SimpleDateFormat formatter;
    private Dialog dateDialog;
    /**
     * Stays 0 unless the Trans carries a renting_time, which is parsed with Integer.parseInt.
     */
    private int rentTiem = 0;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contract_detail;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_contract_8);
        setTbRightTitle("保存");
        // Used both to parse end_date and to format the computed end date, so both use the
        // yyyy-MM-dd pattern.
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Must run first: it sets trans and end_date, which the listeners and the request below
        // read.
        ininData();
        initEvent();
        // Runs after initEvent, so the text this request puts into mEtZuqi fires the watcher and
        // recomputes the shown end date.
        getOldChange();
    }

    private void ininData() {
        transInfo = (TransInfo) getIntent().getSerializableExtra("transInfo");
        trans = transInfo.getTrans();
        begin_date = trans.getBegin_date();
        end_date = trans.getEnd_date();
        String buidding = trans.getBuild_name();
        String rom = trans.getName();
        // & evaluates both sides; TextUtils.isEmpty alone already treats null as empty.
        if (trans.getRenting_time() != null & !TextUtils.isEmpty(trans.getRenting_time())) {
            rentTiem = Integer.parseInt(trans.getRenting_time());
        }
        mTvRentTime.setText(getString(R.string.txt_contract_9, rentTiem));
        mTvBuild.setText(getString(R.string.louyu, buidding));
        mTvRoom.setText(getString(R.string.louyu, rom));
        mTimeNow.setText(begin_date);
        mTimeTo.setText(end_date);
    }

    private void initEvent() {


        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             saveData();
            }
        });
        //租期监听
        mEtZuqi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String month;
                // Empty input counts as 0 months, so clearing the field shows the original end
                // date again.
                if(s != null && !TextUtils.isEmpty(s)){
                     month = s.toString();
                }else{
                    month = "0";
                }
                Calendar calendar = Calendar.getInstance();
                try {
                    // The parsed count is added as months; non-numeric text or an unparseable
                    // end_date is caught and leaves mTimeTo unchanged.
                    int day = Integer.parseInt(month);
                    Date date = formatter.parse(end_date);
                    calendar.setTime(date);
                    // Calendar.add clamps a day past the end of the target month to that month's
                    // last day.
                    calendar.add(Calendar.MONTH, day);
                    String signDay = formatter.format(calendar.getTime());
                    mTimeTo.setText(signDay);
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        //查看责任保函
        mLyDuty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContractDetailActivity.this,ContractDetailsH5.class);
                // Sent as a String because ContractDetailsH5 reads it with getStringExtra.
                intent.putExtra("contractId",""+trans.getId());
                LogPlus.e("contractId == "+trans.getId());

                startActivity(intent);

            }
        });

    }

    /**
     * Picks a date and writes it to the start date when flag is 1 or to the end date when flag is
     * 2; date holds year, month and day, each passed to the picker minus one.
     */
    private void showDateDialog(List<Integer> date, final int flag) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Month and day below 10 get a leading zero, e.g. month 3 and day 5 produce
                // "-03-05", matching the formatter's pattern.
                String timeSt = dates[0] + "-" +
                        (dates[1] > 9 ? dates[1] : ("0" + dates[1])) + "-" +
                        (dates[2] > 9 ? dates[2] : ("0" + dates[2]));
                if (flag == 1) {
                    mTimeNow.setText(timeSt);
                } else if (flag == 2) {
                    mTimeTo.setText(timeSt);
                }
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * 请求数据
     */
    private void getOldChange() {
        Map<String,Object> urlParm = new HashMap<>();
        urlParm.put("transid",trans.getId());
        mApiImp.httpPost("api/trans_relect", urlParm, new DialogNetCallBack<OldChangeBean>() {
            @Override
            public void requestSuccess(OldChangeBean oldChangeBean) {
                if(isRequestNetSuccess(oldChangeBean)){
                    String data =  oldChangeBean.data;
                    // Only non-empty data is written, so an empty reply leaves the field, and
                    // therefore the end date, untouched.
                    if(!TextUtils.isEmpty(data)){
                        mEtZuqi.setText(data);
                    }
                } else {
                    showTxt(oldChangeBean.getMsg());
                }
            }

        });
    }

    /**
     * 保存数据
     */
    private void saveData() {
        String rentTime;
        String  time  = mEtZuqi.getText().toString();
        // Rejects an empty field or the literal "0"; any other text is sent as typed.
        if(!TextUtils.isEmpty(time) && !"0".equals(time)){
            rentTime = time;
        }else{
            showTxt("请输入租期");
            return;
        }
        Map<String,Object> urlParm = new HashMap<>();
        urlParm.put("transid",trans.getId());
        urlParm.put("houseid",trans.getHouse_id());
        // Dates are read from the TextViews, so the saved end date is the one the watcher last
        // computed.
        urlParm.put("begin_date",mTimeNow.getText().toString());
        urlParm.put("end_date",mTimeTo.getText().toString());
        urlParm.put("renting_time",rentTime);
        mApiImp.httpPost("api/trans_editqx", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase urlBase) {
                if(isRequestNetSuccess(urlBase)){
                    showTxt("修改成功");
                    Intent intent = new Intent();
                    intent.putExtra("begin_date",mTimeNow.getText().toString());
                    intent.putExtra("end_date",mTimeTo.getText().toString());
                    intent.putExtra("renting_time",mEtZuqi.getText().toString());
                    // The caller receives the saved dates and month count as extras under result
                    // code 1002.
                    setResult(1002,intent);
                    finish();

                } else {
                    showTxt("修改失败:"+urlBase.getMsg());
                    LogPlus.e("Contract测试-----code:" + urlBase.getCode() + "message: " + urlBase.getMsg());
                }
            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields to this activity's views after super.onCreate returns.
        ButterKnife.inject(this);
    }
}

/*
 * Shows the door-opening records of one house for a single day, with the day picked from a date
 * dialog. The house id arrives as an intent extra and is read once in init. init then shows
 * today's date and loads its records. Tapping the date text opens a picker, and each picked date
 * is formatted as year-month-day, written back to the text view and fetched again. Every fetch
 * shows a waiting dialog, which each callback branch dismisses. A successful result replaces the
 * adapter's whole list.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.EntranceNotes;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.EntranceNotesAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

/**
 * @function APP 开门记录
 */
public class EntranceGuardNotesActivity extends AppActivity {

    @InjectView( R.id.tv_time )
    TextView    mTvTime;

    @InjectView( R.id.linear )
    LinearLayout   mLinear;

    @InjectView( R.id.people_list )
    RecyclerView   mPeopleList;

    private EntranceNotesAdapter  mAdapter;

    /**
     * Replaced in init by the intent extra, which is null when the extra is absent; every later
     * request sends this value.
     */
    private String houseId = "";

    @Override
    public void onFinishBack () { this.finish(); }

    @Override
    public int getActivityLayout () { return R.layout.activity_entrance_gard_notes; }

    private Dialog         mDateDialog;

    /**
     * The "houseId" key must match the one read in init, or the screen queries with a null house
     * id.
     */
    public static Intent newIntent (Activity fromActivity, String houseId) {
        Intent intent = new Intent( fromActivity, EntranceGuardNotesActivity.class );
        intent.putExtra( "houseId", houseId );
        return intent;
    }

    @Override
    public void init (@Nullable Bundle savedInstaceState) {

        this.initDefaultToolbar( R.string.txt_entrance_4 );

        houseId = getIntent().getStringExtra( "houseId" );

        this.initRecycle();
        this.initEvent();

        // The same string both labels the view and is sent as the query date, so the label always
        // matches the loaded records.
        String time = CalendarUtils.getCurrentDay();

        mTvTime.setText( time );

        getOpenRecord( time );

    }

    private void initEvent () {

        mTvTime.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                // The picker always opens on today, not on the date currently shown in mTvTime.
                EntranceGuardNotesActivity.this.showDateDialog( DateUtil.getDateForString( CalendarUtils.getCurrentDay() ) );
            }
        } );

    }

    private void initRecycle () {

        mAdapter = new EntranceNotesAdapter( this );
        mPeopleList.setLayoutManager( new LinearLayoutManager( this ) );
        mPeopleList.setAdapter( mAdapter );

    }

    private void showDateDialog (List<Integer> date) {

        DatePickerDialog.Builder builder = new DatePickerDialog.Builder( this );

        //设置监听器
        builder.setOnDateSelectedListener( new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected (int[] date) {
                //选定日期后回调
                LogPlus.e( "dates == "+date[0]+" "+date[1]+" "+date[2]);

                // Month and day are zero-padded only when below 10, so a month of 3 becomes "03"
                // while 12 stays "12"; the year is used as given.
                String  time = date[ 0 ] + "-" + ( date[ 1 ] > 9 ? date[ 1 ] : ( "0" + date[ 1 ] ) ) + "-" + ( date[ 2 ] > 9 ? date[ 2 ] : ( "0" + date[ 2 ] ) );

                mTvTime.setText( time);

                getOpenRecord( time );
            }

            @Override
            public void onCancel () {
                //点击取消按钮后回调
            }
        } )
                .setSelectYear( date.get(0) -1)
                .setSelectMonth( date.get(1) -1)
                .setSelectDay( date.get(2)-1);
        // Logs the values passed to the builder, each one less than the list entry it came from.
        LogPlus.e( "setSelectDates == "+(date.get(0) -1)+" "+(date.get(1) -1)+" "+(date.get(2)-1));

        // The dialog reference is kept in a field, but a new dialog is built on every tap.
        mDateDialog = builder.create();
        mDateDialog.show();
    }

    public void getOpenRecord (String  time) {

        this.showWaitingDialog( true );
        // This call runs asynchronously, and either callback must dismiss the waiting dialog shown
        // just above.
        HomeNetApi.get().getOpenRecord(houseId , time ,  new DialogNetCallBack< HttpListResult< EntranceNotes > >() {
            @Override
            public void requestSuccess (HttpListResult< EntranceNotes > result) {

                dismissWaitingDialog();

                if ( isRequestNetSuccess( result ) ) {

                    // setNewDatas replaces the list, so records from the previous date do not stay
                    // on screen.
                    mAdapter.setNewDatas( result.getData() );

                } else {

                    // When the server reports failure, the list keeps the previous date's records
                    // even though mTvTime already shows the new date.
                    showTxt( result.getMsg() );

                }
            }

            @Override
            public void requestFail (ApiExcetion exception) {
                // The inherited failure handling runs first; the dialog is then dismissed here.
                super.requestFail( exception );
                dismissWaitingDialog();
            }
        } );
    }

}

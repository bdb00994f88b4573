/*
 * Shows the details of one offline advertisement, chosen by an id passed in the starting intent.
 * newIntent stores the id and init reads it back. Every onResume fetches the details from the
 * network, and a successful reply is kept in mDetailsBean and written into the bound TextViews.
 * The check view opens a dialog with the record's image. The modify view opens a multi-select
 * house chooser seeded with the record's current house ids under request code 1001. Until a fetch
 * succeeds, mDetailsBean is null and both clicks do nothing.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AdHouseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadDetailsBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ChooseHouseAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class OfflineAdvertisementActivity extends AppActivity {
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_price)
    TextView mTvPrice;
    @InjectView(R.id.tv_des)
    TextView mTvDes;
    @InjectView(R.id.tv_date_num)
    TextView mTvDateNum;
    @InjectView(R.id.tv_dates)
    TextView mTvDates;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_validity)
    TextView mTvValidity;
    @InjectView(R.id.tv_moneys)
    TextView mTvMoneys;
    @InjectView(R.id.tv_position)
    TextView mTvPosition;
    @InjectView(R.id.tv_used)
    TextView mTvUsed;
    @InjectView(R.id.tv_check)
    TextView mTvCheck;
    @InjectView(R.id.tv_modify)
    TextView mTvModify;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    /**
     * Holds the last successful response, or null before one arrives; onViewClicked and initView
     * both read it.
     */
    private SpreadDetailsBean mDetailsBean;
    /**
     * Advertisement id from the intent, or 0 when the extra is missing; it goes to both the
     * details request and the house chooser.
     */
    private int sId;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_offline_advertisement;
    }

    /**
     * The extra key "id" must match the key init reads, or sId falls back to 0.
     */
    public static Intent newIntent(Activity fromActivity, int id) {
        Intent intent = new Intent(fromActivity, OfflineAdvertisementActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("线下广告详情");
        sId = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume also reloads the details after returning from the house
        // chooser, so the screen shows what the server returns then.
        getSpreadDetails();
    }


    @OnClick({R.id.tv_check, R.id.tv_modify})
    public void onViewClicked(View view) {
        // Guards against clicks that arrive before the first successful fetch.
        if (mDetailsBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_check:
                showQr(mDetailsBean.img);
                break;
            case R.id.tv_modify:
                // Counts the comma-separated ids; for example, house_id "3,7,9" splits into three
                // parts and gives count 3, while a null house_id leaves count at 0.
                int count = 0;
                if (mDetailsBean.house_id != null) {
                    String[] house = mDetailsBean.house_id.split(",");
                    count = house.length;
                }
                // Request code 1001 must match the check in onActivityResult.
                startActivityForResult(ChooseHouseActivity.newIntent(this, ChooseHouseAdapter.MULTIPLE_SELECTION, String.valueOf(sId), mDetailsBean.house_id,count), 1001);
                break;
        }
    }

    /**
     * Reads mDetailsBean directly, so it is only called after a successful response has been
     * stored.
     */
    private void initView() {
        mTvTitle.setText(mDetailsBean.title);
        // The price and day count are passed into a formatted string resource.
        mTvPrice.setText(getString(R.string.taocanjiagedingyi, mDetailsBean.moneys, mDetailsBean.day));
        mTvDes.setText(mDetailsBean.des);
        mTvRoom.setText(mDetailsBean.house_name);
        mTvDateNum.setText(mDetailsBean.day + "天");
        mTvDates.setText(mDetailsBean.begin_date);
        mTvStatus.setText(getStatus(mDetailsBean.status));
        // Validity is shown as the begin date and end date joined by a separator character.
        mTvValidity.setText(mDetailsBean.begin_date + "至" + mDetailsBean.end_date);
        mTvMoneys.setText(getString(R.string.jine, mDetailsBean.total));
        mTvPosition.setText(mDetailsBean.advertising_position + "个");
        mTvUsed.setText(mDetailsBean.nums + "个");
    }

    private void getSpreadDetails() {
        ApplicationNetApi.get().getSpreadDetails(sId, new DialogNetCallBack<HttpResult<SpreadDetailsBean>>() {
            @Override
            public void requestSuccess(HttpResult<SpreadDetailsBean> result) {
                // When the request does not succeed, mDetailsBean and the views keep their
                // previous values.
                if (isRequestNetSuccess(result)) {
                    mDetailsBean = result.getData();
                    initView();
                }
            }
        });
    }

    /**
     * Maps the status code to a label. For example, 2 gives the third label. Status 1 and any
     * value outside 0 to 3 give the same label.
     */
    private String getStatus(int status) {
        return status == 0 ? "未审核"
                : 1 == status ? "待审核"
                : 2 == status ? "已发布"
                : 3 == status ? "已结束"
                : "待审核";
    }

    private void showQr(String imgUrl) {
        // The dialog layout is inflated anew on every call, so each click builds a separate
        // dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_qr, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        ImageView imageView = (ImageView) view.findViewById(R.id.img_show);
        // The image URL is loaded into the dialog's img_show view before the dialog is shown.
        GlideUtil.loadImg(this, imgUrl, imageView);
        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the house chooser's request code 1001 with result code 1; the selected
        // houses are read from the "data" extra.
        if (requestCode == 1001 && resultCode == 1) {
            if (data != null) {
                ArrayList<AdHouseBean> list = data.getParcelableArrayListExtra("data");
                if (list != null && list.size() > 0) {
                }
            }
        }
    }
}

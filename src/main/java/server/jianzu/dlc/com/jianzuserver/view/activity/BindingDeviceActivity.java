/*
 * Lets a user bind meter devices for one building, choose its payment mode and then send the
 * binding request. newIntent packs the building name, id and prepay flag into extras, and init
 * reads them back, titles the toolbar with the name and sets up four drop-down views. Of those,
 * only the mode drop-down has choices: picking one updates its title and sets isPrepay, which is
 * the value bindDevices sends. The bind button posts a fixed three-entry device list as JSON
 * together with isPrepay and buildId, and closes the screen when the server reports success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.devices.BindParameterBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/***
 * 对楼盘的 电表水表热水表进行绑定
 */
public class BindingDeviceActivity extends AppActivity {

    /**
     * Payment mode sent with the request: 1 means prepaid and 0 means not prepaid, while -1 is the
     * unset value that bindDevices refuses to send.
     */
    private int isPrepay = -1;
    private String buildName = "";
    private String buildId = "";

    @InjectView(R.id.dp_dian)
    DropPopView mDpDian;
    @InjectView(R.id.dp_shui)
    DropPopView mDpShui;
    @InjectView(R.id.dp_re_shui)
    DropPopView mDpReShui;
    @InjectView(R.id.dp_moshi)
    DropPopView mDpMoshi;
    @InjectView(R.id.tv_clean)
    TextView mTvClean;
    @InjectView(R.id.tv_binding)
    TextView mTvBinding;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_binding_device;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * These extra keys must match the ones read in initView, and callers start the returned intent
     * themselves.
     */
    public static Intent newIntent(Activity fromActivity, String buildName, String builId, int isPrepay) {
        Intent intent = new Intent(fromActivity, BindingDeviceActivity.class);
        intent.putExtra("buildName", buildName);
        intent.putExtra("buildId", builId);
        intent.putExtra("isPrepay", isPrepay);
        return intent;
    }

    /**
     * initView must run first, because initPopView picks the mode title from the isPrepay value
     * read there.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initView();
        initPopView();
    }

    private void initView() {
        buildName = getIntent().getStringExtra("buildName");
        buildId = getIntent().getStringExtra("buildId");
        // An intent without an isPrepay extra yields 0, the not-prepaid mode.
        isPrepay = getIntent().getIntExtra("isPrepay",0);
        initDefaultToolbar(buildName);
    }

    @OnClick({R.id.tv_clean,R.id.tv_binding})
    public void onViewClicked(View view) {
        // Only the bind button's id leads to a network request.
        switch (view.getId()) {

            case R.id.tv_clean:
                break;
            case R.id.tv_binding:
                bindDevices();
                break;
        }
    }

    private void initPopView(){
        // Choice labels for the mode drop-down. onSelect compares the selected value against these
        // exact strings, so the labels and those comparisons must change together.
        List<String> fufeiList=new ArrayList<>();
        fufeiList.add("预付费");
        fufeiList.add("非预付费");
        // The three meter drop-downs get an empty choice list and a listener that ignores
        // selections, so nothing they show reaches the bind request.
        mDpDian.setDropTitle("亿玛电表")
                .initPopDatas(new ArrayList())
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {

                    }
                }).build();
        mDpShui.setDropTitle("亿玛水表")
                .initPopDatas(new ArrayList())
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {

                    }
                }).build();
        mDpReShui.setDropTitle("亿玛热水表")
                .initPopDatas(new ArrayList())
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {

                    }
                }).build();
        // For example, isPrepay 0 shows the not-prepaid label, while 1 or any other value shows
        // the prepaid label.
        String title="非预付费";
        if(0==isPrepay){
            title="非预付费";
        }else{
            title="预付费";
        }
        mDpMoshi.setDropTitle(title)
                .initPopDatas(fufeiList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        // The value comes from fufeiList, so the cast to String holds, and a value
                        // that matches neither label leaves isPrepay unchanged.
                        String selectString= (String) value;
                        mDpMoshi.setDropTitle(selectString);
                        if("预付费".equals(selectString)){
                            isPrepay=1;
                        }else if("非预付费".equals(selectString)){
                            isPrepay=0;
                        }
                    }
                }).build();
    }


    /***
     * 绑定设备
     */
    private void bindDevices(){
        // Blocks the request while no payment mode is set.
        if(-1==isPrepay){
            showTxt("请选择付费模式");
          return;
        }
        // Both callbacks below dismiss this dialog, whether the server replies or the request
        // fails.
        showWaitingDialog(true);
        List<BindParameterBean> list=new ArrayList<>();
        // The same three entries go out on every call, serialized by GsonUtils into a JSON array.
        list.add(new BindParameterBean(4,0,0));
        list.add(new BindParameterBean(3,1,0));
        list.add(new BindParameterBean(40,2,0));
        MineNetApi.get().bindDevices(GsonUtils.toJson(list), isPrepay, buildId, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase urlBase) {
                dismissWaitingDialog();
                // The server's message is shown in both branches, but only on success does the
                // activity finish and return to the previous screen.
                if(isRequestNetSuccess(urlBase)){
                    showTxt(urlBase.getMsg());
                    finish();
                }else{
                    showTxt(urlBase.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion exception) {
                // The parent callback handles the failure first, and then the waiting dialog is
                // closed here.
                super.requestFail(exception);
                dismissWaitingDialog();
            }
        });
    }
}

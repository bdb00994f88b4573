/*
 * Sends one text message to a chosen set of buildings. On start it loads the buildings into a
 * checkable list; the send button trims the text, joins the ids of the checked buildings with
 * commas and posts both, reporting success or failure in a toast. Text and at least one checked
 * building are both required, checked in that order.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.SendMessageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

public class SendMessageActivity extends AppActivity {

    @InjectView(R.id.et_send)
    EditText mEtSend;
    @InjectView(R.id.rv)
    RecyclerView mRv;
    @InjectView(R.id.btn_include_middle)
    Button mBtnIncludeMiddle;

    /**
     * Holds the building list; the check flags of its items are the selection sendMessage reads.
     */
    SendMessageAdapter mAdapter;

    @Override
    public void onFinishBack() {
        this.finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_send_message;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {

        initDefaultToolbar(R.string.send_message);
        mBtnIncludeMiddle.setText("发送");
        mAdapter = new SendMessageAdapter();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);

        // The list stays empty until this request succeeds, so sending before then finds no
        // checked building.
        getAllBuild();
        initEvent();
    }

    public void initEvent() {
        mBtnIncludeMiddle.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendMessage();
                    }
                }
        );
    }


    private void getAllBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult buildAllResult) {
                if (isRequestNetSuccess(buildAllResult)) {
                    // An unsuccessful reply leaves the list as it was.
                    mAdapter.setNewData(buildAllResult.getData());
                }
            }
        });
    }

    private void sendMessage() {
        String msg = mEtSend.getText().toString().trim();
        // Built up as a comma-separated id list; staying empty means nothing was checked.
        String builds = "";
        if (TextUtils.isEmpty(msg)) {
            showTxt("请输入要发送的消息！！！");
        } else {
            for (BuilddingInfo bean : mAdapter.getData()) {
                if (bean.isCheck()) {
                    // The first checked id is taken as it is and later ones get a leading comma,
                    // so checked ids 3 and 7 give "3,7" with no trailing comma.
                    if (TextUtils.isEmpty(builds)) {
                        builds = bean.getId();
                    } else {
                        builds = builds + "," + bean.getId();
                    }
                }
            }
            if (TextUtils.isEmpty(builds)) {
                showTxt("请选择要发送的范围");
            } else {
                Map<String, Object> urlParm = new HashMap<>();
                urlParm.put("builds", builds);
                urlParm.put("msg", msg);
                mApiImp.httpPost("api/msg_groupbybuild", urlParm, new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase jsonReturn) {
                        if (isRequestNetSuccess(jsonReturn)) {
                            showTxt("发送成功");
                        } else {
                            // Any reply that isRequestNetSuccess rejects is shown as a failure;
                            // the text stays in the box either way.
                            showTxt("发送失败");
                        }
                    }
                });
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the injected fields through SendMessageActivity$$ViewInjector once the
        // superclass's onCreate has run.
        ButterKnife.inject(this);
    }
}

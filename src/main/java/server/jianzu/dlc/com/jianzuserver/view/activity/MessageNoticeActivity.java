/*
 * Shows one category of messages, chosen by the "type" intent extra, and lets the user delete
 * them. init reads the type, titles the toolbar to match, attaches an empty adapter and fetches
 * the first page. The delete listener removes the row at once and then asks the server to delete
 * it. The type constants 3, 4 and 5 pick the category that is sent to the server.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MsgBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MessageAdpter;
import server.jianzu.dlc.com.jianzuserver.view.net.MessageNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

/**
 * 系统消息
 */
public class MessageNoticeActivity extends AppActivity {

    /**
     * Defaults to 0 when the extra is missing, which matches none of the three constants, so
     * initView sets no title.
     */
    private int type = 0;

    @InjectView(R.id.message_list)
    AutoRecyclerView messageList;
    List<String> datas;
    MessageAdpter adpter;

    /**
     * Stays at 1 because nothing in this class changes it, so only the first page is ever
     * requested.
     */
    private int page = 1;
    public static final int type_sys_msg = 3;//系统消息接口地址传值
    public static final int type_account = 4;//账户信息接口地址传值
    public static final int type_bill = 5;//账单提醒接口地址传值

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_message_notice;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        ButterKnife.inject(this);
        type = getIntent().getIntExtra("type", 0);
        initView();
        messageList.setLayoutManager(new LinearLayoutManager(this));
        adpter = new MessageAdpter(this, new ArrayList<MsgBean>());
        messageList.setAdapter(adpter);
        getMessageList();
        initEvent();
    }

    public void initView() {
        if (type == type_sys_msg) {
            initDefaultToolbar(R.string.txt_message_1);
        } else if (type == type_account) {
            initDefaultToolbar(R.string.txt_message_2);
        } else if (type == type_bill) {
            initDefaultToolbar(R.string.txt_message_3);
        }

    }

    public void initEvent() {
        adpter.setDelectListener(new MessageAdpter.DelectListener() {
            @Override
            public void delect(int position, String id) {
                // The row is removed before the server answers, and it is not put back if the
                // delete fails.
                adpter.remove(position);
                delectMsg(id);
            }
        });
    }

    /*
        *消息列表
        */
    public void getMessageList() {
        MessageNetApi.get().getMessageList(type, page, new DialogNetCallBack<HttpListResult<MsgBean>>() {
            @Override
            public void requestSuccess(HttpListResult<MsgBean> result) {
                if (isRequestNetSuccess(result)) {
                    // Real data goes through setNewDatas. A successful result with null data, or
                    // any unsuccessful result, empties the list through setNewData with an empty
                    // list instead of keeping the old rows.
                    if (result.getData() != null) {
                        adpter.setNewDatas(result.getData());
                    } else {
                        adpter.setNewData(new ArrayList<MsgBean>());
                    }
                } else {
                    adpter.setNewData(new ArrayList<MsgBean>());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
            }
        });
    }

    /**
     * 删除消息
     */
    public void delectMsg(String rid) {
        MessageNetApi.get().delectMsg(rid, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    // Success shows a fixed text; an unsuccessful result shows nothing, and the
                    // row already removed stays gone.
                    showTxt("删除成功");
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
            }
        });
    }
}

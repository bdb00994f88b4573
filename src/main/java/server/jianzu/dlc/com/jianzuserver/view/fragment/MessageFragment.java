/*
 * Message tab: a list whose header holds three message rows (system, account, bill), each with a
 * content text, a time text and an unread marker, plus a settings icon that opens a popup menu.
 * init(View) binds the views, inflates the header, looks up its views through init() and sets up
 * the list adapter with the header attached. onResume asks MessageNetApi for unread counts, and
 * updateView fills the header from the reply. Tapping a row opens MessageNoticeActivity with a
 * type number; the popup's three entries open the contacts, message setting and send message
 * screens.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldavel.libsly.utils.ScreenUtils;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CircleInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.NoreadsMessage;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContactsActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MessageNoticeActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MessageSettingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SendMessageActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MessageListAdpter;
import server.jianzu.dlc.com.jianzuserver.view.net.MessageNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class MessageFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.chat_list)
    AutoRecyclerView chatList;
    @InjectView(R.id.img_setting)
    ImageView        mImgSetting;
    @InjectView(R.id.toolbar)
    FrameLayout      mToolbar;
    /**
     * Header inflated in init(View) and added above the list items. All of the row, marker and
     * text fields below are looked up inside it.
     */
    LinearLayout      head;
    LinearLayout      tv_message;
    MessageListAdpter adpter;
    LinearLayout      setting;
    RelativeLayout    system_message;
    RelativeLayout    account_message;
    RelativeLayout    bill_message;
    /**
     * Unread markers for the three header rows, shown or hidden by updateView according to each
     * row's noreads count.
     */
    ImageView         system_newstips1;
    ImageView         account_newstips1;
    ImageView         bill_newstips1;
    TextView          system_news;
    TextView          system_time;
    TextView          account_news;
    TextView          account_time;
    TextView          bill_news;
    TextView          bill_time;
    List<CircleInfo>  datas;
    boolean           haveMsg = false;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_msg;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
        head = (LinearLayout) View.inflate(getActivity(), R.layout.head_message, null);
        chatList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // init() reads views from head and puts a listener on mImgSetting, so it must come after
        // both the injection and the header inflation above.
        init();
        adpter = new MessageListAdpter();
        // The adapter takes the header before it is set on chatList.
        adpter.addHeaderView(head);
        chatList.setAdapter(adpter);
        adpter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * Requires head to be inflated. Ids pair by their number: newstips1, sendContent1 and
     * sendTime1 belong to the system row, the 2 ids to the account row, and the 3 ids to the bill
     * row. All three rows and the settings icon report their clicks to this fragment's onClick.
     */
    public void init() {
        system_message = (RelativeLayout) head.findViewById(R.id.system_message);
        account_message = (RelativeLayout) head.findViewById(R.id.account_message);
        bill_message = (RelativeLayout) head.findViewById(R.id.bill_message);
        system_newstips1 = (ImageView) head.findViewById(R.id.newstips1);
        account_newstips1 = (ImageView) head.findViewById(R.id.newstips2);
        bill_newstips1 = (ImageView) head.findViewById(R.id.newstips3);
        system_news = (TextView) head.findViewById(R.id.sendContent1);
        system_time = (TextView) head.findViewById(R.id.sendTime1);
        account_news = (TextView) head.findViewById(R.id.sendContent2);
        account_time = (TextView) head.findViewById(R.id.sendTime2);
        bill_news = (TextView) head.findViewById(R.id.sendContent3);
        bill_time = (TextView) head.findViewById(R.id.sendTime3);
        system_message.setOnClickListener(this);
        account_message.setOnClickListener(this);
        bill_message.setOnClickListener(this);
        mImgSetting.setOnClickListener(this);
    }

    /**
     * Needs getMsg1, getMsg2 and getMsg3 all to be non-null. Each marker is shown when its noreads
     * count is above zero and hidden otherwise; for example, counts of 2, 0 and 0 show only the
     * system marker.
     */
    public void updateView(NoreadsMessage noreadsMessage) {
        NoreadsMessage.MsgBeanNew msg1 = noreadsMessage.getMsg1();
        NoreadsMessage.MsgBeanNew msg2 = noreadsMessage.getMsg2();
        NoreadsMessage.MsgBeanNew msg3 = noreadsMessage.getMsg3();

        system_news.setText(msg1.getContent());
        account_news.setText(msg2.getContent());
        bill_news.setText(msg3.getContent());

        if (msg1.getNoreads() > 0) {
            system_newstips1.setVisibility(View.VISIBLE);
        } else {
            system_newstips1.setVisibility(View.GONE);
        }
        if (msg2.getNoreads() > 0) {
            account_newstips1.setVisibility(View.VISIBLE);
        } else {
            account_newstips1.setVisibility(View.GONE);
        }
        if (msg3.getNoreads() > 0) {
            bill_newstips1.setVisibility(View.VISIBLE);
        } else {
            bill_newstips1.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on each resume. Only a reply whose code is "1" updates the header; any other code
     * leaves it as it was.
     */
    public void getMsgCount() {
        MessageNetApi.get().getMsgCount(new DialogNetCallBack<NoreadsMessage>() {
            @Override
            public void requestSuccess(NoreadsMessage result) {
                if (result.getCode().equals("1"))
                    updateView(result);
            }

            // Only calls the inherited handler, so failures get DialogNetCallBack's default
            // handling.
            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A single Intent is created for every tap but is only set up for the three rows; the
        // settings icon ignores it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_setting:
                showSettingPop();
                break;
            case R.id.system_message:
                // Only the system row hides its marker on tap. The account and bill markers change
                // only when updateView runs again, on the next successful count reply.
                system_newstips1.setVisibility(View.GONE);
                intent.setClass(getActivity(), MessageNoticeActivity.class);
                // The type extra is 3 for the system row, 4 for the account row and 5 for the bill
                // row.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.account_message:
                intent.setClass(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.bill_message:
                intent.setClass(getActivity(), MessageNoticeActivity.class);
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a new popup from pop_setting on every call, sizes it to wrap its content and anchors
     * it to the toolbar.
     */
    public void showSettingPop() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_setting, null);
        TextView lianxiren = (TextView) popView.findViewById(R.id.lianxiren);
        TextView shezhi = (TextView) popView.findViewById(R.id.shezhi);
        TextView sendMsg = (TextView) popView.findViewById(R.id.send_message);
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000)); // 设置PopupWindow的背景
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        // The x offset is the screen width minus the content view's current width, measured from
        // the toolbar's left edge.
        int with = ScreenUtils.getScreenWidth(getActivity()) - popView.getWidth();
        popupWindow.showAsDropDown(mToolbar, with, 0); //设置layout在PopupWindow中显示的位置

        // Each entry only starts its own screen: contacts, message settings or sending a message.
        lianxiren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ContactsActivity.class));
            }
        });
        shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MessageSettingActivity.class));
            }
        });
        sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SendMessageActivity.class));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls only the three injected fields; head and the views found inside it stay
        // referenced.
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header's contents and unread markers each time the tab returns to the
        // foreground.
        getMsgCount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the same three fields that init(View) binds, on the root returned by
        // BaseFragment.onCreateView.
        ButterKnife.inject(this, rootView);
        return rootView;
    }
}

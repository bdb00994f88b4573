/*
 * Drives the contract-detail, renewal, move-out and to-do screens under Robolectric against a stub
 * server, using the same answer, act, wait-and-check pattern as the creation jobs. Ids pass along
 * each chain: house 7 and contract 21 come from hub(2), and contract 51 from the to-do rows. The
 * tests check that these ids, and amounts derived from the replies (deposits, differences,
 * refunds), appear in later requests and on screen. The old renewal keeps its RenewActivity
 * controller, so it can pause and resume the screen after the term editor returns and see it
 * reload.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddNewRoomActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContractDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContractDetailNewActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.GuartDetailedActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.HistoryContractActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RefundContractActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RefundSettlementActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RefundShowDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ReletStepOneActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ReletStepTwoActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RenewActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.TransactionActivity;
import server.jianzu.dlc.com.jianzuserver.view.fragment.ContractAfterFragment;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contract details, renewals (current and old flow), move-out, moved-out contracts, the to-do list. */
public class LeaseEndJobsTest extends LeaseJobs {

    @Test
    public void contractDetail_fromTheToDoList_showsTheLease_andResendsTheEContractInvitation() {
        TransactionActivity todo = dueContracts();
        row((RecyclerView) todo.findViewById(R.id.auto_rv), 0).performClick();
        Intent intent = started(todo);
        assertOpens(ContractDetailNewActivity.class, intent);

        server.answer("api/hy_room_details", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"id\":\"7\",\"sid\":\"51\","
                + "\"name\":\"101\",\"build_name\":\"A栋\",\"keyword\":\"A栋公寓\",\"house_type\":\"211\","
                + "\"fkusername\":\"李四\",\"fkusermobile\":\"13800000009\",\"renting_time\":\"12\","
                + "\"cost\":[],\"heye_cost\":[],\"article\":[],\"trans_log\":[]}}");
        ContractDetailNewActivity detail = open(ContractDetailNewActivity.class, intent);
        // The detail request must carry sid 51 from the chosen to-do row. The reply's own sid 51
        // is then handed to the history screen as trans_id.
        assertEquals("51", waitFor("api/hy_room_details").fields.get("sid"));
        assertEquals("A栋公寓", text(detail, R.id.house_name));
        assertEquals("房号：101", text(detail, R.id.house_num));
        assertEquals("李四", text(detail, R.id.rent_name));
        click(detail, R.id.bar_right_txt);
        intent = started(detail);
        assertOpens(HistoryContractActivity.class, intent);

        server.answer("api/electronic_list", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"id\":61,"
                + "\"custom_name\":\"李四\",\"createtime\":\"1700000000\",\"status\":1}]}");
        server.answer("api/landlord_interest", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"contr_rz\":1,"
                + "\"digitrans_nums\":10,\"dt_cost_nums\":7}}");
        server.answer("api/save_electrans", OK);
        HistoryContractActivity history = open(HistoryContractActivity.class, intent);
        assertEquals("51", waitFor("api/electronic_list").fields.get("trans_id"));
        assertTrue(shows(history.getWindow().getDecorView(), "签署人：李四"));
        click(history, R.id.bar_right_txt);
        waitFor("api/landlord_interest");
        Dialog hint = ShadowDialog.getLatestDialog();
        // The remaining count is digitrans_nums minus dt_cost_nums: 10 − 7 = 3.
        assertEquals("您的电子合同还有3份", text(hint.getWindow().getDecorView(), R.id.tv_value));
        hint.findViewById(R.id.tv_left).performClick();
        StubServer.Request invite = waitFor("api/save_electrans");
        assertEquals("51", invite.fields.get("trans_id"));
        // Re-sending the invitation saves it with is_electrans 3 for contract 51, then offers the
        // share dialog.
        assertEquals("3", invite.fields.get("is_electrans"));
        ShadowDialog.getLatestDialog().findViewById(R.id.img_friend).performClick();
        Intent sms = started(history);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The text message is the yaoqingqianyuetishi string filled in with building A栋, room 101
        // and the tenant's phone.
        assertEquals(history.getString(R.string.yaoqingqianyuetishi, "A栋", "101", "13800000009"),
                sms.getStringExtra("sms_body"));
    }

    @Test
    public void renewal_fromTheHub_raisesTheDeposit_makesTheNewTermsBills_andCreatesTheRenewal() {
        GuartDetailedActivity hub = hub(2);
        click(hub, R.id.tv_relet);
        Intent intent = started(hub);
        assertOpens(ReletStepOneActivity.class, intent);

        server.answer("api/relet", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"name\":\"李四\",\"phone\":\"13800000009\","
                + "\"bhname\":\"A栋-101\",\"begin_date\":\"2025-01-01\",\"deposit\":2,\"pay\":1,\"moneys\":1600,"
                + "\"zmoneys\":3000,\"user_id\":88}}");
        server.answer("api/get_xzcostitem", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"id\":5,\"cost_id\":\"1\","
                + "\"cost_name\":\"月租\",\"moneys\":\"1600\"}]}");
        server.answer("api/save_xzcostitem", OK);
        ReletStepOneActivity one = open(ReletStepOneActivity.class, intent);
        StubServer.Request relet = waitFor("api/relet");
        // The renewal screen asks for contract 21 of house 7, the ids hub(2) carries.
        assertEquals("21", relet.fields.get("trans_id"));
        assertEquals("7", relet.fields.get("house_id"));
        // The new deposit is 2 months × the new rent 1600 = 3200. With 3000 already held, the memo
        // asks for 200 more, and that 200.0 is sent later as difference.
        assertEquals("¥3200.0", text(one, R.id.tv_deposit));
        assertEquals("往期累计租赁保证金3000.0元，本期应增200.0 元", text(one, R.id.tv_memo));
        click(one, R.id.tv_next);
        // Next shows a confirmation first. Only after the left button is accepted does the missing
        // end date stop it with the toast.
        tapInDialog(R.id.tv_left);
        assertEquals("请选择结束时间", toast());
        click(one, R.id.rb_four);
        // rb_four from begin 2025-01-01 gives end 2025-12-31, which becomes the 12 months sent as
        // renting_time.
        assertEquals("2025-12-31", text(one, R.id.tv_end_date));
        click(one, R.id.tv_next);
        tapInDialog(R.id.tv_left);
        assertTrue(waitFor("api/save_xzcostitem").fields.get("list").contains("\"moneys\":\"1600\""));
        intent = started(one);
        assertOpens(ReletStepTwoActivity.class, intent);

        server.answer("api/making_xzbills", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":" + BILLS + "}");
        server.answer("api/ncreate_xztrans", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":22}");
        ReletStepTwoActivity two = open(ReletStepTwoActivity.class, intent);
        StubServer.Request making = waitFor("api/making_xzbills");
        assertEquals("2025-01-01", making.fields.get("begin_date"));
        assertEquals("2025-12-31", making.fields.get("end_date"));
        assertEquals("200.0", making.fields.get("difference"));
        click(two, R.id.btn_include_middle);
        StubServer.Request trans = waitFor("api/ncreate_xztrans");
        assertEquals("21", trans.fields.get("trans_id"));
        assertEquals("88", trans.fields.get("user_id"));
        assertEquals("12", trans.fields.get("renting_time"));
        assertTrue(trans.fields.get("list").contains("\"id\":\"b1\""));
        assertEquals("续租成功，请提醒租客登录小程序确认!", toast());
        // A successful renewal shows the toast asking the tenant to confirm in the mini program,
        // and sets result code 1.
        assertEquals(1, shadowOf(two).getResultCode());
    }

    private static String transInfo(int relectTime) {
        // The two trans_info replies differ only in relect_time. With 0, the renewal button
        // refuses with "please change the term", and with 6 it goes on to submit.
        return "{\"code\":\"1\",\"msg\":\"ok\",\"tota1\":\"9000\",\"trans\":{\"id\":51,\"house_id\":7,"
                + "\"build_name\":\"A栋\",\"name\":\"101\",\"house_type\":211,\"owner_name\":\"房东\","
                + "\"custer_name\":\"李四\",\"begin_date\":\"2024-01-01\",\"end_date\":\"2024-12-31\","
                + "\"outside_begindate\":\"2024-01-01\",\"outside_enddate\":\"2024-12-31\",\"renting_time\":\"12\","
                + "\"relect_time\":" + relectTime + "},\"costs\":[],\"goods\":[],\"pays\":[]}";
    }

    @Test
    public void oldRenewal_fromTheToDoList_extendsTheTerm_thenAsksForTheRenewal() {
        TransactionActivity todo = dueContracts();
        row((RecyclerView) todo.findViewById(R.id.auto_rv), 0).findViewById(R.id.btn_status_3).performClick();
        Intent intent = started(todo);
        assertOpens(RenewActivity.class, intent);

        server.answer("api/trans_info", transInfo(0));
        // The controller is kept, instead of using open, so the screen can be paused and resumed
        // after the term editor returns.
        ActivityController<RenewActivity> controller = Robolectric.buildActivity(RenewActivity.class, intent).setup();
        RenewActivity renew = controller.get();
        assertEquals("51", waitFor("api/trans_info").fields.get("transid"));
        assertEquals(renew.getString(R.string.chengzufang, "李四"), text(renew, R.id.tv_rent));
        click(renew, R.id.btn_include_middle);
        assertEquals("请修改租期", toast());
        // The term editor is reached through the tv_right_title inside the sly_contract row.
        renew.findViewById(R.id.sly_contract).findViewById(R.id.tv_right_title).performClick();
        intent = started(renew);
        assertOpens(ContractDetailActivity.class, intent);

        server.answer("api/trans_relect", OK);
        server.answer("api/trans_editqx", OK);
        ContractDetailActivity term = open(ContractDetailActivity.class, intent);
        waitFor("api/trans_relect");
        type(term, R.id.et_zuqi, "6");
        // Typing 6 extra months extends the end 2024-12-31 to 2025-06-30. The same date, with
        // renting_time 6, is sent to trans_editqx.
        assertEquals("2025-06-30", text(term, R.id.time_to));
        click(term, R.id.bar_right_txt);
        StubServer.Request edit = waitFor("api/trans_editqx");
        assertEquals("51", edit.fields.get("transid"));
        assertEquals("2025-06-30", edit.fields.get("end_date"));
        assertEquals("6", edit.fields.get("renting_time"));
        // Saving the new term returns result code 1002 to the renewal screen.
        assertEquals(1002, shadowOf(term).getResultCode());

        server.answer("api/trans_info", transInfo(6));
        server.answer("api/begin_is_relet", "{\"code\":\"1\",\"msg\":\"已提交续租\"}");
        // The pause and resume make the renewal screen fetch trans_info again, now with
        // relect_time 6. idle gives that reload time to land before the text check.
        controller.pause().resume();
        idle(300);
        assertTrue(shows(renew.getWindow().getDecorView(), "2024-01-01至2025-06-30"));
        click(renew, R.id.btn_include_middle);
        tapInDialog(R.id.sure_bt);
        assertEquals("51", waitFor("api/begin_is_relet").fields.get("trans_id"));
        assertEquals("已提交续租", toast());
        assertTrue(renew.isFinishing());
    }

    @Test
    public void moveOut_fromTheHub_sendsTheFinalReadings_andSettlesTheDepositRefund() {
        GuartDetailedActivity hub = hub(2);
        click(hub, R.id.tv_compute);
        // Move-out first asks for confirmation, then opens the meter-readings dialog, which is
        // captured as the latest one.
        tapInDialog(R.id.sure_bt);
        Dialog readings = ShadowDialog.getLatestDialog();
        assertEquals("101", text(readings.getWindow().getDecorView(), R.id.tv_room));
        ((TextView) readings.findViewById(R.id.et_dian)).setText("1234");
        ((TextView) readings.findViewById(R.id.et_shui)).setText("56");
        ((TextView) readings.findViewById(R.id.et_reshui)).setText("7");
        server.answer("api/endtrans_meter", OK);
        readings.findViewById(R.id.tv_left).performClick();
        StubServer.Request meters = waitFor("api/endtrans_meter");
        assertEquals("7", meters.fields.get("house_id"));
        // The readings go out as a list that includes a meter_type 4 entry and the electricity
        // value 1234.
        assertTrue(meters.fields.get("list").contains("\"meter_type\":4"));
        assertTrue(meters.fields.get("list").contains("1234"));
        Intent intent = started(hub);
        assertOpens(RefundSettlementActivity.class, intent);

        server.answer("api/rent_withdrawal", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"trans\":{\"build_name\":\"A栋\","
                + "\"name\":\"101\",\"user_name\":\"张三\",\"account\":\"13800000009\"},"
                + "\"amount_deducted\":[{\"cost_id\":\"4\",\"cost_name\":\"电费\",\"moneys\":\"500\"}],"
                + "\"refundable_amount\":[{\"cost_id\":\"6\",\"cost_name\":\"押金\",\"moneys\":\"-3000\"}]}}");
        server.answer("api/cost_select", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[]}");
        server.answer("api/rent_save", "{\"code\":\"1\",\"msg\":\"退租成功\"}");
        RefundSettlementActivity settle = open(RefundSettlementActivity.class, intent);
        assertEquals("21", waitFor("api/rent_withdrawal").fields.get("trans_id"));
        assertEquals("A栋-101", text(settle, R.id.tv_name));
        assertTrue(shows(settle.getWindow().getDecorView(), "押金"));
        // The refund is the deduction plus the refundable amount: 500 + (−3000) = −2500.0. A
        // negative result is labelled "refund to tenant".
        assertEquals("-2500.0", text(settle, R.id.tv_refund_money));
        assertEquals("退还租客", text(settle, R.id.tv_refund_name));
        click(settle, R.id.tv_sure);
        tapInDialog(R.id.tv_left);
        StubServer.Request saved = waitFor("api/rent_save");
        assertEquals("21", saved.fields.get("trans_id"));
        assertEquals("-2500.0", saved.fields.get("moneys"));
        // Saving sends that −2500.0 with bill_type 4 and a list marked tz_type 2.
        assertEquals("4", saved.fields.get("bill_type"));
        assertTrue(saved.fields.get("list").contains("\"tz_type\":2"));
        assertEquals("退租成功", toast());
        assertEquals(100, shadowOf(settle).getResultCode());
    }

    @Test
    public void movedOutContracts_filteredByBuilding_openTheSettlementDetail() {
        server.answer("api/get_build", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"id\":\"3\",\"name\":\"A栋\"}]}");
        server.answer("api/tz_list", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"trans_id\":21,\"is_tz\":2,"
                + "\"bill_id\":71,\"build_name\":\"A栋\",\"house_name\":\"101\",\"user_name\":\"张三\","
                + "\"begin_date\":\"2024-01-01\",\"end_date\":\"2024-06-30\"}]}");
        Intent intent = appIcon("退租合约");
        assertOpens(RefundContractActivity.class, intent);
        RefundContractActivity refunds = open(RefundContractActivity.class, intent);
        waitFor("api/get_build");
        click(refunds, R.id.tv_building);
        // The building picker is a PopupWindow rather than a Dialog, so it is taken from the
        // application's shadow and not from ShadowDialog.
        PopupWindow buildings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row((RecyclerView) buildings.getContentView().findViewById(R.id.rv_list), 0).findViewById(R.id.item_name).performClick();
        StubServer.Request list = waitFor("api/tz_list");
        // Picking the building sends its id 3 with status 0, and the button then shows the
        // building's name.
        assertEquals("3", list.fields.get("build_id"));
        assertEquals("0", list.fields.get("status"));
        assertEquals("A栋", text(refunds, R.id.tv_building));
        View row = row((RecyclerView) refunds.findViewById(R.id.rv_list), 0);
        // A row with is_tz 2 is labelled "to be confirmed".
        assertEquals("待确认", text(row, R.id.item_name));
        row.findViewById(R.id.item_middle).performClick();
        intent = started(refunds);
        assertOpens(RefundShowDetailActivity.class, intent);

        server.answer("api/tz_detial", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"bill_id\":71,\"house_name\":\"101\","
                + "\"build_name\":\"A栋\",\"moneys\":-2400,\"paytype\":1,\"tz_type\":1,\"bill_detail\":["
                + "{\"tz_type\":1,\"cost_name\":\"电费\",\"moneys\":\"500\"},"
                + "{\"tz_type\":2,\"cost_name\":\"押金\",\"moneys\":\"-3000\"},"
                + "{\"tz_type\":3,\"cost_name\":\"违约金\",\"moneys\":\"100\"}]}}");
        RefundShowDetailActivity detail = open(RefundShowDetailActivity.class, intent);
        assertEquals("71", waitFor("api/tz_detial").fields.get("bill_id"));
        // The total −2400 is 500 − 3000 + 100 over the three items. The penalty field shows only
        // the tz_type 3 item, ¥100, and the refund line only the tz_type 2 item, −3000.0.
        assertEquals("退款金额：-2400.0", text(detail, R.id.tv_all_money));
        assertEquals("¥100", text(detail, R.id.tv_penalty));
        assertTrue(shows(detail.getWindow().getDecorView(), "电费"));
        assertEquals("应退金额：-3000.0", text(detail, R.id.tv_refund_money));
    }

    @Test
    public void toDoList_fromTheAppGrid_loadsEachTab_searchesEndedContracts_andStartsACheckIn() {
        server.answer("api/get_downpay", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[]}");
        server.answer("api/trans_hyqn", DUE);
        server.answer("api/trans_wy", DUE);
        server.answer("api/trans_tk", DUE);
        server.answer("api/tran_search", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"id\":52,\"trans_no\":\"T52\","
                + "\"b_name\":\"B栋\",\"house_type\":100,\"c_name\":\"王五\",\"moneys\":\"900\",\"is_tz\":1}]}");
        Intent intent = appIcon("待办事项");
        assertOpens(TransactionActivity.class, intent);
        TransactionActivity todo = open(TransactionActivity.class, intent);
        // Each tab loads its list only when it is selected, so the waits follow the clicks in
        // order.
        waitFor("api/get_downpay");
        click(todo, R.id.rb_contract);
        waitFor("api/trans_hyqn");
        click(todo, R.id.rb_owe);
        waitFor("api/trans_wy");
        click(todo, R.id.rb_contract_after);
        waitFor("api/trans_tk");
        View ended = null;
        // The ended-contracts page is found among the fragment manager's fragments by its type. If
        // there were several, the last one would win.
        for (Fragment page : todo.getSupportFragmentManager().getFragments()) {
            if (page instanceof ContractAfterFragment) {
                ended = page.getView();
            }
        }
        assertTrue(shows(ended, "交款人：李四"));
        ended.findViewById(R.id.btn_search).performClick();
        // Empty search raises the "please enter search content" toast without a request, so there
        // is nothing to wait for and idle lets the toast appear.
        idle(100);
        assertEquals("请输入查询内容", toast());
        ((TextView) ended.findViewById(R.id.et_search)).setText("王五");
        ended.findViewById(R.id.btn_search).performClick();
        StubServer.Request search = waitFor("api/tran_search");
        assertEquals("王五", search.fields.get("search"));
        // The search from this tab is sent with type 4, and its results replace the earlier rows.
        assertEquals("4", search.fields.get("type"));
        assertTrue(shows(ended, "交款人：王五"));
        assertFalse(shows(ended, "交款人：李四"));

        click(todo, R.id.bar_right_icon);
        // The top-right icon starts the room check-in screen and finishes the to-do list.
        assertOpens(AddNewRoomActivity.class, started(todo));
        assertTrue(todo.isFinishing());
    }

    // ---- the rules and error paths the jobs rest on ----

    @Test
    public void transferSettlement_withBillsStillOwed_isRefused() {
        logIn();
        // Only deductions are returned and nothing is refundable, so the amount is due from the
        // tenant, labelled "collect from tenant".
        server.answer("api/rent_withdrawal", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"amount_deducted\":"
                + "[{\"cost_id\":\"4\",\"cost_name\":\"电费\",\"moneys\":\"500\"}],\"refundable_amount\":[]}}");
        RefundSettlementActivity settle = open(RefundSettlementActivity.class,
                RefundSettlementActivity.newIntent(caller(), "21", "7"));
        waitFor("api/rent_withdrawal");
        assertTrue(shows(settle.getWindow().getDecorView(), "电费"));
        assertEquals("向租客收取", text(settle, R.id.tv_refund_name));
        click(settle, R.id.rb_change);
        click(settle, R.id.tv_sure);
        Dialog hint = ShadowDialog.getLatestDialog();
        // After rb_change, confirming shows the bunengtuizutishi hint, and accepting it sends no
        // rent_save.
        assertEquals(settle.getString(R.string.bunengtuizutishi), text(hint.getWindow().getDecorView(), R.id.tv_value));
        tapInDialog(R.id.tv_sure);
        assertNull(server.last("api/rent_save"));
    }
}

/*
 * Drives the lease-creation screens end to end under Robolectric against a stub server. Tests
 * queue replies with server.answer before the action that sends the request. They act through the
 * shared LeaseJobs helpers, then wait for each request and check its form fields and the activity
 * started next. The main jobs chain screens by opening the next one with the Intent the previous
 * screen started, so ids from one reply appear in later requests: renter 88 from save_user,
 * contract 31 or 32 from ncreate_trans. The later tests open single screens from their newIntent
 * factories after logIn, to check validation toasts and server refusals that keep the user on the
 * screen.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.example.liangmutian.mypicker.newpicker.lib.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReletValueBean;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddNewRoomActivity2;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddNewRoomActivity3;
import server.jianzu.dlc.com.jianzuserver.view.activity.CollectDepositActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ConfirmBillActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContractCollection;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContractCollectionActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContractListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.CreateContractActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.GuartDetailedActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.HouseOperationSetActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MakeCollectionsActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.TransactionActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Take a deposit, create a contract (current and old flow), collect its first bill, view it. */
public class LeaseCreateJobsTest extends LeaseJobs {

    /** The house hub's check-in button and the choice it offers: deposit or contract. */
    private Intent checkIn(GuartDetailedActivity hub, int choice) {
        // The edit_electrans reply has to be registered before the click, because the check-in
        // button fetches it before it shows the deposit-or-contract choice dialog.
        server.answer("api/edit_electrans", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"is_electrans\":0}}");
        click(hub, R.id.tv_check_in);
        // The choice dialog is only tapped after the request has gone out, so the dialog being
        // tapped is the one opened by that reply.
        waitFor("api/edit_electrans");
        tapInDialog(choice);
        return started(hub);
    }

    @Test
    public void reservation_fromTheHouseHub_collectsTheDepositInCash_andOpensTheToDoList() {
        Intent intent = checkIn(hub(0), R.id.btn_dingjin);
        // Every job in this file works on house 7, and the hub sends that id with its first
        // request.
        assertEquals("7", server.last("api/edit_electrans").fields.get("house_id"));
        assertOpens(CollectDepositActivity.class, intent);

        server.answer("api/trade_type", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"wx\":{\"status\":1},"
                + "\"ali\":{\"status\":0},\"bank\":[]}}");
        // Both replies are queued before the screen opens, so that the pay-type lookup and the
        // final submit each find an answer when they fire.
        server.answer("api/collect_deposit", OK);
        CollectDepositActivity deposit = open(CollectDepositActivity.class, intent);
        assertEquals(deposit.getString(R.string.fanghao, "101"), text(deposit, R.id.tv_room));
        type(deposit, R.id.et_moneys, "500");
        type(deposit, R.id.et_day, "3");
        type(deposit, R.id.et_name, "李四");
        type(deposit, R.id.et_mobile, "13800000009");
        click(deposit, R.id.btn_sure);
        // Submitting before a payment method is chosen only raises the "please choose a payment
        // method" toast.
        assertEquals("请选择收款方式", toast());
        click(deposit, R.id.tv_pay_type);
        waitFor("api/trade_type");
        // btn_include_middle is the cash option, which the next line checks by its label and which
        // later goes out as paytype 1.
        tapInDialog(R.id.btn_include_middle);
        assertEquals("现金支付", text(deposit, R.id.tv_pay_type));
        click(deposit, R.id.btn_sure);

        StubServer.Request sent = waitFor("api/collect_deposit");
        assertEquals("7", sent.fields.get("house_id"));
        assertEquals("3", sent.fields.get("build_id"));
        assertEquals("500", sent.fields.get("deposit"));
        assertEquals("李四", sent.fields.get("user_name"));
        assertEquals("13800000009", sent.fields.get("user_phone"));
        assertEquals("1", sent.fields.get("paytype"));
        assertEquals("3", sent.fields.get("downdays"));
        // A deposit collected on the spot is sent with status 2. The invitation test below sends
        // status 0 with ispay 0 for one that is saved unpaid.
        assertEquals("2", sent.fields.get("status"));
        assertEquals("定金收取成功", toast());
        assertOpens(TransactionActivity.class, started(deposit));
    }

    @Test
    public void checkIn_createsTheContract_makesItsBills_andCollectsTheFirst() {
        GuartDetailedActivity hub = hub(1);
        Intent intent = checkIn(hub, R.id.btn_heyue);
        assertOpens(CreateContractActivity.class, intent);

        // The house block sets a deposit of 2 months, and the data lists a second cost item, the
        // network fee, that should be carried into save_xzcostitem.
        server.answer("api/get_costitem", "{\"code\":\"1\",\"msg\":\"ok\",\"house\":{\"pay\":1,\"deposit\":2},"
                + "\"data\":[{\"id\":5,\"cost_id\":\"1\",\"cost_name\":\"月租\",\"moneys\":\"1500\"},"
                + "{\"id\":6,\"cost_id\":\"9\",\"cost_name\":\"网费\",\"moneys\":\"50\"}],\"discount\":[]}");
        server.answer("api/save_xzcostitem", OK);
        server.answer("Newsapi/save_user", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":88}");
        CreateContractActivity create = open(CreateContractActivity.class, intent);
        waitFor("api/get_costitem");
        assertEquals("A栋-101(2房1厅1卫)", text(create, R.id.tv_name));
        // The deposit field is computed from the reply: 2 months × 1500 monthly rent gives
        // ¥3000.0.
        assertEquals("¥3000.0", text(create, R.id.et_deposit));
        type(create, R.id.et_phone, "13800000009");
        type(create, R.id.et_name, "李四");
        click(create, R.id.tv_next);
        // Without an end date, Next stops with the "please choose an end time" toast. rb_four then
        // picks a preset term, which later shows up as renting_time 12.
        assertEquals("请选择结束时间", toast());
        click(create, R.id.rb_four);
        click(create, R.id.tv_next);
        // Next sends the cost list and saves the renter. Both waits must pass before the started
        // intent is read.
        StubServer.Request costs = waitFor("api/save_xzcostitem");
        assertEquals("7", costs.fields.get("house_id"));
        assertEquals("2", costs.fields.get("deposit"));
        assertTrue(costs.fields.get("list").contains("\"cost_name\":\"网费\""));
        StubServer.Request renter = waitFor("Newsapi/save_user");
        assertEquals("13800000009", renter.fields.get("account"));
        assertEquals("李四", renter.fields.get("name"));
        intent = started(create);
        assertOpens(AddNewRoomActivity3.class, intent);

        server.answer("api/making_bills", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":" + BILLS + "}");
        server.answer("api/ncreate_trans", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":31}");
        AddNewRoomActivity3 bills = open(AddNewRoomActivity3.class, intent);
        StubServer.Request making = waitFor("api/making_bills");
        assertEquals("7", making.fields.get("house_id"));
        // The bill request's dates must equal what the create screen showed. The create activity
        // is still alive, so its views can be read here.
        assertEquals(text(create, R.id.tv_begin_date), making.fields.get("begin_date"));
        assertEquals(text(create, R.id.tv_end_date), making.fields.get("end_date"));
        click(bills, R.id.btn_include_middle);
        StubServer.Request trans = waitFor("api/ncreate_trans");
        // user_id 88 is the id returned by Newsapi/save_user. It must survive the hand-off from
        // the create screen to the bills screen.
        assertEquals("88", trans.fields.get("user_id"));
        assertEquals("12", trans.fields.get("renting_time"));
        assertTrue(trans.fields.get("list").contains("\"id\":\"b1\""));
        intent = started(bills);
        assertOpens(ContractCollectionActivity.class, intent);

        server.answer("api/pay_contract", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"user_id\":\"88\","
                + "\"build_id\":\"3\",\"house_name\":\"101\",\"build_name\":\"A栋\"},\"bill\":" + BILLS
                + ",\"bill1\":" + BILLS + "}");
        server.answer("Newsapi/get_paytype", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"id\":1,\"type\":1,"
                + "\"msg\":\"现金\",\"status\":1}]}");
        server.answer("api/save_contract", OK);
        ContractCollectionActivity collect = open(ContractCollectionActivity.class, intent);
        // trans_id 31 is the id returned by api/ncreate_trans, passed on to the collection screen.
        assertEquals("31", waitFor("api/pay_contract").fields.get("trans_id"));
        assertEquals("¥1500.0", text(collect, R.id.tv_end_moneys));
        click(collect, R.id.tv_save);
        // The parameters dialog is captured before tv_pay_type is tapped, because that tap opens
        // the pay-mode dialog, and getLatestDialog then returns the newer one. Confirming the
        // modes dialog first and the parameters dialog last follows that nesting.
        Dialog parameters = ShadowDialog.getLatestDialog();
        parameters.findViewById(R.id.tv_pay_type).performClick();
        waitFor("Newsapi/get_paytype");
        Dialog modes = ShadowDialog.getLatestDialog();
        // Row 0 is the only mode in the get_paytype reply, id 1, and it reaches save_contract as
        // paytype 1.
        row((RecyclerView) modes.findViewById(R.id.rv_list), 0).performClick();
        modes.findViewById(R.id.tv_sure).performClick();
        parameters.findViewById(R.id.tv_sure).performClick();
        StubServer.Request saved = waitFor("api/save_contract");
        assertEquals("31", saved.fields.get("trans_id"));
        assertEquals("1", saved.fields.get("paytype"));
        assertTrue(saved.fields.get("list").contains("\"id\":\"b1\""));
        intent = started(collect);
        assertOpens(MakeCollectionsActivity.class, intent);
        // This flow hands the contract on under the extra key "transId". The old flow below uses
        // "transid".
        assertEquals("31", intent.getStringExtra("transId"));
    }

    @Test
    public void oldCheckIn_fromAReservation_savesTheTenant_billsThePickedTerm_andCreatesTheContract() {
        // This test enters through the to-do list's reservation tab rather than the hub, so it
        // logs in itself before opening the screen.
        logIn();
        server.answer("api/get_downpay", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"id\":7,\"build_name\":\"A栋\","
                + "\"house_type\":\"211\",\"user_name\":\"李四\",\"order_number\":\"D1\",\"pay\":1}]}");
        TransactionActivity todo = open(TransactionActivity.class, TransactionActivity.newIntent(caller(), 0));
        waitFor("api/get_downpay");
        // The price shown on the row comes from the reservation's pay field 1 and reads "￥ 1".
        assertEquals("￥ 1", text(row((RecyclerView) todo.findViewById(R.id.auto_rv), 0), R.id.tv_price));
        row((RecyclerView) todo.findViewById(R.id.auto_rv), 0).findViewById(R.id.btn_pay).performClick();
        Intent intent = started(todo);
        assertOpens(AddNewRoomActivity2.class, intent);

        server.answer("api/get_costitem", "{\"code\":\"1\",\"msg\":\"ok\",\"house\":{\"pay\":1,\"deposit\":1},"
                + "\"data\":[{\"id\":5,\"cost_id\":\"1\",\"cost_name\":\"月租\",\"moneys\":\"1500\"}]}");
        server.answer("api/save_user", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"id\":\"88\"}}");
        server.answer("api/save_costitem", OK);
        AddNewRoomActivity2 tenant = open(AddNewRoomActivity2.class, intent);
        waitFor("api/get_costitem");
        type(tenant, R.id.et_phone, "13800000009");
        type(tenant, R.id.et_name, "李四");
        click(tenant, R.id.tv_next);
        // Next asks for confirmation first, and the left button accepts it. The saves only start
        // after that tap.
        tapInDialog(R.id.tv_left);
        StubServer.Request user = waitFor("api/save_user");
        assertEquals("13800000009", user.fields.get("account"));
        assertEquals("7", waitFor("api/save_costitem").fields.get("house_id"));
        intent = started(tenant);
        assertOpens(AddNewRoomActivity3.class, intent);

        server.answer("api/making_bills", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":" + BILLS + "}");
        server.answer("api/ncreate_trans", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":32}");
        AddNewRoomActivity3 bills = open(AddNewRoomActivity3.class, intent);
        click(bills, R.id.tv_create_bill);
        // In the old bills screen, asking for bills before a period is chosen gives the "please
        // choose a time first" toast. The following assertNull shows that no bill request was
        // sent.
        assertEquals("请先选择时间", toast());
        assertNull(server.last("api/making_bills"));
        click(bills, R.id.tv_check_time);
        Dialog term = ShadowDialog.getLatestDialog();
        WheelView endYear = (WheelView) term.findViewById(R.id.end_year);
        // Moving the end-year wheel one item forward from the default makes a 12-month term, which
        // the tv_month check confirms.
        endYear.setCurrentItem(endYear.getCurrentItem() + 1);
        term.findViewById(R.id.tv_sure).performClick();
        assertEquals("12", text(bills, R.id.tv_month));
        click(bills, R.id.tv_create_bill);
        StubServer.Request making = waitFor("api/making_bills");
        assertEquals("7", making.fields.get("house_id"));
        // The period label is begin_date and end_date joined by "至", so both dates sent must match
        // what the user saw.
        assertEquals(text(bills, R.id.tv_check_time), making.fields.get("begin_date") + "至" + making.fields.get("end_date"));
        click(bills, R.id.btn_include_middle);
        StubServer.Request trans = waitFor("api/ncreate_trans");
        assertEquals("7", trans.fields.get("house_id"));
        assertEquals("88", trans.fields.get("user_id"));
        // The contract's outside begin date is the begin date used to make the bills.
        assertEquals(making.fields.get("begin_date"), trans.fields.get("outside_begindate"));
        assertEquals("12", trans.fields.get("renting_time"));
        assertTrue(trans.fields.get("list").contains("\"id\":\"b1\""));
        intent = started(bills);
        assertOpens(ContractCollection.class, intent);
        assertEquals("32", intent.getStringExtra("transid"));

        server.answer("api/pay_contract", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"house_name\":\"101\","
                + "\"user_name\":\"李四\"},\"bill\":" + BILLS + ",\"bill1\":" + BILLS + "}");
        server.answer("api/trade_type", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"wx\":{\"status\":0},"
                + "\"ali\":{\"status\":0},\"bank\":[]}}");
        // The save is refused with the message "insufficient balance". The screen should report it
        // with the "支付失败:" prefix and enable the save button again.
        server.answer("api/save_contract", "{\"code\":\"0\",\"msg\":\"余额不足\"}");
        ContractCollection collect = open(ContractCollection.class, intent);
        assertEquals("32", waitFor("api/pay_contract").fields.get("trans_id"));
        ((CheckBox) collect.findViewById(R.id.cb_check)).setChecked(true);
        click(collect, R.id.save_btn);
        waitFor("api/trade_type");
        tapInDialog(R.id.btn_include_middle);
        tapInDialog(R.id.tv_sure);
        // With cb_check ticked before saving, the save request carries nofirst 1.
        assertEquals("1", waitFor("api/save_contract").fields.get("nofirst"));
        assertEquals("支付失败:余额不足", toast());
        assertTrue(collect.findViewById(R.id.save_btn).isEnabled());
    }

    @Test
    public void firstBill_fromTheContractList_isCollectedInCash_andTheScreenReportsIt() {
        // A single contract with status 2 is listed, and the title total 1 is shown as "1份".
        server.answer("Hapi/get_translist", "{\"code\":\"1\",\"msg\":\"ok\",\"title\":{\"total\":1},\"data\":"
                + "[{\"status\":2,\"trans_id\":41,\"house_id\":7,\"build_name\":\"A栋\",\"house_name\":\"101\","
                + "\"username\":\"李四\",\"account\":\"13800000009\",\"begin_date\":\"2024-01-01\","
                + "\"end_date\":\"2024-12-31\",\"jz_bid\":0}]}");
        Intent intent = appIcon("合约管理");
        assertOpens(ContractListActivity.class, intent);
        ContractListActivity contracts = open(ContractListActivity.class, intent);
        waitFor("Hapi/get_translist");
        assertEquals("1份", text(contracts, R.id.tv_all));
        // Each row has an item_action button, which opens the bill confirmation for trans_id 41.
        row((RecyclerView) contracts.findViewById(R.id.rv_list), 0).findViewById(R.id.item_action).performClick();
        intent = started(contracts);
        assertOpens(ConfirmBillActivity.class, intent);

        server.answer("api/pay_contract", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"user_id\":\"88\"},"
                + "\"bill\":" + BILLS + ",\"bill1\":" + BILLS + "}");
        server.answer("api/trade_type", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"wx\":{\"status\":0},"
                + "\"ali\":{\"status\":0},\"bank\":[]}}");
        server.answer("api/save_contract", OK);
        ConfirmBillActivity confirm = open(ConfirmBillActivity.class, intent);
        assertEquals("41", waitFor("api/pay_contract").fields.get("trans_id"));
        assertEquals("李四", text(confirm, R.id.tv_renter));
        assertEquals("¥1500.0", text(confirm, R.id.tv_all_money));
        click(confirm, R.id.tv_pay_type);
        waitFor("api/trade_type");
        tapInDialog(R.id.btn_include_middle);
        click(confirm, R.id.tv_save);
        // After a pay type is chosen, saving still needs a collection date, and without one it
        // gives the "please choose a collection date" toast.
        assertEquals("请选择收款日期", toast());
        click(confirm, R.id.tv_day);
        // Confirming the date dialog fills tv_day, and that same text is sent as cash_date.
        tapInDialog(R.id.tv_sure);
        click(confirm, R.id.tv_save);
        StubServer.Request saved = waitFor("api/save_contract");
        assertEquals("41", saved.fields.get("trans_id"));
        assertEquals("1", saved.fields.get("paytype"));
        assertEquals(text(confirm, R.id.tv_day), saved.fields.get("cash_date"));
        assertTrue(saved.fields.get("list").contains("\"id\":\"b1\""));
        // A successful save sets result code 100 and finishes the screen, so the list that started
        // it can react.
        assertEquals(100, shadowOf(confirm).getResultCode());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void houseOperations_fromTheHub_showTheContractBillsVouchersAndTenants() {
        GuartDetailedActivity hub = hub(2);
        click(hub, R.id.tv_contract);
        Intent intent = started(hub);
        assertOpens(HouseOperationSetActivity.class, intent);

        server.answer("api/get_reset", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"user_name\":\"张三\","
                + "\"account\":\"13800000009\",\"build_name\":\"A栋\",\"house_name\":\"101\"}}");
        server.answer("api/reset_detail", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"trans_id\":21,"
                + "\"monthrent\":1500,\"moneys\":3000,\"begin_date\":\"2024-01-01\",\"end_date\":\"2024-12-31\",\"trans\":[]}}");
        server.answer("Newsapi/reset_bill", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"id\":3,\"name\":\"首期账单\","
                + "\"moneys\":1500,\"bill\":[]}],\"bill\":[]}");
        server.answer("api/print_voucher", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"cashtype\":\"1\","
                + "\"moneys\":\"1500\",\"user_name\":\"收款人甲\"}]}");
        server.answer("api/lendaru", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"user_id\":88,\"name\":\"同住人王五\","
                + "\"account\":\"13900000001\",\"rz_type\":0}]}");
        HouseOperationSetActivity house = open(HouseOperationSetActivity.class, intent);
        // All five requests from the operations screen carry house_id 7. The path is passed as the
        // assertion message, so a failure names the request that broke.
        for (String path : new String[]{"api/get_reset", "api/reset_detail", "Newsapi/reset_bill", "api/print_voucher", "api/lendaru"}) {
            assertEquals(path, "7", waitFor(path).fields.get("house_id"));
        }
        assertEquals("A栋-101", text(house, R.id.tv_name));
        assertEquals("承租人：张三  13800000009", text(house, R.id.tv_info));
        // The window's decor view is searched so that texts inside the screen's pages are found,
        // not only those in the activity's own layout.
        View pages = house.getWindow().getDecorView();
        assertEquals("¥3000.0", text(pages, R.id.tv_deposit));
        assertTrue(shows(pages, "首期账单"));
        assertTrue(shows(pages, "收款人甲"));
        assertTrue(shows(pages, "同住人王五"));
    }

    // ---- the rules and error paths the jobs rest on ----

    private CollectDepositActivity depositForm() {
        // The helper opens the deposit form straight from its intent factory for house 7, building
        // 3, room 101, and fills everything except the amount and pay method. Each test then
        // supplies those, or leaves them out on purpose.
        logIn();
        server.answer("api/trade_type", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"wx\":{\"status\":0},"
                + "\"ali\":{\"status\":0},\"bank\":[]}}");
        CollectDepositActivity deposit = open(CollectDepositActivity.class,
                CollectDepositActivity.newIntent(caller(), "7", "3", "101", "A栋"));
        type(deposit, R.id.et_day, "3");
        type(deposit, R.id.et_name, "李四");
        type(deposit, R.id.et_mobile, "13800000009");
        return deposit;
    }

    private void payInCash(CollectDepositActivity deposit) {
        click(deposit, R.id.tv_pay_type);
        waitFor("api/trade_type");
        tapInDialog(R.id.btn_include_middle);
    }

    @Test
    public void deposit_withoutAnAmountOrRefusedByTheServer_staysOnTheFormWithTheReason() {
        CollectDepositActivity deposit = depositForm();
        click(deposit, R.id.tv_pay_type);
        waitFor("api/trade_type");
        // Opening the pay-type choice with no amount raises the "please enter the deposit amount"
        // toast, even though the lookup was already sent, and the pay type stays empty.
        assertEquals("请输入定金金额", toast());
        assertEquals("", text(deposit, R.id.tv_pay_type));

        type(deposit, R.id.et_moneys, "500");
        click(deposit, R.id.tv_pay_type);
        tapInDialog(R.id.btn_include_middle);
        assertEquals("现金支付", text(deposit, R.id.tv_pay_type));
        server.answer("api/collect_deposit", "{\"code\":\"0\",\"msg\":\"该房间已有定金\"}");
        click(deposit, R.id.btn_sure);
        waitFor("api/collect_deposit");
        // The server's own refusal text, "this room already has a deposit", is shown as is. No
        // activity is started and the form does not finish.
        assertEquals("该房间已有定金", toast());
        assertNull(started(deposit));
        assertFalse(deposit.isFinishing());
    }

    @Test
    public void depositInvitation_isSavedUnpaid_andTextedToTheTenant() {
        CollectDepositActivity deposit = depositForm();
        type(deposit, R.id.et_moneys, "500");
        payInCash(deposit);
        server.answer("api/check_deposit", OK);
        server.answer("api/collect_deposit", OK);
        click(deposit, R.id.btn_invite);
        // The invite button asks for confirmation, and the left button goes ahead. It sends
        // check_deposit first, then collect_deposit.
        tapInDialog(R.id.tv_left);
        assertEquals("7", waitFor("api/check_deposit").fields.get("house_id"));
        StubServer.Request sent = waitFor("api/collect_deposit");
        // The invitation saves the deposit as not collected: status 0 and ispay 0, with the
        // entered amount 500.
        assertEquals("0", sent.fields.get("status"));
        assertEquals("0", sent.fields.get("ispay"));
        assertEquals("500", sent.fields.get("deposit"));
        // img_friend chooses the text-message share, which starts an ACTION_SENDTO intent whose
        // body names the tenant's phone. The screen's result is set to 1.
        tapInDialog(R.id.img_friend);
        Intent sms = started(deposit);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("已向13800000009发送支付定金的邀请", sms.getStringExtra("sms_body"));
        assertEquals(1, shadowOf(deposit).getResultCode());
    }

    @Test
    public void eContract_withNoneLeft_fallsBackToAPaperContract() {
        logIn();
        // A reply with count 0 makes the electronic contract option show the "your electronic
        // contract balance is insufficient" hint.
        server.answer("api/contract_management", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"count\":0,\"contr_snr\":1}}");
        server.answer("api/save_xzcostitem", OK);
        server.answer("Newsapi/save_user", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":88}");
        CreateContractActivity create = open(CreateContractActivity.class,
                CreateContractActivity.newIntent(caller(), 3, "7", "A栋-101", 0));
        click(create, R.id.rb_electron);
        waitFor("api/contract_management");
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(text(hint.getWindow().getDecorView(), R.id.tv_value).startsWith("您的电子合同余额不足"));
        tapInDialog(R.id.tv_sure);
        // Confirming the hint switches the choice back to a paper contract. The renter is then
        // saved with is_dz 0.
        assertTrue(((RadioButton) create.findViewById(R.id.rb_paper)).isChecked());
        type(create, R.id.et_phone, "13800000009");
        type(create, R.id.et_name, "李四");
        click(create, R.id.rb_two);
        click(create, R.id.tv_next);
        assertEquals("0", waitFor("Newsapi/save_user").fields.get("is_dz"));
        assertOpens(AddNewRoomActivity3.class, started(create));
    }

    @Test
    public void firstCollection_withoutAPayTypeOrRefused_staysWithTheReason() {
        logIn();
        // The collection screen can be opened from a bare ReletValueBean holding only a house id
        // and a contract id.
        ReletValueBean contract = new ReletValueBean();
        contract.houseId = "7";
        contract.transId = "31";
        server.answer("api/pay_contract", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"user_id\":\"88\"},"
                + "\"bill\":" + BILLS + ",\"bill1\":" + BILLS + "}");
        server.answer("Newsapi/get_paytype", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"id\":1,\"type\":1}]}");
        server.answer("api/save_contract", "{\"code\":\"0\",\"msg\":\"账单已收款\"}");
        ContractCollectionActivity collect = open(ContractCollectionActivity.class,
                ContractCollectionActivity.newIntent(caller(), contract));
        waitFor("api/pay_contract");
        click(collect, R.id.tv_save);
        Dialog parameters = ShadowDialog.getLatestDialog();
        // Confirming the parameters dialog with no pay mode chosen gives the toast. The following
        // assertNull shows save_contract was never called.
        tapInDialog(R.id.tv_sure);
        assertEquals("请选择收款方式", toast());
        assertNull(server.last("api/save_contract"));

        parameters.findViewById(R.id.tv_pay_type).performClick();
        waitFor("Newsapi/get_paytype");
        Dialog modes = ShadowDialog.getLatestDialog();
        row((RecyclerView) modes.findViewById(R.id.rv_list), 0).performClick();
        modes.findViewById(R.id.tv_sure).performClick();
        parameters.findViewById(R.id.tv_sure).performClick();
        waitFor("api/save_contract");
        // A refusal from save_contract is shown with the "支付失败:" prefix, and the screen starts
        // nothing.
        assertEquals("支付失败:账单已收款", toast());
        assertNull(started(collect));
    }
}

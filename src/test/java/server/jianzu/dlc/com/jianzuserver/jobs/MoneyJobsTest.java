/*
 * Drives the money screens end to end and checks the requests they make and the texts they show.
 * Tests either start where a user would (App grid, house hub, home header) or open a screen
 * directly with the intent extras it reads, after queuing JSON answers for each endpoint.
 * HOUSE_BILLS and ONE_BILL describe one month, bill 41, with rent 1200 (item 411) and water 35.5
 * (item 412), which is why 1235.5 recurs. cashierAnswers gives room 31 a bill of 1200 plus 300.5,
 * which makes 1500.5. houseFees, today and waitForAnother supply the hub intent, the date format
 * the screens send and a wait for a repeated request.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import server.jianzu.dlc.com.jianzuserver.JobTest;
import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetails;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddCostBatchActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.BillDetailNewActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.BillToBeGeneratedActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.BulkCollectionNewActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.CashierActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.CertificateManageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ConfirmReceiptActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.DeviceDetailAcitvity;
import server.jianzu.dlc.com.jianzuserver.view.activity.DeviceExpensesActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.DevicesStatueActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.HouseDetailedActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.HouseOperationSetActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MeterReadingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OneKeyReadActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OneKeyReadNewActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ReceiptsCertificateActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ReporQueryActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RoomListsActvity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RoomQueryActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SingleBillActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SingleBillSpiteActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.VoucherDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.VoucherDetailTuiKuanActivity;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The money jobs (group E): collect a bill, the cashier centre, receipts, meter reading, smart
 * meters and reports, each from where its user starts it, against the back-end stand-in.
 */
public class MoneyJobsTest extends JobTest {

    /** A house's bills as Newsapi/reset_bill gives them: one signing with one month of two items. */
    private static final String HOUSE_BILLS = "{\"code\":1,\"bill\":[],\"data\":[{\"id\":5,\"name\":\"\",\"begin_date\":\"2024-05-01\",\"end_date\":\"2025-04-30\","
            + "\"bill\":[{\"id\":41,\"bill_month\":\"2024-05\",\"begin_date\":\"2024-05-01\",\"end_date\":\"2024-05-31\",\"bill_detail\":["
            + "{\"id\":\"411\",\"cost_name\":\"房租\",\"moneys\":1200,\"cost_type\":1},{\"id\":\"412\",\"cost_name\":\"水费\",\"moneys\":35.5,\"cost_type\":3}]}]}]}";

    /** The bill of that month as api/get_bills and api/acquisition_costs give it. */
    private static final String ONE_BILL = "{\"code\":1,\"data\":{\"id\":41,\"trans_id\":\"3\",\"bill_month\":\"2024-05\",\"begin_date\":\"2024-05-01\",\"end_date\":\"2024-05-31\",\"detail\":["
            + "{\"id\":411,\"cost_id\":\"1\",\"cost_name\":\"房租\",\"moneys\":\"1200\",\"orig_money\":\"0\",\"cost_type\":\"1\"},"
            + "{\"id\":412,\"cost_id\":\"2\",\"cost_name\":\"水费\",\"moneys\":\"35.5\",\"orig_money\":\"0\",\"cost_type\":\"3\"}]}}";

    /** House hub 收费 → a month's bill → 收款 → pick the date → collect → voucher. */
    @Test
    public void collectsOneBillOfAHouse() {
        logIn();
        // Answers are queued before the hub opens, because each screen asks for its data as it
        // starts.
        server.answer("Newsapi/reset_bill", HOUSE_BILLS);
        server.answer("api/seikyusyo", "{\"code\":1,\"data\":{\"bill\":{\"bill_month\":\"2024-05\",\"moneys\":\"1235.5\",\"pay_nums\":\"0\",\"status\":1,\"name\":\"李四\"},\"bill_detail\":[],\"cash\":[]}}");
        server.answer("api/get_bills", ONE_BILL);
        server.answer("api/cash_bybill", "{\"code\":\"1\",\"data\":\"90\"}");

        HouseOperationSetActivity hub = open(HouseOperationSetActivity.class, houseFees());
        // The house id 9 comes from the houesId extra that houseFees puts in the intent.
        assertEquals("9", waitFor("Newsapi/reset_bill").fields.get("house_id"));
        RecyclerView bills = (RecyclerView) hub.findViewById(R.id.rv_list);
        // After the row-1 img_ly tap, the month row is tapped at index 2. The detail intent
        // carries billId 41, the month's id in HOUSE_BILLS.
        row(bills, 1).findViewById(R.id.img_ly).performClick();
        row(bills, 2).findViewById(R.id.content_ly).performClick();
        Intent detail = started(hub);
        assertEquals("41", detail.getStringExtra("billId"));

        BillDetailNewActivity bill = open(BillDetailNewActivity.class, detail);
        assertEquals("41", waitFor("api/seikyusyo").fields.get("bill_id"));
        // The receivable is the seikyusyo answer's moneys 1235.5 with a ¥ prefix.
        assertEquals("¥1235.5", text(bill, R.id.tv_receivable));
        click(bill, R.id.tv_collections);

        SingleBillActivity collect = open(SingleBillActivity.class, started(bill));
        assertEquals("41", waitFor("api/get_bills").fields.get("billid"));
        // Ticking row 0 brings the total to 1200 + 35.5 = 1235.5, which is both items of ONE_BILL.
        row((RecyclerView) collect.findViewById(R.id.rv_list), 0).findViewById(R.id.check_ly).performClick();
        idle(100);
        assertEquals("金额总计：¥1235.5", text(collect, R.id.tv_moneys));
        click(collect, R.id.tv_time);
        latestDialog().findViewById(R.id.tv_sure).performClick();
        click(collect, R.id.tv_collections);
        StubServer.Request paid = waitFor("api/cash_bybill");
        assertEquals("1235.5", paid.fields.get("moneys"));
        // No pay type is picked on this screen, yet the request goes with paytype 1.
        assertEquals("1", paid.fields.get("paytype"));
        assertEquals(today(), paid.fields.get("cash_date"));
        // The list is the ticked items as JSON. It holds item 412 with its id as a string.
        assertTrue(paid.fields.get("list").contains("\"id\":\"412\""));
        Intent voucher = started(collect);
        assertEquals(VoucherDetailActivity.class.getName(), voucher.getComponent().getClassName());
        // The cash_bybill answer's data 90 becomes the voucher's cashId.
        assertEquals("90", voucher.getStringExtra("cashId"));
    }

    /** House hub 收费 → 批量收款 → tick a month → confirm by bank card, date → voucher. */
    @Test
    public void collectsSeveralBillsOfAHouse() {
        logIn();
        server.answer("Newsapi/reset_bill", HOUSE_BILLS);
        // trade_type offers no WeChat or Alipay (status 0) and one bank card, id 3, account
        // 6222001. That card is what the pay-type dialog lists.
        server.answer("api/get_reset", "{\"code\":1,\"data\":{\"house_name\":\"101\",\"user_name\":\"李四\"}}");
        server.answer("api/trade_type", "{\"code\":1,\"data\":{\"wx\":{\"status\":0},\"ali\":{\"status\":0},\"bank\":[{\"id\":\"3\",\"account\":\"6222001\",\"username\":\"房东\"}]}}");
        server.answer("api/cash_bybill", "{\"code\":\"1\",\"data\":\"91\"}");

        HouseOperationSetActivity hub = open(HouseOperationSetActivity.class, houseFees());
        waitFor("Newsapi/reset_bill");
        // Row 2's tv_collections is the month's 批量收款 entry.
        row((RecyclerView) hub.findViewById(R.id.rv_list), 2).findViewById(R.id.tv_collections).performClick();
        // The count is taken after the hub's own load. waitForAnother then waits for the bulk
        // screen's separate request, which sends status 1.
        int before = count("Newsapi/reset_bill");
        BulkCollectionNewActivity bulk = open(BulkCollectionNewActivity.class, started(hub));
        assertEquals("1", waitForAnother("Newsapi/reset_bill", before).fields.get("status"));
        // Picking left row 1 fills the right list. Ticking its row 0 selects the bills that are
        // confirmed with tv_sure.
        row((RecyclerView) bulk.findViewById(R.id.rv_left), 1).findViewById(R.id.item_name).performClick();
        idle(100);
        row((RecyclerView) bulk.findViewById(R.id.rv_right), 0).findViewById(R.id.check_ly).performClick();
        idle(100);
        click(bulk, R.id.tv_sure);

        ConfirmReceiptActivity confirm = open(ConfirmReceiptActivity.class, started(bulk));
        waitFor("api/get_reset");
        // tv_value shows the house, the tenant and the total on three lines, from get_reset and
        // the ticked amount.
        assertEquals("101\n李四\n¥1235.5", text(confirm, R.id.tv_value));
        click(confirm, R.id.tv_pay_type);
        waitFor("api/trade_type");
        View payTypes = latestDialog();
        ((RadioButton) payTypes.findViewById(R.id.rb_credit_card)).setChecked(true);
        payTypes.findViewById(R.id.btn_include_middle).performClick();
        View cards = latestDialog();
        row((RecyclerView) cards.findViewById(R.id.rv_card), 0).findViewById(R.id.item_name).performClick();
        cards.findViewById(R.id.tv_sure).performClick();
        assertEquals("银行卡支付  6222001", text(confirm, R.id.tv_pay_type));
        click(confirm, R.id.tv_time);
        latestDialog().findViewById(R.id.tv_sure).performClick();
        click(confirm, R.id.tv_collections);
        StubServer.Request paid = waitFor("api/cash_bybill");
        // The bank-card path sends paytype 4 and the chosen card's id 3 as bank_id.
        assertEquals("4", paid.fields.get("paytype"));
        assertEquals("3", paid.fields.get("bank_id"));
        assertEquals("1235.5", paid.fields.get("moneys"));
        assertTrue(paid.fields.get("list").contains("\"id\":\"411\""));
        assertEquals("91", started(confirm).getStringExtra("cashId"));
        // After starting the voucher with cashId 91, the confirm screen finishes.
        assertTrue(confirm.isFinishing());
    }

    /** House hub 收费 → 添加费用: pick the month and the fee, give the amount, correct it → saved once. */
    @Test
    public void addsAFeeToAMonthsBill() {
        logIn();
        server.answer("Newsapi/reset_bill", HOUSE_BILLS);
        // house_bill gives one month, bill 41, with no items yet. That is the only row in the
        // month dialog.
        server.answer("api/house_bill", "{\"code\":1,\"data\":[{\"id\":41,\"trans_id\":\"3\",\"bill_month\":\"2024-05\",\"end_date\":\"2024-05-31\",\"detail\":[]}]}");
        // cost_select lists one extra fee under data4, 清洁费 with cost_id 15. That fee is index 0 of
        // dp_free_spit.
        server.answer("api/cost_select", "{\"code\":1,\"data3\":[],\"data4\":[{\"cost_id\":\"15\",\"cost_name\":\"清洁费\",\"cost_type\":4}]}");
        server.answer("api/add_detail", "{\"code\":1,\"msg\":\"添加成功\"}");

        HouseOperationSetActivity hub = open(HouseOperationSetActivity.class, houseFees());
        waitFor("Newsapi/reset_bill");
        row((RecyclerView) hub.findViewById(R.id.rv_list), 2).findViewById(R.id.add_ly).performClick();
        AddCostBatchActivity fees = open(AddCostBatchActivity.class, started(hub));
        assertEquals("9", waitFor("api/house_bill").fields.get("house_id"));
        waitFor("api/cost_select");
        click(fees, R.id.tv_month);
        View months = latestDialog();
        row((RecyclerView) months.findViewById(R.id.rv_list), 0).findViewById(R.id.check_ly).performClick();
        months.findViewById(R.id.tv_save).performClick();
        choose(fees.findViewById(R.id.dp_free_spit), 0, 100);
        click(fees, R.id.tv_input_money);
        View amount = latestDialog();
        ((TextView) amount.findViewById(R.id.et_money)).setText("80");
        amount.findViewById(R.id.tv_right).performClick();
        click(fees, R.id.tv_input_money);
        amount = latestDialog();
        ((TextView) amount.findViewById(R.id.et_money)).setText("90");
        amount.findViewById(R.id.tv_right).performClick();
        click(fees, R.id.tv_save);
        String list = waitFor("api/add_detail").fields.get("list");
        // The list JSON is passed as the failure message, so a mismatch prints what was actually
        // sent.
        assertTrue(list, list.contains("\"bill_id\":\"41\"") && list.contains("\"cost_id\":\"15\"") && list.contains("\"moneys\":\"90\""));
        assertFalse(list, list.contains("\"moneys\":\"80\""));
        assertEquals("添加成功", toast());
    }

    /** A bill's voucher row → the receipt with its number and amount. */
    @Test
    public void billOpensItsReceipt() {
        logIn();
        server.answer("api/seikyusyo", "{\"code\":1,\"data\":{\"bill\":{\"status\":2,\"moneys\":\"1235.5\"},\"bill_detail\":[],\"cash\":[{\"id\":1,\"cost_id\":\"90\",\"cost_name\":\"收款\",\"moneys\":\"1235.5\"}]}}");
        server.answer("Hapi/get_cashlist", "{\"code\":1,\"data\":{\"cashno\":\"P0090\",\"build_name\":\"一号楼\",\"house_name\":\"101\",\"total\":1235.5,\"paytype\":1,\"pic\":[],\"bill_detail\":[]}}");
        BillDetailNewActivity bill = open(BillDetailNewActivity.class, new Intent().putExtra("billId", "41").putExtra("houseId", "9"));
        waitFor("api/seikyusyo");
        // With status 2, the bill's collect button is disabled.
        assertFalse(bill.findViewById(R.id.tv_collections).isEnabled());
        row((RecyclerView) bill.findViewById(R.id.rv_voucher), 0).performClick();
        ReceiptsCertificateActivity receipt = open(ReceiptsCertificateActivity.class, started(bill));
        assertEquals("90", waitFor("Hapi/get_cashlist").fields.get("cash_id"));
        assertEquals("P0090", text(receipt, R.id.tv_no));
        // The receipt name joins build_name and house_name with nothing between them.
        assertEquals("一号楼101", text(receipt, R.id.tv_name));
    }

    /** A bill's 拆分 (split): take 200 off the rent into a second item → both saved. */
    @Test
    public void splitsACostOfABill() {
        logIn();
        server.answer("api/acquisition_costs", ONE_BILL);
        server.answer("api/add_detail", "{\"code\":1,\"msg\":\"保存成功\"}");

        // The split screen is opened directly with the houseId and billId extras it reads, and
        // asks api/acquisition_costs for bill 41.
        SingleBillSpiteActivity split = open(SingleBillSpiteActivity.class, new Intent().putExtra("houseId", "9").putExtra("billId", "41"));
        assertEquals("41", waitFor("api/acquisition_costs").fields.get("bill_id"));
        DropPopView costs = (DropPopView) split.findViewById(R.id.dp_free);
        // Entries are chosen from index 0 upward until the title reads 房租, so the test does not
        // depend on the order of the fees.
        for (int i = 0; !"房租".equals(costs.getDropTitle()); i++) {
            choose(costs, i, 100);
        }
        click(split, R.id.tv_input_money);
        View amount = latestDialog();
        ((TextView) amount.findViewById(R.id.et_value)).setText("1200");
        amount.findViewById(R.id.btn_sure).performClick();
        idle(100);
        // 1200 equals the rent itself, and a split must be smaller than the original, so
        // 分割金额不能大于等于原金额 is shown and the dialog stays open.
        assertEquals("分割金额不能大于等于原金额", toast());
        ((TextView) amount.findViewById(R.id.et_value)).setText("200");
        amount.findViewById(R.id.btn_sure).performClick();
        click(split, R.id.tv_save);
        String list = waitFor("api/add_detail").fields.get("list");
        // 1200 − 200 leaves 1000.0 on item 411. The new item goes with id 0 and 200.0, and
        // orig_money keeps 1200.
        assertTrue(list, list.contains("\"id\":411,") && list.contains("\"moneys\":\"1000.0\""));
        assertTrue(list, list.contains("\"id\":0,") && list.contains("\"moneys\":\"200.0\""));
        assertTrue(list.contains("\"orig_money\":\"1200\""));
        assertTrue(split.isFinishing());
    }

    /** Collecting stops at the missing date or pay type, and sends nothing. */
    @Test
    public void collectingNeedsADateAndAPayType() {
        logIn();
        server.answer("api/get_bills", ONE_BILL);
        // With no date chosen, collecting stops at 请选择收款日期.
        SingleBillActivity collect = open(SingleBillActivity.class, new Intent().putExtra("houseId", "9").putExtra("billId", "41"));
        waitFor("api/get_bills");
        click(collect, R.id.tv_collections);
        assertEquals("请选择收款日期", toast());

        // The confirm screen needs a datas list. One empty BillDetails is enough to reach its
        // pay-type check.
        ArrayList<BillDetails> chosen = new ArrayList<>();
        chosen.add(new BillDetails());
        ConfirmReceiptActivity confirm = open(ConfirmReceiptActivity.class,
                new Intent().putExtra("houseId", "9").putExtra("moneys", "1200").putExtra("datas", chosen));
        click(confirm, R.id.tv_collections);
        assertEquals("请选择收款方式", toast());
        // Neither refusal sent a payment.
        assertNull(server.last("api/cash_bybill"));
    }

    /** App grid → 收银中心 → pick a building, search → a room → collect in cash → voucher. */
    @Test
    public void cashierCentreCollectsARoomsBill() {
        logIn();
        server.answer("api/get_build", "{\"code\":1,\"data\":[{\"id\":\"7\",\"name\":\"一号楼\"}]}");
        // The list answer holds one room, 31, named 101, with owner 张三 and 1500 owed.
        server.answer("api/bill_listall", "{\"code\":1,\"qy\":[\"A区\"],\"data\":[{\"id\":\"31\",\"name\":\"101\",\"o_name\":\"张三\",\"moneys\":\"1500\",\"bill_month\":\"2024-05\"}]}");
        cashierAnswers();
        server.answer("api/cash_bybill", "{\"code\":\"1\",\"data\":\"88\"}");

        // The 收银中心 icon opens the room list with ACTION_TYPE set to TYPE_COST.
        Intent next = tapAppIcon("收银中心", 200, 100);
        assertEquals(RoomListsActvity.TYPE_COST, next.getIntExtra(RoomListsActvity.ACTION_TYPE, 0));
        RoomListsActvity rooms = open(RoomListsActvity.class, next);
        waitFor("api/get_build");
        // Picking building row 0 and searching sends bid 7.
        choose(rooms.findViewById(R.id.dropPopView1), 0, 100);
        click(rooms, R.id.btn_search);
        StubServer.Request list = waitFor("api/bill_listall");
        assertEquals("7", list.fields.get("bid"));
        RecyclerView rv = (RecyclerView) rooms.findViewById(R.id.auto_rv);
        assertEquals("101", text(row(rv, 0), R.id.tv_room_number));
        row(rv, 0).performClick();
        Intent cashier = started(rooms);
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());

        CashierActivity desk = open(CashierActivity.class, cashier);
        assertEquals("31", waitFor("api/get_bills_new").fields.get("houseid"));
        // The cashier total adds both items of cashierAnswers: 1200 + 300.5 = 1500.5.
        assertEquals("¥1500.5", text(desk, R.id.tv_actual_rev));
        collectInCash(desk);
        StubServer.Request paid = waitFor("api/cash_bybill");
        assertEquals("1500.5", paid.fields.get("moneys"));
        assertEquals("1", paid.fields.get("paytype"));
        // The payer jkr is the bill's c_name, 张三.
        assertEquals("张三", paid.fields.get("jkr"));
        Intent voucher = started(desk);
        assertEquals(VoucherDetailActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals("88", voucher.getStringExtra("cashId"));
    }

    /** The cashier takes only the ticked items, and a refusal leaves the bill on screen. */
    @Test
    public void cashierCollectsOnlyTickedItems() {
        logIn();
        cashierAnswers();
        // Code 0 is a refusal. Its msg is toasted, no voucher starts and the cashier stays open.
        server.answer("api/cash_bybill", "{\"code\":\"0\",\"msg\":\"账单已收款\"}");
        CashierActivity desk = open(CashierActivity.class, new Intent().putExtra("houseid", "31"));
        waitFor("api/get_bills_new");
        // Tapping row 1's item_img unticks the water item. The total drops from 1500.5 to 1200.0.
        row((RecyclerView) desk.findViewById(R.id.rv), 1).findViewById(R.id.item_img).performClick();
        assertEquals("¥1200.0", text(desk, R.id.tv_actual_rev));
        collectInCash(desk);
        StubServer.Request paid = waitFor("api/cash_bybill");
        assertEquals("1200.0", paid.fields.get("moneys"));
        // Only item id 1, the rent, is in the list. Item id 2 was unticked and is left out.
        assertTrue(paid.fields.get("list").contains("\"id\":\"1\""));
        assertFalse(paid.fields.get("list").contains("\"id\":\"2\""));
        assertEquals("账单已收款", toast());
        assertNull(started(desk));
        assertFalse(desk.isFinishing());
    }

    /** The cashier adds a one-off fee; the same fee twice is refused. */
    @Test
    public void cashierAddsAOneOffFee() {
        logIn();
        cashierAnswers();
        server.answer("api/add_billcost", "{\"code\":1}");
        CashierActivity desk = open(CashierActivity.class, new Intent().putExtra("houseid", "31"));
        waitFor("api/get_bills_new");
        // The add-fee dialog draws on cost_select, so both loads are awaited before it is opened.
        waitFor("api/cost_select");
        click(desk, R.id.ly_add_item);
        View dialog = latestDialog();
        // Choosing index 0 for both the type and the name selects 清洁费, cost_id 15, from data4.
        choose(dialog.findViewById(R.id.draw_type), 0, 100);
        choose(dialog.findViewById(R.id.draw_name), 0, 100);
        ((TextView) dialog.findViewById(R.id.et_money)).setText("50");
        int before = count("api/get_bills_new");
        dialog.findViewById(R.id.sure_bt).performClick();
        StubServer.Request added = waitFor("api/add_billcost");
        assertEquals("31", added.fields.get("house_id"));
        assertEquals("15", added.fields.get("cost_id"));
        // The amount 50 is sent with two decimals as 50.00.
        assertEquals("50.00", added.fields.get("moneys"));
        waitForAnother("api/get_bills_new", before);

        click(desk, R.id.ly_add_item);
        dialog = latestDialog();
        choose(dialog.findViewById(R.id.draw_type), 0, 100);
        ((DropPopView) dialog.findViewById(R.id.draw_name)).setDropTitle("房租");
        ((TextView) dialog.findViewById(R.id.et_money)).setText("10");
        dialog.findViewById(R.id.sure_bt).performClick();
        idle(100);
        assertEquals("不能添加已有费用", toast());
    }

    /** The cost list's 一键抄表 → pick building and meter → type a reading → upload. */
    @Test
    public void costListEntersMeterReadings() {
        logIn();
        server.answer("api/get_build", "{\"code\":1,\"data\":[{\"id\":\"7\",\"name\":\"一号楼\",\"is_device\":0}]}");
        server.answer("api/meter_cost", "{\"code\":1,\"data\":[{\"cost_id\":\"4\",\"cost_name\":\"电费\"}]}");
        server.answer("api/write_meter", "{\"code\":1,\"data\":[{\"house_id\":\"31\",\"house_name\":\"101\",\"reads1\":\"120\",\"reads2\":\"\",\"used\":0}]}");
        server.answer("api/save_meter", "{\"code\":1}");

        // With TYPE_COST, the room list shows its left button as 一键抄表.
        RoomListsActvity rooms = open(RoomListsActvity.class, new Intent().putExtra(RoomListsActvity.ACTION_TYPE, RoomListsActvity.TYPE_COST));
        Button oneKey = (Button) rooms.findViewById(R.id.btn_include_left);
        assertTrue(oneKey.isShown());
        assertEquals("一键抄表", oneKey.getText().toString());
        oneKey.performClick();
        OneKeyReadActivity read = open(OneKeyReadActivity.class, started(rooms));
        waitFor("api/meter_cost");
        // The meter 电费 (cost_id 4) is picked first and building 7 second. The request then goes
        // with buildid 7, mtype 4 and the current month.
        choose(read.findViewById(R.id.dropPopView4), 0, 100);
        choose(read.findViewById(R.id.dropPopView1), 0, 100);
        StubServer.Request list = waitFor("api/write_meter");
        assertEquals("7", list.fields.get("buildid"));
        assertEquals("4", list.fields.get("mtype"));
        assertEquals(CalendarUtils.getCurrentMonth1(), list.fields.get("month"));
        ((TextView) row((RecyclerView) read.findViewById(R.id.auto_rv), 0).findViewById(R.id.et_read_value)).setText("135");
        click(read, R.id.btn_action);
        assertTrue(waitFor("api/save_meter").fields.get("list").contains("\"reads2\":\"135\""));
        assertEquals("录入成功", toast());
    }

    /** App grid → 收款流水 → pick a building, search → a receipt → its voucher → void it. */
    @Test
    public void receiptsListOpensAVoucherThatCanBeVoided() {
        logIn();
        server.answer("api/get_build", "{\"code\":1,\"data\":[{\"id\":\"7\",\"name\":\"一号楼\"}]}");
        // One manual receipt, id 55 with cashtype 1, is in the answer. get_cash_detail then fills
        // its voucher.
        server.answer("api/get_cashbymonth", "{\"code\":1,\"data\":[{\"id\":\"55\",\"name\":\"101\",\"c_name\":\"李四\",\"createtime\":\"1714521600\",\"status\":\"1\",\"cashtype\":\"1\",\"moneys\":\"1235.5\"}]}");
        server.answer("api/get_cash_detail", "{\"code\":1,\"end_date\":\"2024-05-31\",\"cashs\":{\"cashno\":\"P0055\",\"h_name\":\"101\",\"c_name\":\"李四\",\"paytype\":\"1\",\"realpay\":\"1235.5\",\"status\":\"1\",\"secret\":0},"
                + "\"data\":[{\"cost_name\":\"房租\",\"cost_type\":1,\"bill_month\":\"2024-05\",\"moneys\":\"1200\"}]}");
        server.answer("api/cash_del", "{\"code\":1,\"msg\":\"ok\"}");

        CertificateManageActivity receipts = open(CertificateManageActivity.class, tapAppIcon("收款流水", 200, 100));
        waitFor("api/get_build");
        // Page 0 is the manual-receipt tab. Its search sends cashtype 1, while the refund tab
        // sends 3.
        View manual = page(receipts, 0);
        choose(manual.findViewById(R.id.dropPopView1), 0, 100);
        manual.findViewById(R.id.btn_search).performClick();
        StubServer.Request list = waitFor("api/get_cashbymonth");
        assertEquals("7", list.fields.get("buildid"));
        assertEquals("1", list.fields.get("cashtype"));
        row((RecyclerView) manual.findViewById(R.id.auto_rv), 0).performClick();
        Intent next = started(receipts);
        assertEquals("55", next.getStringExtra("cashId"));

        VoucherDetailActivity voucher = open(VoucherDetailActivity.class, next);
        assertEquals("55", waitFor("api/get_cash_detail").fields.get("cashid"));
        // The voucher number is shown with the prefix 凭证号：.
        assertEquals("凭证号：P0055", text(voucher, R.id.tv_voucher_code));
        assertEquals("¥1235.5", text(voucher, R.id.tv_total_amount));
        click(voucher, R.id.btn_invalid);
        // Confirming the void sends cashid 55 to api/cash_del, and the voucher screen finishes.
        latestDialog().findViewById(R.id.sure_bt).performClick();
        assertEquals("55", waitFor("api/cash_del").fields.get("cashid"));
        assertTrue(voucher.isFinishing());
    }

    /** 收款流水's 退款凭证 tab → a refund → its refund voucher. */
    @Test
    public void refundTabOpensARefundVoucher() {
        logIn();
        server.answer("api/get_build", "{\"code\":1,\"data\":[{\"id\":\"7\",\"name\":\"一号楼\"}]}");
        server.answer("api/get_cashbymonth", "{\"code\":1,\"data\":[{\"id\":\"77\",\"name\":\"101\",\"createtime\":\"1714521600\",\"status\":\"1\",\"cashtype\":\"3\",\"moneys\":\"-500\"}]}");
        // The refund detail gives deposit 1000 and adjust -500, with tk_moneys 500 as the amount
        // shown.
        server.answer("api/get_cash_detail", "{\"code\":1,\"deposit\":\"1000\",\"adjust\":\"-500\",\"tk_moneys\":\"500\",\"cashs\":{\"cashno\":\"T0077\",\"h_name\":\"101\",\"c_name\":\"李四\",\"createtime\":\"1714521600\",\"status\":\"1\"},\"data\":[]}");

        CertificateManageActivity receipts = open(CertificateManageActivity.class);
        waitFor("api/get_build");
        // The rb_certificate button selects the refund tab, which is page 2.
        click(receipts, R.id.rb_certificate);
        View refunds = page(receipts, 2);
        choose(refunds.findViewById(R.id.dropPopView1), 0, 100);
        refunds.findViewById(R.id.btn_search).performClick();
        // Searching on the refund tab sends cashtype 3. Its row starts
        // VoucherDetailTuiKuanActivity instead of VoucherDetailActivity.
        assertEquals("3", waitFor("api/get_cashbymonth").fields.get("cashtype"));
        row((RecyclerView) refunds.findViewById(R.id.auto_rv), 0).performClick();
        Intent next = started(receipts);
        assertEquals(VoucherDetailTuiKuanActivity.class.getName(), next.getComponent().getClassName());
        VoucherDetailTuiKuanActivity voucher = open(VoucherDetailTuiKuanActivity.class, next);
        assertEquals("77", waitFor("api/get_cash_detail").fields.get("cashid"));
        assertEquals("T0077", text(voucher, R.id.voucher_code));
        assertEquals("¥500", text(voucher, R.id.tv_total_amount));
    }

    /** 收款流水's toolbar → 收款确认 → search → tick a tenant's payment → confirm it. */
    @Test
    public void confirmsAPaymentATenantReported() {
        logIn();
        server.answer("api/get_build", "{\"code\":1,\"data\":[{\"id\":\"7\",\"name\":\"一号楼\"}]}");
        server.answer("api/choice_paytype", "{\"code\":1,\"data\":[{\"id\":\"0\",\"pay_name\":\"微信\",\"type\":\"2\"}]}");
        server.answer("api/unconfirmed_bill", "{\"code\":1,\"data\":[{\"id\":\"66\",\"house_name\":\"101\",\"moneys\":800,\"payer\":\"李四\",\"createtime\":\"1714521600\"}]}");
        server.answer("api/confirm_bill", "{\"code\":1,\"msg\":\"确认成功\"}");

        CertificateManageActivity receipts = open(CertificateManageActivity.class);
        View toConfirm = receipts.findViewById(R.id.bar_right_icon);
        // The toolbar icon is only tapped after it has been checked to be visible.
        assertEquals(View.VISIBLE, toConfirm.getVisibility());
        toConfirm.performClick();
        Intent next = started(receipts);
        // A ConfirmReceiptActivity in view.activity.second is distinct from the one imported, so
        // the full class name is used.
        assertEquals(server.jianzu.dlc.com.jianzuserver.view.activity.second.ConfirmReceiptActivity.class.getName(),
                next.getComponent().getClassName());
        Activity confirm = open(server.jianzu.dlc.com.jianzuserver.view.activity.second.ConfirmReceiptActivity.class, next);
        waitFor("api/choice_paytype");
        click(confirm, R.id.btn_search);
        waitFor("api/unconfirmed_bill");
        RecyclerView rows = (RecyclerView) confirm.findViewById(R.id.auto_rv);
        // moneys 800 is shown as ¥800.0.
        assertEquals("¥800.0", text(row(rows, 0), R.id.room_money));
        row(rows, 0).findViewById(R.id.item_img).performClick();
        idle(100);
        click(confirm, R.id.btn_include_right);
        View dialog = latestDialog();
        ((CheckBox) dialog.findViewById(R.id.cb)).setChecked(true);
        dialog.findViewById(R.id.sure_bt).performClick();
        assertEquals("[{\"id\":\"66\"}]", waitFor("api/confirm_bill").fields.get("bill_id"));
        assertEquals("确认成功", toast());
    }

    /** App grid → 水电抄表 → 抄表: pick a building, type a reading, save → bill the month. */
    @Test
    public void readsMetersAndBillsTheUtilities() {
        logIn();
        server.answer("api/get_build", "{\"code\":1,\"data\":[{\"id\":\"7\",\"name\":\"一号楼\"}]}");
        server.answer("Hapi/meter_list", "{\"code\":1,\"data\":[]}");
        // One row for room 31: bill_meter_id 354, a last reading of 120 and no current one.
        server.answer("Hapi/get_meterlist", "{\"code\":1,\"data\":[{\"bill_meter_id\":354,\"house_id\":31,\"house_name\":\"101\",\"reads1\":120,\"reads2\":0,\"is_get\":1}]}");
        server.answer("Hapi/save_metrelist", "{\"code\":1,\"msg\":\"ok\"}");
        server.answer("Hapi/wait_bill", "{\"code\":1,\"data\":[{\"bill_meter_id\":354,\"meter_type\":4,\"house_name\":\"101\",\"reads1\":120,\"reads2\":135.5,\"moneys\":15.5}]}");
        server.answer("Hapi/create_meterbill", "{\"code\":1,\"msg\":\"生成成功\"}");

        MeterReadingActivity meters = open(MeterReadingActivity.class, tapAppIcon("水电抄表", 200, 100));
        // The meter list loads first, with no rows. Its tv_right button opens the reading entry.
        waitFor("Hapi/meter_list");
        click(meters, R.id.tv_right);
        OneKeyReadNewActivity read = open(OneKeyReadNewActivity.class, started(meters));
        waitFor("api/get_build");
        // Choosing building 7 asks Hapi/get_meterlist with mtype 4, although no meter type is
        // picked here.
        choose(read.findViewById(R.id.tv_building), 0, 100);
        StubServer.Request list = waitFor("Hapi/get_meterlist");
        assertEquals("7", list.fields.get("buildid"));
        assertEquals("4", list.fields.get("mtype"));
        ((TextView) row((RecyclerView) read.findViewById(R.id.rv_list), 0).findViewById(R.id.item_value)).setText("135.5");
        click(read, R.id.tv_right);
        StubServer.Request saved = waitFor("Hapi/save_metrelist");
        assertEquals("354", saved.fields.get("bill_meter_id"));
        assertTrue(saved.fields.get("list").contains("\"reads2\":135.5"));
        Intent next = started(read);
        assertEquals(BillToBeGeneratedActivity.class.getName(), next.getComponent().getClassName());

        BillToBeGeneratedActivity bills = open(BillToBeGeneratedActivity.class, next);
        assertEquals("4", waitFor("Hapi/wait_bill").fields.get("mtype"));
        assertEquals("本次读数：135.5", text(row((RecyclerView) bills.findViewById(R.id.rv_list), 0), R.id.item_reading));
        ((CheckBox) bills.findViewById(R.id.cb_all)).setChecked(true);
        click(bills, R.id.tv_create);
        latestDialog().findViewById(R.id.tv_sure).performClick();
        StubServer.Request created = waitFor("Hapi/create_meterbill");
        assertEquals("354", created.fields.get("bill_meter_id"));
        // The year field is today's yyyy-MM with the dash removed, as yyyyMM.
        assertEquals(today().substring(0, 7).replace("-", ""), created.fields.get("year"));
        assertEquals("生成成功", toast());
    }

    /** A reading below the last one is refused when correcting a row and when entering. */
    @Test
    public void meterReadingsMayNotGoDown() {
        logIn();
        // The listed row has readings 120 and 135. Its modify dialog checks the new reading
        // against them.
        server.answer("Hapi/meter_list", "{\"code\":1,\"data\":[{\"bill_meter_id\":354,\"house_id\":31,\"house_name\":\"101\",\"meter_type\":4,\"reads1\":120,\"reads2\":135}]}");
        server.answer("Hapi/get_meterlist", "{\"code\":1,\"data\":[{\"bill_meter_id\":354,\"house_id\":31,\"house_name\":\"101\",\"reads1\":120,\"reads2\":0}]}");
        server.answer("Hapi/edit_meter", "{\"code\":1,\"msg\":\"修改成功\"}");

        MeterReadingActivity meters = open(MeterReadingActivity.class);
        waitFor("Hapi/meter_list");
        row((RecyclerView) meters.findViewById(R.id.rv_list), 0).findViewById(R.id.item_modify).performClick();
        View dialog = latestDialog();
        ((TextView) dialog.findViewById(R.id.et_bottom)).setText("110");
        dialog.findViewById(R.id.tv_right).performClick();
        idle(100);
        assertEquals("本次读数不能小于上次读数", toast());
        assertNull(server.last("Hapi/edit_meter"));
        ((TextView) dialog.findViewById(R.id.et_bottom)).setText("140");
        dialog.findViewById(R.id.tv_right).performClick();
        StubServer.Request edited = waitFor("Hapi/edit_meter");
        assertEquals("354", edited.fields.get("bill_meter_id"));
        assertEquals("140.0", edited.fields.get("reads2"));

        OneKeyReadNewActivity read = open(OneKeyReadNewActivity.class);
        ((TextView) read.findViewById(R.id.et_value)).setText("101");
        click(read, R.id.tv_search);
        waitFor("Hapi/get_meterlist");
        ((TextView) row((RecyclerView) read.findViewById(R.id.rv_list), 0).findViewById(R.id.item_value)).setText("100");
        click(read, R.id.tv_left);
        assertEquals("本次读数不能小于上次读数", toast());
        assertNull(server.last("Hapi/save_meters"));
    }

    /** Generating bills with none ticked asks for a choice and sends nothing. */
    @Test
    public void generatingBillsNeedsATickedCharge() {
        logIn();
        // The one waiting charge is never ticked, so creating asks for a choice and sends nothing.
        server.answer("Hapi/wait_bill", "{\"code\":1,\"data\":[{\"bill_meter_id\":354,\"meter_type\":4,\"house_name\":\"101\"}]}");
        BillToBeGeneratedActivity bills = open(BillToBeGeneratedActivity.class);
        waitFor("Hapi/wait_bill");
        click(bills, R.id.tv_create);
        latestDialog().findViewById(R.id.tv_sure).performClick();
        idle(100);
        assertEquals("请选要生成账单的费用", toast());
        assertNull(server.last("Hapi/create_meterbill"));
    }

    /** App grid → 智能水电 → pick a building → a prepaid room → its meter charges. */
    @Test
    public void smartMetersShowARoomsCharges() {
        logIn();
        server.answer("api/get_build", "{\"code\":1,\"data\":[{\"id\":\"7\",\"name\":\"一号楼\"}]}");
        // Room 31 has a device and is prepaid, with 56.8 on its meter. Its row opens the
        // meter-charge screen.
        server.answer("api/intelligent_hydropower", "{\"code\":1,\"data\":[{\"id\":\"31\",\"name\":\"101\",\"is_device\":1,\"is_prepay\":1,\"dev_moneys\":\"56.8\"}]}");
        server.answer("api/house_meter", "{\"code\":1,\"data\":{\"moneys\":\"56.8\",\"h_dev_moneys\":\"300\",\"is_overdue\":0,\"list\":[]}}");

        DevicesStatueActivity devices = open(DevicesStatueActivity.class, tapAppIcon("智能水电", 200, 100));
        waitFor("api/get_build");
        choose(devices.findViewById(R.id.dp_budding), 0, 100);
        assertEquals("7", waitFor("api/intelligent_hydropower").fields.get("build_id"));
        row((RecyclerView) devices.findViewById(R.id.rv_list), 0).performClick();
        Intent next = started(devices);
        assertEquals(DeviceExpensesActivity.class.getName(), next.getComponent().getClassName());

        DeviceExpensesActivity charges = open(DeviceExpensesActivity.class, next);
        StubServer.Request asked = waitFor("api/house_meter");
        assertEquals("31", asked.fields.get("house_id"));
        // The time field is today's yyyy-MM without the dash, as yyyyMM.
        assertEquals(today().substring(0, 7).replace("-", ""), asked.fields.get("time"));
        assertEquals("56.8", text(charges, R.id.tv_money));
        // tv_money shows moneys 56.8 and tv_money_all shows h_dev_moneys 300.
        assertEquals("300", text(charges, R.id.tv_money_all));
    }

    /** A house's device list (HouseDetailedActivity) → a meter → its readings. */
    @Test
    public void houseMeterShowsItsReadings() {
        logIn();
        server.answer("api/new_room_details", "{\"code\":1,\"data\":{\"id\":31,\"name\":\"101\",\"status\":1},\"dev\":[{\"dev_type\":3,\"dev_name\":\"冷水表\"}]}");
        server.answer("Hapi/house_meterlist", "{\"code\":1,\"data\":{\"meter_type\":3,\"build_name\":\"一号楼\",\"house_name\":\"101\",\"reads1\":20,\"reads2\":26.5,\"nums\":6.5,\"moneys\":3.5}}");

        HouseDetailedActivity house = open(HouseDetailedActivity.class, new Intent().putExtra("houseId", "31"));
        waitFor("api/new_room_details");
        row((RecyclerView) house.findViewById(R.id.rv_list), 0).performClick();
        DeviceDetailAcitvity meter = open(DeviceDetailAcitvity.class, started(house));
        StubServer.Request asked = waitFor("Hapi/house_meterlist");
        assertEquals("31", asked.fields.get("house_id"));
        assertEquals("3", asked.fields.get("mtype"));
        // The readings are checked with contains, so any label or unit around the numbers does not
        // matter.
        assertTrue(text(meter, R.id.tv_now_right).contains("26.5"));
        assertTrue(text(meter, R.id.tv_used_right).contains("6.5"));
    }

    /** Home tab header → 报表 → filter one building → the bill report for it. */
    @Test
    public void reportsFilterByBuilding() {
        logIn();
        // data1 gives the month totals. payednums 1500 is what the first header page shows as
        // tv_yishou.
        server.answer("api/get_billbymonth", "{\"code\":1,\"data1\":{\"allnums\":\"2900\",\"payednums\":\"1500\",\"nopay\":\"1400\",\"income_flow\":\"1500\"}}");
        server.answer("api/get_build", "{\"code\":1,\"data\":[{\"id\":\"7\",\"name\":\"一号楼\"}]}");
        server.answer("api/my_cost", "{\"code\":1,\"data\":[]}");
        server.answer("api/financial_statistics", "{\"code\":1,\"data\":{\"moneys\":2900,\"collection_amount\":1400,\"amount_received\":1500,\"data\":[]}}");

        MainPageActivity main = open(MainPageActivity.class);
        waitFor("api/get_billbymonth");
        // The header ViewPager's first page holds the bill totals. Its pager1 view opens the
        // reports screen.
        View header = ((FragmentPagerAdapter) ((ViewPager) page(main, 0).findViewById(R.id.top_view_page)).getAdapter()).getItem(0).getView();
        assertEquals("1500", text(header, R.id.tv_yishou));
        header.findViewById(R.id.pager1).performClick();
        idle(100);
        ReporQueryActivity reports = open(ReporQueryActivity.class, started(main));
        // Opening the reports waits until more than two financial_statistics requests have been
        // counted.
        waitForAnother("api/financial_statistics", 2);
        View bills = page(reports, 0);
        // The reports page shows moneys 2900 as ¥2900.0.
        assertEquals("¥2900.0", text(bills, R.id.tv_money_left));
        click(reports, R.id.layout);
        View filter = latestDialog();
        // Tapping filter row 1 gives build_id 7, so building 7 sits at index 1 of that list.
        row((RecyclerView) filter.findViewById(R.id.rv_build), 1).findViewById(R.id.item_name).performClick();
        int before = count("api/financial_statistics");
        filter.findViewById(R.id.tv_sure).performClick();
        StubServer.Request asked = waitForAnother("api/financial_statistics", before);
        assertEquals("7", asked.fields.get("build_id"));
        // end_date is today in CalendarUtils' YMDNOT form.
        assertEquals(CalendarUtils.getCurrentDay(CalendarUtils.YMDNOT), asked.fields.get("end_date"));
    }

    /** Home tab header, page 2 → room occupancy report. */
    @Test
    public void roomReportShowsOccupancy() {
        logIn();
        server.answer("api/get_billbymonth", "{\"code\":1,\"data2\":{\"hj\":\"2\",\"yzfy\":\"1\",\"kzfy\":\"1\",\"probability\":50,\"count\":2}}");
        server.answer("api/housing_statement", "{\"code\":1,\"data\":{\"average\":\"1200\",\"rate\":\"50%\",\"yz\":1,\"nums\":2,\"house\":[]}}");

        MainPageActivity main = open(MainPageActivity.class);
        waitFor("api/get_billbymonth");
        // The header's second page holds the room counts. Its pager1 view opens the occupancy
        // report, which asks api/housing_statement.
        View header = ((FragmentPagerAdapter) ((ViewPager) page(main, 0).findViewById(R.id.top_view_page)).getAdapter()).getItem(1).getView();
        header.findViewById(R.id.pager1).performClick();
        idle(100);
        RoomQueryActivity rooms = open(RoomQueryActivity.class, started(main));
        waitFor("api/housing_statement");
        // The left value of the first report page is the statement's average, 1200.
        assertEquals("1200", text(page(rooms, 0), R.id.tv_left_value));
    }

    /** A room's bill at the cashier (rent 1200, water 300.5), its fee list and cash as the pay type. */
    private void cashierAnswers() {
        // Room 31's bill has rent id 1 at 1200 and water id 2 at 300.5, with the tenant 张三 as
        // c_name.
        server.answer("api/get_bills_new", "{\"code\":1,\"data_m\":{\"d_status\":0,\"house_id\":\"31\",\"h_name\":\"101\",\"c_name\":\"张三\",\"secret\":0},"
                + "\"data_d\":[{\"id\":\"1\",\"cost_name\":\"房租\",\"moneys\":1200,\"cost_type\":1,\"begin_date\":\"2024-05-01\",\"end_date\":\"2024-05-31\"},"
                + "{\"id\":\"2\",\"cost_name\":\"水费\",\"moneys\":300.5,\"cost_type\":3,\"begin_date\":\"2024-05-01\",\"end_date\":\"2024-05-31\"}]}");
        // The fee list matches the one in addsAFeeToAMonthsBill: 清洁费, cost_id 15.
        server.answer("api/cost_select", "{\"code\":1,\"data3\":[],\"data4\":[{\"cost_id\":\"15\",\"cost_name\":\"清洁费\",\"cost_type\":4}]}");
        // No WeChat, no Alipay and no bank card are offered, so the pay-type dialog is left with
        // cash.
        server.answer("api/trade_type", "{\"code\":1,\"data\":{\"wx\":{\"status\":0},\"ali\":{\"status\":0},\"bank\":[]}}");
    }

    /** Taps 收款 at the cashier and confirms cash. */
    private void collectInCash(CashierActivity desk) {
        click(desk, R.id.btn_action);
        // The pay-type dialog is only used after its trade_type answer has arrived.
        waitFor("api/trade_type");
        latestDialog().findViewById(R.id.btn_include_middle).performClick();
        latestDialog().findViewById(R.id.tv_sure).performClick();
    }

    // ---- steps a user takes on screen ----

    /** Like waitFor, for an endpoint that had been asked before times already. */
    private StubServer.Request waitForAnother(String path, int before) {
        // The loop checks up to 100 times with idle(20) between checks. It stops once the count
        // exceeds before, then hands over to waitFor. For example, with before 2 it waits for a
        // third request.
        for (int i = 0; i < 100 && count(path) <= before; i++) {
            idle(20);
        }
        return waitFor(path);
    }

    /** What the house hub's 收费 (fees) button opens: HouseOperationSetActivity on its bills tab. */
    private static Intent houseFees() {
        return new Intent().putExtra("houesId", "9").putExtra("transId", "3").putExtra("currentItem", 1);
    }

    private static String today() {
        // The date is formatted yyyy-MM-dd, the same form as the cash_date sent after the date
        // dialog. Its first seven characters, with the dash removed, give the yyyyMM values.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}

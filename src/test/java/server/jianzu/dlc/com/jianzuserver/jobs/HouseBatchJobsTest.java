/*
 * Covers the house template screens, rooms created in bulk from a building and a template, and fee
 * values entered for many rooms at once. Each test queues answers on the stub server, works
 * through the screens with the HouseJobs and JobTest helpers (menu taps, drop-down choices, wheel
 * dialogs, row taps, handing results back), and checks the fields of the request each save sends.
 * forget() is called before a step whose request must be told apart from an earlier one to the
 * same endpoint. Results from picker screens return through giveBack, which is what refreshes the
 * calling screen's labels or list.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddFreeItemActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.BuddingSettingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.HouseResActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.HouseTemplateActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SelectHouseActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SelectMobanActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.VolumeAddAcitvity;
import server.jianzu.dlc.com.jianzuserver.view.activity.VolumeEnteringAcitvity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** House templates and rooms made in bulk from them, and fee values entered per room. */
public class HouseBatchJobsTest extends HouseJobs {

    // House templates and batch room creation

    @Test
    public void houseTemplate_createdForABuilding_isSavedAndTheListReloads() {
        // houseAnswers() queues the shared house answers; the test adds the template list and the
        // save answers it needs.
        houseAnswers();
        server.answer("api/house_templist", "{\"code\":\"1\",\"data\":[{\"id\":\"3\",\"temp_name\":\"单间模板\","
                + "\"house_type\":\"100\",\"deposit\":\"1\",\"pay\":\"1\"}]}");
        server.answer("api/create_templ", OK);
        HouseResActivity res = houseMenu(R.id.fymb_ly);
        // Clearing here means the get_build waited for next is the templates screen's own load,
        // not one sent earlier.
        forget();
        BuddingSettingActivity templates = next(res, BuddingSettingActivity.class);
        waitFor("api/get_build");
        assertEquals("房源模板", text(templates, R.id.bar_title));
        choose(templates.findViewById(R.id.budding_ly), 0, 40);
        // Picking the first building in the drop-down loads its templates; the expected buildid 7
        // belongs to that first building.
        assertEquals("7", waitFor("api/house_templist").fields.get("buildid"));
        View first = ((RecyclerView) templates.findViewById(R.id.budding_list)).getChildAt(0);
        assertEquals("单间模板", text(first, R.id.house_name));
        // deposit 1 and pay 1 are shown together as "押1付1".
        assertEquals("押1付1", text(first, R.id.house_pay));
        forget();
        // Position 1 comes after the single template row, and it holds the add-new button that is
        // tapped.
        tapRow(templates, R.id.budding_list, 1, R.id.addNew);

        HouseTemplateActivity template = next(templates, HouseTemplateActivity.class);
        // The template screen loads its contracts on open; the test waits for them before typing.
        waitFor("api/contract");
        assertEquals("阳光楼", text(template, R.id.tv_house_name));
        type(template, R.id.et_moban, "两室模板");
        click(template, R.id.ly_select_house_type);
        // The wheel picks 2, 1, 1 in the house-type dialog, which the save later sends as
        // house_type "211".
        wheel(dialog(), 2, 1, 1);
        click(template, R.id.ly_select_house_money);
        // The two wheel values are deposit 2 and pay 3; they show as "押2付3" and are sent as
        // deposti "2" and pay "3".
        wheel(dialog(), 2, 3);
        assertEquals("押2付3", text(template, R.id.tv_house_money));
        type(template, R.id.et_zuqi, "12");
        click(template, R.id.cb_house_board_2);
        // The fee list must have arrived before the fee dialog is opened, or its drop-down would
        // be empty.
        waitFor("api/my_cost");
        template.findViewById(R.id.stretch_cost).findViewById(R.id.tv_right_title).performClick();
        idle(40);
        Dialog fee = dialog();
        // The first fee type with amount 4.5 is confirmed with the left button; the sent costs
        // then hold costname 水费 and caltype "3".
        choose(fee.findViewById(R.id.dp_select), 0, 40);
        ((TextView) fee.findViewById(R.id.et_free_name)).setText("4.5");
        fee.findViewById(R.id.btn_include_left).performClick();
        idle(40);

        forget();
        click(template, R.id.btn_include_middle);
        StubServer.Request sent = waitFor("api/create_templ");
        // id "-1" marks a new template; the edit test below sends the template's own id instead.
        assertEquals("-1", sent.fields.get("id"));
        assertEquals("7", sent.fields.get("bid"));
        assertEquals("两室模板", sent.fields.get("name"));
        assertEquals("211", sent.fields.get("house_type"));
        assertEquals("2", sent.fields.get("deposti"));
        assertEquals("3", sent.fields.get("pay"));
        assertEquals("12", sent.fields.get("reting_time"));
        assertEquals("1", sent.fields.get("joint"));
        assertEquals("5", sent.fields.get("contractid"));
        assertTrue(sent.fields.get("costs"), sent.fields.get("costs").contains("\"costname\":\"水费\""));
        assertTrue(sent.fields.get("costs"), sent.fields.get("costs").contains("\"caltype\":\"3\""));
        // The screen sets result code 100 on save; giveBack passes it to the templates screen,
        // which then asks for its list again.
        assertEquals(100, shadowOf(template).getResultCode());
        giveBack(templates, template);
        waitFor("api/house_templist");
    }

    @Test
    public void houseTemplate_edited_loadsItsTermsAndSavesUnderItsId() {
        houseAnswers();
        // Code "0" here means no fee list loads, so any costs in the save can come only from
        // templinfo.
        server.answer("api/my_cost", "{\"code\":\"0\",\"msg\":\"\"}");
        server.answer("api/house_templist", "{\"code\":\"1\",\"data\":[{\"id\":\"3\",\"temp_name\":\"两室模板\"}]}");
        // house_type 211 must read "2房1厅1卫", deposit 2 with pay 1 "押2付1", and changed_hands 1
        // checks the first board box and is sent back as hands "1".
        server.answer("api/templinfo", "{\"code\":\"1\",\"data\":{\"temp_name\":\"两室模板\",\"changed_hands\":1,"
                + "\"joint_rent\":0,\"contract_id\":\"5\",\"renting_time\":\"6\",\"deposit\":2,\"pay\":1,\"house_type\":211,"
                + "\"costs\":[{\"id\":11,\"cost_name\":\"水费\",\"cost_type\":\"2\",\"money\":\"30\"}],\"goods\":[{\"id\":\"9\",\"good_id\":\"61\",\"name\":\"床\",\"type\":\"1\",\"nums\":\"1\"}]}}");
        server.answer("api/create_templ", OK);
        logIn();
        BuddingSettingActivity templates = open(BuddingSettingActivity.class,
                new Intent().putExtra("type", HouseResActivity.TEMPLE));
        waitFor("api/get_build");
        choose(templates.findViewById(R.id.budding_ly), 0, 40);
        waitFor("api/house_templist");
        // Tapping the body of row 0 opens that template for editing, not for adding.
        tapRow(templates, R.id.budding_list, 0, R.id.budding_temple_ly);

        HouseTemplateActivity template = next(templates, HouseTemplateActivity.class);
        assertEquals("3", waitFor("api/templinfo").fields.get("templid"));
        assertEquals("两室模板", text(template, R.id.et_moban));
        assertEquals("2房1厅1卫", text(template, R.id.tv_house_type_name));
        assertEquals("押2付1", text(template, R.id.tv_house_money));
        assertTrue(((CheckBox) template.findViewById(R.id.cb_house_board_1)).isChecked());
        type(template, R.id.et_zuqi, "9");
        click(template, R.id.btn_include_middle);
        StubServer.Request sent = waitFor("api/create_templ");
        assertEquals("3", sent.fields.get("id"));
        assertEquals("211", sent.fields.get("house_type"));
        assertEquals("9", sent.fields.get("reting_time"));
        assertEquals("1", sent.fields.get("hands"));
        // The goods id is text ("9") in the answer but a number (9) in the saved JSON.
        assertTrue(sent.fields.get("goods"), sent.fields.get("goods").contains("\"id\":9"));
        assertTrue(sent.fields.get("costs"), sent.fields.get("costs").contains("\"costname\":\"水费\""));
    }

    @Test
    public void houseTemplate_deletedAfterConfirming_leavesTheList() {
        server.answer("api/get_build", BUILDS);
        server.answer("api/house_templist", "{\"code\":\"1\",\"data\":[{\"id\":\"3\",\"temp_name\":\"单间模板\"},"
                + "{\"id\":\"4\",\"temp_name\":\"两室模板\"}]}");
        server.answer("api/templ_del", OK);
        logIn();
        BuddingSettingActivity templates = open(BuddingSettingActivity.class,
                new Intent().putExtra("type", HouseResActivity.TEMPLE));
        waitFor("api/get_build");
        choose(templates.findViewById(R.id.budding_ly), 0, 40);
        waitFor("api/house_templist");
        tapRow(templates, R.id.budding_list, 0, R.id.delect_btn);
        assertEquals("确定删除该模板？", text(dialog().getWindow().getDecorView(), R.id.title));
        dialog().findViewById(R.id.sure_bt).performClick();
        assertEquals("3", waitFor("api/templ_del").fields.get("templid"));
        RecyclerView list = (RecyclerView) templates.findViewById(R.id.budding_list);
        // The count includes the add-new row: two templates plus that row made 3, and after the
        // delete there are 2, with 两室模板 now first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("两室模板", text(list.getChildAt(0), R.id.house_name));
    }

    @Test
    public void batchRooms_fromABuildingAndATemplate_sendsFloorsRoomsAndRegion() {
        server.answer("api/get_build", BUILDS);
        server.answer("api/get_templ", "{\"code\":\"1\",\"data\":[{\"id\":\"3\",\"temp_name\":\"单间模板\"}]}");
        server.answer("api/batch_house", OK);
        VolumeAddAcitvity batch = next(houseMenu(R.id.plzj_ly), VolumeAddAcitvity.class);
        click(batch, R.id.ly_select_moban);
        // Choosing a template before a building must only toast.
        assertEquals("请选择楼宇", toast());

        forget();
        click(batch, R.id.ly_select_house);
        SelectHouseActivity building = next(batch, SelectHouseActivity.class);
        waitFor("api/get_build");
        // Row 1 is the second building, 月亮楼, whose id 8 later goes out as buildid and bid.
        tapRow(building, R.id.auto_rv, 1, 0);
        giveBack(batch, building);
        assertEquals("月亮楼", text(batch, R.id.tv_select_house));
        click(batch, R.id.ly_select_moban);
        SelectMobanActivity template = next(batch, SelectMobanActivity.class);
        assertEquals("8", waitFor("api/get_templ").fields.get("buildid"));
        tapRow(template, R.id.auto_rv, 0, 0);
        giveBack(batch, template);
        assertEquals("单间模板", text(batch, R.id.tv_select_moban));

        type(batch, R.id.et_start, "3");
        type(batch, R.id.et_end, "2");
        type(batch, R.id.et_room, "01,02");
        click(batch, R.id.btn_include_left);
        // Start floor 3 above end floor 2 is refused before any request goes out.
        assertEquals("楼层输入有误", toast());
        assertNull(server.last("api/batch_house"));

        type(batch, R.id.et_end, "5");
        type(batch, R.id.et_region, "b");
        click(batch, R.id.btn_include_left);
        StubServer.Request sent = waitFor("api/batch_house");
        assertEquals("3", sent.fields.get("tid"));
        assertEquals("8", sent.fields.get("bid"));
        assertEquals("3", sent.fields.get("f1"));
        assertEquals("5", sent.fields.get("f2"));
        assertEquals("01,02", sent.fields.get("hid"));
        // The region typed as "b" is sent in capitals as "B".
        assertEquals("B", sent.fields.get("area"));
        assertEquals("添加成功", toast());
        // The room field is emptied after a successful add, ready for the next batch.
        assertEquals("", text(batch, R.id.et_room));
    }

    // Batch-edit a fee item

    static final String FEE_ITEMS = "{\"code\":\"1\",\"data\":[{\"cost_id\":\"0\",\"cost_name\":\"面积\"},"
            + "{\"cost_id\":\"5\",\"cost_name\":\"网费\"}]}";

    @Test
    public void batchEntry_savesAValuePerRoom() {
        server.answer("api/get_build", BUILDS);
        server.answer("api/get_updatecol", FEE_ITEMS);
        server.answer("api/getCost", "{\"code\":\"1\",\"data\":[{\"id\":\"21\",\"name\":\"101\",\"v\":\"\"},"
                + "{\"id\":\"22\",\"name\":\"102\",\"v\":\"30\"}],\"qy\":[\"A\"]}");
        server.answer("api/batch_updatenew", OK);
        HouseResActivity res = houseMenu(R.id.pllr_ly);
        forget();
        VolumeEnteringAcitvity entry = next(res, VolumeEnteringAcitvity.class);
        waitFor("api/get_build");
        waitFor("api/get_updatecol");
        // Entry 0 is building 7; the first fee item (cost_id "0") is already chosen, so both go
        // into the room request.
        choose(entry.findViewById(R.id.dropPopView1), 0, 40);
        StubServer.Request rooms = waitFor("api/getCost");
        assertEquals("7", rooms.fields.get("build_id"));
        assertEquals("0", rooms.fields.get("cost_id"));
        RecyclerView list = (RecyclerView) entry.findViewById(R.id.auto_rv);
        // A room whose value is empty in the answer shows "0.0".
        assertEquals("0.0", text(list.getChildAt(0), R.id.item_value));
        ((TextView) list.getChildAt(1).findViewById(R.id.item_value)).setText("35");

        forget();
        click(entry, R.id.btn_save);
        StubServer.Request sent = waitFor("api/batch_updatenew");
        assertEquals("0", sent.fields.get("item"));
        // The edited second row goes out with its new value 35 inside the list JSON.
        assertTrue(sent.fields.get("list"), sent.fields.get("list").contains("{\"id\":\"22\",\"name\":\"102\",\"v\":\"35\"}"));
        assertEquals("保存成功", toast());
        // After saving, the screen loads the room values again.
        waitFor("api/getCost");
    }

    @Test
    public void batchEntry_refusesCentsForAWholeAmountFee() {
        server.answer("api/get_build", BUILDS);
        server.answer("api/get_updatecol", FEE_ITEMS);
        server.answer("api/getCost", "{\"code\":\"1\",\"data\":[{\"id\":\"21\",\"name\":\"101\",\"v\":\"50\"}]}");
        logIn();
        VolumeEnteringAcitvity entry = open(VolumeEnteringAcitvity.class);
        waitFor("api/get_updatecol");
        // Entry 1 of the fee drop-down is 网费 (cost_id "5"), the fee that takes whole amounts only.
        choose(entry.findViewById(R.id.dropPopView2), 1, 40);
        assertEquals("5", waitFor("api/getCost").fields.get("cost_id"));
        RecyclerView list = (RecyclerView) entry.findViewById(R.id.auto_rv);
        ((TextView) list.getChildAt(0).findViewById(R.id.item_value)).setText("50.5");
        click(entry, R.id.btn_save);
        // 50.5 is refused for this fee, and nothing is sent.
        assertEquals("只能输入整数", toast());
        assertNull(server.last("api/batch_updatenew"));
    }

    @Test
    public void feeItemForRooms_fromBatchEntry_addsTheItemToTheCheckedRooms() {
        server.answer("api/get_build", BUILDS);
        server.answer("api/get_updatecol", FEE_ITEMS);
        server.answer("api/getHouse", "{\"code\":\"1\",\"data_h\":[{\"id\":\"21\",\"name\":\"101\"},"
                + "{\"id\":\"22\",\"name\":\"102\"}],\"data_a\":[\"A\"]}");
        server.answer("api/batch_modify", OK);
        logIn();
        VolumeEnteringAcitvity entry = open(VolumeEnteringAcitvity.class);
        waitFor("api/get_updatecol");
        forget();
        // The bar's right text opens the screen that adds a fee item to rooms.
        click(entry, R.id.bar_right_txt);
        AddFreeItemActivity items = next(entry, AddFreeItemActivity.class);
        waitFor("api/get_build");
        waitFor("api/get_updatecol");
        choose(items.findViewById(R.id.dropPopView1), 0, 40);
        assertEquals("7", waitFor("api/getHouse").fields.get("build_id"));
        click(items, R.id.btn_include_middle);
        // The checks run in order: a fee item must be chosen first, then at least one room.
        assertEquals("请选择费用项", toast());
        choose(items.findViewById(R.id.dropPopView3), 1, 40);
        click(items, R.id.btn_include_middle);
        assertEquals("选择房间", toast());

        // Checking all rooms selects both 21 and 22; hid is sent as a bracketed list with
        // comma-and-space separators.
        click(items, R.id.all_check);
        click(items, R.id.btn_include_middle);
        StubServer.Request sent = waitFor("api/batch_modify");
        assertEquals("5", sent.fields.get("cost_id"));
        assertEquals("[21, 22]", sent.fields.get("hid"));
        assertEquals("添加成功", toast());
    }
}

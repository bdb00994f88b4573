/*
 * Exercises the house form and the house lists against the stub server. Form tests queue the
 * form's answers with houseAnswers and open AddHouseActivity from the App grid or from an Intent
 * whose type extra is xzfy for a new house or whfy with a houseId for an edit. They then fill
 * fields, wheels and child screens and check the fields of the api/add_house request. List tests
 * check the filters sent to api/house_list and api/newsindex and the Intent a tapped row starts.
 * Failure paths check the toast and that no request went out, or that the form stays open after a
 * refused one.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddHouseActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ChooseBuildingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ChooseRoomActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.GuartDetailedActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.HouseResActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SystemGoodsActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add or edit a house, and browse the house lists. */
public class HouseJobsTest extends HouseJobs {

    // Add or edit a house

    @Test
    public void newHouse_fromTheAppGrid_sendsBuildingRoomRentAndFees() {
        houseAnswers();
        server.answer("api/add_house", OK);
        AddHouseActivity house = open(AddHouseActivity.class, appIcon("新建房源"));
        waitFor("api/default_info");
        // Filled from TEMPLATE: building name and address joined by a newline, and deposit 1 and
        // pay 3 as 押1付3.
        assertEquals("阳光楼\n中山路1号", text(house, R.id.tv_address));
        assertEquals("押1付3", text(house, R.id.tv_pay_type));

        forget();
        click(house, R.id.tv_address);
        ChooseBuildingActivity choose = next(house, ChooseBuildingActivity.class);
        waitFor("api/get_build");
        assertEquals("阳光楼", text(choose, R.id.tv_bname));
        // Row 0 of the chooser hands back 月亮楼 (id 8). The room number prefix becomes its py YLL
        // plus a dash, and buildid 8 is what is sent later.
        tapRow(choose, R.id.auto_rv, 0, 0);
        giveBack(house, choose);
        assertEquals("月亮楼\n江边路2号", text(house, R.id.tv_address));
        assertEquals("YLL-", text(house, R.id.tv_number));

        click(house, R.id.tv_room_type);
        wheel(dialog(), 2, 1, 1);
        // The wheel's 2, 1, 1 replaces TEMPLATE's house_type 311; the request below carries 211.
        assertEquals("2房1厅1卫", text(house, R.id.tv_room_type));
        type(house, R.id.et_room_new, "301");
        type(house, R.id.et_mothrent, "1500");
        click(house, R.id.tv_add);
        waitFor("api/my_cost");
        Dialog fee = dialog();
        // Index 1 of the fee picker is 网费 from COSTS, and the amount 50 comes back in costs as
        // 50.00, with two decimals.
        choose(fee.findViewById(R.id.dp_select), 1, 40);
        ((TextView) fee.findViewById(R.id.et_free_name)).setText("50");
        // The dialog's left button adds the fee; its 添加成功 toast is separate from the one the save
        // shows later.
        fee.findViewById(R.id.btn_include_left).performClick();
        idle(40);
        assertEquals("添加成功", toast());
        forget();
        click(house, R.id.tv_goods);
        SystemGoodsActivity goods = next(house, SystemGoodsActivity.class);
        waitFor("api/goods_list");
        // Row 1 holds 床 (good_id 61); it comes back as the goods label and inside the goods JSON
        // with the id as a string, "61".
        tapRow(goods, R.id.rv_goods, 1, R.id.item_des_ly);
        click(goods, R.id.bar_right_txt);
        giveBack(house, goods);
        assertEquals("床", text(house, R.id.tv_goods));

        // The left button saves with status 0, while the middle button used further down sends
        // status 6.
        click(house, R.id.btn_include_left);
        StubServer.Request sent = waitFor("api/add_house");
        assertEquals("8", sent.fields.get("buildid"));
        assertTrue(sent.fields.get("goods"), sent.fields.get("goods").contains("\"good_id\":\"61\""));
        assertEquals("301", sent.fields.get("housename"));
        assertEquals("211", sent.fields.get("housetype"));
        // Deposit, pay, contract and joint are TEMPLATE's values, untouched by the test.
        assertEquals("1", sent.fields.get("deposit"));
        assertEquals("3", sent.fields.get("pay"));
        assertEquals("1500", sent.fields.get("monthrent"));
        assertEquals("5", sent.fields.get("contract_id"));
        assertEquals("1", sent.fields.get("joint"));
        assertEquals("0", sent.fields.get("status"));
        assertTrue(sent.fields.get("costs"), sent.fields.get("costs").contains("\"cost_name\":\"网费\""));
        assertTrue(sent.fields.get("costs"), sent.fields.get("costs").contains("\"moneys\":\"50.00\""));
        assertEquals("添加成功", toast());
        assertTrue(house.isFinishing());
    }

    /**
     * Edit data for house 21: deposit_id 40, fee row 41 is the 月租 of 1200, changed_hands 1, and
     * deposit 2 with pay 1 shows as 押2付1.
     */
    static final String HOUSE_INFO = "{\"code\":\"1\",\"data\":{\"house\":{\"build_id\":\"7\",\"build_secret\":0,"
            + "\"deposit_id\":40,\"status\":\"0\",\"build_name\":\"阳光楼\",\"addr\":\"中山路1号\",\"name\":\"101\","
            + "\"floor\":1,\"house_type\":\"211\",\"deposit\":\"2\",\"pay\":\"1\",\"area\":\"25\",\"renting_time\":\"6\","
            + "\"contract_id\":\"5\",\"contract_name\":\"标准合同\",\"changed_hands\":1,\"joint_rent\":0},"
            + "\"costs\":[{\"id\":41,\"cost_id\":\"1\",\"cost_name\":\"月租\",\"moneys\":\"1200\"},"
            + "{\"id\":42,\"cost_id\":\"2\",\"cost_name\":\"水费\",\"moneys\":\"5\"}]}}";

    @Test
    public void editHouse_loadsItAndSavesUnderItsIdWithTheRentRecord() {
        houseAnswers();
        server.answer("api/get_houseinfo", HOUSE_INFO);
        server.answer("api/add_house", OK);
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddHouseActivity.class);
        intent.putExtra("type", "whfy");
        intent.putExtra("houseId", "21");
        AddHouseActivity house = open(AddHouseActivity.class, intent);
        assertEquals("21", waitFor("api/get_houseinfo").fields.get("houseid"));
        assertEquals("101", text(house, R.id.et_room_new));
        // The rent field is filled from the 月租 fee's moneys, not from a field of the house.
        assertEquals("1200", text(house, R.id.et_mothrent));
        assertEquals("押2付1", text(house, R.id.tv_pay_type));

        type(house, R.id.et_mothrent, "1300");
        click(house, R.id.btn_include_left);
        StubServer.Request sent = waitFor("api/add_house");
        // The edit goes out under the house id 21, with monthrent_id 41 and deposit_id 40 naming
        // the existing rows, and changed_hands 1 as hands.
        assertEquals("21", sent.fields.get("id"));
        assertEquals("1300", sent.fields.get("monthrent"));
        assertEquals("41", sent.fields.get("monthrent_id"));
        assertEquals("40", sent.fields.get("deposit_id"));
        assertEquals("1", sent.fields.get("hands"));
        // Goods were never touched in this edit, and no goods field is sent.
        assertNull(sent.fields.get("goods"));
        assertTrue(house.isFinishing());
    }

    @Test
    public void newHouse_withAPhoto_uploadsItFirstAndSendsItsServerPath() throws Exception {
        houseAnswers();
        server.answer("api/uploadpic", "{\"code\":\"1\",\"filepath\":[\"up/h1.jpg\"]}");
        server.answer("api/add_house", OK);
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddHouseActivity.class);
        intent.putExtra("type", "xzfy");
        AddHouseActivity house = open(AddHouseActivity.class, intent);
        waitFor("api/default_info");
        // The add-photo tile of row 0 starts ImageGridActivity for result; the picker never runs,
        // and its result is replayed by hand below.
        tapRow(house, R.id.auto_rv, 0, R.id.img_add_pic);
        ShadowActivity.IntentForResult picker = shadowOf(house).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());

        // A real 40×30 JPEG in the cache dir, so the upload part has bytes for the length check.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Same result code and extra the picker would return, holding one item.
        shadowOf(house).receiveResult(picker.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        idle(400);
        // One picked photo brings the grid to two items.
        assertEquals(2, ((RecyclerView) house.findViewById(R.id.auto_rv)).getAdapter().getItemCount());

        type(house, R.id.et_room_new, "302");
        type(house, R.id.et_mothrent, "900");
        click(house, R.id.btn_include_left);
        // The upload runs before the save. The server path up/h1.jpg from its answer, not the
        // local file path, goes into imgs.
        StubServer.Request upload = waitFor("api/uploadpic");
        assertEquals("house", upload.fields.get("imgtype"));
        assertTrue(upload.parts.get("file0").data.length > 0);
        StubServer.Request sent = waitFor("api/add_house");
        assertTrue(sent.fields.get("imgs"), sent.fields.get("imgs").contains("\"path\":\"up/h1.jpg\""));
    }

    @Test
    public void sharedDoorHouse_picksItsRoomsAndIsSavedAsAccessOnly() {
        houseAnswers();
        server.answer("api/get_houseinfo", HOUSE_INFO);
        server.answer("api/house_alllist", "{\"code\":\"1\",\"data\":[{\"house_id\":\"21\",\"house_name\":\"101\"},"
                + "{\"house_id\":\"22\",\"house_name\":\"102\"},{\"house_id\":\"23\",\"house_name\":\"103\"}]}");
        server.answer("api/add_house", OK);
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddHouseActivity.class);
        intent.putExtra("type", "whfy");
        intent.putExtra("houseId", "30");
        AddHouseActivity house = open(AddHouseActivity.class, intent);
        waitFor("api/get_houseinfo");
        // Index 1 of the room-type picker puts the form in the mode with a room list, which
        // child_ly opens.
        choose(house.findViewById(R.id.dp_room_type), 1, 40);
        click(house, R.id.child_ly);
        ChooseRoomActivity rooms = next(house, ChooseRoomActivity.class);
        StubServer.Request list = waitFor("api/house_alllist");
        // The room list is asked for the house's building, 7 from HOUSE_INFO.
        assertEquals("7", list.fields.get("build_id"));
        // Rows 0 and 2 are 101 and 103, ids 21 and 23; gy_id may list them in either order, so the
        // match takes both.
        tapRow(rooms, R.id.rv, 0, R.id.item_choose);
        tapRow(rooms, R.id.rv, 2, R.id.item_choose);
        click(rooms, R.id.bar_right_txt);
        giveBack(house, rooms);
        assertEquals("2间", text(house, R.id.tv_rooms));
        // This box comes back as is_lsmm 1.
        click(house, R.id.cb_temple_pw);

        // The middle button saves with status 6 and sends no housetype in this mode.
        click(house, R.id.btn_include_middle);
        StubServer.Request sent = waitFor("api/add_house");
        assertEquals("30", sent.fields.get("id"));
        assertEquals("6", sent.fields.get("status"));
        assertEquals("1", sent.fields.get("is_gy"));
        assertEquals("1", sent.fields.get("is_lsmm"));
        assertTrue(sent.fields.get("gy_id"), sent.fields.get("gy_id").matches("21,23|23,21"));
        assertNull(sent.fields.get("housetype"));
    }

    @Test
    public void newHouse_withoutRent_isRefused_andAFailedSaveStaysOpen() {
        houseAnswers();
        // Queued first, but the first save is stopped on the screen and never reaches it.
        server.answer("api/add_house", "{\"code\":\"0\",\"msg\":\"房间号已存在\"}");
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddHouseActivity.class);
        intent.putExtra("type", "xzfy");
        AddHouseActivity house = open(AddHouseActivity.class, intent);
        waitFor("api/default_info");
        type(house, R.id.et_room_new, "301");
        click(house, R.id.btn_include_left);
        assertEquals("新建房源必须输入月租", toast());
        // Missing rent is caught before any request.
        assertNull(server.last("api/add_house"));

        type(house, R.id.et_mothrent, "900");
        click(house, R.id.btn_include_left);
        waitFor("api/add_house");
        assertEquals("房间号已存在", toast());
        // After a refused save the button is enabled again and the form stays open, so the user
        // can retry.
        assertTrue(house.findViewById(R.id.btn_include_left).isEnabled());
        assertFalse(house.isFinishing());
    }

    // Browse and manage the house list

    static final String HOUSES = "{\"code\":\"1\",\"data\":[{\"id\":\"21\",\"name\":\"101\",\"area\":\"25\"},"
            + "{\"id\":\"22\",\"name\":\"102\",\"area\":\"30\"}]}";

    @Test
    public void houseList_filtersByBuildingAndStatus_andOpensAHouseForEditing() {
        server.answer("api/get_build", BUILDS);
        server.answer("api/house_list", HOUSES);
        HouseResActivity res = open(HouseResActivity.class, appIcon("房源管理"));
        // Exactly two of each endpoint must reach the server before the list is read.
        waitFor("api/get_build", 2);
        waitFor("api/house_list", 2);
        View page = page(res, 0);
        RecyclerView rows = (RecyclerView) page.findViewById(R.id.auto_rv);
        assertEquals("101", text(rows.getChildAt(0), R.id.tv_house_info));
        assertEquals("102", text(rows.getChildAt(1), R.id.tv_house_info));

        // Index 1 of the building filter sends buildid 8 (the second of BUILDS); index 3 of the
        // status filter sends status 2.
        choose(page.findViewById(R.id.dropPopView1), 1, 40);
        choose(page.findViewById(R.id.dropPopView2), 3, 40);
        ((TextView) page.findViewById(R.id.et_search)).setText("10");
        forget();
        page.findViewById(R.id.btn_search).performClick();
        StubServer.Request sent = waitFor("api/house_list");
        assertEquals("8", sent.fields.get("buildid"));
        assertEquals("2", sent.fields.get("status"));
        assertEquals("10", sent.fields.get("name"));

        // Tapping row 1, house 102, starts the form in whfy mode with houseId 22.
        tapRow(page, R.id.auto_rv, 1, 0);
        Intent edit = started(res);
        assertEquals(AddHouseActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("whfy", edit.getStringExtra("type"));
        assertEquals("22", edit.getStringExtra("houseId"));
    }

    @Test
    public void homeTab_listsHousesByBuilding_andOpensTheHouseHub() {
        server.answer("api/get_build", BUILDS);
        server.answer("api/newsindex", "{\"code\":\"1\",\"data\":[{\"build_id\":7,\"build_name\":\"阳光楼\","
                + "\"data\":[{\"house_id\":21,\"name\":\"101\",\"status\":2,\"user_name\":\"张三\"}]}]}");
        logIn();
        MainPageActivity main = open(MainPageActivity.class);
        waitFor("api/get_build");
        waitFor("api/newsindex");
        View home = page(main, 0);
        forget();
        // Index 1 of the building picker selects 阳光楼 and reloads newsindex for build_id 7 from
        // page 1.
        choose(home.findViewById(R.id.tv_building), 1, 40);
        assertEquals("阳光楼", text(home, R.id.tv_building));
        StubServer.Request sent = waitFor("api/newsindex");
        assertEquals("7", sent.fields.get("build_id"));
        assertEquals("1", sent.fields.get("page"));

        RecyclerView grid = (RecyclerView) home.findViewById(R.id.auto_rv);
        assertEquals("101", text(grid.getChildAt(1), R.id.item_name));
        // The row's content area of house 101 opens the house hub with houseId 21.
        tapRow(home, R.id.auto_rv, 1, R.id.content_ly);
        Intent hub = started(main);
        assertEquals(GuartDetailedActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("21", hub.getStringExtra("houseId"));
    }
}

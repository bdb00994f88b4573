/*
 * Drives the building screens end to end against the stub back end. Each test queues canned
 * answers with server.answer, walks the screens by typing and clicking, and checks the fields of
 * the request that reached the server. The first test adds a building from the list, and the
 * second loads building 7 and edits it under its id. The third checks that a building without a
 * name is refused before anything is sent. Child screens hand their results back through giveBack
 * from HouseJobs, so a settings screen must have finished before its caller reads the result.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.BuddingSettingDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ChooseBuildingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.GetAddressActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ShowQrActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add or edit a building (the map and the address search are the AMap SDK's, offline here). */
public class HouseBuildingJobsTest extends HouseJobs {

    @Test
    public void addBuilding_fromTheBuildingList_savesNameFloorAndSettings() {
        // Queued before the list opens, so the list's first request is answered from BUILDS, and
        // row 0 shows its first entry, 阳光楼.
        server.answer("api/get_build", BUILDS);
        server.answer("api/save_build", OK);
        ChooseBuildingActivity list = open(ChooseBuildingActivity.class, appIcon("楼宇管理"));
        waitFor("api/get_build");
        assertEquals("阳光楼", text(((RecyclerView) list.findViewById(R.id.auto_rv)).getChildAt(0), R.id.item_bname));
        // The list's right toolbar text opens the create screen, which the title 创建楼宇 confirms
        // next.
        click(list, R.id.bar_right_txt);

        GetAddressActivity build = next(list, GetAddressActivity.class);
        assertEquals("创建楼宇", text(build, R.id.bar_title));
        type(build, R.id.et_build_name, "星光楼");
        type(build, R.id.et_build_floot, "8");
        type(build, R.id.et_address, "人民路8号");
        click(build, R.id.detaile_ly);
        BuddingSettingDetailActivity settings = next(build, BuddingSettingDetailActivity.class);
        // The office radio and the cb_type box are the two settings that come back as type 1 and
        // secret 1 in the save.
        click(settings, R.id.rb_xiezilou);
        click(settings, R.id.cb_type);
        // Leaving through the back frame finishes the settings screen, which giveBack asserts
        // before replaying its result into the create screen.
        click(settings, R.id.bar_left_frame);
        giveBack(build, settings);

        click(build, R.id.bar_right_txt);
        StubServer.Request sent = waitFor("api/save_build");
        // A new building is sent with savetype add and rid 0.
        assertEquals("add", sent.fields.get("savetype"));
        assertEquals("0", sent.fields.get("rid"));
        assertEquals("星光楼", sent.fields.get("name"));
        // The test never types py; the screen sends XGL for the name 星光楼, just as BUILDS pairs 阳光楼
        // with YGL.
        assertEquals("XGL", sent.fields.get("py"));
        assertEquals("8", sent.fields.get("floor"));
        assertEquals("1", sent.fields.get("type"));
        assertEquals("1", sent.fields.get("secret"));
        assertTrue(build.isFinishing());
        // After the OK answer the create screen finishes with result code 99.
        assertEquals(99, shadowOf(build).getResultCode());
    }

    @Test
    public void editBuilding_loadsItsDetails_showsItsQrPage_andSavesUnderItsId() {
        server.answer("api/get_build", BUILDS);
        // Details of building 7 with type 1 and secret 0; type 1 is why the office radio shows
        // checked below.
        server.answer("api/buildinfo", "{\"code\":\"1\",\"data\":{\"id\":\"7\",\"name\":\"阳光楼\","
                + "\"addr\":\"中山路1号\",\"floor\":\"6\",\"lat\":30.5,\"lng\":114.3,\"type\":1,\"secret\":0}}");
        // A failing answer (code 0 with a message), so the save shows the message and the edit
        // screen stays open.
        server.answer("api/save_build", "{\"code\":0,\"msg\":\"名称重复\"}");
        ChooseBuildingActivity list = open(ChooseBuildingActivity.class, appIcon("楼宇管理"));
        waitFor("api/get_build");
        // The modify button of row 0 opens building 7, whose id goes out as bid.
        tapRow(list, R.id.auto_rv, 0, R.id.item_modify);

        GetAddressActivity build = next(list, GetAddressActivity.class);
        assertEquals("7", waitFor("api/buildinfo").fields.get("bid"));
        assertEquals("阳光楼", text(build, R.id.et_build_name));
        assertEquals("6", text(build, R.id.et_build_floot));
        click(build, R.id.detaile_ly);
        BuddingSettingDetailActivity settings = next(build, BuddingSettingDetailActivity.class);
        assertTrue(((RadioButton) settings.findViewById(R.id.rb_xiezilou)).isChecked());
        // The QR page is opened from the settings screen and shows the name and address that
        // buildinfo returned.
        click(settings, R.id.tv_check);
        ShowQrActivity qr = next(settings, ShowQrActivity.class);
        assertEquals("阳光楼", text(qr, R.id.tv_name));
        assertEquals("中山路1号", text(qr, R.id.tv_address));

        // The edit screen is still alive under the QR and settings screens, so the test types into
        // it directly.
        type(build, R.id.et_build_name, "阳光大楼");
        click(build, R.id.bar_right_txt);
        StubServer.Request sent = waitFor("api/save_build");
        // An edit is sent as savetype edit under the building's own id, 7.
        assertEquals("edit", sent.fields.get("savetype"));
        assertEquals("7", sent.fields.get("rid"));
        assertEquals("阳光大楼", sent.fields.get("name"));
        assertEquals("名称重复", toast());
        assertFalse(build.isFinishing());
    }

    @Test
    public void addBuilding_withoutAName_asksForItAndSendsNothing() {
        // Opens the create screen straight from an Intent with rid -1 and type_add, skipping the
        // list, so logIn has to come first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetAddressActivity.class);
        intent.putExtra("rid", -1);
        intent.putExtra("type", GetAddressActivity.type_add);
        logIn();
        GetAddressActivity build = open(GetAddressActivity.class, intent);
        type(build, R.id.et_build_floot, "8");
        click(build, R.id.bar_right_txt);
        assertEquals("请输入楼宇名称", toast());
        // No save request at all: the empty name is caught on the screen.
        assertNull(server.last("api/save_build"));
    }
}

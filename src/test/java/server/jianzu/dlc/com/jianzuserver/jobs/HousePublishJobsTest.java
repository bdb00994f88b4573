/*
 * Covers publishing and unpublishing houses: sending a building's checked, unpublished rooms from
 * ReleaseActivity, the refusal when the logged-in user lacks real-name verification, and taking a
 * house offline from its hub after a confirm dialog. Each test queues answers, drives the screen,
 * and checks the optype and ids of the request sent.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.GuartDetailedActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RealNameActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ReleaseActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Publish rooms of a building, or take a house offline from its hub. */
public class HousePublishJobsTest extends HouseJobs {

    @Test
    public void publishRooms_ofABuilding_sendsTheCheckedUnpublishedOnes() {
        server.answer("api/get_build", BUILDS);
        // Three rooms; 102 already has status 1 while 101 and 103 have status 0.
        server.answer("api/get_h_status", "{\"code\":\"1\",\"data\":[{\"id\":\"21\",\"name\":\"101\",\"status\":\"0\"},"
                + "{\"id\":\"22\",\"name\":\"102\",\"status\":\"1\"},{\"id\":\"23\",\"name\":\"103\",\"status\":\"0\"}]}");
        server.answer("api/publish_house", OK);
        ReleaseActivity release = open(ReleaseActivity.class, appIcon("房源上线"));
        waitFor("api/get_build");
        // Index 0 of the building picker is building 7, whose rooms load from page 1.
        choose(release.findViewById(R.id.dp_house), 0, 40);
        StubServer.Request rooms = waitFor("api/get_h_status");
        assertEquals("7", rooms.fields.get("buildid"));
        assertEquals("1", rooms.fields.get("page"));
        RecyclerView list = (RecyclerView) release.findViewById(R.id.auto_rv);
        assertEquals("101", text(list.getChildAt(0), R.id.tv_room_number));
        // Both 101 and 102 are checked, yet the list sent holds only 21: the room with status 1 is
        // left out.
        list.getChildAt(0).findViewById(R.id.is_check).performClick();
        list.getChildAt(1).findViewById(R.id.is_check).performClick();

        forget();
        click(release, R.id.btn_release);
        StubServer.Request sent = waitFor("api/publish_house");
        assertEquals("on", sent.fields.get("optype"));
        assertEquals("[{\"id\":\"21\",\"status\":\"0\"}]", sent.fields.get("list"));
        // After the publish answer, the rooms of building 7 are asked for again.
        assertEquals("7", waitFor("api/get_h_status").fields.get("buildid"));
    }

    @Test
    public void publishRooms_withoutRealNameVerification_opensTheVerification() {
        // The user JSON has is_rz "0"; the release screen is opened straight, without the App
        // grid.
        logIn("{\"id\":1,\"token\":\"tk\",\"is_rz\":\"0\"}");
        ReleaseActivity release = open(ReleaseActivity.class);
        click(release, R.id.btn_release);
        assertEquals("请先进行实名验证", toast());
        // The button starts RealNameActivity instead of sending anything.
        assertEquals(RealNameActivity.class.getName(), started(release).getComponent().getClassName());
        assertNull(server.last("api/publish_house"));
    }

    @Test
    public void houseHub_takesAnOnlineHouseOffline() {
        server.answer("api/new_room_details", "{\"code\":\"1\",\"data\":{\"id\":21,\"name\":\"101\",\"status\":1}}");
        server.answer("api/downline_house", OK);
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuartDetailedActivity.class);
        intent.putExtra("houseId", "21");
        GuartDetailedActivity hub = open(GuartDetailedActivity.class, intent);
        waitFor("api/new_room_details");
        // The room's status is 1, so this button offers to take it offline; the dialog's confirm
        // button sends the request with optype off.
        click(hub, R.id.tv_publish);
        dialog().findViewById(R.id.sure_bt).performClick();
        StubServer.Request sent = waitFor("api/downline_house");
        assertEquals("21", sent.fields.get("house_id"));
        assertEquals("off", sent.fields.get("optype"));
        assertEquals("下线成功", toast());
    }
}

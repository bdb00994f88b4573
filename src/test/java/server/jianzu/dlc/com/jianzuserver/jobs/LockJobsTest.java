/*
 * Covers door-lock jobs by driving real screens against the StubServer and then checking what they
 * send and show. Each test first queues a JSON answer for every endpoint that a click or screen
 * start will call, then taps views, fills dialogs and returns scan results. It then asserts on the
 * form fields of the recorded requests, on toasts and on view texts. Three tests reach the lock
 * screen through the shared lockScreen walk, with room(islock) choosing between a bare room and a
 * bound one. pick opens a DropPopView popup and chooses a row.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.jianzu.dlc.com.jianzuserver.JobTest;
import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.view.activity.BuildListOffLineActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ChooseDevicesTypeActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.EntranceGuardActivity1;
import server.jianzu.dlc.com.jianzuserver.view.activity.EntranceGuardNotesActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.GuardEmpowerListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.LocalGuardListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ManagementCardActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OtherPartDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OtherPartLockListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ScanActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SearchLockActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.EntranceGuardActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Door locks: add a lock, bind and operate it, offline access, a third-party lock account. */
public class LockJobsTest extends JobTest {

    /**
     * Home → add-device icon → search finds nothing; scan → the code → name → api/newlock,
     * then the grid reloads from page 1.
     */
    @Test
    public void addNewLock_bySearchFindsNone_byQrCodeSendsTheLock() {
        logIn();
        // The home tab asks api/newsindex as it loads, so the answer is queued before the main
        // screen opens. One building 7 with room 31 lets the grid fill.
        server.answer("api/newsindex", "{\"code\":\"1\",\"data\":[{\"build_id\":7,\"build_name\":\"一号楼\","
                + "\"data\":[{\"house_id\":31,\"name\":\"101\",\"status\":1}]}]}");
        MainPageActivity main = open(MainPageActivity.class);
        View home = tab(main, 0, 0);
        waitFor("api/newsindex");
        // The toolbar's right icon opens a dialog. Its item_search entry leads to the device-type
        // chooser, and its item_scan entry leads to the QR scanner.
        home.findViewById(R.id.bar_right_icon).performClick();
        latestDialog().findViewById(R.id.item_search).performClick();
        Intent choose = started(main);
        assertEquals(ChooseDevicesTypeActivity.class.getName(), choose.getComponent().getClassName());
        ChooseDevicesTypeActivity type = open(ChooseDevicesTypeActivity.class, choose);
        click(type, R.id.tv_item_01);
        Intent search = started(type);
        // The chooser's first item starts the search screen with the NEWGUARD action. This tells
        // the search screen which flow it is serving.
        assertEquals(SearchLockActivity.NEWGUARD, search.getIntExtra("action", 0));
        SearchLockActivity lock = open(SearchLockActivity.class, search);
        // Starting a Bluetooth search relabels the button to 开始扫描... and leaves the result list
        // empty, because no lock answers in the test run.
        click(lock, R.id.btn_start);
        assertEquals("开始扫描...", text(lock, R.id.btn_start));
        assertEquals(0, ((RecyclerView) lock.findViewById(R.id.rv_list)).getAdapter().getItemCount());

        server.answer("api/newlock", "{\"code\":\"1\",\"msg\":\"添加成功\"}");
        // CAMERA is granted to the app before the scan entry is tapped. The assertion that
        // ScanActivity starts relies on this.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.bar_right_icon).performClick();
        latestDialog().findViewById(R.id.item_scan).performClick();
        Intent scan = started(main);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        open(ScanActivity.class, scan);
        int homeLoads = count("api/newsindex");
        shadowOf(main).receiveResult(scan, 2, new Intent().putExtra("result", "A1/12-AABBCC-34"));
        idle(100);
        type(latestDialog(), R.id.intput_et, "门锁一");
        latestDialog().findViewById(R.id.btn_add).performClick();
        StubServer.Request sent = waitFor("api/newlock");
        assertEquals("AABBCC", sent.fields.get("lock_id"));
        assertEquals("1234", sent.fields.get("lock_no"));
        assertEquals("门锁一", sent.fields.get("house_name"));
        assertEquals("添加成功", toast());
        assertTrue(count("api/newsindex") > homeLoads);
        // The reload after adding asks page 1, so the grid starts over instead of appending a
        // further page.
        assertEquals("1", server.last("api/newsindex").fields.get("page"));
    }

    /** Adding a lock by QR code: a code without "name/number", or with a number too short, is refused; a link gives its mac_id. */
    @Test
    public void addNewLock_refusesABadCode_andTakesTheMacOfALink() {
        logIn();
        server.answer("api/newlock", "{\"code\":\"1\",\"msg\":\"添加成功\"}");
        MainPageActivity main = open(MainPageActivity.class);
        Intent scan = new Intent(main, ScanActivity.class);
        // Both codes end in the toast 二维码有误 instead of a request: AABBCC has no slash and no
        // dashes, and A1/12345 has a slash but no dash-separated parts.
        for (String bad : new String[] {"AABBCC", "A1/12345"}) {
            // Toasts are cleared on each pass so that toast() reads this code's message and not
            // the previous one's.
            ShadowToast.reset();
            // receiveResult can only match an intent that was started for a result, so each pass
            // starts the scan intent with request code 1000 first.
            main.startActivityForResult(scan, 1000);
            shadowOf(main).receiveResult(scan, 2, new Intent().putExtra("result", bad));
            idle(100);
            type(latestDialog(), R.id.intput_et, "门锁一");
            latestDialog().findViewById(R.id.btn_add).performClick();
            idle(100);
            assertEquals("二维码有误", toast());
        }
        // A null last request shows that neither bad code sent anything.
        assertNull(server.last("api/newlock"));

        main.startActivityForResult(scan, 1000);
        // A link is read for its mac_id query parameter. AB12 becomes lock_id, and lock_no goes
        // empty.
        shadowOf(main).receiveResult(scan, 2, new Intent().putExtra("result", "http://lock.example/a?mac_id=AB12"));
        idle(100);
        type(latestDialog(), R.id.intput_et, "门锁二");
        latestDialog().findViewById(R.id.btn_add).performClick();
        StubServer.Request sent = waitFor("api/newlock");
        assertEquals("AB12", sent.fields.get("lock_id"));
        assertEquals("", sent.fields.get("lock_no"));
    }

    /** A bare code binds as the lock id; a bind the server refuses shows why, room unchanged. */
    @Test
    public void bindLock_refusedByTheServer_showsWhy() {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // room(0) gives a room with islock 0, so the lock screen opens on its bind action.
        EntranceGuardActivity lock = lockScreen(room(0));
        // Code 0 with a message is the server's refusal. The screen shows that message as a toast.
        server.answer("api/mj_lockedhouse", "{\"code\":\"0\",\"msg\":\"门锁已被绑定\"}");
        click(lock, R.id.tv_bind_lock);
        latestDialog().findViewById(R.id.item_scan).performClick();
        idle(100);
        latestDialog().findViewById(R.id.img_scan).performClick();
        Intent scan = started(lock);
        // AA:BB:CC has none of the name/number-mac-number pieces. The whole code is sent as
        // lock_id with an empty lock_no.
        shadowOf(lock).receiveResult(scan, 2, new Intent().putExtra("result", "AA:BB:CC"));
        idle(100);
        latestDialog().findViewById(R.id.btn_sure).performClick();
        StubServer.Request bind = waitFor("api/mj_lockedhouse");
        assertEquals("AA:BB:CC", bind.fields.get("lock_id"));
        assertEquals("", bind.fields.get("lock_no"));
        assertEquals("门锁已被绑定", toast());
        // The count stays at the one status load made when the screen opened. A refused bind asks
        // for no refresh, so the button keeps 绑定门禁.
        assertEquals(1, count("api/mj_housestatus"));
        assertEquals("绑定门禁", text(lock, R.id.tv_bind_lock));
    }

    /**
     * The only building has id 7, which lockScreen expects back as buildid after picking row 0.
     */
    static final String BUILD = "{\"code\":1,\"data\":[{\"id\":\"7\",\"name\":\"一号楼\",\"owner_id\":\"1\"}]}";

    /**
     * islock is the only part that varies. 0 gives a room to bind, and 1 gives a room already
     * bound to lock AA:BB:CC, number 1234, named 门锁一.
     */
    private static String room(int islock) {
        return "{\"id\":31,\"build_id\":\"7\",\"bname\":\"一号楼\",\"name\":\"101\",\"cname\":\"张三\",\"status\":1,"
                + "\"islock\":" + islock + ",\"lock_type\":1,\"lock_id\":\"AA:BB:CC\",\"lock_no\":\"1234\",\"lock_name\":\"门锁一\"}";
    }

    /** The room list of 门禁管理 (App grid), a building picked; returns the lock screen of its room. */
    private EntranceGuardActivity lockScreen(String roomJson) {
        // The list and the status answers carry the same room JSON, so the row tapped and the
        // screen opened describe one room, id 31.
        server.answer("api/get_build", BUILD);
        server.answer("api/mj_houselist", "{\"code\":1,\"data\":[" + roomJson + "]}");
        server.answer("api/mj_housestatus", "{\"code\":\"1\",\"data\":" + roomJson + "}");
        // The room list is reached from the App grid's 门禁管理 icon and then waits for its building
        // list.
        EntranceGuardActivity1 rooms = open(EntranceGuardActivity1.class, tapAppIcon("门禁管理", 0, 0));
        waitFor("api/get_build");
        // Picking building row 0 sends buildid 7 to api/mj_houselist, which fills the room list.
        pick(rooms.findViewById(R.id.budding), 0);
        assertEquals("7", waitFor("api/mj_houselist").fields.get("buildid"));
        RecyclerView list = (RecyclerView) rooms.findViewById(R.id.entrance1_list);
        // Tapping the room row starts the lock screen with the room id 31 as its id extra. The
        // lock screen then asks api/mj_housestatus with hid 31.
        row(list, 0).performClick();
        Intent intent = started(rooms);
        assertEquals("31", intent.getStringExtra("id"));
        EntranceGuardActivity lock = open(EntranceGuardActivity.class, intent);
        assertEquals("31", waitFor("api/mj_housestatus").fields.get("hid"));
        return lock;
    }

    /** A room without a lock → bind by its code → open (no lock in reach) → unbind. */
    @Test
    public void bindLockToRoom_openItOverBluetooth_thenUnbind() {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EntranceGuardActivity lock = lockScreen(room(0));
        assertEquals("101", text(lock, R.id.tv_room));
        assertEquals("绑定门禁", text(lock, R.id.tv_bind_lock));
        // Before a lock is bound, tapping open only toasts 请先绑定门锁.
        click(lock, R.id.tv_open);
        assertEquals("请先绑定门锁", toast());

        // Both answers are queued before binding. The status refresh after a successful bind then
        // returns islock 1, and the button flips to 解绑门禁.
        server.answer("api/mj_lockedhouse", "{\"code\":\"1\",\"msg\":\"ok\"}");
        server.answer("api/mj_housestatus", "{\"code\":\"1\",\"data\":" + room(1) + "}");
        click(lock, R.id.tv_bind_lock);
        latestDialog().findViewById(R.id.item_scan).performClick();
        idle(100);
        latestDialog().findViewById(R.id.img_scan).performClick();
        Intent scan = started(lock);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(lock).receiveResult(scan, 2, new Intent().putExtra("result", "门锁一/12-AA:BB:CC-34"));
        idle(100);
        // The confirm dialog shows the raw scanned code before anything is sent.
        assertEquals("门锁一/12-AA:BB:CC-34", text(latestDialog(), R.id.txt_value));
        latestDialog().findViewById(R.id.btn_sure).performClick();
        StubServer.Request bind = waitFor("api/mj_lockedhouse");
        assertEquals("AA:BB:CC", bind.fields.get("lock_id"));
        assertEquals("31", bind.fields.get("house_id"));
        assertEquals("1234", bind.fields.get("lock_no"));
        assertEquals("门锁一", bind.fields.get("lock_name"));
        // The relabel follows the status refresh, which arrives asynchronously, so the test polls
        // until the text changes before asserting.
        until(() -> "解绑门禁".equals(text(lock, R.id.tv_bind_lock)));
        assertEquals("绑定成功", toast());
        assertEquals("门锁一", text(lock, R.id.tv_equipment));
        assertEquals("解绑门禁", text(lock, R.id.tv_bind_lock));

        click(lock, R.id.tv_open);
        // With a lock bound but none reachable over Bluetooth, opening fails with 操作失败，请唤醒门锁重新操作.
        assertEquals("操作失败，请唤醒门锁重新操作", toast());

        // Unbinding sends the bound lock_id to api/mj_unlocked. The refresh then answers room(0),
        // so the button returns to 绑定门禁.
        server.answer("api/mj_unlocked", "{\"code\":\"1\",\"msg\":\"ok\"}");
        server.answer("api/mj_housestatus", "{\"code\":\"1\",\"data\":" + room(0) + "}");
        click(lock, R.id.tv_bind_lock);
        latestDialog().findViewById(R.id.sure_bt).performClick();
        assertEquals("AA:BB:CC", waitFor("api/mj_unlocked").fields.get("lock_id"));
        until(() -> "绑定门禁".equals(text(lock, R.id.tv_bind_lock)));
        assertEquals("解绑成功", toast());
        assertEquals("绑定门禁", text(lock, R.id.tv_bind_lock));
    }

    /** The lock screen's records, authorizations and cards, each from the server. */
    @Test
    public void lockScreen_listsRecordsAuthorizationsAndCards() {
        logIn();
        EntranceGuardActivity lock = lockScreen(room(1));

        server.answer("Tenant_api/api", "api/get_open_record", "{\"code\":1,\"data\":[{\"house_name\":\"101\","
                + "\"user_name\":\"张三\",\"ctime\":\"1700000000\",\"option\":\"开门\"}]}");
        click(lock, R.id.tv_note);
        EntranceGuardNotesActivity notes = open(EntranceGuardNotesActivity.class, started(lock));
        assertEquals("31", waitFor("Tenant_api/api").fields.get("house_id"));
        assertEquals("张三", text(row((RecyclerView) notes.findViewById(R.id.people_list), 0), R.id.item_name));

        // The authorization list is asked by house_id, like the records.
        server.answer("api/shuquan_list", "{\"code\":1,\"data\":[{\"user_name\":\"李四\",\"begin_date\":\"1704067200\",\"open_date\":\"1735603200\"}]}");
        click(lock, R.id.tv_power_note);
        GuardEmpowerListActivity powers = open(GuardEmpowerListActivity.class, started(lock));
        assertEquals("31", waitFor("api/shuquan_list").fields.get("house_id"));
        assertEquals("李四", text(row((RecyclerView) powers.findViewById(R.id.auto_rv), 0), R.id.item_name));

        server.answer("api/list_card", "{\"code\":1,\"data\":[{\"id\":3,\"card_name\":\"一号卡\"}]}");
        click(lock, R.id.tv_manage_card);
        ManagementCardActivity cards = open(ManagementCardActivity.class, started(lock));
        // Cards are asked by the lock's id AA:BB:CC, unlike the records and authorizations, which
        // are asked by house_id.
        assertEquals("AA:BB:CC", waitFor("api/list_card").fields.get("lock_id"));
        assertEquals("一号卡", text(row((RecyclerView) cards.findViewById(R.id.rv_list), 0), R.id.item_name));
    }

    /** 门禁管理 → 切换离线 → download a building's rooms → its offline list → a room's lock. */
    @Test
    public void offlineAccess_downloadsTheRooms_andOpensThemFromTheLocalTable() {
        logIn();
        server.answer("api/get_build", BUILD);
        server.answer("api/offline_housing", "{\"code\":1,\"data\":[" + room(1) + "]}");
        // The room list is opened directly here, without going through the App grid.
        EntranceGuardActivity1 online = open(EntranceGuardActivity1.class);
        waitFor("api/get_build");
        // The toolbar's right text opens the offline building list (切换离线).
        online.findViewById(R.id.bar_right_txt).performClick();
        BuildListOffLineActivity builds = open(BuildListOffLineActivity.class, started(online));
        RecyclerView list = (RecyclerView) builds.findViewById(R.id.rv_list);
        // Tapping a building before its rooms are downloaded only toasts 请先下载离线数据.
        row(list, 0).performClick();
        idle(100);
        assertEquals("请先下载离线数据", toast());
        // The row's item_des view downloads the building. It sends build_id 7 to
        // api/offline_housing, whose answer is room(1).
        row(list, 0).findViewById(R.id.item_des).performClick();
        assertEquals("7", waitFor("api/offline_housing").fields.get("build_id"));
        // After the download, the same tap starts the local room list.
        row(list, 0).performClick();
        Intent intent = started(builds);

        LocalGuardListActivity local = open(LocalGuardListActivity.class, intent);
        View room = row((RecyclerView) local.findViewById(R.id.rv_list), 0);
        assertEquals("101", text(room, R.id.item_numble));
        // 有门禁 shows that the downloaded islock 1 row was stored with its lock.
        assertEquals("有门禁", text(room, R.id.item_menjin));
        room.performClick();
        EntranceGuardActivity lock = open(EntranceGuardActivity.class, started(local));
        assertEquals("101", text(lock, R.id.tv_room));
        assertEquals("门锁一", text(lock, R.id.tv_equipment));
        // No status request was ever made. The lock screen filled room 101 and lock 门锁一 without
        // the server.
        assertNull(server.last("api/mj_housestatus"));
        click(lock, R.id.tv_open);
        assertEquals("操作失败，请唤醒门锁重新操作", toast());
    }

    /** Mine → 第三方门锁 → 通通锁: the account's lock count, then its password → api/kjx_login. */
    @Test
    public void otherPartyLocks_fromMine_showTheCountAndLogIn() {
        logIn();
        LocalFile.setPhone("13900000000");
        MainPageActivity main = open(MainPageActivity.class);
        tab(main, 3, 0).findViewById(R.id.tv_other_party).performClick();
        OtherPartLockListActivity list = next(main, OtherPartLockListActivity.class);
        server.answer("api/get_outsource_user", "{\"code\":\"1\",\"data\":{\"locknums\":3}}");
        click(list, R.id.pv_ttlock);
        OtherPartDetailActivity detail = next(list, OtherPartDetailActivity.class);
        // type 1 is what the 通通锁 entry sends to api/get_outsource_user.
        assertEquals("1", waitFor("api/get_outsource_user").fields.get("type"));
        // The locknums value 3 is shown with the suffix 把.
        assertEquals("3把", text(detail, R.id.tv_nums));

        // The password dialog's confirm sends api/kjx_login, and the answer's msg becomes the
        // toast.
        server.answer("api/kjx_login", "{\"code\":\"1\",\"msg\":\"更新成功\"}");
        click(detail, R.id.update_ly);
        type(latestDialog(), R.id.et_password, "pw123");
        latestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("13900000000", waitFor("api/kjx_login").fields.get("username"));
        assertEquals("更新成功", toast());
    }

    // ---- a step PromotionJobsTest takes too ----

    /** Opens a DropPopView's list and taps its entry at the index at once, then runs the looper once. */
    static void pick(View drop, int index) {
        ((ViewGroup) drop).getChildAt(0).performClick();
        // The click above has just shown the DropPopView's list, so the latest popup window is
        // that list.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row((RecyclerView) pop.getContentView().findViewById(R.id.rv_list), index).findViewById(R.id.item_name).performClick();
        // Pending main-looper tasks run here, so whatever the pick posts, such as a request, has
        // happened before the caller waits.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Drives the Mine tab's jobs through real screens against the stub server: checking for an update
 * and queuing its download, saving a nickname and avatar, ID-card verification, inviting a
 * landlord and buying an SMS package. Each test logs in and answers the endpoints it will hit with
 * server.answer before the tap that sends them. It then waits for the request with waitFor and
 * checks both the fields sent and what the screen, a toast or the stored user info shows
 * afterwards. fromMine, shoot and realNameWithBothSides are the shared steps, and picture and
 * picked are package-visible statics that build picker and camera results from a file on disk.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.JobTest;
import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.view.activity.BuyElectronicContractActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.CameraActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.InviteLandlordActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RealNameActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RealNameSuccessActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SuperLandlordActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.AboutUsActivity;
import server.jianzu.dlc.com.jianzuserver.view.widget.UpdateDialog;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the Mine tab: about and update, profile, real name, invite, super-landlord quota. */
public class ProfileJobsTest extends JobTest {

    /**
     * Bare success body with code "1"; the nickname save is answered with it.
     */
    private static final String OK = "{\"code\":\"1\",\"msg\":\"ok\"}";

    /**
     * Set by fromMine and by the profile test; holds the main screen whose Mine tab started the
     * screen under test.
     */
    private MainPageActivity main;

    /** Taps a row of the Mine tab and opens the screen it starts, forgetting the requests so far. */
    private <T extends Activity> T fromMine(int row, Class<T> screen) {
        // A fresh main screen is opened on every call and switched to tab index 3. forget runs
        // only after the tap has settled and before next builds the started screen, so only the
        // requests that screen makes are left to wait for.
        main = open(MainPageActivity.class);
        tab(main, 3, 300).findViewById(row).performClick();
        idle(100);
        forget();
        return next(main, screen);
    }

    /** A small picture on disk, as the picker or the camera leaves one. */
    static File picture(String name) throws IOException {
        // Written into the app's files directory, so a second call with the same name overwrites
        // the file. The image is 40×30 pixels, filled blue and saved as PNG at quality 100;
        // try-with-resources closes the stream even if compress throws.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The About screen shows a version containing "1.0" and sends version_code "1" when asked. The
     * answer names version 1.1 at a local link, which must bring up an UpdateDialog. Tapping the
     * dialog's progress view must queue a download whose first entry is exactly that link.
     */
    @Test
    public void about_findsANewVersion_andDownloadsItsApk() {
        logIn();
        AboutUsActivity about = fromMine(R.id.pv_about_us, AboutUsActivity.class);
        assertTrue(text(about, R.id.tv_verson).contains("1.0"));

        // Registered before the click, so the check request finds this answer waiting.
        server.answer("api/version", "{\"code\":\"0\",\"data\":{\"version_code\":2,"
                + "\"version_name\":\"1.1\",\"link\":\"http://127.0.0.1/app-1.1.apk\"}}");
        click(about, R.id.btn_update);
        StubServer.Request sent = waitFor("api/version");
        assertEquals("1", sent.fields.get("version_code"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());

        dialog.findViewById(R.id.progress).performClick();
        DownloadManager downloads = (DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor queued = downloads.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        assertEquals("http://127.0.0.1/app-1.1.apk",
                queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
    }

    /**
     * Nickname first: the input dialog's value goes out with uid "1" and must appear both on the
     * tab and in the stored user info. Then the avatar: the photo sheet's middle item must start
     * the image picker.
     */
    @Test
    public void profile_newNicknameAndAvatar_areSavedAndShown() throws IOException {
        logIn();
        main = open(MainPageActivity.class);
        View mine = tab(main, 3, 300);
        mine.findViewById(R.id.tv_name).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        server.answer("api/save_nick", OK);
        ((TextView) input.findViewById(R.id.et_value)).setText("李房东");
        input.findViewById(R.id.btn_sure).performClick();
        StubServer.Request nick = waitFor("api/save_nick");
        assertEquals("李房东", nick.fields.get("nick"));
        assertEquals("1", nick.fields.get("uid"));
        assertEquals("李房东", text(mine, R.id.tv_name));
        assertEquals("李房东", LocalFile.getUserInfo().getNick());

        mine.findViewById(R.id.show_iamge).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.middle_item).performClick();
        Intent picker = started(main);
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        server.answer("api/update_tx", "{\"code\":\"1\",\"msg\":\"ok\",\"filepath\":\"up/a.jpg\"}");
        // The picker never runs; its result, carrying one picked file, is handed straight to the
        // main screen's onActivityResult. The upload must carry that file as the "avatar" part,
        // and the returned filepath becomes the stored avatar.
        shadowOf(main).receiveResult(picker, 1004, picked(picture("avatar.png")));
        StubServer.Request avatar = waitFor("api/update_tx");
        assertNotNull(avatar.parts.get("avatar"));
        assertEquals("up/a.jpg", LocalFile.getUserInfo().getAvatar());
        assertEquals("修改成功", toast());
    }

    /** The picker's answer: the picked picture. */
    static Intent picked(File file) {
        // Only path is set on the item. It is wrapped in an ArrayList under "extra_result_items",
        // the extra the picker's result is read from.
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return new Intent().putExtra("extra_result_items", items);
    }

    /** The ID-card camera's answer for one side. */
    private void shoot(RealNameActivity realName, int side, String name) throws IOException {
        // The click must start CameraActivity. Its result is replayed with RESULT_PHOTO and the
        // new file's path under "path", and compressed() runs before the next step touches the
        // screen.
        click(realName, side);
        Intent camera = started(realName);
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(realName).receiveResult(camera, CameraActivity.RESULT_PHOTO,
                new Intent().putExtra("path", picture(name).getAbsolutePath()));
        compressed();
    }

    /** The verification screen from the Mine tab, with both sides of the card shot. */
    private RealNameActivity realNameWithBothSides() throws IOException {
        // Logs in with is_rz "0" so the user starts unverified, and grants camera permission
        // before the screen opens. Each tap on confirm before a side is shot must only toast that
        // missing side. The assertNull at the end checks that nothing was uploaded even once both
        // sides are in place.
        logIn("{\"id\":1,\"token\":\"tk\",\"nick\":\"房东\",\"is_rz\":\"0\",\"is_authorization\":0}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RealNameActivity realName = fromMine(R.id.tv_identification, RealNameActivity.class);
        click(realName, R.id.img_sure);
        assertEquals("请选择身份证正面照", toast());
        shoot(realName, R.id.img_front, "front.png");
        click(realName, R.id.img_sure);
        assertEquals("请选择身份证反面照", toast());
        shoot(realName, R.id.img_reverse, "back.png");
        assertNull(server.last("api/user_information"));
        return realName;
    }

    /**
     * The upload names the parts front.jpg and back.jpg, although shoot wrote .png files. The
     * answered card number comes back with its last four digits masked, so 110101199001011234
     * shows as 11010119900101****. is_rz is already stored as "1" before the success screen is
     * built.
     */
    @Test
    public void realName_sendsBothSidesOfTheCard_andShowsTheMaskedNumber() throws IOException {
        RealNameActivity realName = realNameWithBothSides();
        server.answer("api/user_information", "{\"code\":\"1\",\"msg\":\"ok\","
                + "\"data\":{\"name\":\"张三\",\"card\":\"110101199001011234\"}}");
        click(realName, R.id.img_sure);
        StubServer.Request sent = waitFor("api/user_information");
        assertEquals("front.jpg", sent.parts.get("cardpic1").fileName);
        assertEquals("back.jpg", sent.parts.get("cardpic2").fileName);
        assertEquals("1", LocalFile.getUserInfo().getIs_rz());
        forget();
        RealNameSuccessActivity success = next(realName, RealNameSuccessActivity.class);
        assertEquals("张三", text(success, R.id.tv_name));
        assertEquals("11010119900101****", text(success, R.id.tv_card));
    }

    /**
     * A refusal (code "0") must give the failure toast, leave is_rz at "0" and start no screen.
     */
    @Test
    public void realName_refusedByTheServer_leavesTheUserUnverified() throws IOException {
        RealNameActivity realName = realNameWithBothSides();
        server.answer("api/user_information", "{\"code\":\"0\",\"msg\":\"无法识别\"}");
        click(realName, R.id.img_sure);
        waitFor("api/user_information");
        assertEquals("实名验证失败，请选择清晰的身份证正反面照片", toast());
        assertEquals("0", LocalFile.getUserInfo().getIs_rz());
        assertNull(started(realName));
    }

    /**
     * Logs in as verified (is_rz "1") with jurisdiction 1. The ten-digit 1390000000 is refused
     * with a toast and nothing is sent. The eleven-digit 13900000000 goes out as phone, and the
     * answered data string must end up in img_qr as a bitmap.
     */
    @Test
    public void invite_checksThePhone_thenShowsTheInvitationAsAQrCode() {
        logIn("{\"id\":1,\"token\":\"tk\",\"nick\":\"房东\",\"is_rz\":\"1\",\"jurisdiction\":1}");
        InviteLandlordActivity invite = fromMine(R.id.pv_invite, InviteLandlordActivity.class);
        type(invite, R.id.et_phone, "1390000000");
        click(invite, R.id.tv_sure);
        assertEquals("请填写正确的手机号码", toast());
        assertNull(server.last("api/invitation_user"));

        server.answer("api/invitation_user", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":\"invite:13900000000\"}");
        type(invite, R.id.et_phone, "13900000000");
        click(invite, R.id.tv_sure);
        assertEquals("13900000000", waitFor("api/invitation_user").fields.get("phone"));
        assertEquals("添加成功", toast());
        ImageView qr = (ImageView) invite.findViewById(R.id.img_qr);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Each quota row reads dt_cost_nums/digitrans_nums for its type: type 1 gives 3/10 on the
     * contact row, and type 2 gives 20/1000 on the SMS row. The first package is priced 100.0 for
     * 1000 messages of type 2. Confirming with no payment method only toasts; with Alipay chosen,
     * the order goes out with paytype "6".
     */
    @Test
    public void superLandlord_showsTheQuota_andASmsPackagePaidByAlipayStaysUnpaid() {
        logIn();
        server.answer("api/sup_list", "{\"code\":\"1\",\"data\":[{\"type\":1,\"dt_cost_nums\":3,"
                + "\"digitrans_nums\":10},{\"type\":2,\"dt_cost_nums\":20,\"digitrans_nums\":1000}]}");
        SuperLandlordActivity sup = fromMine(R.id.tv_supper, SuperLandlordActivity.class);
        waitFor("api/sup_list");
        assertTrue(text(sup, R.id.tv_contact).endsWith("使用情况：3/10"));
        assertTrue(text(sup, R.id.tv_sms).endsWith("使用情况：20/1000"));

        click(sup, R.id.tv_sms_buy);
        forget();
        BuyElectronicContractActivity buy = next(sup, BuyElectronicContractActivity.class);
        RecyclerView packages = (RecyclerView) buy.findViewById(R.id.rv_list);
        packages.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("100.0元", text(buy, R.id.tv_moneys));
        click(buy, R.id.tv_confim);
        assertEquals("请选择支付方式", toast());

        server.answer("api/electronic_contracts", "{\"code\":\"1\",\"msg\":\"ok\",\"data\":\"order=1\"}");
        click(buy, R.id.rb_alipay);
        click(buy, R.id.tv_confim);
        StubServer.Request order = waitFor("api/electronic_contracts");
        assertEquals("100.0", order.fields.get("moneys"));
        assertEquals("2", order.fields.get("type"));
        assertEquals("1000", order.fields.get("buy_nums"));
        assertEquals("6", order.fields.get("paytype"));
        // The failure toast can come after the order's answer has been received, so the loop polls
        // up to 250 rounds of idle(20). The assert after the loop fails if the toast never came,
        // and the buy screen must still be open.
        for (int i = 0; i < 250 && !"支付失败".equals(toast()); i++) {
            idle(20);
        }
        assertEquals("支付失败", toast());
        assertTrue(!buy.isFinishing());
    }
}

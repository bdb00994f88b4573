/*
 * Drives the account screens under Robolectric against the local stub server. Each test first
 * queues canned JSON answers for the endpoints it will hit, then fills fields and taps buttons. It
 * then waits for the request to check the fields sent, the token the app keeps, any toast and the
 * next screen started. Answers must be queued before the tap that sends, because the screen's
 * request goes out during the helper's looper run. Where one tap sends two requests, the test
 * finds the earlier one by its index just before the later one in the server's request list.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.jianzu.dlc.com.jianzuserver.JobTest;
import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.view.activity.ForgetPasswordActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.LoginActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ResettingPassWordActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.WelcomeActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Start, log in, register, reset a forgotten password, change password, log out. */
public class AccountJobsTest extends JobTest {

    /**
     * Requests to this path are told apart by apiName, so answers for it are queued per api name.
     * waitFor(GATEWAY) returns whichever gateway request came last, which is why the tests check
     * apiName.
     */
    private static final String GATEWAY = "Tenant_api/api";

    /**
     * A success body (code "1") with a user object; each test passes its own token, so the later
     * getToken check shows the token came from this answer and not from logIn()'s "tk".
     */
    private static String loginAnswer(String token) {
        return "{\"code\":\"1\",\"msg\":\"ok\",\"user\":{\"id\":5,\"token\":\"" + token
                + "\",\"nick\":\"王房东\",\"is_rz\":\"1\",\"is_authorization\":0}}";
    }

    /** The launcher's screen, opened as Android opens it, and the screen it goes on to. */
    private Intent launch() {
        // Resolves the launcher intent the package manager holds and checks that it targets
        // WelcomeActivity before opening it.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        WelcomeActivity welcome = open(WelcomeActivity.class, intent);
        // The 800 ms run gives the welcome screen time to start its next screen; started() returns
        // null if it has not.
        idle(800);
        return started(welcome);
    }

    @Test
    public void start_opensLoginWithoutAToken_andTheMainScreenWithOne() {
        // With no logIn() call nothing is stored, so the welcome screen goes to log-in; the second
        // launch builds a new WelcomeActivity after logIn() has stored the token.
        assertOpens(LoginActivity.class, launch());

        logIn();
        assertOpens(MainPageActivity.class, launch());
    }

    @Test
    public void logIn_savesTheTokenAndOpensTheMainScreen() {
        server.answer("api/login", loginAnswer("tk-login"));
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pw, "pw1");
        click(login, R.id.tv_login);

        // waitFor polls for up to about 5 s and then runs the looper 200 ms more, so the answer is
        // already handled when the asserts run.
        StubServer.Request sent = waitFor("api/login");
        assertEquals("13800000001", sent.fields.get("mobile"));
        assertEquals("pw1", sent.fields.get("password"));
        assertEquals("tk-login", RentApplication.getToken());
        // The phone number comes from the typed field, not from the answer, which has no mobile in
        // it.
        assertEquals("13800000001", LocalFile.getPhone());
        assertOpens(MainPageActivity.class, started(login));
    }

    @Test
    public void logIn_refusedByTheServer_showsItsMessageAndStays() {
        // Code "0" is a refusal; its msg is what the screen must show as the toast.
        server.answer("api/login", "{\"code\":\"0\",\"msg\":\"密码错误\"}");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pw, "bad");
        click(login, R.id.tv_login);

        waitFor("api/login");
        assertEquals("密码错误", toast());
        assertNull(started(login));
        // The token is still empty, so a refused log-in stores nothing.
        assertEquals("", RentApplication.getToken());
    }

    @Test
    public void register_sendsTheCode_thenTheAccount_thenLogsIn() {
        server.answer(GATEWAY, "api/sendCode", "{\"code\":\"1\",\"msg\":\"ok\"}");
        server.answer(GATEWAY, "api/register", "{\"code\":\"1\",\"msg\":\"ok\"}");
        server.answer("api/login", loginAnswer("tk-new"));
        LoginActivity login = open(LoginActivity.class);
        // The register tab shows the register fields (et_mobile, bt_code, et_code, et_r_pw) on the
        // same screen.
        click(login, R.id.rb_register);
        type(login, R.id.et_mobile, "13900000002");
        click(login, R.id.bt_code);
        StubServer.Request code = waitFor(GATEWAY);
        assertEquals("api/sendCode", code.apiName);
        assertEquals("13900000002", code.fields.get("mobile"));
        // After the send, the code button's label ends in "s", which the test takes as the wait
        // timer having replaced its label.
        assertTrue(text(login, R.id.bt_code).endsWith("s"));

        type(login, R.id.et_code, "4321");
        type(login, R.id.et_r_pw, "newpw");
        click(login, R.id.tv_login);
        StubServer.Request login2 = waitFor("api/login");
        // The register request is the one just before the log-in in the request list; if the
        // screen sent them in another order, this lookup would find the wrong request.
        StubServer.Request account = server.requests().get(server.requests().indexOf(login2) - 1);
        assertEquals("api/register", account.apiName);
        assertEquals("4321", account.fields.get("code"));
        assertEquals("newpw", account.fields.get("password"));
        assertEquals("13900000002", login2.fields.get("mobile"));
        assertEquals("tk-new", RentApplication.getToken());
        assertOpens(MainPageActivity.class, started(login));
    }

    @Test
    public void forgottenPassword_resetsItAndLogsInWithTheNewToken() {
        server.answer(GATEWAY, "api/sendCode", "{\"code\":\"1\",\"msg\":\"ok\"}");
        server.answer(GATEWAY, "api/forget_the_password", "{\"code\":\"1\",\"msg\":\"ok\"}");
        server.answer("api/login", loginAnswer("tk-reset"));
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_forget);
        Intent intent = started(login);
        assertOpens(ForgetPasswordActivity.class, intent);

        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, intent);
        type(forget, R.id.et_mobile, "13700000003");
        click(forget, R.id.bt_code);
        waitFor(GATEWAY);
        type(forget, R.id.et_code, "1111");
        type(forget, R.id.et_r_pw, "abc");
        // Mismatched passwords: the screen must stop at the toast before sending the reset.
        type(forget, R.id.et_c_pw, "abd");
        click(forget, R.id.tv_sure);
        assertEquals("两次输入密码不一致", toast());

        type(forget, R.id.et_c_pw, "abc");
        click(forget, R.id.tv_sure);
        StubServer.Request sent = waitFor("api/login");
        // The reset request must come just before the log-in that follows it.
        assertEquals("api/forget_the_password",
                server.requests().get(server.requests().indexOf(sent) - 1).apiName);
        assertEquals("abc", sent.fields.get("password"));
        assertEquals("tk-reset", RentApplication.getToken());
        assertOpens(MainPageActivity.class, started(forget));
    }

    @Test
    public void changePassword_fromTheMineTab_sendsOldAndNewPasswords() {
        logIn();
        MainPageActivity main = open(MainPageActivity.class);
        // Tab 3 is the Mine tab; the 300 ms run lets its page be built before the row is tapped.
        tab(main, 3, 300).findViewById(R.id.pv_modify_pw).performClick();
        Intent intent = started(main);
        assertOpens(ResettingPassWordActivity.class, intent);

        server.answer(GATEWAY, "reset_password", "{\"code\":\"1\",\"msg\":\"ok\"}");
        ResettingPassWordActivity reset = open(ResettingPassWordActivity.class, intent);
        type(reset, R.id.old_pw, "old");
        type(reset, R.id.new_pw, "new1");
        type(reset, R.id.confirm_pw, "new2");
        click(reset, R.id.btn_include_middle);
        assertEquals("确认密码与新密码不一致", toast());
        // Null shows the mismatch stopped the screen before any gateway request.
        assertNull(server.last(GATEWAY));

        type(reset, R.id.confirm_pw, "new1");
        click(reset, R.id.btn_include_middle);
        StubServer.Request sent = waitFor(GATEWAY);
        assertEquals("reset_password", sent.apiName);
        assertEquals("old", sent.fields.get("opassword"));
        assertEquals("new1", sent.fields.get("password"));
        // "tk" is the token logIn() stored, so the request carries the stored session.
        assertEquals("tk", sent.fields.get("token"));
        assertEquals("修改成功", toast());
        assertTrue(reset.isFinishing());
    }

    @Test
    public void logOut_fromTheMineTab_opensLoginWhichClearsTheToken() {
        logIn();
        MainPageActivity main = open(MainPageActivity.class);
        // Quit asks first; sure_bt confirms, and the idle lets the screen start log-in and finish.
        tab(main, 3, 300).findViewById(R.id.quit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sure_bt).performClick();
        idle(100);

        Intent intent = started(main);
        assertOpens(LoginActivity.class, intent);
        assertTrue(main.isFinishing());
        // LoginActivity is built directly from the intent, so the token check sees the state right
        // after its setup.
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals("", RentApplication.getToken());
        assertEquals(LoginActivity.class, login.getClass());
    }
}

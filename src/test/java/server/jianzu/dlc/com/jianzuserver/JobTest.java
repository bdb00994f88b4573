package server.jianzu.dlc.com.jianzuserver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the back-end stand-in on this machine, the server-address setting
 * pointing at it, and the few steps every job test takes (log in as the app stores it, open a
 * screen, wait for a request or an answer, read what the screen shows).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start();
        System.setProperty("rental.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("rental.server");
    }

    /** The state a log-in leaves: the token and the user, as LoginActivity stores them. */
    protected void logIn(String userJson) {
        UserInfo user = new Gson().fromJson(userJson, UserInfo.class);
        RentApplication.setToken(user.getToken());
        RentApplication.setUserid(user.getId());
        LocalFile.saveUserInfo(user);
    }

    protected void logIn() {
        logIn("{\"id\":1,\"token\":\"tk\",\"nick\":\"房东\",\"is_rz\":\"1\",\"is_authorization\":0}");
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(100);
        return activity;
    }

    /** Runs the main looper for about ms milliseconds of wall time. */
    protected void idle(int ms) {
        for (int i = 0; i < ms / 20; i++) {
            shadowOf(getMainLooper()).idle();
            sleep();
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Waits until the stand-in has had a request for the endpoint and its answer has arrived. */
    protected StubServer.Request waitFor(String path) {
        for (int i = 0; i < 250 && server.last(path) == null; i++) {
            shadowOf(getMainLooper()).idle();
            sleep();
        }
        StubServer.Request request = server.last(path);
        assertNotNull("no request to " + path, request);
        idle(200);
        return request;
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen the activity started last, or null. */
    protected Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

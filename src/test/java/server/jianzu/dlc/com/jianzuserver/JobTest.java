package server.jianzu.dlc.com.jianzuserver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the back-end stand-in on this machine, the server-address setting
 * pointing at it, and the steps the job tests share (log in as the app stores it, open a screen,
 * wait for a request or an answer, read what the screen shows, tap tabs, rows, icons and lists).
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

    protected void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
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

    protected void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Opens the screen the activity started, checking its class. */
    protected <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = started(from);
        assertOpens(screen, intent);
        return open(screen, intent);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog shown last (it must be showing), as its window's view. */
    protected static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Waits while the screen compresses a picture (its progress dialog is up). */
    protected void compressed() {
        idle(20);
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            idle(20);
        }
    }

    /** Runs the main looper until the screen shows what the test waits for (at most ~5 s). */
    protected void until(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            sleep();
        }
        shadowOf(getMainLooper()).idle();
    }

    /** How many requests the endpoint has had. */
    protected int count(String path) {
        int n = 0;
        for (StubServer.Request request : server.requests()) {
            n += request.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    /** Forgets the requests so far, so that waitFor waits for the next one. */
    protected void forget() {
        server.requests().clear();
    }

    /** The view of a page of the screen's pager. */
    protected static View page(Activity screen, int index) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Switches the main screen to a tab, runs the looper for about ms, and returns the tab's view. */
    protected View tab(MainPageActivity main, int index, int ms) {
        main.setTabCurrenItem(index);
        idle(ms);
        return page(main, index);
    }

    /**
     * Taps the icon of the App grid (main screen, tab 2) that shows the name, the looper run for
     * about tabMs after the tab shows and tapMs after the tap; returns the screen it starts.
     */
    protected Intent tapAppIcon(String name, int tabMs, int tapMs) {
        MainPageActivity main = open(MainPageActivity.class);
        RecyclerView grid = (RecyclerView) tab(main, 2, tabMs).findViewById(R.id.rv_list);
        layOut(grid);
        View icon = withText(grid, name);
        assertNotNull("no icon " + name, icon);
        while (!icon.hasOnClickListeners()) {
            icon = (View) icon.getParent();
        }
        icon.performClick();
        idle(tapMs);
        return started(main);
    }

    /**
     * Opens the drop-down list of a DropPopView (or of a view that shows one) and taps its entry
     * at the index, running the looper for about ms after each.
     */
    protected void choose(View drop, int index, int ms) {
        (drop instanceof DropPopView ? ((ViewGroup) drop).getChildAt(0) : drop).performClick();
        idle(ms);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row((RecyclerView) pop.getContentView().findViewById(R.id.rv_list), index).findViewById(R.id.item_name).performClick();
        idle(ms);
    }

    /** The row at the position of a list, laid out as the screen shows it. */
    protected static View row(RecyclerView rv, int position) {
        layOut(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Lays the list out tall enough to show all its rows. */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

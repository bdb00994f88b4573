package server.jianzu.dlc.com.jianzuserver.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.JobTest;
import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.GuartDetailedActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.TransactionActivity;

/**
 * The steps the lease jobs share: the house hub, the App grid, the to-do list, list
 * rows, dialogs, and the back-end answers they start from.
 */
public abstract class LeaseJobs extends JobTest {

    static final String OK = "{\"code\":\"1\",\"msg\":\"ok\"}";

    static final String BILLS = "[{\"bill_month\":\"2024-01\",\"id\":\"b1\",\"begin_date\":\"2024-01-01\","
            + "\"end_date\":\"2024-01-31\",\"detail_moneys\":\"1500\",\"moneys\":[{\"cost_name\":\"月租\",\"moneys\":\"1500\"}]}]";

    static final String DUE = "{\"code\":\"1\",\"msg\":\"ok\",\"data\":[{\"id\":51,\"house_id\":7,"
            + "\"trans_no\":\"T51\",\"b_name\":\"A栋\",\"house_type\":211,\"c_name\":\"李四\",\"moneys\":\"1500\","
            + "\"is_relet\":1,\"end_date\":\"2099-12-31\"}]}";

    static String house(int status) {
        return "{\"code\":\"1\",\"msg\":\"ok\",\"data\":{\"id\":7,\"name\":\"101\",\"build_id\":3,"
                + "\"build_name\":\"A栋\",\"house_type\":\"211\",\"monthrent\":\"1500\",\"status\":" + status
                + ",\"trans_id\":21,\"user_name\":\"张三\",\"tran_enddate\":\"2025-12-31\"},\"dev\":[]}";
    }

    /** Taps a view of the dialog shown last. */
    void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle(100);
    }

    /** A bare screen to build a caller's intent with, as the factories take the calling screen. */
    Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The house hub as the home tab's house list opens it. */
    GuartDetailedActivity hub(int status) {
        logIn();
        server.answer("api/new_room_details", house(status));
        GuartDetailedActivity hub = open(GuartDetailedActivity.class,
                GuartDetailedActivity.newIntent(caller(), "7"));
        waitFor("api/new_room_details");
        return hub;
    }

    /** Whether a text shows anywhere in the screen, laid out as a phone would. */
    boolean shows(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 480, 4000);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Taps an icon of the main screen's App grid (tab 2) and returns the screen it starts. */
    Intent appIcon(String name) {
        logIn();
        MainPageActivity main = open(MainPageActivity.class);
        RecyclerView list = (RecyclerView) tab(main, 2, 300).findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        View icon = found.get(0);
        while (!icon.hasOnClickListeners()) {
            icon = (View) icon.getParent();
        }
        icon.performClick();
        return started(main);
    }

    /** The to-do list's contracts-due tab, as the App grid's 待办事项 opens it, with one contract. */
    TransactionActivity dueContracts() {
        logIn();
        server.answer("api/trans_hyqn", DUE);
        TransactionActivity todo = open(TransactionActivity.class, TransactionActivity.newIntent(caller(), 1));
        waitFor("api/trans_hyqn");
        return todo;
    }
}

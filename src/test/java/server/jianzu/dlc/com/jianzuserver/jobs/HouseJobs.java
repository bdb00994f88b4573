/*
 * Base for the building and house tests, built on JobTest, holding the canned JSON answers and the
 * steps several tests repeat. appIcon logs in, opens the main screen, waits for its two start-up
 * requests, and scrolls the App grid on tab 2 until the labelled icon turns up; it returns the
 * Intent that the tap started, which callers pass to open. tapRow, wheel and houseMenu click views
 * and then idle so the app can react. giveBack replays a finished screen's result into its caller,
 * and waitFor(path, n) waits for an exact request count. houseAnswers queues every answer the
 * house form asks for when it opens.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.qqtheme.framework.widget.WheelView;
import server.jianzu.dlc.com.jianzuserver.JobTest;
import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.HouseResActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The steps the jobs of buildings and houses share: the App grid, list rows, wheel
 * pickers, results handed back, and the back-end answers they start from.
 */
public abstract class HouseJobs extends JobTest {

    /**
     * Shared success answer for the save endpoints; tests that want a failure send code 0 with a
     * msg instead.
     */
    static final String OK = "{\"code\":\"1\",\"msg\":\"ok\"}";
    /**
     * Two buildings in a fixed order, id 7 first and id 8 second; tests pick by position and
     * expect those ids, so reordering breaks them.
     */
    static final String BUILDS = "{\"code\":\"1\",\"msg\":\"ok\",\"data\":["
            + "{\"id\":\"7\",\"name\":\"阳光楼\",\"addr\":\"中山路1号\",\"py\":\"YGL\",\"floor\":6},"
            + "{\"id\":\"8\",\"name\":\"月亮楼\",\"addr\":\"江边路2号\",\"py\":\"YLL\",\"floor\":3}]}";

    /** Taps the icon of the App grid (main screen, tab 2) and returns the screen it opens. */
    Intent appIcon(String name) {
        logIn();
        MainPageActivity main = open(MainPageActivity.class);
        // The main screen loads both endpoints at start; waiting for them means the grid is
        // searched only after those answers are in.
        waitFor("api/get_build");
        waitFor("api/newsindex");
        RecyclerView grid = (RecyclerView) tab(main, 2, 200).findViewById(R.id.rv_list);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // The grid only binds the rows near the screen, so each position is scrolled into view
            // and given 20 ms before its holder is looked up. A null holder or label is skipped
            // rather than failing.
            grid.scrollToPosition(i);
            idle(20);
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            TextView label = holder == null ? null : (TextView) holder.itemView.findViewById(R.id.tv_app_icon_name);
            // contentEquals compares the label's CharSequence with the name without building a
            // String.
            if (label != null && name.contentEquals(label.getText())) {
                forget();
                holder.itemView.performClick();
                return started(main);
            }
        }
        // Reached only when no position of the grid carries that label.
        throw new AssertionError("no icon " + name);
    }

    void tapRow(Activity screen, int listId, int row, int childId) {
        // Searches from the decor view so the list is found anywhere in the window.
        tapRow(screen.getWindow().getDecorView(), listId, row, childId);
    }

    /** Taps a row of a list on the screen (or a view of the row). */
    void tapRow(View root, int listId, int row, int childId) {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        // Lets the list lay out first; getChildAt counts laid-out child views, so row is an
        // on-screen index, not an adapter position.
        idle(40);
        View item = list.getChildAt(row);
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        idle(100);
    }

    /** Hands the result that `to` finished with back to the screen that started it. */
    void giveBack(Activity from, Activity to) {
        ShadowActivity shadow = shadowOf(to);
        // An unfinished screen has no result yet, so the hand-back stops here.
        assertTrue(to.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        // If `from` started a screen for result, its request Intent is reused; otherwise `to`'s
        // own Intent stands in.
        shadowOf(from).receiveResult(request == null ? to.getIntent() : request.intent,
                shadow.getResultCode(), shadow.getResultIntent());
        idle(100);
    }

    /** Waits until the endpoint has had n requests (and the answers have arrived). */
    void waitFor(String path, int n) {
        // At most 250 rounds of 20 ms, about 5 s. The assert then needs the count to be exactly n,
        // so waitFor("api/get_build", 2) fails on one request and on three.
        for (int i = 0; i < 250 && count(path) < n; i++) {
            idle(20);
        }
        assertEquals(path, n, count(path));
        waitFor(path);
    }

    Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Picks go to picker1, picker2 and picker3 in order, and extra wheels keep their index.
     * wheel(dialog(), 2, 1, 1) gives the house form 2房1厅1卫 and housetype 211.
     */
    void wheel(Dialog wheels, int... picks) {
        int[] ids = {R.id.picker1, R.id.picker2, R.id.picker3};
        for (int i = 0; i < picks.length; i++) {
            ((WheelView) wheels.findViewById(ids[i])).setSelectedIndex(picks[i]);
        }
        // OK confirms the wheels; without it the chosen indexes never reach the form.
        wheels.findViewById(R.id.btn_ok).performClick();
        idle(40);
    }

    /**
     * Defaults for a new house: deposit 1 and pay 3 show as 押1付3, and contract 5 and joint_rent 1
     * come back in the add request unchanged.
     */
    static final String TEMPLATE = "{\"code\":\"1\",\"data\":{\"build_id\":\"7\",\"build_name\":\"阳光楼\","
            + "\"addr\":\"中山路1号\",\"house_type\":311,\"deposit\":\"1\",\"pay\":\"3\",\"floor\":3,\"area\":30,"
            + "\"renting_time\":12,\"contract_id\":\"5\",\"contract_name\":\"标准合同\",\"joint_rent\":1,\"changed_hands\":0}}";
    /**
     * Two fee kinds; the add test picks index 1, 网费, in the fee dialog.
     */
    static final String COSTS = "{\"code\":\"1\",\"data\":[{\"id\":31,\"cost_id\":\"2\",\"cost_name\":\"水费\",\"cost_type\":2},"
            + "{\"id\":32,\"cost_id\":\"3\",\"cost_name\":\"网费\",\"cost_type\":1}]}";

    /**
     * Answers every load the house form makes, so the form and its child screens can open without
     * waiting on a missing answer.
     */
    void houseAnswers() {
        server.answer("api/get_build", BUILDS);
        server.answer("api/default_info", TEMPLATE);
        server.answer("api/my_cost", COSTS);
        server.answer("api/goods_list", "{\"code\":\"1\",\"data\":[{\"tags_name\":\"家具\",\"goods_type\":1,"
                + "\"good_list\":[{\"id\":0,\"good_id\":61,\"goods_name\":\"床\",\"goods_type\":1}]}]}");
        server.answer("api/contract", "{\"code\":\"1\",\"data\":[{\"id\":5,\"name\":\"标准合同\"}]}");
    }

    /** 房源管理, then an entry of its menu (the toolbar's right icon). */
    HouseResActivity houseMenu(int entry) {
        HouseResActivity res = open(HouseResActivity.class, appIcon("房源管理"));
        click(res, R.id.bar_right_icon);
        // The right icon shows a popup menu; entry is the id of a view inside the newest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(entry).performClick();
        idle(40);
        return res;
    }
}

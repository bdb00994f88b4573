/*
 * Drives the landlord's settings screens end to end against the stub server, checking both what
 * each screen shows and what it sends. Most tests start at the same settings screen through
 * fromSettings, click one of its rows and work on the screen that row starts. Each test follows
 * the same order: it queues the server's answer for an endpoint before the action that calls it,
 * then waits for that request and checks the fields it sent. Screens with a result are chained by
 * hand, feeding one screen's result back to the screen that asked for it. The stored-parameter
 * reply is shared by the global options, parameters and smart meter tests.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import server.jianzu.dlc.com.jianzuserver.JobTest;
import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddGuardListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ChooseDiscountActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.DevicesSettingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.DiscountDetailsActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.FreeItemActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.GuardListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ManageDiscountActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.NavigationBarActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.NavigationBarManageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OverduePaymentActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ParameterSettingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SettingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.TreatyArticleActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.AddBankCardActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.EditBankCardActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.GlobalOptionsActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.PayTypeBindActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.PaymentMethodActivity;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receiving accounts and the landlord's settings, from the gear of the Mine tab. */
public class SettingsJobsTest extends JobTest {

    /**
     * A bare success reply, queued for the save endpoints whose answers carry nothing the tests
     * read.
     */
    private static final String OK = "{\"code\":\"1\",\"msg\":\"ok\"}";
    /**
     * One stored-parameter record serves three screens. Its id comes back as rid in their saves,
     * ding_days fills the deposit field, and warn_moneys with is_warm fill the meter screen. The
     * global options test expects 25, 5 and 2 from it, so changing billdate or bill_show changes
     * that test's numbers as well.
     */
    private static final String PARAMETERS = "{\"code\":\"1\",\"data\":{\"id\":\"9\",\"billdate\":3,"
            + "\"bill_show\":2,\"overdue_stopopen\":\"5\",\"ding_days\":\"7\",\"warn_moneys\":\"50\",\"is_warm\":1}}";

    /** The settings screen (opened as the gear opens it) and the screen one of its rows opens. */
    private <T extends Activity> T fromSettings(int row, Class<T> screen) {
        // The default login is the landlord account. The manager account in the first test cannot
        // open this screen from the gear.
        logIn();
        SettingActivity settings = open(SettingActivity.class);
        click(settings, row);
        return next(settings, screen);
    }

    /**
     * Covers both accounts in one test: the manager login first, then the landlord login, each
     * opening a fresh main page.
     */
    @Test
    public void settings_openFromTheGear_forALandlordButNotForAManager() {
        logIn("{\"id\":1,\"token\":\"tk\",\"nick\":\"管理员\",\"is_rz\":\"1\",\"is_authorization\":1}");
        MainPageActivity main = open(MainPageActivity.class);
        tab(main, 3, 300).findViewById(R.id.img_setting).performClick();
        // With the manager account, which carries is_authorization 1, clicking the gear starts
        // nothing.
        assertNull(started(main));

        logIn();
        main = open(MainPageActivity.class);
        tab(main, 3, 300).findViewById(R.id.img_setting).performClick();
        assertEquals(SettingActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void receivingAccounts_showTheBindings_addACard_andDeleteOne() {
        // WeChat is marked bound with status 1 and Alipay unbound with status 0. The single bank
        // card with id 4 is the one deleted at the end of the test.
        server.answer("api/trade_type", "{\"code\":1,\"data\":{\"wx\":{\"status\":1,\"addr_img\":\"\"},"
                + "\"ali\":{\"status\":0,\"addr_img\":\"\"},\"bank\":[{\"id\":\"4\",\"username\":\"张三\","
                + "\"account\":\"6222001234\",\"addr_img\":\"工商银行\",\"sort\":\"1\"}]}}");
        PaymentMethodActivity accounts = fromSettings(R.id.pv_payment_method, PaymentMethodActivity.class);
        waitFor("api/trade_type");
        assertEquals("已绑定", text(accounts, R.id.tv_wx));
        assertEquals("未绑定", text(accounts, R.id.tv_zfb));

        click(accounts, R.id.add_card_ly);
        AddBankCardActivity add = next(accounts, AddBankCardActivity.class);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_card, "6228009876");
        type(add, R.id.et_bank, "农业银行");
        type(add, R.id.et_phone, "13800000009");
        // The city field takes focus before typing, as it would under a user's tap.
        add.findViewById(R.id.et_city).requestFocus();
        server.answer("api/city_search", "{\"code\":\"1\",\"data\":[{\"cityname\":\"杭州市\"}]}");
        type(add, R.id.et_city, "杭");
        type(add, R.id.et_city, "杭州");
        // Two keystrokes and then half a second of idle time. The request checked next carries the
        // final text 杭州 and not the first keystroke 杭.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("杭州", waitFor("api/city_search").fields.get("cityname"));
        row((RecyclerView) add.findViewById(R.id.rv), 0).performClick();
        // Picking the first suggestion replaces the typed 杭州 with the server's full name 杭州市, and
        // that full name is what the save later sends as bank_city.
        assertEquals("杭州市", text(add, R.id.et_city));
        // The first save is made before the agreement box is ticked, so it is refused with a toast
        // and no answer for api/add_bank is queued yet.
        click(add, R.id.btn_sure);
        assertEquals("请选择确认按钮", toast());
        ((CheckBox) add.findViewById(R.id.cb)).setChecked(true);
        server.answer("api/add_bank", "{\"code\":\"1\",\"msg\":\"添加成功\"}");
        click(add, R.id.btn_sure);
        StubServer.Request card = waitFor("api/add_bank");
        assertEquals("李四", card.fields.get("username"));
        assertEquals("6228009876", card.fields.get("account"));
        assertEquals("农业银行", card.fields.get("addr_img"));
        assertEquals("杭州市", card.fields.get("bank_city"));
        // A new card is sent with no id field at all.
        assertNull(card.fields.get("id"));
        assertTrue(add.isFinishing());

        // Row 0 of the list is still the card from the first load, with id 4 and addr_img 工商银行,
        // which the edit screen shows as the bank name.
        row((RecyclerView) accounts.findViewById(R.id.rv), 0).performClick();
        EditBankCardActivity edit = next(accounts, EditBankCardActivity.class);
        assertEquals("工商银行", text(edit, R.id.tv_bank));
        click(edit, R.id.btn_delect);
        // The delete answer is queued after the delete click because the request goes out only
        // once the alert's positive button is pressed.
        server.answer("api/del_bank", "{\"code\":\"1\",\"msg\":\"删除成功\"}");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("4", waitFor("api/del_bank").fields.get("id"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void receivingAccounts_bindAWechatCodeFromThePicker() throws IOException {
        server.answer("api/trade_type", "{\"code\":1,\"data\":{\"wx\":{\"status\":0,\"addr_img\":\"\"},"
                + "\"ali\":{\"status\":0,\"addr_img\":\"\"},\"bank\":[]}}");
        PaymentMethodActivity accounts = fromSettings(R.id.pv_payment_method, PaymentMethodActivity.class);
        waitFor("api/trade_type");
        assertEquals("未绑定", text(accounts, R.id.tv_wx));
        click(accounts, R.id.tv_wx);
        PayTypeBindActivity bind = next(accounts, PayTypeBindActivity.class);
        // Uploading before any picture has been chosen only shows a toast.
        click(bind, R.id.btn_upload);
        assertEquals("请选择新图片", toast());

        click(bind, R.id.img_wx);
        Intent picker = started(bind);
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's result is fed back by hand with the result code 1004 and a picked file
        // named wx.png.
        shadowOf(bind).receiveResult(picker, 1004, ProfileJobsTest.picked(ProfileJobsTest.picture("wx.png")));
        compressed();
        click(bind, R.id.btn_upload);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Pressing confirm in the dialog before ticking its ly row is refused with a toast.
        confirm.findViewById(R.id.btn_sure).performClick();
        idle(100);
        assertEquals("请确认绑定以上收款信息", toast());
        // Ticking the ly row is what lets the second confirm send the upload.
        confirm.findViewById(R.id.ly).performClick();
        server.answer("api/upload_payimg", "{\"code\":\"1\",\"msg\":\"上传成功\"}");
        confirm.findViewById(R.id.btn_sure).performClick();
        StubServer.Request sent = waitFor("api/upload_payimg");
        // type 1 marks the WeChat code. The picked wx.png arrives under the part name payimg as
        // wx.jpg.
        assertEquals("1", sent.fields.get("type"));
        assertEquals("wx.jpg", sent.parts.get("payimg").fileName);
        assertTrue(bind.isFinishing());
    }

    @Test
    public void globalOptions_showTheBillDay_refuseAnEarlierAdvance_andSave() {
        server.answer("api/my_parm", PARAMETERS);
        GlobalOptionsActivity options = fromSettings(R.id.pv_global_options, GlobalOptionsActivity.class);
        waitFor("api/my_parm");
        // The shown bill day and the billdate sent by the save add up to 28 both ways: a stored
        // billdate of 3 shows as 25, and a typed 20 is sent as 8.
        assertEquals("25", text(options, R.id.et_day));
        assertEquals("5", text(options, R.id.et_gard_day));
        assertEquals("2", text(options, R.id.et_kejian_day));

        // An advance of 26 days is more than the 25-day bill day, so the save stops with a toast
        // and no update request is made.
        type(options, R.id.et_kejian_day, "26");
        click(options, R.id.bar_right_txt);
        assertEquals("提前日期不能大于账单生成日", toast());
        assertNull(server.last("api/update_userparm"));

        server.answer("api/update_userparm", OK);
        type(options, R.id.et_day, "20");
        // The bill day 20 goes out as billdate 8, and the advance of 3 is sent unchanged as
        // bill_show 3.
        type(options, R.id.et_kejian_day, "3");
        click(options, R.id.bar_right_txt);
        StubServer.Request sent = waitFor("api/update_userparm");
        assertEquals("8", sent.fields.get("billdate"));
        assertEquals("3", sent.fields.get("bill_show"));
        assertEquals("9", sent.fields.get("rid"));
        assertTrue(options.isFinishing());
    }

    @Test
    public void parameters_showTheStoredDays_andSaveTheTypedOnes() {
        server.answer("api/my_parm", PARAMETERS);
        ParameterSettingActivity parameters = fromSettings(R.id.pv_parameter, ParameterSettingActivity.class);
        waitFor("api/my_parm");
        // cread_day shows the stored billdate of 3, and dingjin_day shows ding_days of 7.
        assertEquals("3", text(parameters, R.id.cread_day));
        assertEquals("7", text(parameters, R.id.dingjin_day));

        server.answer("api/update_userparm", OK);
        type(parameters, R.id.dingjin_day, "10");
        click(parameters, R.id.bar_right_txt);
        StubServer.Request sent = waitFor("api/update_userparm");
        assertEquals("10", sent.fields.get("ding_days"));
        // overdue_stopopen is not edited here, yet the save still sends back the stored value 5.
        assertEquals("5", sent.fields.get("overdue_stopopen"));
        assertEquals("保存成功", toast());
    }

    @Test
    public void smartMeters_showTheWarningAmount_andSaveItWithTheLock() {
        server.answer("api/my_parm", PARAMETERS);
        DevicesSettingActivity devices = fromSettings(R.id.pv_devices, DevicesSettingActivity.class);
        waitFor("api/my_parm");
        // The warning amount comes from warn_moneys, while the save sends it under another name,
        // dev_moneys.
        assertEquals("50", text(devices, R.id.et_yujin));
        CheckBox lock = (CheckBox) devices.findViewById(R.id.cb_lock);
        assertTrue(lock.isChecked());

        server.answer("api/update_userparm", OK);
        type(devices, R.id.et_yujin, "80");
        // Unticking the lock turns the stored is_warm of 1 into a sent 0.
        lock.setChecked(false);
        click(devices, R.id.bar_right_txt);
        StubServer.Request sent = waitFor("api/update_userparm");
        assertEquals("80", sent.fields.get("dev_moneys"));
        assertEquals("0", sent.fields.get("is_warm"));
        assertEquals("9", sent.fields.get("rid"));
    }

    @Test
    public void feeItems_areListedByKind_addedAndDeleted() {
        // cost_type 1 lands in the monthly list and cost_type 2 in the meter-reading list, which
        // leaves the deposit list empty.
        server.answer("api/my_cost", "{\"code\":\"1\",\"data\":[{\"id\":1,\"cost_id\":\"11\",\"cost_name\":\"房租\","
                + "\"cost_type\":1},{\"id\":2,\"cost_id\":\"12\",\"cost_name\":\"水费\",\"cost_type\":2}]}");
        FreeItemActivity items = fromSettings(R.id.pv_free_item, FreeItemActivity.class);
        waitFor("api/my_cost");
        ViewGroup monthly = (ViewGroup) items.findViewById(R.id.ly_each_month_free);
        ViewGroup meters = (ViewGroup) items.findViewById(R.id.ly_read_table);
        ViewGroup deposits = (ViewGroup) items.findViewById(R.id.ly_deposit);
        assertEquals("房租", text(monthly.getChildAt(0), R.id.tv_add_free_item));
        assertEquals("水费", text(meters.getChildAt(0), R.id.tv_add_free_item));

        click(items, R.id.bar_right_txt);
        Dialog add = ShadowDialog.getLatestDialog();
        ((ViewGroup) add.findViewById(R.id.dp_select)).getChildAt(0).performClick();
        idle(100);
        PopupWindow kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RecyclerView) kinds.getContentView().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(2)
                .itemView.findViewById(R.id.item_name).performClick();
        ((TextView) add.findViewById(R.id.et_name)).setText("门卡押金");
        server.answer("api/add_usercost", OK);
        add.findViewById(R.id.btn_save).performClick();
        StubServer.Request added = waitFor("api/add_usercost");
        assertEquals("门卡押金", added.fields.get("cost_name"));
        assertEquals("3", added.fields.get("costtype"));
        // The new item shows in the deposit list straight after the save, with no reload of
        // api/my_cost.
        assertEquals("门卡押金", text(deposits.getChildAt(0), R.id.tv_add_free_item));

        // Clicking an item asks for a delete. The request sends rid as the row's id, 2, and costid
        // as its cost_id, 12.
        meters.getChildAt(0).performClick();
        server.answer("api/del_mycost", OK);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_bt).performClick();
        StubServer.Request deleted = waitFor("api/del_mycost");
        assertEquals("2", deleted.fields.get("rid"));
        assertEquals("12", deleted.fields.get("costid"));
        // The deleted item is removed from the meter list right away.
        assertEquals(0, meters.getChildCount());
    }

    @Test
    public void discounts_areListed_andANewOneIsSaved() {
        server.answer("api/preferentia_list", "{\"code\":\"1\",\"data\":[{\"id\":3,\"d_item\":1,\"d_name\":\"老客优惠\","
                + "\"cost_name\":\"房租\",\"type\":1,\"money_line\":\"50\"}]}");
        ManageDiscountActivity discounts = fromSettings(R.id.pv_discount, ManageDiscountActivity.class);
        waitFor("api/preferentia_list");
        // A money_line of 50 is shown as 最高50元.
        assertEquals("最高50元", text(row((RecyclerView) discounts.findViewById(R.id.rv_list), 0), R.id.item_limit));

        server.answer("api/my_cost", "{\"code\":\"1\",\"data\":[{\"id\":1,\"cost_id\":\"11\",\"cost_name\":\"房租\"}]}");
        click(discounts, R.id.tv_add);
        DiscountDetailsActivity details = next(discounts, DiscountDetailsActivity.class);
        waitFor("api/my_cost");
        type(details, R.id.et_name, "新客优惠");
        click(details, R.id.tv_save);
        // Saving with only a name typed is refused until a discount type is chosen.
        assertEquals("请选择优惠类型", toast());
        // Choice 1 of the item dropdown is sent as d_item 3. Choice 0 of the cost dropdown is the
        // single fee item from api/my_cost, cost_id 11.
        choose(details.findViewById(R.id.dp_free_item), 1, 100);
        choose(details.findViewById(R.id.dp_cost), 0, 100);
        // Choice 1 of the discount dropdown is sent as type 2. It switches the unit to %, so the
        // limit goes out as percent_line instead of money_line.
        choose(details.findViewById(R.id.dp_discount), 1, 100);
        assertEquals("%", text(details, R.id.tv_unit));
        type(details, R.id.et_limit, "90");
        server.answer("api/preferential_details", OK);
        click(details, R.id.tv_save);
        StubServer.Request sent = waitFor("api/preferential_details");
        assertEquals("新客优惠", sent.fields.get("d_name"));
        assertEquals("3", sent.fields.get("d_item"));
        assertEquals("11", sent.fields.get("cost_id"));
        assertEquals("2", sent.fields.get("type"));
        assertEquals("90", sent.fields.get("percent_line"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void lateFees_needABuilding_thenShowAndSaveItsRate() {
        server.answer("api/get_build", "{\"code\":\"1\",\"data\":[{\"id\":\"21\",\"name\":\"一号楼\"}]}");
        OverduePaymentActivity late = fromSettings(R.id.pv_overdue, OverduePaymentActivity.class);
        waitFor("api/get_build");
        // Saving before a building is chosen is refused.
        click(late, R.id.bar_right_txt);
        assertEquals("请选择楼宇", toast());

        server.answer("api/late_list", "{\"code\":\"1\",\"data\":{\"late_fee\":0.5,\"late_day\":3}}");
        // Choosing a building loads its rates with build_id 21. The untouched late_day of 3 is
        // sent back unchanged next to the typed fee of 0.8.
        choose(late.findViewById(R.id.dpv_building), 0, 100);
        assertEquals("21", waitFor("api/late_list").fields.get("build_id"));
        assertEquals("3", text(late, R.id.et_huanchongqi));
        server.answer("api/late_fee", OK);
        type(late, R.id.et_feilv, "0.8");
        click(late, R.id.bar_right_txt);
        StubServer.Request sent = waitFor("api/late_fee");
        assertEquals("0.8", sent.fields.get("late_fee"));
        assertEquals("3", sent.fields.get("late_day"));
        assertEquals("设置成功", toast());
    }

    @Test
    public void contractTerms_showTheTemplateOfTheCheckedSlot() {
        server.answer("api/contract", "{\"code\":\"1\",\"data\":[{\"id\":1,\"memo\":[\"甲一\",\"乙一\",\"丙一\"]},"
                + "{\"id\":2,\"memo\":[\"甲二\",\"乙二\",\"丙二\"]}]}");
        TreatyArticleActivity terms = fromSettings(R.id.pv_treaty, TreatyArticleActivity.class);
        // The template request carries the token from the default login.
        assertEquals("tk", waitFor("api/contract").fields.get("token"));
        assertEquals("甲一", text(terms, R.id.tv_top));
        click(terms, R.id.rb_1);
        // Before any click the top field shows the first memo of the first template. After rb_1
        // the centre field shows 乙二, the second memo of the second template.
        assertEquals("乙二", text(terms, R.id.tv_center));
    }

    @Test
    public void agents_areAddedWithABuildingAndADiscount() {
        // The agent list starts empty. The building list is queued now because the add screen asks
        // for it as soon as it opens.
        server.answer("api/list_authorization", "{\"code\":\"1\",\"data\":[]}");
        server.answer("api/get_build", "{\"code\":\"1\",\"data\":[{\"id\":\"21\",\"name\":\"一号楼\"}]}");
        GuardListActivity agents = fromSettings(R.id.pv_guard, GuardListActivity.class);
        waitFor("api/list_authorization");
        click(agents, R.id.ly_add_item);
        AddGuardListActivity add = next(agents, AddGuardListActivity.class);
        waitFor("api/get_build");
        choose(add.findViewById(R.id.dp_budding), 0, 100);
        server.answer("api/search_authorization", "{\"code\":\"1\",\"data\":{\"name\":\"赵管家\"}}");
        type(add, R.id.et_phone, "13600000006");
        click(add, R.id.btn_search);
        // The search sends the typed phone, and the name found fills the name field.
        assertEquals("13600000006", waitFor("api/search_authorization").fields.get("phone"));
        assertEquals("赵管家", text(add, R.id.et_name));

        server.answer("api/preferentia_list", "{\"code\":\"1\",\"data\":[{\"id\":3,\"d_item\":1,\"d_name\":\"老客优惠\","
                + "\"cost_id\":11,\"type\":1,\"money_line\":\"50\"}]}");
        click(add, R.id.discount_ly);
        Intent choose = started(add);
        // The chooser is opened by hand from the intent the add screen started, and its result is
        // handed back the same way, since Robolectric does not pass results between activities on
        // its own.
        ChooseDiscountActivity discounts = open(ChooseDiscountActivity.class, choose);
        waitFor("api/preferentia_list");
        row((RecyclerView) discounts.findViewById(R.id.rv_list), 0).findViewById(R.id.item_cb).performClick();
        idle(100);
        click(discounts, R.id.btn_action);
        assertTrue(discounts.isFinishing());
        shadowOf(add).receiveResult(choose, shadowOf(discounts).getResultCode(), shadowOf(discounts).getResultIntent());
        assertEquals("老客优惠", text(add, R.id.tv_discount));

        server.answer("api/add_authorization", OK);
        click(add, R.id.btn_sure);
        StubServer.Request sent = waitFor("api/add_authorization");
        assertEquals("21", sent.fields.get("build_id"));
        assertEquals("赵管家", sent.fields.get("user_name"));
        assertEquals("3", sent.fields.get("discount_id"));
        // A new authorization is sent with id 0. The building id 21 and discount id 3 come from
        // the two choices made above.
        assertEquals("0", sent.fields.get("id"));
        assertEquals("授权成功", toast());
    }

    @Test
    public void customCategories_addedOnTheServer_showInTheNavigationList() {
        // No answer is queued for this screen; only the custom_search reply matters.
        NavigationBarActivity navigation = fromSettings(R.id.pv_navigation, NavigationBarActivity.class);
        click(navigation, R.id.tv_manage);
        NavigationBarManageActivity manage = next(navigation, NavigationBarManageActivity.class);
        click(manage, R.id.bar_right_txt);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_value)).setText("近地铁");
        server.answer("api/custom_search", "{\"code\":\"1\",\"data\":\"7\"}");
        input.findViewById(R.id.btn_sure).performClick();
        assertEquals("近地铁", waitFor("api/custom_search").fields.get("name"));
        assertEquals("添加成功", toast());

        // A fresh navigation screen lists the added category first in own_rv. The manage screen
        // stays open after the add.
        navigation = open(NavigationBarActivity.class);
        assertEquals("近地铁", text(row((RecyclerView) navigation.findViewById(R.id.own_rv), 0), R.id.item_name));
        assertFalse(manage.isFinishing());
    }
}

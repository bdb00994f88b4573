/*
 * Covers the promotion, repair and messaging jobs, each started from where its user taps: an app
 * icon through tapAppIcon, or the message tab and its settings popup. As in the Mine tab tests,
 * every endpoint is answered before the tap that calls it. Each test then checks the fields of the
 * request waitFor returns and the text on the next screen. Screens started by a tap are built with
 * open(..., started(...)), and chooseHouse hands a picker's result back by hand. buyByAlipay ends
 * both ad orders with a failed Alipay payment, so those orders are only checked as sent. The BUILD
 * answer and pick come from LockJobsTest.
 */
package server.jianzu.dlc.com.jianzuserver.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;

import server.jianzu.dlc.com.jianzuserver.JobTest;
import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.ChooseHouseActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContacDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContactsActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.HouseSpreadDetailsActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.IssueRewardActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MessageNoticeActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.NetworkPlatformActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OfflineAdvertisementDetailsActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OfflinePlanActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OfflinePlatformActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OnlineAdvertisementDetailsActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OnlinePlanActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RepairInfoActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RepairListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RewardDetailsActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RewardPlanActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SendMessageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ShareSpeadActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SpreadHouseActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.jianzu.dlc.com.jianzuserver.jobs.LockJobsTest.BUILD;
import static server.jianzu.dlc.com.jianzuserver.jobs.LockJobsTest.pick;

/** Promotion, repairs, messages: each small job from where its user starts it. */
public class PromotionJobsTest extends JobTest {

    /**
     * Bare success body, used for the message delete and the group send.
     */
    private static final String OK = "{\"code\":\"1\",\"msg\":\"ok\"}";

    /**
     * The cast is unchecked, so the id must name a RecyclerView on that screen.
     */
    private static RecyclerView list(Activity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    /** The house picker an ad screen opens for a result: picks the first house, hands it back. */
    private void chooseHouse(Activity ad) {
        // The house list is answered before the tap so that ChooseHouseActivity finds it when it
        // opens from the intent the ad screen started.
        server.answer("api/ad_house", "{\"code\":1,\"data\":[{\"id\":\"31\",\"name\":\"101\",\"monthrent\":\"1500\"}]}");
        click(ad, R.id.tv_change);
        Intent intent = started(ad);
        ChooseHouseActivity choose = open(ChooseHouseActivity.class, intent);
        waitFor("api/ad_house");
        row(list(choose, R.id.rv_list), 0).findViewById(R.id.item_choose).performClick();
        click(choose, R.id.bar_right_txt);
        // The picker's recorded result code and intent are replayed into the ad screen's
        // onActivityResult. idle(100) then lets the ad screen show the chosen house before the
        // caller reads it.
        shadowOf(ad).receiveResult(intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        idle(100);
    }

    /** Ticks the agreement, buys by Alipay: the order goes out, and the billing stand-in answers unpaid. */
    private StubServer.Request buyByAlipay(Activity ad) {
        // The agreement box is ticked directly, without a click. The payment dialog is fetched
        // again for each tap, first Alipay and then its action. until waits for the failure toast,
        // which arrives after the order request. paytype "6" is what the Alipay choice sends, the
        // same value the super-landlord order carries.
        server.answer("api/ad_save", "{\"code\":1,\"data\":\"order\"}");
        ((CheckBox) ad.findViewById(R.id.cb_comfir)).setChecked(true);
        click(ad, R.id.btn_action);
        latestDialog().findViewById(R.id.rb_alipay).performClick();
        latestDialog().findViewById(R.id.btn_action).performClick();
        StubServer.Request order = waitFor("api/ad_save");
        until(() -> "支付失败".equals(toast()));
        assertEquals("支付失败", toast());
        assertEquals("6", order.fields.get("paytype"));
        return order;
    }

    /** 推广中心: pick a building → its vacant houses and counts → a house's promotion detail. */
    @Test
    public void promotionCentre_listsVacantHouses_andOpensAHousesPromotion() {
        // Four answers go in before the screen opens: the building list, that building's summary
        // (counts and one vacant house), the house, and the house's ad detail. Picking building
        // index 0 from BUILD must send build_id "7". reward 1 and network_advertisement 2 must
        // show as 1套 and 2套.
        logIn();
        server.answer("api/get_build", BUILD);
        server.answer("api/extension", "{\"code\":1,\"data\":{\"count\":3,\"probability\":\"30\",\"moneys\":\"4500\",\"reward\":1,"
                + "\"network_advertisement\":2,\"list\":[{\"id\":\"31\",\"name\":\"101\",\"build_name\":\"一号楼\",\"area\":\"45\",\"monthrent\":\"1500\"}]}}");
        server.answer("api/extension_house", "{\"code\":1,\"data\":{\"id\":31,\"name\":\"101\",\"build_name\":\"一号楼\",\"build_id\":7,\"monthrent\":\"1500\",\"status\":1}}");
        server.answer("api/ad_detail", "{\"code\":1,\"data\":{\"reward\":{\"p_status\":1,\"moneys\":\"200\",\"day\":\"30\",\"nums\":\"5\"}}}");
        SpreadHouseActivity spread = open(SpreadHouseActivity.class, tapAppIcon("推广中心", 0, 0));
        waitFor("api/get_build");
        pick(spread.findViewById(R.id.dpv_building), 0);
        assertEquals("7", waitFor("api/extension").fields.get("build_id"));
        assertEquals("1套", text(spread, R.id.tv_reward_num));
        assertEquals("2套", text(spread, R.id.tv_online_num));
        View house = row(list(spread, R.id.rv_list), 0);
        assertEquals("101", text(house, R.id.tv_title));
        house.performClick();

        // Tapping row 0 started this detail, so it asks with house_id "31". The ad detail's reward
        // with p_status 1 must read 生效中.
        HouseSpreadDetailsActivity detail = open(HouseSpreadDetailsActivity.class, started(spread));
        assertEquals("31", waitFor("api/extension_house").fields.get("house_id"));
        waitFor("api/ad_detail");
        assertEquals("101", text(detail, R.id.tv_title));
        assertEquals("生效中", text(detail, R.id.tv_status));
    }

    /** A house's promotion detail without its house info (refused here): 发布 opens the bounty for that house. */
    @Test
    public void promotionDetail_publishesABounty_beforeTheHouseInfo() {
        // Code 0 with an empty msg refuses the house info. The screen still holds houseId "31"
        // from its intent and passes it on unchanged to the bounty screen.
        logIn();
        server.answer("api/extension_house", "{\"code\":0,\"msg\":\"\"}");
        HouseSpreadDetailsActivity detail = open(HouseSpreadDetailsActivity.class, new Intent().putExtra("houseId", "31"));
        waitFor("api/extension_house");
        click(detail, R.id.tv_publish);
        Intent issue = started(detail);
        assertEquals(IssueRewardActivity.class.getName(), issue.getComponent().getClassName());
        assertEquals("31", issue.getStringExtra("houseId"));
    }

    /** 悬赏租房: the plan list → a bounty's detail; 发布 → building, room, amount, days → shared. */
    @Test
    public void rentalBounty_showsThePlans_andPostsANewBounty() {
        // The same p_status 1 reads 有效 in the plan list but 生效中 on the detail. The detail request
        // carries the plan's id 5, not its house_id.
        logIn();
        server.answer("api/reward_scheme", "{\"code\":1,\"data\":[{\"id\":5,\"house_id\":\"31\",\"house_name\":\"101\",\"moneys\":\"200\",\"p_status\":1}]}");
        server.answer("api/reward_list", "{\"code\":1,\"data\":{\"house_id\":31,\"build_name\":\"一号楼\",\"house_name\":\"101\",\"p_status\":1,\"moneys\":\"200\"}}");
        RewardPlanActivity plan = open(RewardPlanActivity.class, tapAppIcon("悬赏租房", 0, 0));
        waitFor("api/reward_scheme");
        assertEquals("有效", text(row(list(plan, R.id.rv_list), 0), R.id.item_status));
        row(list(plan, R.id.rv_list), 0).performClick();
        RewardDetailsActivity details = open(RewardDetailsActivity.class, started(plan));
        StubServer.Request asked = waitFor("api/reward_list");
        assertEquals("5", asked.fields.get("id"));
        assertEquals("生效中", text(details, R.id.tv_status));

        // Second half: answers for buildings, rooms, the house, the limit and the release all go
        // in before 发布 is tapped.
        server.answer("api/get_build", BUILD);
        server.answer("api/extension", "{\"code\":1,\"data\":{\"list\":[{\"id\":\"31\",\"name\":\"101\",\"build_name\":\"一号楼\"}]}}");
        server.answer("api/extension_house", "{\"code\":1,\"data\":{\"id\":31,\"name\":\"101\",\"build_name\":\"一号楼\",\"build_id\":7}}");
        server.answer("api/limit_amount", "{\"code\":1,\"data\":\"500\"}");
        server.answer("api/release_a_reward", "{\"code\":\"1\",\"msg\":\"发布成功\"}");
        click(plan, R.id.bar_right_txt);
        IssueRewardActivity issue = open(IssueRewardActivity.class, started(plan));
        waitFor("api/get_build");
        pick(issue.findViewById(R.id.dp_build), 0);
        waitFor("api/extension");
        pick(issue.findViewById(R.id.dp_room), 0);
        // Picking room 0 asks for the limit of house "31", and the answered 500 shows as ¥500. The
        // 300 typed next stays under that limit.
        assertEquals("31", waitFor("api/limit_amount").fields.get("house_id"));
        assertEquals("¥500", text(issue, R.id.tv_money));
        type(issue, R.id.et_moneys, "300");
        type(issue, R.id.et_day, "30");
        // With the agreement unticked, submitting only toasts and sends no release. After ticking
        // it, the confirm dialog's tv_sure sends the release. The date field is compared with
        // whatever tv_time shows, so the test does not depend on the current day.
        click(issue, R.id.btn_sure);
        assertEquals("请确认已阅读悬赏佣金协议书", toast());
        assertNull(server.last("api/release_a_reward"));
        ((CheckBox) issue.findViewById(R.id.cb_comfir)).setChecked(true);
        click(issue, R.id.btn_sure);
        latestDialog().findViewById(R.id.tv_sure).performClick();
        StubServer.Request sent = waitFor("api/release_a_reward");
        assertEquals("31", sent.fields.get("house_id"));
        assertEquals("300", sent.fields.get("moneys"));
        assertEquals("30", sent.fields.get("day"));
        assertEquals(text(issue, R.id.tv_time), sent.fields.get("date"));
        // After a successful release the share screen starts, carrying the same house id.
        Intent share = started(issue);
        assertEquals(ShareSpeadActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("31", share.getStringExtra("houseId"));
    }

    /** 网上平台: 发布 → a platform → a package and a house → Alipay order; billing answers unpaid. */
    @Test
    public void onlineAds_orderAPackageForAHouse_staysUnpaid() {
        // Online plans are listed with type "2"; the media test expects "3" for its plan list.
        // Platform 9's packages are fetched by ad_id, and ordering before a package is picked only
        // toasts 请选择套餐.
        logIn();
        server.answer("api/reward_scheme", "{\"code\":1,\"data\":[]}");
        server.answer("api/ad_list", "{\"code\":1,\"data\":[{\"id\":9,\"title\":\"租房网\",\"ftitle\":\"会员\"}]}");
        server.answer("api/set_meal", "{\"code\":1,\"data\":[{\"id\":\"2\",\"name\":\"月度套餐\",\"genka\":99,\"day\":30}]}");
        OnlinePlanActivity plan = open(OnlinePlanActivity.class, tapAppIcon("网上平台", 0, 0));
        assertEquals("2", waitFor("api/reward_scheme").fields.get("type"));
        click(plan, R.id.bar_right_txt);
        NetworkPlatformActivity platforms = open(NetworkPlatformActivity.class, started(plan));
        waitFor("api/ad_list");
        row(list(platforms, R.id.rv_list), 0).performClick();
        OnlineAdvertisementDetailsActivity ad = open(OnlineAdvertisementDetailsActivity.class, started(platforms));
        assertEquals("9", waitFor("api/set_meal").fields.get("ad_id"));
        assertEquals("租房网", text(ad, R.id.tv_title));
        click(ad, R.id.btn_action);
        assertEquals("请选择套餐", toast());
        pick(ad.findViewById(R.id.dp_meal), 0);
        // genka 99 shows as ¥99.0 on screen but goes into the order as total "99.00", with the
        // package id "2" as mid and "2" as type.
        assertEquals("¥99.0", text(ad, R.id.tv_price));
        chooseHouse(ad);
        assertEquals("101", text(ad, R.id.tv_room));

        StubServer.Request order = buyByAlipay(ad);
        assertEquals("2", order.fields.get("mid"));
        assertEquals("9", order.fields.get("ad_id"));
        assertEquals("99.00", order.fields.get("total"));
        assertEquals("2", order.fields.get("type"));
    }

    /** 媒体广告: 发布 → a medium → days and houses → Alipay order; billing answers unpaid. */
    @Test
    public void mediaAds_orderDaysForHouses_staysUnpaid() {
        // The plan list asks with type "3". The platform screen asks advertising with zone "4",
        // the id of the only classification. The model is fetched by id 6 and the day options come
        // from multiple. Ordering before a house is chosen toasts 请选择推广房源, and one chosen house
        // reads 1间.
        logIn();
        server.answer("api/reward_scheme", "{\"code\":1,\"data\":[]}");
        server.answer("api/classification", "{\"code\":1,\"data\":[{\"id\":4,\"name\":\"电梯\"}]}");
        server.answer("api/advertising", "{\"code\":1,\"data\":[{\"id\":6,\"title\":\"电梯广告\",\"moneys\":\"50\"}]}");
        server.answer("api/under_model", "{\"code\":1,\"data\":{\"id\":6,\"name\":\"电梯广告\",\"moneys\":50,\"day\":10,\"vacant\":5,\"pic\":[]}}");
        server.answer("api/multiple", "{\"code\":1,\"data\":[10,20]}");
        OfflinePlanActivity plan = open(OfflinePlanActivity.class, tapAppIcon("媒体广告", 0, 0));
        assertEquals("3", waitFor("api/reward_scheme").fields.get("type"));
        click(plan, R.id.bar_right_txt);
        OfflinePlatformActivity media = open(OfflinePlatformActivity.class, started(plan));
        assertEquals("4", waitFor("api/advertising").fields.get("zone"));
        row(list(media, R.id.rv_list), 0).performClick();
        OfflineAdvertisementDetailsActivity ad = open(OfflineAdvertisementDetailsActivity.class, started(media));
        assertEquals("6", waitFor("api/under_model").fields.get("id"));
        waitFor("api/multiple");
        assertEquals("电梯广告", text(ad, R.id.tv_title));
        click(ad, R.id.btn_action);
        assertEquals("请选择推广房源", toast());
        chooseHouse(ad);
        assertEquals("1间", text(ad, R.id.tv_room));
        // Index 1 of the multiple answer [10,20] picks 20 days. The model costs 50 for its 10
        // days, and the asserted total of 100.00 matches that price doubled for 20 days on the one
        // chosen house.
        pick(ad.findViewById(R.id.dp_day), 1);

        StubServer.Request order = buyByAlipay(ad);
        assertEquals("6", order.fields.get("mid"));
        assertEquals("20", order.fields.get("day"));
        assertEquals("100.00", order.fields.get("total"));
        assertEquals("3", order.fields.get("type"));
    }

    /** 报修功能: the list → a request → accept it with the worker's name and phone. */
    @Test
    public void repairs_acceptARequestWithItsWorker() {
        logIn();
        server.answer("api/get_build", BUILD);
        server.answer("Newsapi/guarantee_list", "{\"code\":1,\"data\":[{\"id\":8,\"name\":\"101\",\"appointment_time\":\"1700000000\",\"status\":0}]}");
        // A format template whose %d is the request's status. Status 0 must read 待处理 both in the
        // list row and on the detail, which is asked for by id "8".
        String detail = "{\"code\":1,\"data\":{\"id\":8,\"name\":\"101\",\"user_name\":\"张三\",\"account\":\"13800000001\",\"status\":%d,\"door_master\":\"王师傅\"}}";
        server.answer("Newsapi/guarantee_detail", String.format(detail, 0));
        RepairListActivity repairs = open(RepairListActivity.class, tapAppIcon("报修功能", 0, 0));
        waitFor("Newsapi/guarantee_list");
        View request = row(list(repairs, R.id.auto_rv), 0);
        assertEquals("待处理", text(request, R.id.item_status));
        request.performClick();
        RepairInfoActivity info = open(RepairInfoActivity.class, started(repairs));
        assertEquals("8", waitFor("Newsapi/guarantee_detail").fields.get("id"));
        assertEquals("张三", text(info, R.id.tv_contacts));
        assertEquals("待处理", text(info, R.id.tv_status));

        // The status-1 detail replaces the status-0 answer before the accept, so the detail
        // fetched after the save reads 处理中. until waits for that text before the toast and the
        // status are checked.
        server.answer("Newsapi/save_guarantee", "{\"code\":\"1\",\"msg\":\"接单成功\"}");
        server.answer("Newsapi/guarantee_detail", String.format(detail, 1));
        click(info, R.id.tv_finish);
        // The accept dialog takes the worker's name in et_top and the phone in et_bottom. tv_right
        // submits them together with status "1".
        type(latestDialog(), R.id.et_top, "王师傅");
        type(latestDialog(), R.id.et_bottom, "13900000009");
        latestDialog().findViewById(R.id.tv_right).performClick();
        StubServer.Request saved = waitFor("Newsapi/save_guarantee");
        assertEquals("1", saved.fields.get("status"));
        assertEquals("王师傅", saved.fields.get("door_master"));
        assertEquals("13900000009", saved.fields.get("phone"));
        until(() -> "处理中".equals(text(info, R.id.tv_status)));
        assertEquals("接单成功", toast());
        assertEquals("处理中", text(info, R.id.tv_status));
    }

    /** Message tab: the counts → system messages → delete one. */
    @Test
    public void messages_showTheCounts_thenTheSystemMessages() {
        logIn();
        // Only msg1 has unread messages (2) and content. Its text must fill the first head row,
        // and its newstips1 dot must be visible. The head row is taken before waitFor, so the
        // assertions read the row already bound when the counts arrive.
        server.answer("api/get_msgcounts", "{\"code\":\"1\",\"msg1\":{\"noreads\":2,\"content\":\"系统维护通知\"},"
                + "\"msg2\":{\"noreads\":0,\"content\":\"\"},\"msg3\":{\"noreads\":0,\"content\":\"\"}}");
        server.answer("api/get_msg", "{\"code\":1,\"data\":[{\"id\":\"11\",\"title\":\"维护\",\"content\":\"今晚维护\",\"senddate\":\"2024-05-01\"}]}");
        server.answer("api/del_msg", OK);
        MainPageActivity main = open(MainPageActivity.class);
        View head = row((RecyclerView) tab(main, 1, 0).findViewById(R.id.chat_list), 0);
        waitFor("api/get_msgcounts");
        assertEquals("系统维护通知", text(head, R.id.sendContent1));
        assertEquals(View.VISIBLE, head.findViewById(R.id.newstips1).getVisibility());
        head.findViewById(R.id.system_message).performClick();
        Intent intent = started(main);
        // The system-message entry starts MessageNoticeActivity with type_sys_msg. That screen
        // lists with msg_type "3".
        assertEquals(MessageNoticeActivity.type_sys_msg, intent.getIntExtra("type", 0));

        MessageNoticeActivity notice = open(MessageNoticeActivity.class, intent);
        assertEquals("3", waitFor("api/get_msg").fields.get("msg_type"));
        RecyclerView messages = list(notice, R.id.message_list);
        assertEquals("今晚维护", text(row(messages, 0), R.id.tv_des));
        // Deleting sends the message id "11" as rid, toasts 删除成功 and leaves the adapter with no
        // items.
        row(messages, 0).findViewById(R.id.delect_btn).performClick();
        assertEquals("11", waitFor("api/del_msg").fields.get("rid"));
        assertEquals("删除成功", toast());
        assertEquals(0, messages.getAdapter().getItemCount());
    }

    /** Message tab → settings → 联系人: the contacts, a search, a contact's detail. */
    @Test
    public void contacts_listSearchAndOpenOne() {
        logIn();
        // The two friends differ in name and room. Searching "102" leaves only the one in room
        // 102. Searching 张 leaves the first friend, whose detail is asked for by friendid "21" and
        // shows that friend's nick.
        server.answer("api/get_friend", "{\"code\":1,\"data\":[{\"friendid\":\"21\",\"uname\":\"张三\",\"roomNum\":\"101\"},"
                + "{\"friendid\":\"22\",\"uname\":\"李四\",\"roomNum\":\"102\"}]}");
        server.answer("api/getuserinto", "{\"code\":1,\"data\":{\"id\":21,\"name\":\"张三\",\"nick\":\"小张\",\"account\":\"13800000001\",\"is_rz\":\"1\"}}");
        MainPageActivity main = open(MainPageActivity.class);
        tab(main, 1, 0).findViewById(R.id.img_setting).performClick();
        // The settings icon opens a popup window rather than a screen. Its contacts item is found
        // in the latest popup's content view, and that item starts ContactsActivity.
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lianxiren).performClick();
        ContactsActivity contacts = open(ContactsActivity.class, started(main));
        waitFor("api/get_friend");
        RecyclerView people = list(contacts, R.id.auto_rv);
        assertEquals(2, people.getAdapter().getItemCount());
        type(contacts, R.id.et_search, "102");
        click(contacts, R.id.btn_search);
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals("李四", text(row(people, 0), R.id.tv_contact));

        type(contacts, R.id.et_search, "张");
        click(contacts, R.id.btn_search);
        row(people, 0).performClick();
        ContacDetailActivity detail = open(ContacDetailActivity.class, started(contacts));
        assertEquals("21", waitFor("api/getuserinto").fields.get("uid"));
        assertEquals("小张", text(detail, R.id.nick_name));
    }

    /** Message tab → settings → 群发消息: a message to the ticked buildings. */
    @Test
    public void broadcast_sendsTheMessageToTheTickedBuildings() {
        logIn();
        server.answer("api/get_build", "{\"code\":1,\"data\":[{\"id\":\"7\",\"name\":\"一号楼\"},{\"id\":\"8\",\"name\":\"二号楼\"}]}");
        server.answer("api/msg_groupbybuild", OK);
        MainPageActivity main = open(MainPageActivity.class);
        tab(main, 1, 0).findViewById(R.id.img_setting).performClick();
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.send_message).performClick();
        SendMessageActivity send = open(SendMessageActivity.class, started(main));
        waitFor("api/get_build");
        // Sending with no building ticked only toasts 请选择要发送的范围. Once both rows are ticked, their
        // ids are sent joined in list order as "7,8", together with the typed message.
        type(send, R.id.et_send, "周六停水");
        click(send, R.id.btn_include_middle);
        assertEquals("请选择要发送的范围", toast());
        RecyclerView builds = list(send, R.id.rv);
        ((CheckBox) row(builds, 0).findViewById(R.id.checkbox)).setChecked(true);
        ((CheckBox) row(builds, 1).findViewById(R.id.checkbox)).setChecked(true);
        click(send, R.id.btn_include_middle);
        StubServer.Request sent = waitFor("api/msg_groupbybuild");
        assertEquals("7,8", sent.fields.get("builds"));
        assertEquals("周六停水", sent.fields.get("msg"));
        assertEquals("发送成功", toast());
    }
}

/*
 * Builds a fixed grid menu of shortcut icons in four titled groups and opens a matching screen
 * when an icon is tapped. init runs three steps in order: initRecycler creates the adapter and a
 * four-column grid, initEvent attaches the click listener, and getAppListDatas builds the groups
 * and hands them to the adapter. The adapter is the state shared by all three steps, so the later
 * two depend on initRecycler having run first. A tap arrives as a pair of section and position
 * indexes, which are mapped back to a screen purely by the order in which the data was built.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AppIconInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.IconsListBean;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddHouseActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.CertificateManageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ChooseBuildingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContractListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.DevicesStatueActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.EntranceGuardActivity1;
import server.jianzu.dlc.com.jianzuserver.view.activity.HouseResActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MeterReadingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OfflinePlanActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OnlinePlanActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RefundContractActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ReleaseActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RepairListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RewardPlanActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RoomListsActvity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SpreadHouseActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.TransactionActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AppIconListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned.SectionedSpanSizeLookup;

/**
 * Setup runs when BaseFragment calls init, after the layout from getFragmentLayout has been
 * inflated.
 */
public class AppcationFragment extends BaseFragment {

    @Override
    public int getFragmentLayout() {
        // Inflated by BaseFragment.onCreateView; the layout must contain the rv_list RecyclerView
        // that initRecycler looks up.
        return R.layout.fragment_app;
    }

    /**
     * Looked up by id in initRecycler rather than injected, so it stays null until init has run.
     */
    RecyclerView mRvList;

    /**
     * Created once per view in initRecycler; initEvent and getAppListDatas both use it directly,
     * so it must exist before either runs.
     */
    private AppIconListAdapter mAdapter;

    @Override
    public void init(View rootView) {
        // Order matters: initRecycler creates mAdapter, and the next two calls would hit a null
        // adapter if they ran before it.
        initRecycler();
        initEvent();
        getAppListDatas();
    }

    private void initRecycler() {
        // Uses the rootView field that BaseFragment assigns before calling init, so this lookup
        // only works from init onward.
        mRvList = (RecyclerView) rootView.findViewById(R.id.rv_list);

        mAdapter = new AppIconListAdapter(getActivity());

        // Four columns per row; the lookup set below decides how many of those columns each
        // adapter item takes.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        // Per-item span sizes come from SectionedSpanSizeLookup, built from this adapter and
        // manager, instead of the grid default of one column per item.
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, manager));

        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mAdapter);
    }

    private void initEvent() {
        // The listener receives only indexes, not icon data, so each case below is tied to where a
        // group and icon sit in getAppListDatas; adding, removing or reordering icons there needs
        // the same change here, or taps open the wrong screen.
        mAdapter.setOnItemClickListener(new AppIconListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int section, int positiion) {
                Intent intent = new Intent();
                // The outer switch picks the group (0 housing, 1 contracts, 2 finance, 3
                // promotion), matching the add order of datas. A section outside 0 to 3, or an
                // unlisted position within a group, falls to a default that does nothing.
                switch (section) {
                    case 0://房源
                        switch (positiion) {
                            case 0://房源管理
                                startActivity(new Intent(getActivity(), HouseResActivity.class));
                                break;
                            case 1://新建房源
                                // Unlike the other entries, this one fills the shared intent and
                                // attaches a type extra before starting AddHouseActivity.
                                intent.setClass(getActivity(), AddHouseActivity.class);
                                intent.putExtra("type", "xzfy");
                                startActivity(intent);
                                break;
                            case 2://楼宇管理
                                // Built through the activity's own newIntent factory, with an
                                // empty string and the MODIFY constant, rather than from a plain
                                // class intent.
                                startActivity(ChooseBuildingActivity.newIntent(getActivity(), "", ChooseBuildingActivity.MODIFY));
                                break;
                            case 3://门禁管理
                                startActivity(new Intent(getActivity(), EntranceGuardActivity1.class));
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1://合约
                        switch (positiion) {
                            case 0://合约管理
                                startActivity(new Intent(getActivity(), ContractListActivity.class));
                                break;
                            case 1://退租合约
                                startActivity(new Intent(getActivity(), RefundContractActivity.class));
                                break;
                            case 2://待办事项
                                // TransactionActivity builds its own intent from the int argument
                                // passed here.
                                startActivity(TransactionActivity.newIntent(getActivity(), 0));
                                break;
                            case 3://报修功能
                                startActivity(new Intent(getActivity(), RepairListActivity.class));
                                break;
                            default:
                                break;
                        }
                        break;
                    case 2://财务
                        switch (positiion) {
                            case 0://收银中心
                                // Starts the screen through the activity's static helper, passing
                                // 1001, instead of calling startActivity in this fragment.
                                RoomListsActvity.actionActivity(getActivity(), 1001);
                                break;
                            case 1://水电抄表
                                startActivity(new Intent(getActivity(), MeterReadingActivity.class));
                                break;
                            case 2://收款流水
                                startActivity(new Intent(getActivity(), CertificateManageActivity.class));
                                break;
                            case 3://智能水电
                                startActivity(new Intent(getActivity(), DevicesStatueActivity.class));
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3://推广
                        // Promotion is the only group with five entries, so its positions run 0 to
                        // 4, against 0 to 3 in the other groups.
                        switch (positiion) {
                            case 0://房源上线
                                startActivity(new Intent(getActivity(), ReleaseActivity.class));
                                break;
                            case 1://推广中心
                                startActivity(new Intent(getActivity(), SpreadHouseActivity.class));
                                break;
                            case 2://悬赏租房
                                startActivity(new Intent(getActivity(), RewardPlanActivity.class));
                                break;
                            case 3://网上平台
                                startActivity(new Intent(getActivity(), OnlinePlanActivity.class));
                                break;
                            case 4://媒体广告
                                startActivity(new Intent(getActivity(), OfflinePlanActivity.class));
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the four groups, each holding its icons in display order, and the click switch reads
     * these list positions. For example, the third icon added to finance is position 2 in section
     * 2, which opens CertificateManageActivity.
     */
    private void getAppListDatas() {

        ArrayList<IconsListBean> datas = new ArrayList<>();

        IconsListBean hosue = new IconsListBean();
        IconsListBean contract = new IconsListBean();
        IconsListBean finance = new IconsListBean();
        IconsListBean spread = new IconsListBean();

        // First group, section 0. Its four icons become positions 0 to 3 in the housing switch, in
        // the order they are added below.
        hosue.tags_name = "房源";
        AppIconInfo appIconInfo = new AppIconInfo();
        appIconInfo.setIconName("房源管理");
        appIconInfo.setIconResId(R.mipmap.ic_a_house);
        hosue.iconList.add(appIconInfo);

        AppIconInfo appIconInfo1 = new AppIconInfo();
        appIconInfo1.setIconName("新建房源");
        appIconInfo1.setIconResId(R.mipmap.ic_a_creat_houst);
        hosue.iconList.add(appIconInfo1);

        AppIconInfo appIconInfo2 = new AppIconInfo();
        appIconInfo2.setIconName("楼宇管理");
        appIconInfo2.setIconResId(R.mipmap.ic_a_building);
        hosue.iconList.add(appIconInfo2);

        AppIconInfo appIconInfo3 = new AppIconInfo();
        appIconInfo3.setIconName("门禁管理");
        appIconInfo3.setIconResId(R.mipmap.ic_a_entrance_guard);
        hosue.iconList.add(appIconInfo3);

        // Second group, section 1. Its four icons become positions 0 to 3 in the contract switch.
        contract.tags_name = "合约";
        AppIconInfo appIconInfo4 = new AppIconInfo();
        appIconInfo4.setIconName("合约管理");
        appIconInfo4.setIconResId(R.mipmap.ic_a_contract);
        contract.iconList.add(appIconInfo4);

        AppIconInfo appIconInfo5 = new AppIconInfo();
        appIconInfo5.setIconName("退租合约");
        appIconInfo5.setIconResId(R.mipmap.ic_a_creat_contract);
        contract.iconList.add(appIconInfo5);

        AppIconInfo appIconInfo6 = new AppIconInfo();
        appIconInfo6.setIconName("待办事项");
        appIconInfo6.setIconResId(R.mipmap.ic_a_schedule);
        contract.iconList.add(appIconInfo6);

        AppIconInfo appIconInfo7 = new AppIconInfo();
        appIconInfo7.setIconName("报修功能");
        appIconInfo7.setIconResId(R.mipmap.ic_a_creat_contract);
        contract.iconList.add(appIconInfo7);

        // Third group, section 2. Its four icons become positions 0 to 3 in the finance switch.
        finance.tags_name = "财务";
        AppIconInfo appIconInfo8 = new AppIconInfo();
        appIconInfo8.setIconName("收银中心");
        appIconInfo8.setIconResId(R.mipmap.ic_a_register_center);
        finance.iconList.add(appIconInfo8);

        AppIconInfo appIconInfo9 = new AppIconInfo();
        appIconInfo9.setIconName("水电抄表");
        appIconInfo9.setIconResId(R.mipmap.ic_a_meter_reading);
        finance.iconList.add(appIconInfo9);

        AppIconInfo appIconInfo10 = new AppIconInfo();
        appIconInfo10.setIconName("收款流水");
        appIconInfo10.setIconResId(R.mipmap.ic_a_collection);
        finance.iconList.add(appIconInfo10);

        AppIconInfo appIconInfo11 = new AppIconInfo();
        appIconInfo11.setIconName("智能水电");
        appIconInfo11.setIconResId(R.mipmap.ic_b_device);
        finance.iconList.add(appIconInfo11);

        // Fourth group, section 3. Its five icons become positions 0 to 4 in the promotion switch.
        spread.tags_name = "推广";
        AppIconInfo appIconInfo12 = new AppIconInfo();
        appIconInfo12.setIconName("房源上线");
        appIconInfo12.setIconResId(R.mipmap.ic_a_publish);
        spread.iconList.add(appIconInfo12);

        AppIconInfo appIconInfo13 = new AppIconInfo();
        appIconInfo13.setIconName("推广中心");
        appIconInfo13.setIconResId(R.mipmap.ic_a_extension_center);
        spread.iconList.add(appIconInfo13);

        AppIconInfo appIconInfo14 = new AppIconInfo();
        appIconInfo14.setIconName("悬赏租房");
        appIconInfo14.setIconResId(R.mipmap.ic_a_rewart);
        spread.iconList.add(appIconInfo14);

        AppIconInfo appIconInfo15 = new AppIconInfo();
        appIconInfo15.setIconName("网上平台");
        appIconInfo15.setIconResId(R.mipmap.ic_a_online_plant);
        spread.iconList.add(appIconInfo15);

        AppIconInfo appIconInfo16 = new AppIconInfo();
        appIconInfo16.setIconName("媒体广告");
        appIconInfo16.setIconResId(R.mipmap.ic_a_advertising);
        spread.iconList.add(appIconInfo16);

        // This add order fixes the section numbers: housing is 0, contract 1, finance 2 and spread
        // 3.
        datas.add(hosue);
        datas.add(contract);
        datas.add(finance);
        datas.add(spread);

        // The finished list goes to the adapter once per view. The menu content is built entirely
        // in code, with no network request.
        mAdapter.setData(datas);
    }
}

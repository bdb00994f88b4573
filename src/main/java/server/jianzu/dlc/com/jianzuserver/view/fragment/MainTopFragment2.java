/*
 * Shows four values from a house count on a top panel, the last one as a percentage, and opens a
 * room query screen when the panel is tapped. Each onResume posts the user id and the current
 * month to the same api/get_billbymonth endpoint the billing panel uses, but keeps the reply's
 * getData2 as myHouseCount. If the views are still bound, initView fills the texts and decides
 * from the cached user info whether the panel can be tapped. The tap passes the latest
 * myHouseCount to RoomQueryActivity.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BannerResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MyHouseCount;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RoomQueryActivity;

public class MainTopFragment2 extends BaseFragment {
    @InjectView(R.id.tv_yizu)
    TextView       mTvYizu;
    @InjectView(R.id.yizu_ly)
    LinearLayout   mYizuLy;
    @InjectView(R.id.tv_kongzhi)
    TextView       mTvKongzhi;
    @InjectView(R.id.kongzhi_ly)
    LinearLayout   mKongzhiLy;
    @InjectView(R.id.tv_fangjianshu)
    TextView       mTvFangjianshu;
    @InjectView(R.id.fangjianshu_ly)
    LinearLayout   mFangjianshuLy;
    @InjectView(R.id.tv_ruzhulv)
    TextView       mTvRuzhulv;
    @InjectView(R.id.ruzhulv_ly)
    LinearLayout   mRuzhulvLy;
    @InjectView(R.id.pager1)
    LinearLayout   mPager1;
    /**
     * Latest house count from the server; null until a successful reply arrives, then replaced on
     * each later one.
     */
    private MyHouseCount myHouseCount;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_top2;
    }

    @Override
    public void init(View rootView) {
        // Injection has to come first, because mPager1 is null until then.
        ButterKnife.inject(this, rootView);
        mPager1.setOnClickListener(listener);
    }

    /**
     * Needs myHouseCount to be non-null, which the request callback checks before calling this.
     * getHj, getYZ and getKZ each fall back to "00" when empty.
     */
    private void initView() {
        String fangjianshu;
        if (!TextUtils.isEmpty(myHouseCount.getHj()) && myHouseCount.getHj() != null) {
            fangjianshu = myHouseCount.getHj();
        } else {
            fangjianshu = "00";
        }
        String yizu;
        if (!TextUtils.isEmpty(myHouseCount.getYZ()) && myHouseCount.getYZ() != null) {
            yizu = myHouseCount.getYZ();
        } else {
            yizu = "00";
        }
        String kongzhenshu;
        if (!TextUtils.isEmpty(myHouseCount.getKZ()) && myHouseCount.getKZ() != null) {
            kongzhenshu = myHouseCount.getKZ();
        } else {
            kongzhenshu = "00";
        }

        mTvYizu.setText(yizu);
        mTvKongzhi.setText(kongzhenshu);
        mTvFangjianshu.setText(fangjianshu);
        // The probability has no fallback and gets a percent sign appended, so a value of 85 shows
        // as 85%.
        mTvRuzhulv.setText(myHouseCount.getProbability() + "%");
        // Same rule as the billing panel: disabled only for is_authorization 1 with a jurisdiction
        // other than 2. For example, is_authorization 0 or jurisdiction 2 leaves the panel
        // enabled.
        UserInfo userInfo = LocalFile.getUserInfo();
        if (1 == userInfo.getIs_authorization()) {
            if (userInfo.getJurisdiction() == 2) {
                mPager1.setEnabled(true);
            } else {
                mPager1.setEnabled(false);
            }
        } else {
            mPager1.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the counts every time the fragment resumes.
        initDatas();
    }

    private void initDatas() {
        // The host must be an AppActivity. The request carries the user id and the current month
        // from CalendarUtils.
        final AppActivity appActivity = (AppActivity) getActivity();
        Map<String, Object> urlParm = new HashMap<>();
        String day = CalendarUtils.getCurrentMonth();
        urlParm.put("uid", RentApplication.getUserid());
        urlParm.put("month", day);
        appActivity.mApiImp.httpPost("api/get_billbymonth", urlParm, new DialogNetCallBack<BannerResult>() {
            @Override
            public void requestSuccess(final BannerResult result) {
                if (appActivity.isRequestNetSuccess(result)) {
                    myHouseCount = result.getData2();
                    // Skips the update when the reply arrives after onDestroyView has nulled
                    // mPager1.
                    if (myHouseCount != null && mPager1 != null) {
                        initView();
                    }
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields that the request callback checks.
        ButterKnife.reset(this);
    }


    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), RoomQueryActivity.class);
            // myHouseCount is null if no reply has arrived yet. As an object extra, MyHouseCount
            // must be Serializable or Parcelable.
            intent.putExtra("myHouseCount", myHouseCount);
            startActivity(intent);
        }
    };
}

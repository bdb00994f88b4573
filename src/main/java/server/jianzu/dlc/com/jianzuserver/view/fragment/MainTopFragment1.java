/*
 * Shows four billing values for the current month on a top panel and opens a report query screen
 * when the panel is tapped. On every onResume, the fragment posts the user id and the current
 * month to api/get_billbymonth through the hosting AppActivity. A successful reply stores getData1
 * in allCout; if the views are still bound, initView fills the four texts and decides from the
 * cached user info whether the panel can be tapped. The click listener passes whatever allCout
 * holds at that moment to ReporQueryActivity.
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.MyAllCout;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ReporQueryActivity;

public class MainTopFragment1 extends BaseFragment {

    @InjectView(R.id.tv_yishou)
    TextView       mTvYishou;
    @InjectView(R.id.yishou_ly)
    LinearLayout   mYishouLy;
    @InjectView(R.id.tv_yingshou)
    TextView       mTvYingshou;
    @InjectView(R.id.yingshou_ly)
    LinearLayout   mYingshouLy;
    @InjectView(R.id.tv_weishou)
    TextView       mTvWeishou;
    @InjectView(R.id.weishou_ly)
    LinearLayout   mWeishouLy;
    @InjectView(R.id.tv_liushui)
    TextView       mTvLiushui;
    @InjectView(R.id.liushui_ly)
    LinearLayout   mLiushuiLy;
    @InjectView(R.id.pager1)
    LinearLayout   mPager1;
    /**
     * Latest billing summary from the server: null until the first successful reply, then replaced
     * on each later one.
     */
    private MyAllCout allCout;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_top1;
    }

    @Override
    public void init(View rootView) {
        // Must run before the listener is attached, because mPager1 is null until injection.
        ButterKnife.inject(this, rootView);
        mPager1.setOnClickListener(listener);
    }

    /**
     * Expects allCout to be set. Each of the four values falls back to "00.00" when it is empty,
     * so a blank value from the server shows as 00.00 rather than an empty text.
     */
    private void initView() {
        String yishou;
        if (!TextUtils.isEmpty(allCout.getPayednums()) && allCout != null) {
            yishou = allCout.getPayednums();
        } else {
            yishou = "00.00";
        }
        String weishou;
        if (!TextUtils.isEmpty(allCout.getNopay()) && allCout != null) {
            weishou = allCout.getNopay();
        } else {
            weishou = "00.00";
        }
        String yingshou;
        if (!TextUtils.isEmpty(allCout.getIncome_flow()) && allCout != null) {
            yingshou = allCout.getIncome_flow();
        } else {
            yingshou = "00.00";
        }
        String liushou;
        if (!TextUtils.isEmpty(allCout.getAllnums()) && allCout != null) {
            liushou = allCout.getAllnums();
        } else {
            liushou = "00.00";
        }
        mTvYishou.setText(yishou);
        mTvYingshou.setText(yingshou);
        mTvWeishou.setText(weishou);
        mTvLiushui.setText(liushou);
        // The panel is disabled only when is_authorization is 1 and the jurisdiction is not 2. For
        // example, authorization 1 with jurisdiction 3 disables it, while authorization 0 or
        // jurisdiction 2 leaves it enabled.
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

    private void initDatas() {
        // The host must be an AppActivity, because the request goes through its mApiImp and its
        // success check.
        final AppActivity appActivity = (AppActivity) getActivity();
        // The month string comes from CalendarUtils, so the totals cover the current month at the
        // time of the request.
        String day = CalendarUtils.getCurrentMonth();
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("uid", RentApplication.getUserid());
        urlParm.put("month", day);
        appActivity.mApiImp.httpPost("api/get_billbymonth", urlParm, new DialogNetCallBack<BannerResult>() {
            @Override
            public void requestSuccess(final BannerResult result) {
                if (appActivity.isRequestNetSuccess(result)) {
                    allCout = result.getData1();
                    // The reply can arrive after onDestroyView has reset the bound views; the
                    // mTvYishou check skips the update in that case.
                    if (allCout != null && mTvYishou != null) {
                        initView();
                    }
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is what the null check in the request callback relies
        // on.
        ButterKnife.reset(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the totals are reloaded each time the fragment comes back
        // to the foreground.
        initDatas();
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), ReporQueryActivity.class);
            // allCout is null here if no reply has arrived yet. As an object extra, MyAllCout has
            // to be Serializable or Parcelable for putExtra to accept it.
            intent.putExtra("allCout", allCout);
            startActivity(intent);
        }
    };


}

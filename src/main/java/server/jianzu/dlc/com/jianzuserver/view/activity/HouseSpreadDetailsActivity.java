/*
 * Shows a house's promotion options on three tabs: reward, online platforms and offline
 * advertising. Each time the screen resumes it selects the reward tab and fires two independent
 * requests. One request fills the house header into mBean, and the other loads the promotion data
 * into mSpreadAllBean. The radio group listener records the tab in currentAction and either shows
 * an intro card or a list in the shared RecyclerView. Clicks on action views read currentAction to
 * pick the next screen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LineBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadAllBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseInfoBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.SpreadOnlinAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned.SpreadOfflinAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class HouseSpreadDetailsActivity extends AppActivity {
    @InjectView(R.id.img_back)
    FrameLayout mImgBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.tv_build)
    TextView mTvBuild;
    @InjectView(R.id.tv_moneys)
    TextView mTvMoneys;
    @InjectView(R.id.tv_jdz)
    TextView mTvJdz;
    @InjectView(R.id.tv_area)
    TextView mTvArea;
    @InjectView(R.id.tv_vacancy)
    TextView mTvVacancy;
    @InjectView(R.id.img_s_money)
    ImageView mImgSMoney;
    @InjectView(R.id.img_b_money)
    ImageView mImgBMoney;
    @InjectView(R.id.tv_card_title)
    TextView mTvCardTitle;
    @InjectView(R.id.tv_reward_des)
    TextView mTvRewardDes;
    @InjectView(R.id.tv_other_des)
    TextView mTvOtherDes;
    @InjectView(R.id.img_action)
    ImageView mImgAction;
    @InjectView(R.id.tv_agreement)
    TextView mTvAgreement;
    @InjectView(R.id.img_show)
    ImageView mImgShow;
    @InjectView(R.id.conent_ly)
    FrameLayout mConentLy;
    @InjectView(R.id.rb_reward)
    RadioButton mRbReward;
    @InjectView(R.id.rb_online)
    RadioButton mRbOnline;
    @InjectView(R.id.rb_offline)
    RadioButton mRbOffline;
    @InjectView(R.id.rg)
    RadioGroup mRg;
    @InjectView(R.id.tv_item_left)
    TextView mTvItemLeft;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_item_right)
    TextView mTvItemRight;
    @InjectView(R.id.tv_nums)
    TextView mTvNums;
    @InjectView(R.id.reward_ly)
    FrameLayout mRewardLy;
    @InjectView(R.id.tv_publish)
    TextView mTvPublish;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.btn_action)
    Button mBtnAction;

    /**
     * Set only by the radio group listener and read by onViewClicked to choose a destination: 1 is
     * reward, 2 is online, 3 is offline.
     */
    private int currentAction = 1;//1,2,3
    /**
     * Replaced in init by the intent extra, then sent with both requests and passed on to
     * IssueRewardActivity.
     */
    private String houseId = "";
    /**
     * Both beans stay null until their request succeeds, so every reader of mSpreadAllBean checks
     * it before use.
     */
    private SpreadHouseInfoBean mBean;
    private SpreadAllBean mSpreadAllBean;
    /**
     * Both adapters are created once in initRecycle, and the online and offline tabs swap them
     * into the same mRvList.
     */
    private SpreadOnlinAdapter<LineBean> mOnlinAdapter;
    private SpreadOfflinAdapter<LineBean> mOfflinAdapter;
    @InjectView(R.id.des_ly)
    FrameLayout mDesLy;
    @InjectView(R.id.list_ly)
    LinearLayout mListLy;
    @InjectView(R.id.publish_ly)
    LinearLayout mPublishLy;

    @Override
    public void onFinishBack() {

    }

    @Override
    public int getActivityLayout() {
        // This layout must contain every id that HouseSpreadDetailsActivity$$ViewInjector looks
        // up.
        return R.layout.activity_house_spread_details;
    }

    public static Intent newIntent(Activity formActivity, String houseId) {
        Intent intent = new Intent(formActivity, HouseSpreadDetailsActivity.class);
        // The key must match the one read in init, or houseId comes back null.
        intent.putExtra("houseId", houseId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // getStringExtra returns null when the extra is missing, which replaces the field's
        // initial value.
        houseId = getIntent().getStringExtra("houseId");
        // The listener and adapters must exist before onResume checks the reward button, since the
        // listener may use them.
        initEvent();
        initRecycle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The radio listener runs only when the checked button actually changes. If the reward tab
        // is already checked, no tab redraw happens here, and the redraw comes later from the
        // request callbacks.
        mRbReward.setChecked(true);
        // The two requests run independently, so their callbacks may land in either order.
        // initView redraws the reward summary when the spread list has already arrived, so either
        // order leaves the same card visible.
        getHouseInfo();
        getSpreadList();
    }

    private void initView() {
        mTvTitle.setText(mBean.name);
        mTvBuild.setText(getString(R.string.louyu, mBean.build_name));
        mTvMoneys.setText(getString(R.string.zujin, mBean.monthrent));
        mTvArea.setText(getString(R.string.mianji, mBean.area));
        mTvVacancy.setText(getString(R.string.kongzhi, "---"));
        mBtnAction.setText("发布");
        // Any positive status other than 6 shows the online label; for example, status 3 is
        // online, while 6, 0 or a negative status count as unpublished.
        if (mBean.status > 0 && mBean.status != 6) {
            mTvJdz.setText(getString(R.string.jiandanzumaohao, "在线"));
        } else {
            mTvJdz.setText(getString(R.string.jiandanzumaohao, "未发布"));
        }
        // Redraws the reward summary if it has already arrived; otherwise resets the card to the
        // reward intro whatever tab is selected.
        showRewardCard();
    }

    /**
     * A reward with a positive status goes through drawView; otherwise the intro card shows.
     */
    private void showRewardCard() {
        if (mSpreadAllBean != null && mSpreadAllBean.reward != null && mSpreadAllBean.reward.p_status > 0) {
            drawView();
        } else {
            initRewardView();
        }
    }

    @OnClick({R.id.tv_right, R.id.img_back, R.id.tv_agreement, R.id.tv_publish, R.id.btn_action, R.id.img_action})
    public void onViewClicked(View view) {
        // The ids match the six views that the injector wired to this method.
        switch (view.getId()) {
            case R.id.tv_right:
                Intent intent = new Intent(this, SpreadHouseActivity.class);
                startActivity(intent);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_agreement:
                if (currentAction == 1) {

                } else if (currentAction == 2) {

                } else if (currentAction == 3) {

                }
                break;
            case R.id.tv_publish:
                // This opens the same screen as img_action on the reward tab, and it is reachable
                // when the expired reward card shows the publish row.
                startActivity(IssueRewardActivity.newIntent(this, houseId));
                break;
            case R.id.btn_action:
                // On the reward tab (currentAction 1) this button does nothing.
                if (currentAction == 2) {
                    startActivity(NetworkPlatformActivity.newIntent(this));
                } else if (currentAction == 3) {
                    startActivity(OfflinePlatformActivity.newIntent(this));
                }
                break;
            case R.id.img_action:
                if (currentAction == 1) {
                    startActivity(IssueRewardActivity.newIntent(this, houseId));
                } else if (currentAction == 2) {
                    startActivity(NetworkPlatformActivity.newIntent(this));
                } else if (currentAction == 3) {
                    startActivity(OfflinePlatformActivity.newIntent(this));
                }
                break;
            default:
                break;
        }
    }

    private void initEvent() {
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int selectId) {
                switch (selectId) {
                    case R.id.rb_online:
                        currentAction = 2;
                        // A missing or empty platform list falls back to the online intro card
                        // instead of an empty list.
                        if (mSpreadAllBean == null || mSpreadAllBean.platform == null || mSpreadAllBean.platform.size() <= 0) {
                            initOnlineView();
                        } else {
                            // The adapter is swapped in before its data is set, because the online
                            // and offline tabs share this one RecyclerView.
                            mRvList.setAdapter(mOnlinAdapter);
                            mOnlinAdapter.setNewDatas(mSpreadAllBean.platform);
                            mConentLy.setVisibility(View.GONE);
                            mRewardLy.setVisibility(View.GONE);
                            mListLy.setVisibility(View.VISIBLE);
                            // INVISIBLE keeps the publish row's space in the layout while hiding
                            // it.
                            mPublishLy.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case R.id.rb_offline:
                        currentAction = 3;
                        if (mSpreadAllBean == null || mSpreadAllBean.advertisement == null ||
                                mSpreadAllBean.advertisement.size() <= 0) {
                            initOfflineView();
                        } else {
                            mRvList.setAdapter(mOfflinAdapter);
                            LogPlus.e("advertisement == " + mSpreadAllBean.advertisement.size());
                            mOfflinAdapter.setNewDatas(mSpreadAllBean.advertisement);
                            mConentLy.setVisibility(View.GONE);
                            mRewardLy.setVisibility(View.GONE);
                            mListLy.setVisibility(View.VISIBLE);
                            mPublishLy.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case R.id.rb_reward:
                        currentAction = 1;
                        showRewardCard();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Reached from showRewardCard and straight from the spread list callback. The latter does not
     * check currentAction, so a reward with a positive status shows its card even if another tab
     * is selected.
     */
    private void drawView() {
        // A null reward or a status of zero or below leaves the screen untouched.
        if (mSpreadAllBean.reward != null && mSpreadAllBean.reward.p_status > 0) {
            if (mSpreadAllBean.reward.p_status == 1) {
                mRewardLy.setBackgroundResource(R.mipmap.ic_s_red_bg1);
                mTvItemLeft.setTextColor(getResources().getColor(R.color.white));
                mTvItemRight.setTextColor(getResources().getColor(R.color.white));
                mTvStatus.setTextColor(getResources().getColor(R.color.color_txt));
                mTvNums.setTextColor(getResources().getColor(R.color.color_txt));
                mTvStatus.setText("生效中");
                mConentLy.setVisibility(View.GONE);
                mRewardLy.setVisibility(View.VISIBLE);
                mListLy.setVisibility(View.GONE);
                mPublishLy.setVisibility(View.INVISIBLE);
            } else if (mSpreadAllBean.reward.p_status == 2) {//过期
                mRewardLy.setBackgroundResource(R.mipmap.ic_s_gray_bg);
                mTvItemLeft.setTextColor(getResources().getColor(R.color.color_tv_666));
                mTvItemRight.setTextColor(getResources().getColor(R.color.color_tv_666));
                mTvNums.setTextColor(getResources().getColor(R.color.color_tv_666));
                mTvStatus.setTextColor(getResources().getColor(R.color.color_txt_red));
                mTvStatus.setText("已过期");
                mConentLy.setVisibility(View.GONE);
                mRewardLy.setVisibility(View.VISIBLE);
                mListLy.setVisibility(View.GONE);
                mPublishLy.setVisibility(View.VISIBLE);
            } else {
                // Any status above 2 falls back to the intro card, though the item text below is
                // still written into the hidden reward card.
                initRewardView();
            }
            // Builds five lines for the right column: for example, moneys 200, day 7 and nums 3
            // give "¥200", the begin date, "7天", the date and "3次".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("¥").append(mSpreadAllBean.reward.moneys).append("\n")
                    .append(mSpreadAllBean.reward.begin_date).append("\n")
                    .append(mSpreadAllBean.reward.day).append("天").append("\n")
                    .append(mSpreadAllBean.reward.date).append("\n")
                    .append(mSpreadAllBean.reward.nums).append("次");
            mTvItemRight.setText(stringBuffer.toString());

        }
    }

    /**
     * The single linear layout manager serves both adapters, since only the adapter is swapped
     * between tabs.
     */
    private void initRecycle() {
        mOnlinAdapter = new SpreadOnlinAdapter<>();
        mOfflinAdapter = new SpreadOfflinAdapter<>();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mOnlinAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the list most recently set on the online adapter, and the
                // item's id opens its detail screen.
                LineBean item = mOnlinAdapter.getItem(position);
                LogPlus.e("item.id == " + item.id);
                startActivity(OnlineAdvertisementActivity.newIntent(HouseSpreadDetailsActivity.this, item.id));
            }
        });

        mOfflinAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LineBean item = mOfflinAdapter.getItem(position);
                LogPlus.e("item.id == " + item.id);
                startActivity(OfflineAdvertisementActivity.newIntent(HouseSpreadDetailsActivity.this, item.id));
            }
        });
    }

    /**
     * The house info and the spread data are fetched by separate requests, so initView and
     * drawView can run in either order. A failed result leaves mBean and the header unchanged.
     */
    private void getHouseInfo() {
        ApplicationNetApi.get().getSpreadHouseInfo(houseId, new DialogNetCallBack<HttpResult<SpreadHouseInfoBean>>() {
            @Override
            public void requestSuccess(HttpResult<SpreadHouseInfoBean> httpResult) {
                if (HouseSpreadDetailsActivity.this.isRequestNetSuccess(httpResult)) {
                    mBean = httpResult.getData();
                    initView();
                }
            }
        });
    }

    private void getSpreadList() {
        ApplicationNetApi.get().getSpreadList(houseId, new DialogNetCallBack<HttpResult<SpreadAllBean>>() {
            @Override
            public void requestSuccess(HttpResult<SpreadAllBean> httpResult) {
                if (HouseSpreadDetailsActivity.this.isRequestNetSuccess(httpResult)) {
                    // The stored data is what the tab listener reads later when the online or
                    // offline tab is picked.
                    mSpreadAllBean = httpResult.getData();
                    drawView();
                }
            }
        });

    }

    /**
     * Resets the shared content card to the reward intro, with both money images shown. It leaves
     * mPublishLy in whatever state an earlier view set.
     */
    private void initRewardView() {
        mTvCardTitle.setText("悬赏房源");
        mTvRewardDes.setVisibility(View.VISIBLE);
        mTvOtherDes.setVisibility(View.GONE);
        mTvRewardDes.setText(R.string.xuanshangshuoming);
        mImgAction.setImageResource(R.mipmap.ic_s_publish);
        mImgShow.setImageResource(R.mipmap.ic_s_img1);
        mConentLy.setBackgroundResource(R.mipmap.ic_s_red_bg);
        // Html.fromHtml renders the font tag so the agreement title shows in its own color after
        // the plain lead-in text.
        mTvAgreement.setText(Html.fromHtml(" 投放即代表同意<font color='#e4a716'> 《悬赏房源发布协议》</font>"));
        mImgSMoney.setVisibility(View.VISIBLE);
        mImgBMoney.setVisibility(View.VISIBLE);
        mConentLy.setVisibility(View.VISIBLE);
        mRewardLy.setVisibility(View.GONE);
        mListLy.setVisibility(View.GONE);
    }

    /**
     * The online and offline intros share one layout and differ only in texts, images, background
     * and agreement. Both hide the money images with INVISIBLE, so their space is kept.
     */
    private void initOnlineView() {
        mTvCardTitle.setText("线上平台推广");
        mTvRewardDes.setVisibility(View.GONE);
        mTvOtherDes.setVisibility(View.VISIBLE);
        mTvOtherDes.setText(R.string.xianshangpingtaituiguang);
        mImgAction.setImageResource(R.mipmap.ic_s_put_in);
        mImgShow.setImageResource(R.mipmap.ic_s_img2);
        mConentLy.setBackgroundResource(R.mipmap.ic_s_yelled_bg);
        mTvAgreement.setText(Html.fromHtml(" 投放即代表同意<font color='#FF0A0A'> 《网络广告投放协议》</font>"));
        mImgSMoney.setVisibility(View.INVISIBLE);
        mImgBMoney.setVisibility(View.INVISIBLE);
        mConentLy.setVisibility(View.VISIBLE);
        mRewardLy.setVisibility(View.GONE);
        mListLy.setVisibility(View.GONE);
        mPublishLy.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirrors initOnlineView with the offline text, image, blue background and agreement wording.
     */
    private void initOfflineView() {
        mTvCardTitle.setText("线下广告");
        mTvRewardDes.setVisibility(View.GONE);
        mTvOtherDes.setVisibility(View.VISIBLE);
        mTvOtherDes.setText(R.string.xianxiaguanggao);
        mImgAction.setImageResource(R.mipmap.ic_s_put_in);
        mImgShow.setImageResource(R.mipmap.ic_s_img3);
        mConentLy.setBackgroundResource(R.mipmap.ic_s_blud_bg);
        mTvAgreement.setText(Html.fromHtml(" 投放即代表同意<font color='#FF0A0A'> 《线下广告投放协议》</font>"));
        mImgSMoney.setVisibility(View.INVISIBLE);
        mImgBMoney.setVisibility(View.INVISIBLE);
        mConentLy.setVisibility(View.VISIBLE);
        mRewardLy.setVisibility(View.GONE);
        mListLy.setVisibility(View.GONE);
        mPublishLy.setVisibility(View.INVISIBLE);
    }

}

/*
 * Shows a paged, searchable list of posts loaded from a remote API, with pull-to-refresh and
 * load-more driven through RecyclerHelper and a shared page counter. Adapter callbacks open a
 * comment bar for either a comment on a post or a reply to a comment. The send button posts that
 * text and, on success, appends it to the post locally. A global layout listener watches the
 * keyboard height and scrolls the list so the chosen post or comment sits just above the bar. The
 * scroll offset comes from heights measured when the bar opens. init must run initRecycler before
 * initBus and setViewTreeObserver, because both use the adapter, the list and the layout manager
 * it creates.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CircleInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.Huifu;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.CommonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ImagePagerActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SendCircleActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.CircleAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CommentListView;
import server.jianzu.dlc.com.jianzuserver.view.widget.bean.CommentConfig;
import server.jianzu.dlc.com.jianzuserver.view.widget.bean.FavortItem;
import server.jianzu.dlc.com.jianzuserver.view.widget.bean.User;

public class CircleFragment extends BaseFragment {
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.btn_search)
    TextView btnSearch;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout swipeLy;
    @InjectView(R.id.img_search_icon)
    ImageView imgSearchIcon;
    @InjectView(R.id.ly_search)
    LinearLayout lySearch;

    private RecyclerHelper helper;
    private CircleAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter before the first request returns.
     */
    private List<CircleInfo> mDatas = new ArrayList<>();
    /**
     * One-based page number sent as "p". Refresh and search reset it to 1, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    private HttpServiceImp httpServiceImp;

    private ImageView sendIv;//发送评论的按钮
    private EditText editText;//评论的内容

    /**
     * Set by the adapter's comment callbacks and read by the send button and by the comment
     * request's success callback. Hiding the bar does not clear it, so the positions survive until
     * the response arrives.
     */
    private CommentConfig mCommentConfig;
    //评论
    private LinearLayout edittextbody;
    private RelativeLayout bodyLayout;
    /**
     * These measurements are filled by the layout listener and by
     * measureCircleItemHighAndCommentItemOffset, and getListviewOffset combines them.
     */
    private int screenHeight;//屏幕高度
    private int editTextBodyHeight;//编辑框的高度
    private int currentKeyboardH;//键盘高度
    private int selectCircleItemH;//选择的某个帖子高度
    private int selectCommentItemOffset;//选择的某个评论距离帖子底部的距离

    private LinearLayoutManager layoutManager;

    /**
     * Set on every show or hide of the comment bar, and null while it is hidden, so the layout
     * listener scrolls only while a comment is in progress.
     */
    private CommentConfig commentConfig;


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_circle;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
        httpServiceImp = new HttpServiceImp();
        // The recycler is set up first because initBus below registers callbacks on the adapter it
        // creates.
        initRecycler();
        edittextbody = (LinearLayout) rootView.findViewById(R.id.editTextBodyLl);
        editText = (EditText) rootView.findViewById(R.id.circleEt);

        btnSearch.setOnClickListener(new CirCleListener());

        AppActivity appActivity = (AppActivity) getActivity();
        appActivity.setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到发帖页面
                Intent intent = new Intent(getActivity(), SendCircleActivity.class);
                startActivity(intent);
            }
        });

        // The first load fetches page 1 with an empty search term and replaces the list.
        initCircleDatas(false, "");

        initBus();

        // Registered last, after edittextbody has been found, because the listener reads its
        // height.
        setViewTreeObserver();
    }

    /**
     * Wires the adapter and a linear layout manager into the list and the refresh layout. The
     * layout manager is kept in a field for later position and child lookups.
     */
    private void initRecycler() {
        helper = new RecyclerHelper();
        layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new CircleAdapter();
        mAdapter.setNewDatas(mDatas);

        helper.initRecycler(getContext(), autoRv, swipeLy)
                .setAdapter(mAdapter)
                .setLinearLayoutManager(layoutManager)
                .setPullLoadRvListener(new PullLoadRvListener() {
                    @Override
                    public void onRefresh() {
                        // Refresh clears the search box as well, so the reload is unfiltered and
                        // starts from page 1.
                        page = 1;
                        etSearch.setText("");
                        initCircleDatas(false, "");
                        // The refresh indicator is stopped right after the request is issued, not
                        // in the response callback.
                        helper.setRefreshing(false);
                        mAdapter.notifyDataChangedAfterLoadMore(true);
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        // The page is advanced before the request, which sends it as "p".
                        // Load-more sends the current search term.
                        page++;
                        initCircleDatas(true, etSearch.getText().toString());
                    }
                }).build();

    }

    private void initBus() {
        mAdapter.setCommentListCall(new CircleAdapter.CommentListCall() {

            @Override
            public void addCommet(CommentConfig config) {
                // The tag is checked by the send button. Any tag other than "huifu" is sent as a
                // plain comment, type 1.
                mCommentConfig = config;
                sendIv.setTag("评论");
                updateEditTextBodyVisible(View.VISIBLE, config);
            }

            @Override
            public void addFavort(int postion, boolean isAdd) {
                // The like request goes out whenever the callback fires. The local count is raised
                // only when isAdd is true, for example a zan of "4" becomes "5". A non-numeric
                // count would make parseInt throw.
                favort(mAdapter.getItem(postion).getId());
                String num = mAdapter.getItem(postion).getZan();
                if (isAdd) {
                    mAdapter.getItem(postion).setZan((Integer.parseInt(num) + 1) + "");
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void addCommetToFriend(CommentConfig config) {
                sendIv.setTag("huifu");//进行标志判断
                mCommentConfig = config;
                updateEditTextBodyVisible(View.VISIBLE, config);
            }
        });


        // While the comment bar is showing, a touch on the list only hides it and returns true,
        // which consumes the event. Otherwise it returns false so the list handles the touch
        // normally.
        autoRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean flag = false;
                if (edittextbody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    flag = true;
                }
                return flag;
            }
        });

        sendIv = (ImageView) rootView.findViewById(R.id.sendIv);


        /**发送按钮监听**/
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is trimmed to empty and rejected with a toast before any
                // request.
                String content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getContext(), "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                    return;
                }

                //评论回复--pid 帖子id，
                CircleInfo circleInfo = mAdapter.getData().get(mCommentConfig.getCirclePosition());
                String tag = (String) sendIv.getTag();
                boolean ishuifu = false;
                if (!TextUtils.isEmpty(tag)) {
                    if (tag.equals("huifu")) {
                        ishuifu = true;//type 1--评论 2--回复某人
                    } else {
                        ishuifu = false;
                    }
                }

                // To_name is the post author's name for a comment, or the comment author's name for a reply.
                String toName = ishuifu ? circleInfo.getHuifu().get(mCommentConfig.getCommentPosition()).getUser_name() : circleInfo.getUser_name();
                // The request is sent before the bar is hidden. Hiding clears only commentConfig,
                // not mCommentConfig, which the success callback still reads.
                commentToFriend(circleInfo.getId(), toName, content, ishuifu);
                updateEditTextBodyVisible(View.GONE, null);
                editText.setText("");
            }
        });


    }

    /**
     * 获取朋友圈数据
     */
    private void initCircleDatas(final boolean isLoadMore, String searchTxt) {
        // Lists a page of posts. The page and like parameters select the page and the filter, and
        // isLoadMore decides whether results are appended or replace the list.
        Map<String, Object> urlMap = new HashMap<String, Object>();
        urlMap.put("api_name", "circle");
        urlMap.put("p", page);
        urlMap.put("like", searchTxt);
        httpServiceImp.httpPost("http://app.example/Tenant_api/api", urlMap, new DialogNetCallBack<HttpListResult<CircleInfo>>() {
            @Override
            public void requestSuccess(HttpListResult<CircleInfo> result) {
                if (CircleFragment.this.isRequestNetSuccess(result)) {
                    // On load-more the results are appended, and the helper is told whether more
                    // may follow: a null or empty page reports false, which signals no more data.
                    if (isLoadMore) {
                        //上拉
                        mAdapter.addData(result.getData());
                        if (result.getData() != null && result.getData().size() > 0) {
                            //有数据
                            helper.notifyDataChangedAfterLoadMore(true);
                        } else {
                            //无数据
                            helper.notifyDataChangedAfterLoadMore(false);
                        }
                    } else {
                        //下拉数据
                        mAdapter.setNewDatas(result.getData());
                    }
                } else {
                    // A response that isRequestNetSuccess rejects is handled like an empty result:
                    // load-more reports no more data, and a refresh hands null to setNewDatas.
                    if (isLoadMore) {
                        mAdapter.addData(null);
                        helper.notifyDataChangedAfterLoadMore(false);
                    } else {
                        mAdapter.setNewDatas(null);
                    }
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                if (isLoadMore) {
                    // Lowering the page undoes the increment made before the request. For example,
                    // if page 3 fails the counter returns to 2, so the next load-more asks for 3
                    // again.
                    page--;
                    mAdapter.addData(null);
                } else {
                    mAdapter.setNewDatas(null);
                }
            }
        });
    }

    /**
     * Builds five FavortItem entries that each carry id "1" and a User with id "1" and name
     * "name1".
     */
    private List<FavortItem> getFavortItem() {
        List<FavortItem> datas = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            FavortItem favortItem = new FavortItem();
            favortItem.setId("1");
            favortItem.setUser(new User("1", "name" + 1, ""));
            datas.add(favortItem);
        }
        return datas;
    }


    /**
     * Sends a like for the post id. The success callback ignores the result, so the local count
     * changed by addFavort is never reconciled with the server.
     */
    private void favort(String id) {
        Map<String, Object> urlMap = new HashMap<String, Object>();
        urlMap.put("api_name", "dianzan");
        urlMap.put("id", id);
        httpServiceImp.httpPost("http://app.example/Tenant_api/api", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {

            }
        });

    }

    /**
     * pid 帖子id
     * toName 收信人名称
     * content 内容
     * isHuifu false--评论 true--回复某人
     */
    private void commentToFriend(String pid, String toName, final String content, final boolean isHuifu) {
        // Sends type "2" for a reply and "1" for a comment, with To_name set to the name the
        // caller chose.
        Map<String, Object> urlMap = new HashMap<String, Object>();
        urlMap.put("api_name", "huifu");
        urlMap.put("pid", pid);
        urlMap.put("content", content);
        urlMap.put("type", isHuifu ? "2" : "1");//type 1--评论 2--回复某人
        urlMap.put("To_name", toName);
        httpServiceImp.httpPost("http://app.example/Tenant_api/api", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (CircleFragment.this.isRequestNetSuccess(result)) {
                    // For a reply, the displayed target is the user of the comment being answered,
                    // found again from mCommentConfig's positions when the response arrives. For a
                    // plain comment it is read from a newly constructed Huifu.
                    Huifu lastHuifu;
                    if (isHuifu) {
                        lastHuifu = mAdapter.getData().get(mCommentConfig.getCirclePosition()).getHuifu().get(mCommentConfig.getCommentPosition());
                    } else {
                        lastHuifu = new Huifu();//评论传空
                    }
                    Huifu huifu = new Huifu();
                    huifu.setType(isHuifu ? 2 : 1);
                    huifu.setContent(content);
                    // The local entry is attributed to the stored user from LocalFile rather than
                    // to data returned by the server.
                    huifu.setUser_id(LocalFile.getUserInfo().getId());
                    huifu.setUser_name(LocalFile.getUserInfo().getName());
                    huifu.setTo_name(lastHuifu.getUser_name());
                    // Inserting at index size() appends the new entry after all existing comments
                    // of that post.
                    mAdapter.getItem(mCommentConfig.getCirclePosition()).getHuifu().
                            add(mAdapter.getData().get(mCommentConfig.getCirclePosition()).getHuifu().size(), huifu);
                    mAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields once the view hierarchy is gone.
        ButterKnife.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    /**
     * 显示大图
     *
     * @param mContext mContext
     * @param position position
     * @param urls2    url
     */
    public void imageBrower(Context mContext, int position, ArrayList<String> urls2) {
        // The receiving activity reads the URL list under "image_urls" and the starting index
        // under "image_index". The index is a position within that list.
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    /**
     * 显示或隐藏editText
     *
     * @param visibility visibility
     * @param commentConfig commentConfig
     */
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // Stored first so the layout listener, which fires as the keyboard opens or closes, sees
        // the config that matches this change.
        this.commentConfig = commentConfig;
        edittextbody.setVisibility(visibility);
        // Measures while the list still has its current layout, before the keyboard resizes it. A
        // null config (the hide case) skips measuring.
        measureCircleItemHighAndCommentItemOffset(commentConfig);
        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);

        }
    }

    /**
     * @param commentConfig 测量点击的Circle的高度，和点击的commentItem的高度
     */
    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        // Without a config there is nothing to measure, and the earlier values are kept.
        if (commentConfig == null) {
            return;
        }

        // getChildAt counts only attached children, so the adapter position is shifted by the
        // first visible one. For example, post 5 with first visible 3 gives child index 2. A post
        // scrolled out of view gives null, and the old height is kept.
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        //只能返回当前可见区域（列表可滚动）的子项
        View selectCircleItem = layoutManager.getChildAt(commentConfig.circlePosition + 0 - firstPosition);
        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }

        // A negative comment position makes the offset 0, so the post's bottom edge is the
        // alignment target.
        if (commentConfig.commentPosition < 0) {
            selectCommentItemOffset = 0;
            return;
        }
        if (selectCircleItem == null) {
            return;
        }
        CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(R.id.commentList);
        if (commentLv == null) {
            return;
        }
        //找到要回复评论的view,计算出该view距离所属动态底部的距离
        View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);
        // Walks up from the comment view to the post view, adding at each level the gap between
        // the child's bottom and its parent's height. For example, a bottom of 40 in a list 100
        // high adds 60, then a list bottom of 500 in a 520-high parent adds 20, giving 80.
        if (selectCommentItem != null) {
            //选择的commentItem距选择的CircleItem底部的距离
            selectCommentItemOffset = 0;
            View parentView;
            do {
                int subItemBottom = selectCommentItem.getBottom();
                parentView = (View) selectCommentItem.getParent();
                if (parentView != null) {
                    selectCommentItemOffset += (parentView.getHeight() - subItemBottom);
                    selectCommentItem = parentView;
                }
            } while (parentView != null && parentView != selectCircleItem);
        }
    }

    /**
     * 设置根布局参数
     */
    private void setViewTreeObserver() {
        // Listens on the body layout because its visible window frame shrinks when the soft
        // keyboard opens.
        bodyLayout = (RelativeLayout) rootView.findViewById(R.id.bodyLayout);

        final ViewTreeObserver swipeRefreshLayoutVTO = bodyLayout.getViewTreeObserver();
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                bodyLayout.getWindowVisibleDisplayFrame(r);
                int screenH = bodyLayout.getRootView().getHeight();
                // Keyboard height is the root height minus the visible frame height. For example,
                // a root height of 1920 with a frame from 72 to 1920 gives 1920 - 1848 = 72.
                int keyboardH = screenH - (r.bottom - r.top);

                Log.d("test", "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=");

                // Work runs only when the computed height changes, so ordinary relayouts with the
                // keyboard unchanged do nothing.
                if (keyboardH != currentKeyboardH) {//当键盘高度发生变化时
                    currentKeyboardH = keyboardH;
                    screenHeight = screenH;//应用屏幕的高度
                    editTextBodyHeight = edittextbody.getHeight();// 评论框的高度

                    // Below 150 pixels the keyboard counts as closed and the comment bar is
                    // hidden. Otherwise, while a comment is in progress, the selected post is
                    // scrolled into place with the offset computed below.
                    if (keyboardH < 150) {//说明是隐藏键盘的情况
                        updateEditTextBodyVisible(View.GONE, null);
                        return;
                    } else if (layoutManager != null && commentConfig != null) { //偏移listview
                        layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition, getListviewOffset(commentConfig));
                    }

                }

            }
        });
    }

    /**
     * 计算列表滚动到被评论的帖子时需要的偏移
     *
     * @return listview需要偏移的距离
     */
    private int getListviewOffset(CommentConfig commentConfig) {
        // Places the post's bottom, plus the comment offset, just above the comment bar. It
        // subtracts the post, keyboard, bar, bottom bar, toolbar and search bar heights and a
        // fixed 70 from the screen height. For example, 1920 - 600 - 800 - 120 - 150 - 168 - 100 -
        // 70 = -88, and adding an offset of 50 gives -38.
        if (commentConfig == null) return 0;

        // The activity is cast to MainPageActivity here, so the fragment must be hosted by one
        // when the keyboard opens.
        int lyBottomHeight = ((MainPageActivity) getActivity()).getLyBottomHeght();
        int toolbarHeight = ((MainPageActivity) getActivity()).getToolbarHeght();
        int lySearchHeight = lySearch.getHeight();
        int listviewOffset = screenHeight
                    - selectCircleItemH
                - currentKeyboardH
                - editTextBodyHeight
                - lyBottomHeight
                - toolbarHeight
                - lySearchHeight
                - 70;
            listviewOffset = listviewOffset + selectCommentItemOffset;
            Log.i("test", "listviewOffset : " + listviewOffset);
        return listviewOffset;
    }

    /**
     * One listener serves clicks by view id. Only the search button has a branch, and other ids
     * fall through with no effect.
     */
    private class CirCleListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_search:
                    // Empty search text only shows a toast. A search starts again from page 1.
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        page = 1;
                        initCircleDatas(false, etSearch.getText().toString());
                    } else {
                        Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

}

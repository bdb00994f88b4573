/*
 * Base class for the app's screens. onCreate sets the layout a subclass names, binds its annotated
 * views and registers the screen with RentApplication as current. It then creates an
 * HttpServiceImp and only after that calls the subclass's init. The class also offers toolbar
 * helpers, toasts that work from any thread, grey spacer views, a manager check on the stored
 * user, and checks that a server reply carries code "1". The toolbar setters all use the CnToolbar
 * that initToolbar looks up, so a subclass must call one of the toolbar init methods first.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.taldavel.libsly.utils.AppUtils;
import com.taldavel.libsly.utils.DensityUtils;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.VersionBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.AboutUsActivity;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

public abstract class AppActivity extends BaseActivity {


    private CnToolbar mToolbar;
    public HttpServiceImp mApiImp;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivityLayout() != 0) {
            setContentView(getActivityLayout());
        }
        // Content must be set before ButterKnife.inject, because inject looks the annotated views
        // up in the window.
        ButterKnife.inject(this);
        RentApplication.getInstance().AddActivity(this);
        RentApplication.getInstance().setCurrentActivity(this);
        // Created before init so that subclasses can make requests from init.
        mApiImp = new HttpServiceImp();
        init(savedInstanceState);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registers again on resume so RentApplication's current activity follows whichever screen
        // is in front.
        RentApplication.getInstance().AddActivity(this);
        RentApplication.getInstance().setCurrentActivity(this);
    }

    private void checkVerson() {
        HttpServiceImp httpServiceImp = new HttpServiceImp();
        Map<String, Object> urlMap = new HashMap<String, Object>();
        urlMap.put("version_code", AppUtils.getVersionCode(this));
        urlMap.put("version_name", AppUtils.getVersionName(this));
        httpServiceImp.httpPost("api/version", urlMap, new DialogNetCallBack<HttpResult<VersionBean>>(false) {
            @Override
            public void requestSuccess(HttpResult<VersionBean> result) {
                //返回 0 版本过低请立即更新
                if (result.getCode().equals("0")) {
                    showTxt("版本过低，请立即更新");
                    Intent intent = new Intent(RentApplication.getInstance().getCurrentActivity(), AboutUsActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public abstract int getActivityLayout();

    public abstract void init(@Nullable Bundle savedInstanceState);

    /**
     * @param iconId   0不显示icon
     * @param barTitle null和空值不显示title
     */
    public void initToolbar(int iconId, String barTitle) {
        // Looks the toolbar up again on every call; on a layout without R.id.toolbar, mToolbar
        // stays null and nothing is set. A non-zero icon is shown on the left, and tapping that
        // side calls onFinishBack. An icon of 0 hides the left image and adds no listener.
        mToolbar = (CnToolbar) findViewById(R.id.toolbar);
        if (!isToolBarNull()) {
            if (iconId != 0) {
                mToolbar.setLeftImg(getResources().getDrawable(iconId));
                mToolbar.setLeftFrameListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onFinishBack();
                    }
                });
            } else {
                mToolbar.setLefImgVisiable(false);
            }
            // An empty or null title leaves the toolbar's current title unchanged.
            if (!TextUtils.isEmpty(barTitle)) {
                mToolbar.setBarTitle(barTitle);
            }
        }

    }

    /**
     * 返回键，空title
     */
    public void initToorbar() {
        initToolbar(R.mipmap.ic_arrowleft, null);
    }

    /**
     * 无返回键  设置title
     */
    public void initToorbar(String title) {
        initToolbar(0, title);
    }

    /**
     * 无返回键  设置title
     */
    public void initToorbar(int title) {
        initToolbar(0, getResources().getString(title));
    }

    /**
     * 透明toolbar背景
     */
    public void setAlphaToorbar() {
        // Sets the toolbar background's alpha to 0. This needs an initialized toolbar that has a
        // background drawable.
        getToolbar().getBackground().setAlpha(0);
    }

    public boolean isToolBarNull() {
        // True before any initToolbar call, or when the layout has no R.id.toolbar view.
        return mToolbar == null;
    }

    /**
     * Like the setters below, this dereferences mToolbar and so needs a successful initToolbar
     * first.
     */
    public void setToolbarTitle(String title) {
        mToolbar.setBarTitle(title);
    }

    public void initDefaultToolbar(int resTitle) {
        initDefaultToolbar(getResources().getString(resTitle));

    }

    public void initDefaultToolbar(String title) {
        initToolbar(R.mipmap.ic_arrowleft, title);

    }

    public void setToolbarTitle(int title) {
        setToolbarTitle(getResources().getString(title));
    }

    public void setToolbarTitleVisiable(boolean visiable) {
        mToolbar.setBarTxtVisiable(visiable);
    }

    public void setTbLeftImg(int icon) {
        mToolbar.setLeftImg(icon);
    }

    public void setTbLeftImg(Drawable drawable) {
        mToolbar.setLeftImg(drawable);
    }

    public void setTbRightImg(int icon) {
        mToolbar.setRightImg(icon);
    }

    public void setTbRightImg(Drawable drawable) {
        mToolbar.setRightImg(drawable);
    }

    public void setTbLeftImgVisiable(boolean visiable) {
        mToolbar.setLefImgVisiable(visiable);
    }

    public void setTbRightImgVisiable(boolean visiable) {
        mToolbar.setRightImgVisiable(visiable);
    }

    public void setTbRightTitle(String title) {
        // Setting the text also makes it visible, so no separate visibility call is needed.
        mToolbar.setRightTxt(title);
        mToolbar.setRightTxtVisiable(true);
    }

    public void setTbRightTitle(int title) {
        setTbRightTitle(getResources().getString(title));
    }

    public void setTbRightTitleColor(int color) {
        mToolbar.setRightTxtColor(getResources().getColor(color));
    }

    public void setTbRightTitleVisiable(boolean visiable) {
        mToolbar.setRightTxtVisiable(visiable);
    }

    public void setTbRightImgListener(View.OnClickListener listener) {
        mToolbar.setRightImgListener(listener);
    }

    public void setTbRightTxtListener(View.OnClickListener listener) {
        mToolbar.setRightTxtListener(listener);
    }

    public CnToolbar getToolbar() {
        return mToolbar;
    }


    /**
     * Returns the service created in onCreate, so it is null until onCreate has run.
     */
    public HttpServiceImp getmApiImp() {
        return mApiImp;
    }

    /**
     * @param txt 非主线程可用 提示信息
     */
    public void showTxt(final Context context, final String txt) {
        // Posts to a Handler on the main looper, so the toast is made on the UI thread whichever
        // thread calls. It appears once the main thread reaches the post.
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, txt, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * @param txt 主线程可用
     */
    public void showTxt(String txt) {
        showTxt(this, txt);
    }

    public FragmentTransaction getFragmentTranscation() {
        // Starts a new transaction on the support fragment manager on each call; the caller must
        // commit it.
        return getSupportFragmentManager().beginTransaction();
    }

    /**
     * @param dp 获取dp高度大小为的空白布局
     */
    public View getPaddingView(float dp) {
        // Builds a full-width view in the grey background color whose height is dp converted to
        // pixels by DensityUtils. Its LinearLayout params suit a LinearLayout parent.
        View paddView = new View(this);
        paddView.setBackgroundColor(getResources().getColor(R.color.color_ly_grey_bg));
        paddView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(dp)));
        return paddView;
    }

    //是否是管理员
    public boolean isManager() {
        UserInfo userInfo = LocalFile.getUserInfo();
        // Only an is_authorization value of exactly 1 counts as manager; any other value gives
        // false.
        return 1 == userInfo.getIs_authorization();
    }

    public boolean isRequestNetSuccess(UrlBase urlBase) {
        // Success only when the reply exists and its code equals "1". A null reply, an empty or
        // null code, or any other code such as "0" returns false after logging.
        boolean isSuccess = true;
        if (urlBase == null) {
            isSuccess = false;
            LogPlus.e("network error", "urlBase is null");
        } else if (TextUtils.isEmpty(urlBase.getCode()) || !urlBase.getCode().equals("1")) {//请求失败
            isSuccess = false;
            LogPlus.e("network error", "code:" + urlBase.getCode() + "msg:" + urlBase.getMsg());
        }
        return isSuccess;

    }

    public boolean isRequestNetSuccess(UrlBase urlBase, boolean isShowErrorTxt) {
        boolean isSuccess = true;
        if (urlBase == null) {
            isSuccess = false;
            LogPlus.e("network error", "urlBase is null");
        } else if (TextUtils.isEmpty(urlBase.getCode()) || !urlBase.getCode().equals("1")) {//请求失败
            // getMsg may be null on a failed response. A message of exactly "toke" is shown
            // whatever isShowErrorTxt says.
            if ("toke".equals(urlBase.getMsg())) {
                showTxt(urlBase.getMsg());
            }
            // With isShowErrorTxt set, the server message is toasted for any failed reply that is
            // not null; a null reply is only logged.
            if (isShowErrorTxt) {
                showTxt(urlBase.getMsg());
            }
            isSuccess = false;
            LogPlus.e("network error", "code:" + urlBase.getCode() + "msg:" + urlBase.getMsg());
        }
        return isSuccess;

    }


}

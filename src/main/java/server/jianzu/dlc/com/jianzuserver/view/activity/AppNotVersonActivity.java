/*
 * Abstract base screen: a subclass supplies a layout id and an init hook, and gets shared helpers
 * for the toolbar, toasts and checking responses. onCreate sets the content view, binds the
 * annotated view fields, registers the screen with RentApplication as current, creates the
 * HttpServiceImp and then calls init, so init can already use bound views and mApiImp. initToolbar
 * looks up and stores the CnToolbar with id toolbar, and the other toolbar setters act on that
 * stored reference. isRequestNetSuccess counts a response as successful only when its code is the
 * string "1".
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Context;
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

import com.taldavel.libsly.utils.DensityUtils;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

public abstract class AppNotVersonActivity extends BaseActivity {

    /**
     * Set by initToolbar; stays null until then, or when the layout has no view with id toolbar.
     */
    private CnToolbar mToolbar;

    /**
     * Created in onCreate just before init, so subclasses may use it from init onward.
     */
    public HttpServiceImp mApiImp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before injection, because binding looks up the views inside
        // it.
        setContentView(getActivityLayout());
        // Injection runs before init so the annotated fields are already filled when the subclass
        // uses them.
        ButterKnife.inject(this);
        RentApplication.getInstance().AddActivity(this);
        RentApplication.getInstance().setCurrentActivity(this);
        mApiImp = new HttpServiceImp();
        init(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registering again on resume keeps RentApplication's current activity pointing at the
        // screen in front, for example after returning from a screen started on top of this one.
        RentApplication.getInstance().AddActivity(this);
        RentApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取布局
     *
     * @return 布局id
     */
    public abstract int getActivityLayout();

    /**
     * 初始化
     * butterknife 已经自动注入view
     *
     * @param savedInstanceState
     */
    public abstract void init(@Nullable Bundle savedInstanceState);


    /**
     * 初始化标题栏
     *
     * @param leftResId 关闭按钮
     * @param title     标题
     */
    public void initToolbar(int leftResId, String title) {
        // Because the lookup happens here, the toolbar setters below only work after this has run
        // on a layout that contains the toolbar.
        mToolbar = (CnToolbar) findViewById(R.id.toolbar);
        if (!isToolBarNull()) {
            // A zero resource id hides the left image. A nonzero id shows that image and sends its
            // tap to onFinishBack.
            if (leftResId != 0) {
                mToolbar.setLeftImg(getResources().getDrawable(leftResId));
                mToolbar.setLeftFrameListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onFinishBack();
                    }
                });
            } else {
                mToolbar.setLefImgVisiable(false);
            }
            // A null or empty title leaves whatever title the toolbar already shows.
            if (!TextUtils.isEmpty(title)) {
                mToolbar.setBarTitle(title);
            }
        }
    }

    /**
     * 初始化标题
     */
    public void initToorbar() {
        // Back arrow with no title. The String and int overloads below pass 0, so they hide the
        // left image and only set the title.
        initToolbar(R.mipmap.ic_arrowleft, null);
    }

    /**
     * 初始化标题
     */
    public void initToorbar(String strTitle) {
        initToolbar(0, strTitle);
    }

    /**
     * 初始化标题
     */
    public void initToorbar(int title) {
        initToolbar(0, getResources().getString(title));
    }

    public void setAlphaToorbar() {
        // Alpha 0 makes the toolbar background fully transparent.
        getToolbar().getBackground().setAlpha(0);
    }

    public boolean isToolBarNull() {
        return mToolbar == null;
    }

    /**
     * 设置标题字符串
     */
    public void setToolbarTitle(String strTitle) {
        // Like the setters below, this uses mToolbar without a null check, so initToolbar or one
        // of its wrappers must have found the toolbar first.
        mToolbar.setBarTitle(strTitle);
    }

    /**
     * 初始化title
     *
     * @param title 标题资源id
     */
    public void initDefaultToolbar(int title) {
        initDefaultToolbar(getResources().getString(title));
    }

    /**
     * 初始化默认的标题栏
     *
     * @param strTitle strTitle
     */
    public void initDefaultToolbar(String strTitle) {
        initToolbar(R.mipmap.ic_arrowleft, strTitle);
    }

    /**
     * 设置标题
     */
    public void setToolbarTitle(int title) {
        setToolbarTitle(getResources().getString(title));
    }

    public void setToolbarTitleVisiable(boolean isVisiable) {
        mToolbar.setBarTxtVisiable(isVisiable);
    }

    public void setTbLeftImg(int id) {
        mToolbar.setLeftImg(id);
    }

    public void setTbLeftImg(Drawable drawable) {
        mToolbar.setLeftImg(drawable);
    }

    public void setTbRightImg(int id) {
        mToolbar.setRightImg(id);
    }

    public void setTbRightImg(Drawable drawable) {
        mToolbar.setRightImg(drawable);
    }

    public void setTbLeftImgVisiable(boolean isVisiable) {
        mToolbar.setLefImgVisiable(isVisiable);
    }

    public void setTbRightImgVisiable(boolean isVisiable) {
        mToolbar.setRightImgVisiable(isVisiable);
    }

    public void setTbRightTitle(String strTitle) {
        mToolbar.setRightTxt(strTitle);
        mToolbar.setRightTxtVisiable(true);
    }

    public void setTbRightTitle(int title) {
        setTbRightTitle(getResources().getString(title));
    }

    /**
     * color is a color resource id, resolved here to the actual color value.
     */
    public void setTbRightTitleColor(int color) {
        mToolbar.setRightTxtColor(getResources().getColor(color));
    }

    public void setTbRightTitleVisiable(boolean isVisiable) {
        mToolbar.setRightTxtVisiable(isVisiable);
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

    public HttpServiceImp getmApiImp() {
        return mApiImp;
    }


    /**
     * Toast 弹出文字
     *
     * @param context
     * @param txt
     */
    public void showTxt(final Context context, final String txt) {
        // Posting to a handler on the main looper lets this be called from any thread. The toast
        // appears on a later pass of the main loop, even when called from the main thread.
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                Toast.makeText(context, txt, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showTxt(String txt) {
        showTxt(this, txt);
    }

    public FragmentTransaction getFragmentTranscation() {
        // Each call begins a new transaction, which the caller must commit.
        return getSupportFragmentManager().beginTransaction();
    }

    public View getPaddingView(float height) {
        View paddView = new View(this);
        paddView.setBackgroundColor(getResources().getColor(R.color.color_ly_grey_bg));
        // -1 is MATCH_PARENT width. Height is given in dp and converted to pixels, so 10 yields
        // the pixel size of 10dp on this screen.
        paddView.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtils.dp2px(height)));
        return paddView;
    }

    public boolean isRequestNetSuccess(UrlBase urlBase) {
        boolean isSuccess = true;
        // Only the exact code string "1" counts as success. A null response, an empty code or any
        // other code fails.
        if (urlBase != null && !TextUtils.isEmpty(urlBase.getCode()) && urlBase.getCode().equals("1")) {
            isSuccess = true;
        } else {
            isSuccess = false;
            // A null response fails without logging, since there is no code or message to print.
            if (urlBase != null) {
                LogPlus.e("network error", "code:" + urlBase.getCode() + "msg:" + urlBase.getMsg());
            }
        }
        return isSuccess;
    }

    /**
     * request net is success
     *
     * @param urlBase base response
     * @return is success--request net success,failed
     */
    public boolean isRequestNetSuccess(UrlBase urlBase, boolean isShowErrorTxt) {
        boolean isSuccess = true;
        // Same success rule as the single-argument overload. This overload can also toast the
        // message.
        if (urlBase != null && !TextUtils.isEmpty(urlBase.getCode()) && urlBase.getCode().equals("1")) {
            isSuccess = true;
        } else {
            isSuccess = false;
            if (urlBase != null) {
                //token 失效处理一下
                if ("toke".equals(urlBase.getMsg())) {
                    showTxt(urlBase.getMsg());

                }

                //显示错误信息
                if (isShowErrorTxt) {
                    showTxt(urlBase.getMsg());
                }
                LogPlus.e("network error", "code:" + urlBase.getCode() + "msg:" + urlBase.getMsg());
            }
        }
        return isSuccess;
    }

}

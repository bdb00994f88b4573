/*
 * Shows a web page inside the app. init chooses the URL: the built-in default page, or the
 * intent's strUrl extra when it is non-empty, which also switches the toolbar title. A
 * WebChromeClient drives the progress bar. The back key steps through the web history before
 * leaving, and leaving through the toolbar back opens the main page before finishing.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class WebViewActivity extends AppActivity {
    @InjectView(R.id.web_view)
    WebView     mWebView;
    @InjectView(R.id.pager)
    ProgressBar mPager;
    /**
     * Loaded only when the intent carries no usable strUrl extra.
     */
    private String strUrl = "http://www.house-rental.example/Explain_h5/page/Main.html";

    @Override
    public void onFinishBack() {
        // Back from the toolbar always goes to MainPageActivity rather than just returning to the
        // previous screen.
        startActivity(new Intent(this, MainPageActivity.class));
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_web_view;
    }

    public static Intent newIntent(Activity formActivity, String strUrl) {
        Intent intent = new Intent(formActivity, WebViewActivity.class);
        intent.putExtra("strUrl", strUrl);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        String mWebUrl = getIntent().getStringExtra("strUrl");
        // The help title is set first, and it is replaced at the next title call when a URL was
        // passed in.
        initDefaultToolbar(R.string.shiyongbangzhu);

        LogPlus.e("webUrl = " + mWebUrl);
        if (mWebUrl != null && !TextUtils.isEmpty(mWebUrl)) {
            strUrl = mWebUrl;
            initDefaultToolbar("电子合约");
        }

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Together with overview mode, the page is laid out at its own viewport width and then
        // zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(true);
        // Pinch zoom is enabled, but the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Progress below 100 moves the bar. At 100 the bar is hidden, and nothing here
                // shows it again for later navigations.
                if (newProgress < 100) {
                    mPager.setProgress(newProgress);
                } else {
                    mPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                LogPlus.e("网页标题 = " + title);
            }
        });

        LogPlus.e("strUrl == " + strUrl);
        mWebView.loadUrl(strUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // 返回键 点击事件
        // The back key is consumed only while the WebView has history; otherwise default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) { // 键码
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

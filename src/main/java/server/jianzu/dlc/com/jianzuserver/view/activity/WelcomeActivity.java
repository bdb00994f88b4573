/*
 * Splash screen that waits 500 ms, then opens the main page if the application holds a non-empty
 * token, or the login screen otherwise. Either way it finishes itself. The timer subscription is
 * kept so onDestroy can cancel it if the screen goes away first.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;

//启动页
public class WelcomeActivity extends AppActivity {

    private Subscription mDelaySubscription;

    @Override
    protected void onDestroy() {
        // Cancelling here stops the timer from opening the next screen after this one is
        // destroyed.
        if (mDelaySubscription != null && !mDelaySubscription.isUnsubscribed()) {
            mDelaySubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onFinishBack() {

    }

    @Override
    public int getActivityLayout() {
        return 0;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        delayed();
    }

    private void delayed() {
        // The timer emits once, after 500 ms.
        mDelaySubscription = Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // Both branches call finish, so the back key never returns to this screen.
                if(RentApplication.getToken()!=null&& !TextUtils.isEmpty(RentApplication.getToken())){
                    startActivity(new Intent(WelcomeActivity.this, MainPageActivity.class));
                    finish();
                }else {
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });
    }
}

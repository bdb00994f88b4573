/*
 * Activity that supplies only its layout to AppActivity. init and onFinishBack have empty bodies,
 * so no views are set up here.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import server.jianzu.dlc.com.jianzuserver.R;

public class ForgetPassword extends AppActivity{

    @Override
    public int getActivityLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onFinishBack() {

    }
}

/*
 * Base for the app's fragments: it inflates the subclass layout, binds views, creates an HTTP
 * service object and then calls the subclass init. It also offers helpers for toasts, server
 * response checks and the host activity's waiting dialog. The dialog and manager helpers require
 * the host activity to be an AppActivity.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;

public abstract class BaseFragment extends Fragment {

    public View rootView;

    public HttpServiceImp serviceImp;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These steps run in this order so that rootView and serviceImp are both set before init,
        // where subclasses use them.
        rootView = inflater.inflate(getFragmentLayout(), container, false);
        ButterKnife.inject(this, rootView);
        serviceImp = new HttpServiceImp();
        init(rootView);
        return rootView;
    }

    public void showTxt(String txt) {
        Toast.makeText(getContext(), txt, Toast.LENGTH_SHORT).show();
    }

    public boolean isRequestNetSuccess(UrlBase urlBase) {
        // Returns true only for a non-null response whose code is exactly "1". A null response
        // yields false without logging, while any other code, such as "0", is logged with its
        // message and yields false.
        boolean flag = false;
        if (urlBase != null && !TextUtils.isEmpty(urlBase.getCode())
                && urlBase.getCode().equals("1")) {
            flag = true;
        } else if (urlBase != null) {
            LogPlus.e("network error", "code:" + urlBase.getCode() + "msg:" + urlBase.getMsg());
        }
        return flag;
    }

    public boolean isManager() {
        // Casts the host activity, so it throws if the fragment is detached or is hosted by
        // anything other than an AppActivity.
        return ((AppActivity) getActivity()).isManager();
    }

    public void showWaitingDialog(String text, boolean cancelable) {
        ((AppActivity) getActivity()).showWaitingDialog(text, cancelable);
    }

    public void showWaitingDialog(boolean cancelable) {
        ((AppActivity) getActivity()).showWaitingDialog(cancelable);
    }

    public void showWaitingDialog(int stringRes, boolean cancelable) {
        ((AppActivity) getActivity()).showWaitingDialog(stringRes, cancelable);
    }

    public void dismissWaitingDialog() {
        ((AppActivity) getActivity()).dismissWaitingDialog();
    }

    public abstract int getFragmentLayout();

    public abstract void init(View rootView);
}

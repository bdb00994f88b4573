/*
 * Serves as the base for request callbacks: HttpServiceImp reads getResultType to pick the type
 * Gson parses into, then calls requestSuccess or requestFail on the main thread. The isShowDialog
 * flag is fixed at construction and decides whether a failure also touches the UI.
 */
package server.jianzu.dlc.com.jianzuserver.network;

import android.app.Activity;
import android.widget.Toast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.BaseActivity;

/**
 * 网络请求回调，在主线程调用。T 为返回 JSON 解析成的类型，取自匿名子类声明的类型参数。
 * 请求失败时默认关闭当前界面的等待框并提示失败原因；后台加载用 new DialogNetCallBack<T>(false)，
 * 失败时只记录日志
 */
public abstract class DialogNetCallBack<T> {

    private final boolean isShowDialog;

    public DialogNetCallBack() {
        this(true);
    }

    public DialogNetCallBack(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
    }

    public abstract void requestSuccess(T result);

    /**
     * The error is logged in both modes; only with the flag set does a failure close the waiting
     * dialog and show a toast. A subclass that overrides this method skips all of that unless it
     * calls super.
     */
    public void requestFail(ApiExcetion e) {
        LogPlus.e("network error", e.getErrorMsg());
        if (!isShowDialog) {
            return;
        }
        // The dialog is closed only when the page in front is a BaseActivity. The toast uses the
        // application context, so it shows whatever page is current.
        Activity activity = RentApplication.getInstance().getCurrentActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissWaitingDialog();
        }
        Toast.makeText(RentApplication.getInstance(), "请求失败：" + e.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 匿名子类 new DialogNetCallBack<X>() {...} 的 X
     */
    Type getResultType() {
        // For an anonymous new DialogNetCallBack<X>() {} the superclass is the parameterized type,
        // so X comes back. A class that extends the raw DialogNetCallBack has no type argument and
        // falls back to Object.class, so Gson builds plain maps and lists.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}

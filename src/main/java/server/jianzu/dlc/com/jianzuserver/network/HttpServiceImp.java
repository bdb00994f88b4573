/*
 * httpPost and httpPostFile each build a request body from the caller's map after withToken,
 * address it with targetUrl and pass the resulting Observable to request. request runs the call
 * and the JSON parsing on the IO scheduler and delivers the outcome on the main thread. One
 * Retrofit HttpService is built lazily and shared by every instance, while each instance has its
 * own Gson.
 */
package server.jianzu.dlc.com.jianzuserver.network;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;

/**
 * 网络请求：表单 POST（httpPost）和带文件的 multipart POST（httpPostFile）都经由 HttpService，
 * 返回的 JSON 用 Gson 解析成回调声明的类型，在主线程交给回调（code 不为 "1" 的返回也是）；
 * 连接失败、HTTP 错误状态或返回无法解析时以 ApiExcetion 交给 requestFail。
 * 相对地址接在 NetConstant.BASE_URL 之后，并带上登录后保存的 token（参数里没有 token 时）。
 * 系统属性 rental.server（如 http://127.0.0.1:8080/）有值时，所有请求，相对或绝对地址，
 * 都发往该地址，路径不变。
 */
public class HttpServiceImp {

    /**
     * Read on every request inside targetUrl, so setting or clearing the property takes effect for
     * the next call without rebuilding the service.
     */
    private static final String SERVER_PROPERTY = "rental.server";
    /**
     * Guarded by the synchronized getService, so concurrent first requests still build only one
     * Retrofit service.
     */
    private static HttpService sService;
    private final Gson mGson = new Gson();

    private static synchronized HttpService getService() {
        if (sService == null) {
            sService = new Retrofit.Builder()
                    .baseUrl(NetConstant.BASE_URL)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(HttpService.class);
        }
        return sService;
    }

    public <T> void httpPost(String url, Map<String, Object> maps, DialogNetCallBack<T> callBack) {
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<String, Object> entry : withToken(url, maps).entrySet()) {
            // Null values become empty strings, so the key is still sent as an empty field instead
            // of carrying a null into the request.
            fields.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        request(getService().post(targetUrl(url), fields), callBack);
    }

    /**
     * File 类型的值作为文件上传，其余作为普通字段
     */
    public <T> void httpPostFile(String url, Map<String, Object> maps, DialogNetCallBack<T> callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, Object> entry : withToken(url, maps).entrySet()) {
            Object value = entry.getValue();
            if (value instanceof File) {
                File file = (File) value;
                // The content type is guessed from the file name's extension; when no type is
                // known, the part is sent as application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                RequestBody body = RequestBody.create(
                        MediaType.parse(type == null ? "application/octet-stream" : type), file);
                parts.add(MultipartBody.Part.createFormData(entry.getKey(), file.getName(), body));
            } else {
                // Every other value is sent as its toString text, and null is sent as an empty
                // string.
                parts.add(MultipartBody.Part.createFormData(entry.getKey(), value == null ? "" : value.toString()));
            }
        }
        request(getService().upLoadFiles(targetUrl(url), parts), callBack);
    }

    private Map<String, Object> withToken(String url, Map<String, Object> maps) {
        String token = RentApplication.getToken();
        // HttpUrl.parse returns null for a relative path, so only relative addresses get the
        // token. An absolute URL, a map that already has "token", or no saved token returns the
        // caller's map unchanged.
        if (HttpUrl.parse(url) != null || maps.containsKey("token") || TextUtils.isEmpty(token)) {
            return maps;
        }
        // The token goes into a copy, so withToken never modifies the caller's map.
        Map<String, Object> withToken = new HashMap<>(maps);
        withToken.put("token", token);
        return withToken;
    }

    private String targetUrl(String url) {
        // resolve keeps an absolute url as it is and joins a relative one to the base. For
        // example, "user/login" against a base ending in "/api/" gives ".../api/user/login". If
        // resolve returns null, the url is used unchanged.
        HttpUrl target = HttpUrl.parse(NetConstant.BASE_URL).resolve(url);
        String server = System.getProperty(SERVER_PROPERTY);
        // An empty or unparsable property leaves serverUrl null, so the resolved address is used
        // as it is.
        HttpUrl serverUrl = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        if (target == null || serverUrl == null) {
            return target == null ? url : target.toString();
        }
        return target.newBuilder().scheme(serverUrl.scheme()).host(serverUrl.host())
                .port(serverUrl.port()).build().toString();
    }

    private <T> void request(Observable<ResponseBody> observable, final DialogNetCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, T>() {
                    @Override
                    public T call(ResponseBody body) {
                        try {
                            // Parsing runs before observeOn, still on the IO thread, so a JSON
                            // syntax error becomes onError and reaches requestFail; body.string()
                            // reads the whole body and closes it.
                            return mGson.fromJson(body.string(), callBack.getResultType());
                        } catch (IOException e) {
                            // propagate wraps the checked IOException in an unchecked one so it
                            // can leave call and arrive at onError.
                            throw Exceptions.propagate(e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    // Set just before requestSuccess runs, so onError can tell a failure after
                    // delivery from one that happened before any result reached the callback.
                    private boolean isDelivered;

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 回调自身抛出的异常不算请求失败，照常抛出
                        if (isDelivered) {
                            throw Exceptions.propagate(e);
                        }
                        callBack.requestFail(new ApiExcetion(e));
                    }

                    @Override
                    public void onNext(T result) {
                        isDelivered = true;
                        callBack.requestSuccess(result);
                    }
                });
    }
}

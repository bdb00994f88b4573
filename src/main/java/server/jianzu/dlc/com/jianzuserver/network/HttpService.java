/*
 * Declares Retrofit calls whose full address is given per call and whose bodies come back unparsed
 * as RxJava Observables: a GET with query parameters, a form-encoded POST, and a multipart upload.
 */
package server.jianzu.dlc.com.jianzuserver.network;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface HttpService {
    @GET
    Observable<ResponseBody> get(
            @Url String url, @QueryMap Map<String,Object> maps
    );

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(
            @Url String url, @FieldMap Map<String,Object> maps
    );

    /**
     * Callers build each part, with its own headers and content, before calling.
     */
    @Multipart
    @POST
    Observable<ResponseBody> upLoadFiles(
            @Url String url, @Part List<MultipartBody.Part> parts
    );
}

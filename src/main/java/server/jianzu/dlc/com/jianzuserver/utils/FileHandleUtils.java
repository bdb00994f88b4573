/*
 * Compresses one image off the main thread and reports back on it. Observable.just carries the
 * path into a map step that runs CompressHelper on an io scheduler, and observeOn hands the
 * callback either the compressed file's absolute path or the error's message on the Android main
 * thread.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.FileManipulationCallback;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;

import java.io.File;

/**
 * 图片处理: 后台压缩, 在主线程回调压缩后的路径
 */
public class FileHandleUtils {

    public static void processImage(String path, final FileManipulationCallback callback) {
        Observable.just(path).map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                // This runs on the io scheduler because subscribeOn applies to the whole chain.
                // compressToFile can return the input file itself, so the path passed on may be
                // the original one.
                return CompressHelper.getDefault(RentApplication.getInstance()).compressToFile(new File(s)).getAbsolutePath();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                callback.onComplete(s);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any exception thrown in the map step arrives here instead of crashing, including
                // the IllegalStateException from a failed write.
                callback.onError(throwable.getMessage());
            }
        });
    }
}

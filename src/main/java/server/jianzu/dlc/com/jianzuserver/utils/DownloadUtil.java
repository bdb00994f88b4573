/*
 * Fetches a URL with one shared OkHttpClient and streams the body into a file in saveDir named
 * after the URL's last path segment. OkHttp runs the callback on its own thread, so every listener
 * call is posted through a Handler on the main looper. A failed request, a non-2xx status or a
 * read or write error ends in onDownloadFailed. Success is posted only after the whole body has
 * been written.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载文件到指定目录, 文件名取自网址; 回调都在主线程.
 */
public class DownloadUtil {

    /**
     * Created on the first get() call; every download shares this instance and its client.
     */
    private static DownloadUtil sInstance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /**
         * @param progress 已下载的百分比 (0-100)
         * @param total    文件的字节数, 未知时为 -1
         */
        void onDownloading(long progress, long total);

        void onDownloadFailed();
    }

    public static DownloadUtil get() {
        if (sInstance == null) {
            sInstance = new DownloadUtil();
        }
        return sInstance;
    }

    public void download(String url, final String saveDir, final OnDownloadListener listener) {
        final String name = getNameFromUrl(url);
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status counts as a failure, and nothing is written to disk.
                if (!response.isSuccessful()) {
                    response.close();
                    failed(listener);
                    return;
                }
                File dir = new File(saveDir);
                // If the folder can't be created, opening the file throws IOException and the
                // download is reported as failed.
                dir.mkdirs();
                // An existing file with the same name is overwritten from the start.
                final File file = new File(dir, name);
                // contentLength is -1 when the server sends no length.
                final long total = response.body().contentLength();
                byte[] buf = new byte[8192];
                long sum = 0;
                FileOutputStream fos = null;
                try {
                    InputStream is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // A percentage: 8192 bytes of 200000 gives 819200 / 200000 = 4. With an
                        // unknown total, every update reports 0.
                        final long progress = total > 0 ? sum * 100 / total : 0;
                        // Posted after every read, and each Runnable keeps its own final copy of
                        // progress, so the listener receives the values in order.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(progress, total);
                            }
                        });
                    }
                    fos.close();
                    response.close();
                } catch (IOException e) {
                    // On a read or write error only the failure is posted; the finally block still
                    // closes the response and the file.
                    failed(listener);
                    return;
                } finally {
                    response.close();
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // Reached only after the whole body has been written and the streams have been
                // closed.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(file);
                    }
                });
            }
        });
    }

    private void failed(final OnDownloadListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    /**
     * 网址最后一段, 去掉参数, 如 "http://x/a/b.pdf?t=1" -> "b.pdf"
     */
    private static String getNameFromUrl(String url) {
        String path = url.split("\\?")[0];
        // Without any '/', lastIndexOf gives -1, so the whole path becomes the name; a URL ending
        // in '/' gives an empty name.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}

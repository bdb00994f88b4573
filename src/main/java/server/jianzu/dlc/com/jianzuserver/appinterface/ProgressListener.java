package server.jianzu.dlc.com.jianzuserver.appinterface;

/**
 * Compute progress as bytesRead * 100 / contentLength, e.g. 512 of 2048 is 25; guard a zero
 * contentLength first.
 */
public interface ProgressListener {

    /**
     * @param bytesRead     已读字节数
     * @param contentLength 总字节数
     * @param done          是否读取完成
     */
    void onProgress(long bytesRead, long contentLength, boolean done);

}

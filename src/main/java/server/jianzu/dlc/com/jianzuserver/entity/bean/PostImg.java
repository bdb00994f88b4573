/*
 * Carries one image between screens as a Parcelable. writeToParcel writes the eight fields in a
 * fixed order, and the Parcel constructor reads them back in that same order; CREATOR calls that
 * constructor. The two booleans travel as ints, 1 for true. A new field must go at the same
 * position in both methods, or every later value is read into the wrong field.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一张图片：path 为显示地址（服务器地址或本地文件），comprePaht 为压缩后待上传的本地文件，
 * urlPath 为服务器上的地址。id 大于 0 时图片已存在服务器上；isNew 为本地新选的、待上传的图片；
 * scan 为 1 时来自证件识别；content 为图片说明。toString 返回 path
 */
public class PostImg implements Parcelable {
    private int id;
    private String path;
    private String comprePaht;
    private String urlPath;
    private String content;
    private boolean isNew;
    private boolean saved;
    private int scan;

    public PostImg() {
    }

    protected PostImg(Parcel in) {
        id = in.readInt();
        path = in.readString();
        comprePaht = in.readString();
        urlPath = in.readString();
        content = in.readString();
        // Only an int of exactly 1 becomes true, so the 1/0 encoding in writeToParcel must stay in
        // step with this check.
        isNew = in.readInt() == 1;
        saved = in.readInt() == 1;
        scan = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeString(comprePaht);
        dest.writeString(urlPath);
        dest.writeString(content);
        dest.writeInt(isNew ? 1 : 0);
        dest.writeInt(saved ? 1 : 0);
        dest.writeInt(scan);
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR. newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<PostImg> CREATOR = new Creator<PostImg>() {
        @Override
        public PostImg createFromParcel(Parcel in) {
            return new PostImg(in);
        }

        @Override
        public PostImg[] newArray(int size) {
            return new PostImg[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes only ints and strings, with no file descriptors.
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getComprePaht() {
        return comprePaht;
    }

    public void setComprePaht(String comprePaht) {
        this.comprePaht = comprePaht;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public int getScan() {
        return scan;
    }

    public void setScan(int scan) {
        this.scan = scan;
    }

    @Override
    public String toString() {
        return path;
    }
}

/*
 * Advertised-house record of four strings that can be passed between Android components as a
 * Parcelable, written and read field by field.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdHouseBean implements Parcelable {

    /**
     * id : 1
     * name : 【发现天地造】魅力呼伦贝尔大草原6日游>>>
     * monthrent : /img/bangzhu/ad.png
     * status : 2
     */

    public String id;
    public String name;
    public String monthrent;
    public String status;

    /**
     * Reads the strings in the same order writeToParcel writes them: id, name, monthrent, status;
     * changing one side alone shifts every later field.
     */
    protected AdHouseBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        monthrent = in.readString();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(monthrent);
        dest.writeString(status);
    }

    /**
     * Lets Android rebuild the bean from a Parcel or allocate an array of it.
     */
    public static final Creator<AdHouseBean> CREATOR = new Creator<AdHouseBean>() {
        @Override
        public AdHouseBean createFromParcel(Parcel in) {
            return new AdHouseBean(in);
        }

        @Override
        public AdHouseBean[] newArray(int size) {
            return new AdHouseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

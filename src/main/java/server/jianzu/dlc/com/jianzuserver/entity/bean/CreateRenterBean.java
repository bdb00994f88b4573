/*
 * Serializable form data for creating or editing a renter. String getters turn null into an empty
 * string, and coded ints such as sex, document_type and marital_status become Chinese labels. Two
 * image lists are kept: img holds PostImg entries added through setNewLocalPath, and urlList holds
 * PathBean entries added through setNewPath. getUrlList copies the URL paths of scanned images
 * from img into urlList and returns urlList as JSON. cleanImg and cleanUrlList empty the lists
 * without dropping them.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;

public class CreateRenterBean implements Serializable {

    public int user_id;
    public String name;
    public int sex;
    public String account;
    public String birthday;
    public String home_address;
    public int document_type;
    public String card;
    public int marital_status;
    public String education;
    public String occupation;
    public String work_unit;
    public int type;
    public List<PathBean> urlList;
    public List<PostImg> img;
    public boolean haveChange;
    public int orgnization;
    public int pay;
    public int deposit;
    public int verification;

    /**
     * Empties the list in place; a null list stays null.
     */
    public void cleanImg() {
        if (img != null) img.clear();
    }

    public void cleanUrlList() {
        if (urlList != null) urlList.clear();
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getCard() {
        return card == null ? "" : card;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getHome_address() {
        return home_address == null ? "" : home_address;
    }

    public String getEducation() {
        return education == null ? "" : education;
    }

    public String getOccupation() {
        return occupation == null ? "" : occupation;
    }

    public String getWork_unit() {
        return work_unit == null ? "" : work_unit;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Creates the list on the first add; both branches add the bean, so img always holds it after
     * the call.
     */
    public void setNewLocalPath(PostImg bean) {
        if (img == null) {
            img = new ArrayList<>();
            img.add(bean);
        } else {
            img.add(bean);
        }
    }

    public void setNewPath(PathBean bean) {
        if (urlList == null) {
            urlList = new ArrayList<>();
            urlList.add(bean);
        } else {
            urlList.add(bean);
        }
    }

    /**
     * Only 1 maps to male; 0 and every other value show as female.
     */
    public String getSex() {
        return sex == 1 ? "男" : "女";
    }

    /**
     * Codes 0 to 4 map to ID card, passport, Hong Kong and Macau pass, Taiwan compatriot permit
     * and residence permit; any other code shows as other.
     */
    public String getDocument_type() {
        return document_type == 0 ? "身份证" :
                document_type == 1 ? "护照" :
                        document_type == 2 ? "港澳通行证" :
                                document_type == 3 ? "台胞证"
                                        : document_type == 4 ? "居住证" : "其他";
    }

    public String getMarital_status() {
        // Only 1 reads as married; any other value reads as unmarried.
        return marital_status == 1 ? "已婚" : "未婚";
    }

    public int getOrgnization() {
        return orgnization;
    }

    public int getType() {
        return type;
    }

    public String getUrlList() {
        if (img != null)
            for (PostImg bean : img) {
                // Only images with scan equal to 1 are copied. Each call appends them again, so
                // calling getUrlList twice adds the same paths twice.
                if (bean.getScan() == 1)
                    setNewPath(new PathBean(bean.getUrlPath()));
            }
        // An absent or empty urlList gives an empty string instead of JSON, for example when there
        // are no scanned images and no earlier paths.
        return urlList != null && urlList.size() > 0 ? GsonUtils.toJson(urlList) : "";
    }
}

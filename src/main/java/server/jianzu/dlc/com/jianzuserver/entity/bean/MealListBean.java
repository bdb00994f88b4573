package server.jianzu.dlc.com.jianzuserver.entity.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MealListBean implements Serializable {

    public String id;//套餐ID
    public String name;//套餐名称
    public String type;//套餐类型(0为官方)
    public String ad_id;//接入广告方ID
    /**
     * The key default is a Java keyword, so it maps onto defaultX.
     */
    @SerializedName("default")
    public String defaultX;//是否是默认0 默认选中 1不选中
    public String link;//该套餐有上传fiel文件该字段就会有地址 没有就为空
    public String des;//套餐特色
    public String flag;//套餐标识 官方  代理商 待定
    public float moneys;//套餐价格
    public int day;//套餐天数
    public float genka;//1张卡4元根据张数乘法

    /**
     * String conversion shows only the meal name.
     */
    @Override
    public String toString() {
        return name;
    }
}

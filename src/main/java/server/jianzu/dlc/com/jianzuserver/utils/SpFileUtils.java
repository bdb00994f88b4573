/*
 * Persists a few app-wide values through SPUtils against the application instance: the push device
 * token, a publish flag, and two lists stored as JSON strings. Lists are written with
 * GsonUtils.toJson and read back by readList. readList takes a TypeToken so that Gson rebuilds the
 * element type instead of generic maps. A missing or empty entry reads as an empty list, never
 * null.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.taldavel.libsly.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseContract;

/**
 * 本地缓存 (SPUtils, 绑定应用实例): 推送的设备 token, 发布标记, 合同列表和费用列表 (JSON).
 */
public class SpFileUtils {

    public static final String PUSH_DEVICE_TOKEN = "pushDeviceToken";
    public static final String IS_RELACE = "isRelace";
    public static final String CONTRACT_LIST = "contractList";
    public static final String ALL_COST_FREE = "allCostFree";

    /**保存推送的设备token*/
    public static void savePushDeviceToken(String deviceToken) {
        SPUtils.put(RentApplication.getInstance(), PUSH_DEVICE_TOKEN, deviceToken);
    }

    /**获取推送的设备token, 没有时为 ""*/
    public static String getPushDeviceToken() {
        return (String) SPUtils.get(RentApplication.getInstance(), PUSH_DEVICE_TOKEN, "");
    }

    /**记录房源已发布或取消发布*/
    public static void setIsRelace(boolean isRelace) {
        SPUtils.put(RentApplication.getInstance(), IS_RELACE, isRelace);
    }

    /**保存合同列表*/
    public static void saveContractList(List<HouseContract> list) {
        // A null list is stored as the JSON text null, which readList turns back into an empty
        // list.
        SPUtils.put(RentApplication.getInstance(), CONTRACT_LIST, GsonUtils.toJson(list));
    }

    /**获取合同列表, 没有时为空列表*/
    public static List<HouseContract> getContractList() {
        // The anonymous subclass captures ArrayList<HouseContract> at compile time. A TypeToken
        // built inside the generic readList would lose the element type.
        return readList(CONTRACT_LIST, new TypeToken<ArrayList<HouseContract>>() {
        });
    }

    /**保存系统的所有费用*/
    public static void saveAllCostFree(List<CostFreeItem> list) {
        SPUtils.put(RentApplication.getInstance(), ALL_COST_FREE, GsonUtils.toJson(list));
    }

    /**获取系统的所有费用, 没有时为空列表*/
    public static List<CostFreeItem> getAllCostFree() {
        return readList(ALL_COST_FREE, new TypeToken<ArrayList<CostFreeItem>>() {
        });
    }

    private static <T> List<T> readList(String key, TypeToken<ArrayList<T>> type) {
        String str = (String) SPUtils.get(RentApplication.getInstance(), key, "");
        // TextUtils.isEmpty covers both the default "" and null. Malformed JSON makes Gson throw
        // JsonSyntaxException instead of returning the empty default.
        List<T> list = TextUtils.isEmpty(str) ? null : GsonUtils.getInstance().<List<T>>fromJson(str, type.getType());
        return list == null ? new ArrayList<T>() : list;
    }
}

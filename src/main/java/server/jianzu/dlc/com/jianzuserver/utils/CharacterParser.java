/*
 * Wraps one shared HanyuPinyinHelper. setContext must run before getSelling, because mHelper is
 * null until then, and the first call to setContext fixes the helper for the rest of the process.
 * getSelling returns the helper's first result, or "" when the helper gives none.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import android.content.Context;

import java.util.List;

/**
 * 汉字转拼音, 用 HanyuPinyinHelper 的拼音表; 使用前先 setContext.
 */
public class CharacterParser {

    private static CharacterParser sInstance;
    private HanyuPinyinHelper mHelper;

    public static CharacterParser getInstance() {
        if (sInstance == null) {
            sInstance = new CharacterParser();
        }
        return sInstance;
    }

    /**
     * 第一次调用时读入拼音表
     */
    public void setContext(Context context) {
        if (mHelper == null) {
            // Passing the application context means no page is retained through the helper.
            mHelper = new HanyuPinyinHelper(context.getApplicationContext());
        }
    }

    /**
     * 全拼 (多音字取第一个读音), 非汉字原样保留, 如 "张三" -> "ZHANGSAN"
     */
    public String getSelling(String chs) {
        List<String> list = mHelper.hanyuPinYinConvert(chs, false);
        return list == null || list.isEmpty() ? "" : list.get(0);
    }
}

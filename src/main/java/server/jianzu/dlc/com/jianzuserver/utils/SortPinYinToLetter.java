/*
 * Maps a string to the uppercase first letter of its pinyin, used as a group key, with "#" for
 * anything that does not start with A–Z.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import java.util.Locale;

/**
 * 按拼音取排序用的首字母
 */
public class SortPinYinToLetter {

    /**
     * 拼音首字母的大写, 如 "张三" -> "Z"; 不是字母开头 (数字、符号、空) 时为 "#"
     */
    public static String pinYinToLetter(CharacterParser parser, String str) {
        if (str == null || str.isEmpty()) {
            return "#";
        }
        String pinyin = parser.getSelling(str);
        String letter = pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase(Locale.US);
        return letter.matches("[A-Z]") ? letter : "#";
    }
}

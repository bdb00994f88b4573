/*
 * Converts Chinese text into pinyin strings, using a properties table loaded from a raw resource
 * that maps each character's uppercase hex code to its readings, separated by commas. A recursive
 * depth-first walk over the characters builds every combination of readings in a shared buffer and
 * collects the distinct results in a shared list. The mode flag chooses between initials only and
 * full spellings. Because buffer, list and flag are instance state, the list returned by one call
 * is the same object that the next call clears and refills.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import server.jianzu.dlc.com.jianzuserver.R;

public class HanyuPinyinHelper {
    private StringBuffer buffer;
    private List<String> list;
    private Properties p;
    private boolean isSimple;

    public HanyuPinyinHelper(Context context) {
        buffer = new StringBuffer();
        list = new ArrayList<String>();
        p = new Properties();
        isSimple = false;
        this.init(context);
    }

    /**
     * If the resource can't be read, the stack trace is printed and the table stays empty. Every
     * lookup then returns null, and the characters are copied through unchanged.
     */
    public void init(Context context) {
        InputStream in = null;
        try {
            Resources res = context.getResources();
            in = new BufferedInputStream(res.openRawResource(R.raw.hanyu_pinyin));
            p.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 按字符编码的十六进制格式字符串查找拼音
    public String[] getHanyuPinyins(char ch) {
        // The key is the char's code in uppercase hex, so '一' (U+4E00) is looked up as "4E00".
        String codepointStr = Integer.toHexString(ch)
                .toUpperCase();
        String value = (String) p.get(codepointStr);
        return value == null ? null : value.split(",");
    }
    /**
     * 中文转拼音汉字转拼音
     *
     * @param src      原字符串
     * @param isSimple true:简拼联想();false:全局联想()
     */
    public List<String> hanyuPinYinConvert(String src, boolean isSimple) {
        List<String> list = null;
        if (src != null && !"".equals(src)) {
            this.isSimple = isSimple;
            this.list.clear();
            this.buffer.delete(0, this.buffer.length());
            this.convert(0, src);
            list = this.list;
        }
        return list;
    }

    /**
     * 中文转拼音汉字转拼音
     *
     * @param src 原字符串
     */
    public List<String> hanyuPinYinConvert(String src) {
        // Runs an initials pass and then a full-spelling pass into the same list without clearing
        // it, so the result holds both kinds. Null or empty input returns null.
        List<String> list = null;
        if (src != null && !"".equals(src)) {
            this.list.clear();
            this.buffer.delete(0, this.buffer.length());
            this.isSimple = true;
            this.convert(0, src);
            this.buffer.delete(0, this.buffer.length());
            this.isSimple = false;
            this.convert(0, src);
            list = this.list;
        }
        return list;
    }
    private void convert(int start, String src) {
        if (start == src.length()) { // 拼音递归算法 终止条件
            String temp = buffer.toString();
            // Deduplicates the results. In initials mode, two readings that share a first letter
            // would otherwise add the same string twice.
            if (!list.contains(temp))
                list.add(buffer.toString());
        } else {
            char ch = src.charAt(start); // 获取一个汉字的每个拼音，如 解（JIE,XIE）
            // 匹配 unicode 范畴的汉字
            if ('〇' == ch || (ch >= '\u4e00' && ch <= '\u9fa5')) {
                String[] arrayStrings = getHanyuPinyins(ch);
                if (arrayStrings == null) { // 如果为非汉字
                    buffer.append(ch); // 如字符“．”
                    convert(start + 1, src);
                } else if (arrayStrings.length == 0) { // 如果为汉字但获取不到拼音
                    buffer.append(ch); // 如扩展汉字
                    convert(start + 1, src);
                } else if (arrayStrings.length == 1) { // 如果为汉字且只有一个拼音
                    // A reading that is stored empty splits into one empty string, so this check
                    // appends nothing for it rather than calling charAt on an empty string.
                    if (isSimple) {
                        if (!"".equals(arrayStrings[0]))
                            buffer.append(arrayStrings[0].charAt(0)); // 放入该字的简拼，如 J
                    } else {
                        buffer.append(arrayStrings[0]); // 放入该字的拼音，如 JIE
                    }
                    convert(start + 1, src); // 递归下一个字
                } else { // 如果为汉字且有多个拼音
                    // Each reading starts its own branch. For n characters with two readings each,
                    // this yields up to 2^n results, and the recursion is as deep as the string is
                    // long.
                    for (int i = 0; i < arrayStrings.length; ++i) { // 循环多音字
                        int len = buffer.length(); // 记录添加多音字之前的buffer长度
                        if (isSimple) {
                            if (!"".equals(arrayStrings[i]))
                                buffer.append(arrayStrings[i].charAt(0)); // 添加该字的简拼，如 解的简拼 j
                        } else {
                            buffer.append(arrayStrings[i]); // 添加该字的拼音 ，如 解的拼音 jie
                        }
                        convert(start + 1, src); // 递归下一个字
                        // Cuts the buffer back to its length before this reading, so the next
                        // reading replaces this one instead of being appended after it.
                        buffer.delete(len, buffer.length()); // 清除之前添加的拼音，为下次添加做准备
                        // 如第一次添加解的拼音j，第二次添加解的拼音x
                    }
                }
            } else { // 如果为非汉字
                buffer.append(ch); // 添加其它字符
                convert(start + 1, src); // 递归下一个字
            }
        }
    }
}

/*
 * Extends UrlBase with a public list of file path strings, so it can carry several images where
 * ImgBase carries one.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;

public class DuoTuPianBean extends UrlBase {
public List<String> filepath;
}

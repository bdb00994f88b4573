/*
 * Opens jianzu.db once and keeps one shared DaoSession that the rest of the app reads through
 * getDaoSession.
 */
package server.jianzu.dlc.com.jianzuserver.greendao.help;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.DaoMaster;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.DaoSession;

/**
 * 本地数据库（离线门禁的楼宇、房间，自定义导航分类）。RentApplication 启动时 initDatabase，
 * 之后各页面经 getDaoSession 取各表的 DAO
 */
public class GreenDaoHelper {

    private static final String DB_NAME = "jianzu.db";

    private static DaoSession sDaoSession;

    public static void initDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RentApplication.getInstance(), DB_NAME);
        // getWritableDb creates or upgrades the file as needed; until initDatabase has run,
        // getDaoSession returns null.
        sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return sDaoSession;
    }
}

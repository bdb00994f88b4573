/*
 * Builds one greenDAO session over a Database, giving each of the four entity DAOs its own copy of
 * the shared configuration with an identity scope of the requested type. The constructor wires
 * every DAO once; after that the getters hand out the same instances for the session's lifetime.
 * clear empties every identity scope, so later loads no longer return entity objects cached by
 * this session.
 */
package server.jianzu.dlc.com.jianzuserver.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalBuildBean;
import server.jianzu.dlc.com.jianzuserver.greendao.bean.CustomBean;
import server.jianzu.dlc.com.jianzuserver.greendao.bean.User;

public class DaoSession extends AbstractDaoSession {

    private final OpenRoomDao openRoomDao;

    private final LocalBuildBeanDao localBuildBeanDao;

    private final CustomBeanDao customBeanDao;

    private final UserDao userDao;

    private final DaoConfig openRoomDaoConfig;
    private final DaoConfig localBuildBeanDaoConfig;
    private final DaoConfig customBeanDaoConfig;
    private final DaoConfig userDaoConfig;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned before initIdentityScope so this session's cache stays separate
        // from the shared map that other sessions copy from; a DAO class absent from the map makes
        // get return null and the clone call throw.
        openRoomDaoConfig = daoConfigMap.get(OpenRoomDao.class).clone();
        openRoomDaoConfig.initIdentityScope(type);

        localBuildBeanDaoConfig = daoConfigMap.get(LocalBuildBeanDao.class)
                .clone();
        localBuildBeanDaoConfig.initIdentityScope(type);

        customBeanDaoConfig = daoConfigMap.get(CustomBeanDao.class).clone();
        customBeanDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        openRoomDao = new OpenRoomDao(openRoomDaoConfig, this);
        localBuildBeanDao = new LocalBuildBeanDao(localBuildBeanDaoConfig,
                this);
        customBeanDao = new CustomBeanDao(customBeanDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and query
        // methods find the matching DAO.
        registerDao(OpenRoom.class, openRoomDao);
        registerDao(LocalBuildBean.class, localBuildBeanDao);
        registerDao(CustomBean.class, customBeanDao);
        registerDao(User.class, userDao);
    }

    /**
     * Only cached objects are dropped; rows in the database are left as they are.
     */
    public void clear() {
        openRoomDaoConfig.clearIdentityScope();
        localBuildBeanDaoConfig.clearIdentityScope();
        customBeanDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public OpenRoomDao getOpenRoomDao() {
        return openRoomDao;
    }

    public LocalBuildBeanDao getLocalBuildBeanDao() {
        return localBuildBeanDao;
    }

    public CustomBeanDao getCustomBeanDao() {
        return customBeanDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}

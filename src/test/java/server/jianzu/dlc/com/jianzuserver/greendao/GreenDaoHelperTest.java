package server.jianzu.dlc.com.jianzuserver.greendao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.DaoSession;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.OpenRoomDao;
import server.jianzu.dlc.com.jianzuserver.greendao.help.GreenDaoHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The offline door-access rooms kept in the local database that RentApplication opens at start.
 */
@RunWith(RobolectricTestRunner.class)
public class GreenDaoHelperTest {

    @Test
    public void offlineRoom_storedLoadedByServerIdAndUpdatedInPlace() {
        DaoSession session = GreenDaoHelper.getDaoSession();
        OpenRoomDao dao = session.getOpenRoomDao();
        dao.insert(new OpenRoom(null, 12, "3", "A栋", "101", "张三", "2031-12-01", "123456",
                2, 1, 0, 0, "AA:BB:CC:DD:EE:FF", "INTH", "门锁", 0, 0, null, 0));
        session.clear();

        // as ViewState reads it offline: the room id arrives as text
        OpenRoom room = dao.queryBuilder().where(OpenRoomDao.Properties.Id.eq("12")).unique();
        assertEquals("101", room.getName());
        assertEquals("AA:BB:CC:DD:EE:FF", room.getLock_id());
        assertEquals("INTH", room.getLock_no());
        assertEquals(1, room.getIslock());
        assertNull(room.getToken());

        // as BuildListOffLineActivity refreshes it: the new copy takes the stored row's key
        OpenRoom fresh = new OpenRoom(null, 12, "3", "A栋", "101", "李四", "2032-01-01", "654321",
                2, 1, 0, 0, "AA:BB:CC:DD:EE:FF", "INTH", "门锁", 0, 0, null, 0);
        fresh.setLocalId(room.getLocalId());
        dao.update(fresh);
        session.clear();

        assertEquals(1, dao.queryBuilder().where(OpenRoomDao.Properties.Build_id.eq("3")).count());
        assertEquals("李四", dao.load(room.getLocalId()).getCname());
    }
}

/*
 * Checks under Robolectric, which supplies working Android SharedPreferences without a device,
 * that each stored value reads back a default before any write and the written value after it.
 * Each test starts from an empty store because Robolectric builds a fresh application for each
 * test, so the tests do not depend on their order.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * What LocalFile and SpFileUtils keep in the app's SharedPreferences between screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {

    @Test
    public void localFile_defaultsThenKeepsLoginValues() {
        // With nothing stored, the expected results are an empty token, uid 0, an address setting
        // of true, and a UserInfo object rather than null.
        assertEquals("", LocalFile.getToken());
        assertEquals(0, LocalFile.getUid());
        assertTrue(LocalFile.getAddressSetting());
        assertNotNull(LocalFile.getUserInfo());

        LocalFile.setToken("t-1");
        LocalFile.setUid(42);
        LocalFile.setAddressSetting(false);
        UserInfo info = new UserInfo();
        info.setAvatar("a/b.png");
        // The whole UserInfo object is saved, and reading its avatar back checks that the object
        // survives a save-and-load round trip.
        LocalFile.saveUserInfo(info);

        assertEquals("t-1", LocalFile.getToken());
        assertEquals(42, LocalFile.getUid());
        assertFalse(LocalFile.getAddressSetting());
        assertEquals("a/b.png", LocalFile.getUserInfo().getAvatar());
    }

    @Test
    public void reportDialog_showsOncePerDay() {
        // A fresh store reports that the dialog should show; after closeDialog the same query must
        // answer false.
        assertTrue(LocalFile.showReportDialog());
        LocalFile.closeDialog();
        assertFalse(LocalFile.showReportDialog());
    }

    @Test
    public void spFileUtils_keepsListsAndPushToken() {
        // Both lists read from an empty store must be empty, not null.
        List<CostFreeItem> empty = SpFileUtils.getAllCostFree();
        assertTrue(empty.isEmpty());
        assertTrue(SpFileUtils.getContractList().isEmpty());

        CostFreeItem item = new CostFreeItem();
        item.setCost_name("水费");
        item.setMoneys("12.50");
        List<CostFreeItem> list = new ArrayList<>();
        list.add(item);
        SpFileUtils.saveAllCostFree(list);
        SpFileUtils.savePushDeviceToken("device-9");

        // The Chinese cost name also checks that non-ASCII text survives storage.
        List<CostFreeItem> read = SpFileUtils.getAllCostFree();
        assertEquals(1, read.size());
        assertEquals("水费", read.get(0).getCost_name());
        assertEquals("12.50", read.get(0).getMoneys());
        assertEquals("device-9", SpFileUtils.getPushDeviceToken());
    }
}

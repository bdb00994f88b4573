package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 门禁管理列表（api/mj_houselist）的一个房间，与 OpenRoom 同为门禁房间
 */
public class GuardRoomBean extends OpenRoom {
}

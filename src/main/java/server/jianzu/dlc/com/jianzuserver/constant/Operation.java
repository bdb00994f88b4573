package server.jianzu.dlc.com.jianzuserver.constant;

/**
 * TTLock 门锁连上后要执行的操作，存在 BleSession 中，由 RentApplication 的回调按它发送指令
 */
public enum Operation {
    UNLOCK,//开锁
    CLICK_UNLOCK,//点击开锁
    LOCKCAR_UP,//闭锁
    LOCKCAR_DOWN,//开锁
    ADD_ADMIN,//设置管理员
    GET_LOCK_VERSION_INFO,//读取锁版本信息
    ADD_PASSCODE,//添加期限密码
    SET_ADMIN_KEYBOARD_PASSWORD,//设置管理员键盘密码
    SET_DELETE_PASSWORD,//设置删除密码
    RESET_KEYBOARD_PASSWORD,//重置键盘密码
    RESET_EKEY,//重置电子钥匙
    RESET_LOCK,//初始化锁
    SET_LOCK_TIME,//校对锁内部时间
    GET_LOCK_TIME,//查询锁时间
    GET_OPERATE_LOG,//获取锁操作记录
    MODIFY_KEYNAME,//修改密码
    ADD_IC_CARD,//添加ic卡
    DELETE_IC_CARD,//删除ic卡
    DELETE_ALL_IC_CARD,//清空ic卡
    DELETE_ONE_KEYBOARDPASSWORD//删除一个键盘密码
}

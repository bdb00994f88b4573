/*
 * Declares what a home card shows: money, spread, pay day, notes, name, validity and bill money as
 * strings, color and state as ints, and a bound-lock flag. It extends Serializable.
 */
package server.jianzu.dlc.com.jianzuserver.entity.infc;

import java.io.Serializable;

public interface HomeCardItem extends Serializable{


    /**获取钱包余额*/
    public String getMoney();

    /**获取累计已收多少租金*/
    public String getSpread();

    /**获取下个到账日期*/
    public String getPayDay();

    public String getNotes();

    /**获取对应卡片名称*/
    public String getName();
    /**获取卡片底色*/
    public int getCardColor();

    /**获取是否有效期*/
    public String getValidity();

    public boolean isBindLock();

    public String getBillMoney();

    public  int getState();

}

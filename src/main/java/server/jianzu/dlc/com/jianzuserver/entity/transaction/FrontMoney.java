/*
 * Serializable record of a down payment and its rent terms: building name, room, payer name, pay
 * type, amounts, pay and sign days, a cost string and an int secret state. Every field is public,
 * so callers may use the getters and setters or touch the fields directly; the accessors add no
 * checks. Amounts come in mixed types: downpay and cost_moneys are strings, while money, deposit
 * and pay are ints.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import java.io.Serializable;

public class FrontMoney implements Serializable{
    public String bname;
    /**
     * The down payment is kept as text, unlike the int money, deposit and pay fields below.
     * Callers must parse it before any arithmetic with those fields.
     */
    public String downpay;
    public String room;
    public String bulding;
    public String payName;
    public String payType;
    public int money;
    public int deposit;
    public int pay;

    /**
     * Returns cost_moneys, which is declared just below these accessors. Field order has no effect
     * on behaviour.
     */
    public String getCost_moneys() {
        return cost_moneys;
    }

    public void setCost_moneys(String cost_moneys) {
        this.cost_moneys = cost_moneys;
    }

    /**
     * Public like every other field here, so a direct assignment skips setCost_moneys. The setter
     * does no more than assign, so both routes give the same result.
     */
    public String cost_moneys;
    /**
     * saveDay is an int count, while payDay and signDay are kept as strings. Changing one of them
     * does not update the others.
     */
    public int saveDay;
    public String payDay;
    public String signDay;
    public int secret;//加密状态

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getDownpay() {
        return downpay;
    }

    public void setDownpay(String downpay) {
        this.downpay = downpay;
    }

    public String getBulding() {
        return bulding;
    }

    public void setBulding(String bulding) {
        this.bulding = bulding;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getSaveDay() {
        return saveDay;
    }

    public void setSaveDay(int saveDay) {
        this.saveDay = saveDay;
    }

    public String getPayDay() {
        return payDay;
    }

    public void setPayDay(String payDay) {
        this.payDay = payDay;
    }

    public String getSignDay() {
        return signDay;
    }

    public void setSignDay(String signDay) {
        this.signDay = signDay;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public int getSecret() {
        return secret;
    }

    public void setSecret(int secret) {
        this.secret = secret;
    }
}

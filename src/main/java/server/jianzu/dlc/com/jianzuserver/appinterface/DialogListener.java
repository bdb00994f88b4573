/*
 * Dialog event callbacks with empty default bodies, so a subclass overrides only the events its
 * dialog raises.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;

public abstract class DialogListener {
    public void onTxtSelect(String name) {
    }

    public void onBtnLeftClick(){

    }

    public void onBtnLeftClick(String content){

    }
    /**
     * This overload also passes the DialogManger, so the handler can act on the dialog that raised
     * the click.
     */
    public void onBtnLeftClick(String time1, String time, String address, DialogManger dialogManger){

    }
    public void onBtnRightClick(){

    }
    public void onPiclerSelect(String value1, String value2){}
    public void onPiclerSelect(String value1, String value2,String value3){}
    public void onSelectShared(int position){}

    public void exchangeRatePrice(String price){}

}

/*
 * Selectable option with an int status, a name and a string value; getTitle and toString both
 * return name, so the option prints as its label.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.entity.infc.TabItem;

/** 类描述 : 選擇內容 eg：租住合同-居住 */

public class ChooseBean implements TabItem {

    public int status;
    public String name;
    public String id;
    public String value;

    public ChooseBean() {
    }

    /**
     * Derives value from status, so status 1 stores value as the text 1; the three-argument form
     * takes value as given.
     */
    public ChooseBean(int statue, String name) {
        this.status = statue;
        this.name = name;
        this.value=String.valueOf(statue);
    }

    public ChooseBean(int statue, String name,String vlaue) {
        this.status = statue;
        this.name = name;
        this.value=vlaue;
    }


    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

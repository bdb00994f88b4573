/*
 * Holds a record id together with its is_electrans flag value.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class EditElectransBean {

    public int is_electrans;
    public int id;
}

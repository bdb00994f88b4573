/*
 * Carries three string pairs, hj/hjfy, YZ/yzfy and KZ/kzfy, behind getters and setters.
 * MyHouseCount uses the same six names, but the two classes share no type, so values have to be
 * copied field by field.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class QueryHouseInfo {
    private String hj;
    private String hjfy;
    /**
     * The capitalised YZ and KZ give the accessors getYZ and getKZ; any code that matches by field
     * name must use these exact spellings.
     */
    private String YZ;
    private String yzfy;
    private String KZ;
    private String kzfy;

    public String getHj() {
        return hj;
    }

    public void setHj(String hj) {
        this.hj = hj;
    }

    public String getHjfy() {
        return hjfy;
    }

    public void setHjfy(String hjfy) {
        this.hjfy = hjfy;
    }

    public String getYZ() {
        return YZ;
    }

    public void setYZ(String YZ) {
        this.YZ = YZ;
    }

    public String getYzfy() {
        return yzfy;
    }

    public void setYzfy(String yzfy) {
        this.yzfy = yzfy;
    }

    public String getKZ() {
        return KZ;
    }

    public void setKZ(String KZ) {
        this.KZ = KZ;
    }

    public String getKzfy() {
        return kzfy;
    }

    public void setKzfy(String kzfy) {
        this.kzfy = kzfy;
    }
}

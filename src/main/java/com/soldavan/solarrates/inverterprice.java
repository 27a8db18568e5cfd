/*
 * Data holder for one inverter price entry, with getters, setters and a no-argument constructor,
 * plus toMap to turn it into a key-value map.
 */
package com.soldavan.solarrates;

import java.util.HashMap;
import java.util.Map;

public class inverterprice {

    private  String comp_name;
    private  Long inv_kw;
    /**
     * The rate is kept as text while total_rate is numeric, so the two can't be combined without
     * parsing.
     */
    private  String inv_rate;
    private  String invt_type;
    private  String pro_name;
    private Long quantity_wp;
    private Long total_rate;
    private String spec_link;
    private String warr_year;

    public String getWarr_year() {
        return warr_year;
    }

    public void setWarr_year(String warr_year) {
        this.warr_year = warr_year;
    }

    public String getSpec_link() {
        return spec_link;
    }

    public void setSpec_link(String spec_link) {
        this.spec_link = spec_link;
    }

    /**
     * An empty public constructor lets bean-style mappers create the object and then fill it
     * through the setters.
     */
    public inverterprice(){

    }

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public Long getInv_kw() {
        return inv_kw;
    }

    public void setInv_kw(Long inv_kw) {
        this.inv_kw = inv_kw;
    }

    public String getInv_rate() {
        return inv_rate;
    }

    public void setInv_rate(String inv_rate) {
        this.inv_rate = inv_rate;
    }

    public String getInvt_type() {
        return invt_type;
    }

    public void setInvt_type(String invt_type) {
        this.invt_type = invt_type;
    }

    public Long getTotal_rate() {
        return total_rate;
    }

    public void setTotal_rate(Long total_rate) {
        this.total_rate = total_rate;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public Long getQuantity_wp() {
        return quantity_wp;
    }

    public void setQuantity_wp(Long quantity_wp) {
        this.quantity_wp = quantity_wp;
    }


    /**
     * Copies seven fields under their field names, leaving out spec_link and warr_year, so a map
     * built here has no entries for those two. Null fields are still put as null values.
     */
    public Map<String,Object> toMap(){
        HashMap<String, Object> result = new HashMap<>();
        result.put("comp_name",comp_name);
        result.put("inv_kw",inv_kw);
        result.put("inv_rate",inv_rate);
        result.put("invt_type",invt_type);
        result.put("pro_name",pro_name);
        result.put("quantity_wp",quantity_wp);
        result.put("total_rate",total_rate);
        return  result;

    }
}

/*
 * Holds a meter type and its total cost, with a no-argument constructor and toMap returning both
 * under their field names.
 */
package com.soldavan.solarrates;

import java.util.HashMap;
import java.util.Map;

public class netmeter {

    private  String meter_type;
    private Long total_cost;

    public String getMeter_type() {
        return meter_type;
    }

    public void setMeter_type(String meter_type) {
        this.meter_type = meter_type;
    }

    public Long getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(Long total_cost) {
        this.total_cost = total_cost;
    }

    public netmeter(){

    }

    /**
     * Both entries are always put, even when null, so the map always has exactly two keys.
     */
    public Map<String,Object> toMap(){
        HashMap<String, Object> result = new HashMap<>();
        result.put("meter_type",meter_type);
        result.put("total_cost",total_cost);
        return  result;

    }

}

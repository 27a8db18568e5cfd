/*
 * Holds a rate per watt, a total cost and a total watt as primitive longs, each 0 until set, and
 * turns them into a map for a database write.
 */
package com.soldavan.solarrates;

import java.util.HashMap;
import java.util.Map;

class IandC {
    private long rate_per_watt;
    private long total_cost;
    private long total_watt;

    public IandC() {
    }

    public long getRate_per_watt() {
        return rate_per_watt;
    }

    public void setRate_per_watt(long rate_per_watt) {
        this.rate_per_watt = rate_per_watt;
    }

    public long getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(long total_cost) {
        this.total_cost = total_cost;
    }

    public long getTotal_watt() {
        return total_watt;
    }

    public void setTotal_watt(long total_watt) {
        this.total_watt = total_watt;
    }

    /**
     * The keys match the field names and each value is boxed to a Long, so a blank instance yields
     * three zeros.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("rate_per_watt", rate_per_watt);
        result.put("total_cost", total_cost);
        result.put("total_watt", total_watt);

        return result;
    }
}

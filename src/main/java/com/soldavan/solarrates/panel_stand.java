/*
 * Package-private data holder for panel stand pricing (count, per-panel rate, type and total),
 * with toMap copying all four under their field names.
 */
package com.soldavan.solarrates;

import java.util.HashMap;
import java.util.Map;

class panel_stand {
    /**
     * Boxed Long fields stay null until set, and toMap passes that null on.
     */
    private Long no_panel;
    private Long panel_rate;
    private String panel_type;
    private Long total_rate;
public panel_stand(){
}

    public Long getNo_panel() {
        return no_panel;
    }

    public void setNo_panel(Long no_panel) {
        this.no_panel = no_panel;
    }

    public Long getPanel_rate() {
        return panel_rate;
    }

    public void setPanel_rate(Long panel_rate) {
        this.panel_rate = panel_rate;
    }

    public String getPanel_type() {
        return panel_type;
    }

    public void setPanel_type(String panel_type) {
        this.panel_type = panel_type;
    }

    public Long getTotal_rate() {
        return total_rate;
    }

    public void setTotal_rate(Long total_rate) {
        this.total_rate = total_rate;
    }

    /**
     * total_rate is stored as given, not computed from no_panel and panel_rate, so the map carries
     * whatever was set.
     */
    public Map<String,Object> toMap(){
        HashMap<String, Object> result = new HashMap<>();
        result.put("no_panel",no_panel);
        result.put("panel_rate",panel_rate);
        result.put("panel_type",panel_type);
        result.put("total_rate",total_rate);
        return  result;

    }
}

/*
 * Holds one inverter offer for display and inquiry: company, model, inverter and total prices,
 * spec link and warranty as text, and capacity as a Long. The empty constructor and the getter and
 * setter pairs let it be created blank and filled one field at a time.
 */
package com.soldavan.solarrates;

public class FinalPrices {
    private String comp_name;
    private String model_no;
    private String inv_price;
    private String total_price;
    /**
     * The only numeric field, to whose text the adapter adds " KW" both for display and for the
     * inquiry.
     */
    private Long inv_cap;
    private String spec_link;
    private String warr_year;

    public FinalPrices() {
    }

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

    public Long getInv_cap() {
        return inv_cap;
    }

    public void setInv_cap(Long inv_cap) {
        this.inv_cap = inv_cap;
    }

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getModel_no() {
        return model_no;
    }

    public void setModel_no(String model_no) {
        this.model_no = model_no;
    }

    public String getInv_price() {
        return inv_price;
    }

    public void setInv_price(String inv_price) {
        this.inv_price = inv_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}

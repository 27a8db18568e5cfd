package com.soldavan.solarrates;

/**
 * One row of the "bos" node: a capacity band label such as "1-3 KW" and its balance-of-system
 * rate.
 */
public class bos {
    private String item;
    private Long rate;

    /**
     * Public no-arg constructor that Firebase needs for deserialization.
     */
    public bos() {
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public Long getRate() {
        return rate;
    }

    public void setRate(Long rate) {
        this.rate = rate;
    }
}

package com.soldavan.solarrates;

import java.util.ArrayList;

/**
 * One entry of states/states: a state name and its districts. The districts list is returned as
 * is, because the registration screen keeps it in a list parallel to the state names.
 */
public class States {
    private String state;
    private ArrayList<String> districts;

    public States() {
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public ArrayList<String> getDistricts() {
        return districts;
    }

    public void setDistricts(ArrayList<String> districts) {
        this.districts = districts;
    }
}

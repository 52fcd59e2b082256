/*
 * Holds a list of Advice items behind a getter and setter that pass the list reference straight
 * through, with no checks.
 */
package com.daldalix.hassanjameel.model;

import java.util.ArrayList;

public class AdviceResponse {

    ArrayList<Advice> adviceList;

    public ArrayList<Advice> getAdviceList() {
        return adviceList;
    }

    public void setAdviceList(ArrayList<Advice> adviceList) {
        this.adviceList = adviceList;
    }
}

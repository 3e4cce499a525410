/*
 * Holds one history entry: source and target texts plus a historyid key, which defaults to 0 until
 * a caller or a database read sets it.
 */
package com.lanteno.translator.Fragments.RoomDb;

public class HistoryEntity {

    public int historyid;
    public String Histext_source;
    public String Histext_target;


    public HistoryEntity(String Histext_source, String Histext_target) {

        this.Histext_source = Histext_source;
        this.Histext_target = Histext_target;
    }
    /**
     * The no-argument form lets a database read create an empty entry and then set all three
     * public fields one at a time.
     */
    public HistoryEntity(){}
    public int getHistoryid() {
        return historyid;
    }

    public void setHistoryid(int historyid) {
        this.historyid = historyid;
    }

    public String getHistext_source() {
        return Histext_source;
    }

    public void setHistext_source(String histext_source) {
        Histext_source = histext_source;
    }

    public String getHistext_target() {
        return Histext_target;
    }

    public void setHistext_target(String histext_target) {
        Histext_target = histext_target;
    }

}

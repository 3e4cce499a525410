/*
 * Holds one favourite: a source and target text pair plus its favid key, which stays 0 until a
 * caller or a database read sets it.
 */
package com.lanteno.translator.Fragments.RoomDb;

public class FavEntity {

    public int favid;
    public String favtext_source;
    public String favtext_target;

    public FavEntity(){
    }
    /**
     * Leaves favid at 0; the insert turns that 0 into NULL, so the stored row gets its key from
     * the table.
     */
    public FavEntity(String favtext_source, String favtext_target) {

        this.favtext_source = favtext_source;
        this.favtext_target = favtext_target;
    }
    public int getFavid() {
        return favid;
    }

    public void setFavid(int favid) {
        this.favid = favid;
    }

    public String getFavtext_source() {
        return favtext_source;
    }

    public void setFavtext_source(String favtext_source) {
        this.favtext_source = favtext_source;
    }

    public String getFavtext_target() {
        return favtext_target;
    }

    public void setFavtext_target(String favtext_target) {
        this.favtext_target = favtext_target;
    }

}

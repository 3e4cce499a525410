/*
 * Callback for a delete request that carries an id and an int value.
 */
package com.lanteno.translator.Fragments.ViewModelClasses;

public interface DeleteHistoryItem {
    void Deletehistoryitems(final int id, final int value);
}

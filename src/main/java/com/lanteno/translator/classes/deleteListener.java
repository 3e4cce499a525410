package com.lanteno.translator.classes;

/**
 * Callback for deleting a stored row by its database id; value 1 asks for confirmation first,
 * any other value deletes at once.
 */
public interface deleteListener {

    void deletedbitem(int id, int value);
}

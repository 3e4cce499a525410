/*
 * Callback run when the delete dialog's delete button is pressed.
 */
package com.lanteno.translator.AppDialog;

public interface deletdialog_listenor {

    void DeletItemClick();

}

/*
 * Confirmation dialog for deleting history or favourite entries, where a mode value chooses both
 * the message and which callback runs. Each of the three constructors stores one kind of callback.
 * On delete, mode 10 calls a deleteListener and mode 11 a DeleteHistoryItem, both with the stored
 * item id and 2, and any other mode calls deletdialog_listenor. The dialog closes after the
 * callback runs, or on Cancel or the close icon.
 */
package com.lanteno.translator.AppDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.translator.Fragments.ViewModelClasses.DeleteHistoryItem;
import com.lanteno.translator.R;
import com.lanteno.translator.classes.deleteListener;
import com.ornach.nobobutton.NoboButton;

public class deletDialog extends Dialog  {
    private Activity activity;
    NoboButton btnCancel, btnDelet;
    ImageView imgcolsedialog;
    TextView txtdel;
    deletdialog_listenor deletdialog_listenor;
    deleteListener listenerdelobj;
    DeleteHistoryItem deleteHistoryItem;

    /**
     * Mode value: 1 and 2 pick the history and favourite messages, while 10 and 11 pick a common
     * message and a per-item callback.
     */
    int check_favriot_Val;
    int ItemID;

    /**
     * For deleting without an item id; the mode must not be 10 or 11, since only
     * deletdialog_listenor is set here.
     */
    public deletDialog(Activity activity, deletdialog_listenor listener, int val) {
        super(activity);
        this.activity = activity;
        deletdialog_listenor = listener;
        check_favriot_Val = val;

    }

    /**
     * Use with mode 10, the only mode that calls this listener.
     */
    public deletDialog(Activity activity, deleteListener LISNOR,int ITEMID,int val) {
        super(activity);
        this.activity = activity;
        listenerdelobj = LISNOR;
        check_favriot_Val = val;
        ItemID = ITEMID;
    }

    /**
     * Use with mode 11, the only mode that calls this history callback.
     */
    public deletDialog(Activity activity, DeleteHistoryItem LISNOR_HISITM,int ITEMID,int val) {
        super(activity);
        this.activity = activity;
        deleteHistoryItem = LISNOR_HISITM;
        check_favriot_Val = val;
        ItemID = ITEMID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cleardata);
        imgcolsedialog = findViewById(R.id.closedownloadinfo);
        btnCancel = findViewById(R.id.btnCancel);
        btnDelet = findViewById(R.id.btnDelet);
        txtdel = findViewById(R.id.txtdel);

        // Any other mode leaves the text that the layout provides.
        if (check_favriot_Val == 1) {
            txtdel.setText(activity.getResources().getString(R.string.delet_history_text));
        } else if (check_favriot_Val == 2) {

            txtdel.setText(activity.getResources().getString(R.string.delet_Favriot_text));
        } else if (check_favriot_Val == 10 ||check_favriot_Val==11 ) {

            txtdel.setText(activity.getResources().getString(R.string.delet_txt_comon));
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (check_favriot_Val == 10) {
                    listenerdelobj.deletedbitem(ItemID,2);

                }else if (check_favriot_Val == 11) {
                    deleteHistoryItem.Deletehistoryitems(ItemID,2);
                }
                else {
                    deletdialog_listenor.DeletItemClick();
                }


                dismiss();

            }
        });

        imgcolsedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }
}

/*
 * Shows a message in a titleless alert dialog with OK and cancel buttons. newInstance puts the
 * message in the arguments bundle and onCreateDialog reads it back, so the fragment must come from
 * newInstance, or carry a "msg" argument, before it is shown. The OK handler is empty, but
 * AlertDialog closes itself after a button press, so both buttons close the dialog.
 */
package com.calvibex.stupidtestapp.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.calvibex.stupidtestapp.R;

public class MyAlertDialogFragment extends DialogFragment {

    public static MyAlertDialogFragment newInstance(String msg) {
        MyAlertDialogFragment frag = new MyAlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt("title", 0);
        args.putString("msg", msg);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate, before the framework calls onCreateDialog to build the
        // dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() is null for an instance made without newInstance, which makes this line
        // throw.
        String msg = getArguments().getString("msg");
        return new AlertDialog.Builder(getActivity())
                .setMessage(msg)
                .setPositiveButton(R.string.alert_dialog_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        }
                )
                .setNegativeButton(R.string.cancle,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                // Dismissing through the fragment removes it from the fragment
                                // manager as well as closing the dialog.
                                MyAlertDialogFragment.this.dismiss();
                            }
                        }
                ).create();
    }
}

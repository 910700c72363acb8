/*
 * Click listener that dismisses the dialog on any button press, whatever the which value, and
 * keeps a reference to its AlertMessageHandler owner.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.content.DialogInterface;

class DialogButtonListener implements DialogInterface.OnClickListener {
    final AlertMessageHandler owner;

    DialogButtonListener(AlertMessageHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

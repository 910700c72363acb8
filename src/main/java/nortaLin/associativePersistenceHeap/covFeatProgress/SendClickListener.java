/*
 * Click handler for the send button that dispatches the field's current text as a query, then
 * hides the input unless keepOpen is set.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.view.View;

class SendClickListener implements View.OnClickListener {
    final taPareComputer owner;

    SendClickListener(taPareComputer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dispatchQuery(owner.getInputField().getText().toString());

        if (!owner.keepOpen) {
            owner.hideInput();
        }
    }
}

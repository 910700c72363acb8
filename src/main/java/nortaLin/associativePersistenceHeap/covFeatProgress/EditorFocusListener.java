/*
 * Reacts to an edit box gaining or losing focus by adjusting shared editing state. Gaining focus
 * posts a counter reset, moves the caret to the end, marks layout pending and sets input active.
 * Losing focus hides the box, posts its text to a focus-loss task, restores immersive mode and
 * clears the pending flag.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import android.view.View;

import velviTra.destroyCreate.device.info.Logger;

class EditorFocusListener implements View.OnFocusChangeListener {
    final TextHost owner;
    final StyledEditText editor;

    EditorFocusListener(TextHost owner, StyledEditText editor) {
        super();
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.editor.setTag(true);
        this.editor.setChangeFlag(false);

        if (hasFocus) {
            iteBest.activity.post(new CounterResetTask(this));
            // Placing the selection at the text length puts the cursor after the last character.
            this.editor.setSelection(this.editor.getText().length());
            iteBest.layout.setLayoutPending(true);
            iteBest.activity.getGlView().setInputActive(true);
            Logger.logInfo(iteBest.TAG, StringDecryptor.decodeValue(new byte[] {  }, new byte[] {  }, (byte)17));
        } else {
            this.editor.setVisibility(View.GONE);
            // The text is read here before posting, so the task receives the contents as they were
            // at the moment focus was lost.
            String text = this.editor.getText().toString();
            iteBest.activity.post(new FocusLossTask(this, text));
            iteBest.activity.applyImmersiveMode();
            iteBest.layout.setLayoutPending(false);
            Logger.logInfo(iteBest.TAG, StringDecryptor.decodeValueWithSeed(new byte[] {  }, (byte)17, new byte[] {  }));
        }
    }
}

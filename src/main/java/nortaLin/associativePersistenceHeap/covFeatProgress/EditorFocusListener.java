package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import android.view.View;

import velviTra.destroyCreate.device.info.Logger;

class EditorFocusListener implements View.OnFocusChangeListener {
    final TextHost owner;
    final TagFlagView editor;

    EditorFocusListener(TextHost owner, TagFlagView editor) {
        super();
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.editor.setTag(true);
        this.editor.setFlag(false);

        if (hasFocus) {
            EditBoxManager.activity.runOnGameThread(new CounterResetTask(this));
            this.editor.setSelection(this.editor.getText().length());
            EditBoxManager.layout.setEditing(true);
            EditBoxManager.activity.getGameView().setImeVisible(true);
            Logger.logInfo(EditBoxManager.context, StringDecryptor.decodeValue(new byte[] {  }, new byte[] {  }, (byte)17));
        } else {
            this.editor.setVisibility(View.GONE);
            String text = new String(this.editor.getText().toString());
            EditBoxManager.activity.runOnGameThread(new FocusLossTask(this, text));
            EditBoxManager.activity.onKeyboardHidden();
            EditBoxManager.layout.setEditing(false);
            Logger.logInfo(EditBoxManager.context, StringDecryptor.decodeValueWithSeed(new byte[] {  }, (byte)17, new byte[] {  }));
        }
    }
}

/*
 * Handles messages that show or hide the soft keyboard for the owner's edit text. Message code 2
 * refills the edit text and shows the keyboard, code 3 hides the keyboard and returns focus to the
 * owner, and any other code is ignored.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

class InputHandler extends Handler {
    final GameSurfaceView owner;

    InputHandler(GameSurfaceView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case 2:
                // Show the keyboard with the text carried by the message
                if (this.owner.editText != null && this.owner.editText.requestFocus()) {
                    // The shared text watcher is detached while the text is replaced, so clearing
                    // the field and appending the message text are not reported to it; it is then
                    // given the text as pending and reattached afterwards.
                    this.owner.editText.removeTextChangedListener(GameSurfaceView.textWatcher);
                    this.owner.editText.setText("");
                    String text = (String)message.obj;
                    this.owner.editText.append(text);
                    GameSurfaceView.textWatcher.setPendingText(text);
                    this.owner.editText.addTextChangedListener(GameSurfaceView.textWatcher);
                    InputMethodManager imm = (InputMethodManager)GameSurfaceView.instance.getContext().getSystemService(StringDecryptor.decodeValueWithSeed(new byte[] {  }, (byte)-104, new byte[] {  }));
                    imm.showSoftInput(this.owner.editText, 0);
                }
                break;
            case 3:
                // Hide the keyboard and hand focus back to the view
                if (this.owner.editText != null) {
                    // The watcher is only removed here; the next code 2 message attaches it again.
                    this.owner.editText.removeTextChangedListener(GameSurfaceView.textWatcher);
                    InputMethodManager imm = (InputMethodManager)GameSurfaceView.instance.getContext().getSystemService(StringDecryptor.decodeValueWithSeed(new byte[] {  }, (byte)-104, new byte[] {  }));
                    imm.hideSoftInputFromWindow(this.owner.editText.getWindowToken(), 0);
                    this.owner.requestFocus();
                    ((associatedSem)GameSurfaceView.instance.getContext()).applyImmersiveMode();
                }
        }

    }
}

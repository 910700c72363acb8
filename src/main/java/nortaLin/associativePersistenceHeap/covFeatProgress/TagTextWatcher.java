package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches text changes and, when the view's tag is set and changes are not
 * suppressed, posts a task for the edited text. The flag is reset afterwards.
 */
class TagTextWatcher implements TextWatcher {
    final TextHost textHost;
    final StyledEditText tagView;

    TagTextWatcher(TextHost textHost, StyledEditText tagView) {
        this.textHost = textHost;
        this.tagView = tagView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No action needed
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!tagView.isChangeSuppressed() && (Boolean) tagView.getTag()) {
            batchClipboard.postRunnable(new TextChangeTask(this, s));
        }
        // Reset the flag after processing
        tagView.setChangeFlag(Boolean.FALSE);
    }
}

/*
 * An EditText with a suppression flag that callers read and set, and thin setters that pass input
 * type and IME options straight to the widget.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.content.Context;
import android.widget.EditText;

public class StyledEditText extends EditText {
    int endAction = 0;
    int counter = 0;
    private boolean changeSuppressed = false;

    public StyledEditText(Context context) {
        super(context);
    }

    boolean isChangeSuppressed() {
        return changeSuppressed;
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException on unboxing.
     */
    void setChangeFlag(Boolean suppressed) {
        changeSuppressed = suppressed;
    }

    void applyRestriction(int inputType) {
        setInputType(inputType);
    }

    void applyState(int imeOptions) {
        setImeOptions(imeOptions);
    }
}

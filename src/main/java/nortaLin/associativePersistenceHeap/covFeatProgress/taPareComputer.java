/*
 * Builds and drives a text-entry bar, an InputField with a send button panel at its right, and
 * adds it to a caller's RelativeLayout. The static connectionPlBra and serialImplRe post
 * UpdateStateTask or HideInputTask to the UI thread through the single static instance, and do
 * nothing before one exists. updateState configures the field, shows the button only when
 * queryText is non-empty, and opens the soft keyboard. Sending and hiding post SendQueryTask or
 * SubmitTextTask to the host, and hiding also closes the keyboard and returns focus to the GL
 * view.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

public class taPareComputer {
    /**
     * Fill colors for the button's normal and pressed states, parsed once at class load;
     * Color.parseColor throws IllegalArgumentException if the decoded text is not a color.
     */
    private static final int normalColor = Color.parseColor(StringDecryptor.decodeValue(
            new byte[] {},
            new byte[] {}, (byte) -65));

    private static final int pressedColor = Color.parseColor(StringDecryptor.decodeValue(
            new byte[] {},
            new byte[] {}, (byte) -65));

    private associatedSem host;
    // 输入框
    InputField inputField = null;
    private RelativeLayout.LayoutParams buttonParams;

    /**
     * Most recently constructed instance; the static methods act on it, and hideActiveInput throws
     * NullPointerException if none has been built.
     */
    static taPareComputer instance = null;

    private Button sendButton = null;
    private String queryText = null;
    /**
     * Set from showClose in updateState; when false, a send click also hides the input.
     */
    boolean keepOpen = true;

    private RelativeLayout panel = null;
    /**
     * These ids link the layout rules: the panel aligns to the field's top and bottom by inputId,
     * and the field sits left of the panel by buttonId, so they must stay distinct.
     */
    private int inputId = 1;
    private int buttonId = 2;

    public static void hideActiveInput() {
        taPareComputer.instance.hideInput();
    }

    /**
     * Registers itself as the static instance before building views, so a later construction
     * replaces the earlier one for the static methods.
     */
    public taPareComputer(associatedSem parent, RelativeLayout container) {
        instance = this;
        host = parent;
        buildLayout(parent, container);
    }

    private void buildLayout(associatedSem parent, RelativeLayout container) {
        RelativeLayout layout = new RelativeLayout(parent);

        addInputField(parent, layout);
        buildButton(parent, layout);

        // 添加到容器
        container.addView(layout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    private void buildButton(associatedSem parent, RelativeLayout container) {
        // 按钮
        sendButton = new Button(parent);
        buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        sendButton.setTextColor(Color.WHITE);
        sendButton.setBackground(createButtonBackground());

        // The panel takes batchClipboard.getActivity() as its context rather than parent, and
        // stays invisible until updateState finds a non-empty queryText.
        panel = new RelativeLayout(batchClipboard.getActivity());
        panel.setVisibility(View.INVISIBLE);
        panel.setBackgroundColor(Color.WHITE);

        RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        //将输入框和按键对齐
        panelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        panelParams.addRule(RelativeLayout.ALIGN_BOTTOM, inputId);
        panelParams.addRule(RelativeLayout.ALIGN_TOP, inputId);

        panel.addView(sendButton, buttonParams);
        panel.setId(buttonId);
        container.addView(panel, panelParams);
        sendButton.setOnClickListener(new SendClickListener(this));
    }

    private void addInputField(associatedSem parent, RelativeLayout container) {
        inputField = new InputField(parent, this);
        inputField.setVisibility(View.INVISIBLE);
        inputField.setBackgroundColor(Color.WHITE);
        inputField.setId(inputId);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.LEFT_OF, buttonId);
        container.addView(inputField, params);
    }

    /**
     * Touches views, so it must run on the UI thread, which is why connectionPlBra routes it
     * through runOnUiThread.
     */
    final void updateState(String hint, int keyboardType, final boolean numberKeyboard, final boolean showClose, String lineMode, String closingTag) {
        keepOpen = showClose;
        inputField.setup(hint, keyboardType, numberKeyboard, showClose, lineMode, closingTag);
        int paddingBottom = inputField.getPaddingBottom();
        int paddingTop = inputField.getPaddingTop();
        // Reuses the top padding for left and right, keeping the bottom as setup left it. Example:
        // top 10 and bottom 20 give padding 10, 10, 10, 20.
        inputField.setPadding(paddingTop, paddingTop, paddingTop, paddingBottom);

        sendButton.setText(queryText);
        // A null or empty queryText hides the panel and zeroes its spacing; otherwise the button
        // gets half the bottom padding. Example: bottom 20 gives vertical padding 10, top margin
        // 10 and right margin 2.
        if(TextUtils.isEmpty(queryText)) {
            sendButton.setPadding(0,0,0,0);
            buttonParams.setMargins(0,0,0,0);
            panel.setVisibility(View.INVISIBLE);
        } else {
            final int buttonMargin = inputField.getPaddingBottom() /2;
            sendButton.setPadding(paddingTop ,buttonMargin,paddingTop,buttonMargin);
            buttonParams.setMargins(0,buttonMargin,2,0);
            panel.setVisibility(View.VISIBLE);
        }

        // Marks the GL view as taking input before asking for the keyboard; submitQuery and
        // hideInput clear the flag again.
        host.getGlView().setInputActive(true);
        showSoftInput();
    }

    private Drawable createButtonBackground () {
        // Eight values are x and y radii for each of the four corners, so every corner rounds by 7
        // pixels.
        float[] radii = new float[] {7, 7, 7, 7, 7, 7, 7, 7};
        RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);

        ShapeDrawable normalShape = new ShapeDrawable();
        normalShape.setShape(roundRectShape);
        normalShape.getPaint().setStyle(Paint.Style.FILL);
        normalShape.getPaint().setColor(normalColor);

        ShapeDrawable pressedShape = new ShapeDrawable();
        pressedShape.setShape(roundRectShape);
        pressedShape.getPaint().setStyle(Paint.Style.FILL);
        pressedShape.getPaint().setColor(pressedColor);

        StateListDrawable stateListDrawable = new StateListDrawable();

        // The pressed entry must precede the empty catch-all state, because StateListDrawable uses
        // the first state that matches.
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, pressedShape);
        stateListDrawable.addState(new int[] {}, normalShape);

        return stateListDrawable;
    }

    final void dispatchQuery(final String query) {
        host.post(new SendQueryTask(this, query));
    }

    /**
     * Closes the keyboard for the field's window first, then submits the field's current text.
     */
    private void submitInputText() {
        InputMethodManager imm = (InputMethodManager) host.getSystemService(StringDecryptor.decodeValueWithSeed(
                new byte[] {},
                (byte) -65,
                new byte[] {}));
        imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);

        submitQuery(inputField.getText().toString());
    }

    private void  showSoftInput() {
        InputMethodManager imm = (InputMethodManager) host.getSystemService(
                StringDecryptor.decodeValueWithSeed(
                        new byte[] {},
                        (byte) -65,
                        new byte[] {}));
        imm.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns focus to the GL view and clears its input flag before posting SubmitTextTask with
     * the text.
     */
    private void submitQuery(final String query) {
        host.getGlView().requestFocus();
        host.getGlView().setInputActive(false);
        host.post(new SubmitTextTask(this, query));
    }

    public String getQueryText() {
        return queryText;
    }

    /**
     * Defers the query to SetQueryTask through host.post instead of assigning queryText here.
     */
    public void queueQuery(final String query) {
        host.post(new SetQueryTask(this, query));
    }

    public void setQueryText(String query) {
        this.queryText = query;

    }

    public InputField getInputField() {
        return inputField;
    }

    /**
     * Acts only when a static instance exists and its field is visible, so a call while hidden
     * does nothing; it checks the static instance but hides this object's own field and panel.
     */
    public void hideInput() {
        if(taPareComputer.instance != null) {
            if (taPareComputer.instance.inputField != null && taPareComputer.instance.inputField.getVisibility() == View.VISIBLE) {
                inputField.hide();
                panel.setVisibility(View.INVISIBLE);
                // Closes the keyboard and posts the text; focus and the input flag are then reset
                // once more, as submitQuery already did.
                submitInputText();
                host.getGlView().requestFocus();
                host.getGlView().setInputActive(false);
            }
        }
    }

    /**
     * Declared native, so these resolve to JNI functions in a loaded library; calling one before
     * that library is loaded throws UnsatisfiedLinkError.
     */
    static native void referenceConstant(String alert);

    static native void baTaEfficient(String query);

    private static native void drMaGenerate(String code);

    /**
     * Package-level wrapper giving callers access to the private native drMaGenerate.
     */
    static void generate(String code) {
        drMaGenerate(code);
    }



    /**
     * Posts an UpdateStateTask with these arguments to the UI thread of the current instance's
     * host.
     */
    private static void connectionPlBra(String hint, int keyboardType, final boolean numberKeyboard, final boolean showClose, String lineMode, String closingTag) {
        if(taPareComputer.instance != null)
            taPareComputer.instance.host.runOnUiThread(new UpdateStateTask(hint, keyboardType, numberKeyboard, showClose, lineMode, closingTag));
    }

    /**
     * Posts a HideInputTask to the UI thread of the current instance's host, doing nothing if no
     * instance exists.
     */
    private static void serialImplRe() {
        if(taPareComputer.instance != null)
            taPareComputer.instance.host.runOnUiThread(new HideInputTask());
    }
}

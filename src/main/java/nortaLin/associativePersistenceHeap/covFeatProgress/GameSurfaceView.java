/*
 * An OpenGL ES 2 surface that passes touch, key and text input to its renderer. Each touch, key,
 * insert or delete is wrapped in a task and given to queueEvent, so the renderer receives it on
 * the GL thread rather than the UI thread. The newest instance and a shared TextInputWatcher sit
 * in static fields, and an InputHandler carries the requests to show or hide input. attachRenderer
 * must come before any input, since the queued tasks call the renderer.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class GameSurfaceView extends GLSurfaceView {
    static GameSurfaceView instance;
    static TextInputWatcher textWatcher;
    StyledEditText editText;
    priRvalue renderer;
    private final InputHandler inputHandler;
    private boolean multiTouch = true;

    public GameSurfaceView(Context context) {
        super(context);
        // Each new view replaces the static instance, so only the latest one is reachable through
        // it.
        instance = this;
        textWatcher = new TextInputWatcher(this);
        inputHandler = new InputHandler(this);
        // This must precede setRenderer, which attachRenderer calls, or GLSurfaceView rejects it.
        setEGLContextClientVersion(2);
        setFocusableInTouchMode(true);
    }

    public void setMultiTouchEnabled(boolean enabled) {
        multiTouch = enabled;
    }

    public void attachRenderer(priRvalue r) {
        renderer = r;
        setRenderer(r);
    }

    public void attachInputView(StyledEditText view) {
        editText = view;
        view.setOnEditorActionListener(textWatcher);
    }

    public StyledEditText getEditText() {
        return editText;
    }

    public void setInputActive(boolean active) {
        // Sends what 2 when active and 3 otherwise, with an empty string as obj; InputHandler
        // decides what each code does.
        inputHandler.sendMessage(inputHandler.obtainMessage(active ? 2 : 3, ""));
    }

    public void insertText(final String text) {
        queueEvent(new Runnable() {
            public void run() {
                renderer.insertText(text);
            }
        });
    }

    public void deleteBackward() {
        queueEvent(new Runnable() {
            public void run() {
                renderer.deleteBackward();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With multi-touch off, only pointer index 0 is reported, even while more fingers are
        // down.
        int count = multiTouch ? event.getPointerCount() : 1;
        int[] ids = new int[count];
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            ids[i] = event.getPointerId(i);
            xs[i] = event.getX(i);
            ys[i] = event.getY(i);
        }
        // getActionMasked strips the pointer index, so a second finger's POINTER_DOWN takes the
        // same branch as ACTION_DOWN. Other actions are dropped but still reported as consumed.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                queueEvent(new TouchDownTask(this, ids, xs, ys));
                break;
            case MotionEvent.ACTION_MOVE:
                queueEvent(new TouchMoveTask(this, ids, xs, ys));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                queueEvent(new TouchUpTask(this, ids, xs, ys));
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back and menu go to the renderer and are consumed; every other key gets the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            queueEvent(new KeyDownTask(this, keyCode));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

// Stand-in for the native game engine's renderer (the engine library is not part of this project):
// it clears each frame once rendering has started; the engine's input, audio and message calls are dropped.
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class priRvalue implements GLSurfaceView.Renderer {
    private boolean rendering = false;

    public void startRendering() {
        rendering = true;
    }

    public void stop() {
        rendering = false;
    }

    public void setVolume(int index, float left, float right) {
    }

    public void postMessage(String message) {
    }

    public void insertText(String text) {
    }

    public void deleteBackward() {
    }

    public void handlePosition(int keyCode) {
    }

    public void applyValues(int[] ids, float[] xs, float[] ys) {
    }

    public void updateValues(int[] ids, float[] xs, float[] ys) {
    }

    public void processBuffers(int[] ids, float[] xs, float[] ys) {
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (rendering) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
    }
}

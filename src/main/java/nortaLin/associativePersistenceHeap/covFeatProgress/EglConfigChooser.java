/*
 * Picks an EGL configuration for a GLSurfaceView from six caller-given sizes (red, green, blue,
 * alpha, depth and stencil, in that order), and always requires OpenGL ES 2 rendering.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    private final int[] attribs;

    EglConfigChooser(int[] attribs) {
        this.attribs = attribs;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // attribs needs at least six entries, and indexes 0 to 5 map to the sizes in that order;
        // EGL_NONE ends the attribute list.
        int[] spec = {EGL10.EGL_RED_SIZE, attribs[0], EGL10.EGL_GREEN_SIZE, attribs[1], EGL10.EGL_BLUE_SIZE, attribs[2],
                EGL10.EGL_ALPHA_SIZE, attribs[3], EGL10.EGL_DEPTH_SIZE, attribs[4], EGL10.EGL_STENCIL_SIZE, attribs[5],
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] found = new int[1];
        // Asks for a single match; null is returned when the call fails or finds no configuration.
        if (egl.eglChooseConfig(display, spec, configs, 1, found) && found[0] > 0) {
            return configs[0];
        }
        return null;
    }
}

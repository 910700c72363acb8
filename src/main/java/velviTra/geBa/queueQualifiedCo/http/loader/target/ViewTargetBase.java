/*
 * Holds a view only through a WeakReference, so a target never keeps its view alive, and each
 * method reads the reference before touching the view. Subclasses supply the view-specific
 * progress drawing, which the public setProgress(int) reaches only on the main thread.
 */
package velviTra.geBa.queueQualifiedCo.http.loader.target;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ViewTargetBase implements ViewTarget {
    /**
     * get() returns null once the view has been collected, and every method here tolerates that.
     */
    protected Reference<View> viewRef;

    public abstract void setProgress(int progress, View view);

    public ViewTargetBase(View view) {
        this.viewRef = new WeakReference(view);
    }

    @Override // velviTra.geBa.queueQualifiedCo.http.loader.target.ViewTarget
    public boolean isViewGone() {
        return this.viewRef.get() == null;
    }

    @Override // velviTra.geBa.queueQualifiedCo.http.loader.target.ViewTarget
    public boolean setProgress(int progress) {
        View view;
        // Returns false without touching the view when called off the main looper or after the
        // view was collected, so a caller can tell whether the progress was actually shown.
        if (Looper.myLooper() != Looper.getMainLooper() || (view = this.viewRef.get()) == null) {
            return false;
        }
        setProgress(progress, view);
        return true;
    }

    @Override // velviTra.geBa.queueQualifiedCo.http.loader.target.ViewTarget
    public void applyVisibility(int visibility) {
        View view = this.viewRef.get();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override // velviTra.geBa.queueQualifiedCo.http.loader.target.ViewTarget
    public int viewHash() {
        View view = this.viewRef.get();
        if (view == null) {
            // Once the view is collected, this falls back to the target's own identity hash, so
            // the value can change during the target's life.
            return super.hashCode();
        }
        return view.hashCode();
    }

    @Override // velviTra.geBa.queueQualifiedCo.http.loader.target.ViewTarget
    public View getView() {
        return this.viewRef.get();
    }
}

/*
 * Holds a parent and a child view and, when run, attaches the child only if both exist and the
 * child has no parent yet.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.view.View;
import android.view.ViewGroup;

class DeferredViewAdder implements Runnable
{
    final ViewGroup parent;
    final View child;

    DeferredViewAdder(final ViewGroup parent, final View child)
    {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run()
    {
        // Checking getParent first avoids the IllegalStateException that addView throws for a view
        // that already has a parent. It also makes a repeated run do nothing while the child stays
        // attached.
        if(this.parent != null && this.child != null && this.child.getParent() == null)
        {
            this.parent.addView(this.child);
        }
    }
}

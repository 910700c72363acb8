/*
 * ViewTarget that shows progress on a ProgressBar, which ViewTargetBase holds weakly and passes to
 * setProgress(int, View) only on the main thread while the bar still exists.
 */
package velviTra.geBa.queueQualifiedCo.http.loader.target;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarTarget extends ViewTargetBase {
    public ProgressBarTarget(ProgressBar view) {
        super(view);
    }

    @Override // velviTra.geBa.queueQualifiedCo.http.loader.target.ViewTargetBase
    public void setProgress(int progress, View view) {
        ProgressBar progressBar = (ProgressBar) view;
        progressBar.setProgress(progress);
        progressBar.invalidate();
    }
}

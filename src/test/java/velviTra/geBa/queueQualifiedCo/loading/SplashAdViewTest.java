/*
 * Exercises SplashAdView, the view that the static calls on middlewareBuil add to and remove from
 * the root layout registered on cursorTargetCover. It also checks the view's progress arithmetic.
 * One test feeds a fixed animator value to ProgressUpdateListener, and one calls advanceProgress
 * far more often than its range needs.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.app.queueQualifiedCo.endMetaRadian.ConfigData;
import velviTra.app.queueQualifiedCo.endMetaRadian.middlewareBuil;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;

@RunWith(RobolectricTestRunner.class)
public class SplashAdViewTest {

    @Test
    public void engineOpensTheLoadingViewAndClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout root = new RelativeLayout(activity);
        cursorTargetCover.setActivity(activity);
        cursorTargetCover.setRootLayout(root);

        middlewareBuil.ifDebugCh();
        // A full second of looper time passes before the root is checked, so any queued or delayed
        // main-thread work from ifDebugCh has run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(root.getChildCount() > 0);

        middlewareBuil.defineEn();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void barAnimationShowsItsWidthAsAPercentOfTheFullBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdView view = new SplashAdView(activity, "", "");
        // Slot 3 of layoutItems supplies, through its level, the width of the full bar: 200 here.
        view.layoutItems[3] = new ConfigData();
        view.layoutItems[3].level = 200;
        view.progressImageView = new ImageView(activity);
        view.progressImageView.setLayoutParams(new RelativeLayout.LayoutParams(0, 10));
        view.percentView = new TextView(activity);

        // An animator from 100 to 100 reports 100 at any play time. The listener therefore sets
        // the image width to 100 and shows 100 of 200 as "50".
        ValueAnimator animator = ValueAnimator.ofInt(100, 100);
        animator.setCurrentPlayTime(0);
        new ProgressUpdateListener(view).onAnimationUpdate(animator);

        assertEquals("50", view.percentView.getText().toString());
        assertEquals(100, view.progressImageView.getLayoutParams().width);
    }

    @Test
    public void guessedProgressStopsShortOfTheEnd() {
        SplashAdView view = new SplashAdView(null, "", "");
        view.advanceProgress(40);
        assertEquals(40, view.progress);
        // A thousand zero-step calls would pass any limit, yet progress ends at 99, one short of
        // complete.
        for (int i = 0; i < 1000; i++) {
            view.advanceProgress(0);
        }
        assertEquals(99, view.progress);
    }
}

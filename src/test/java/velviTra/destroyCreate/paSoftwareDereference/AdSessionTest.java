package velviTra.destroyCreate.paSoftwareDereference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSessionTest {

    @Test
    public void aShutdownStartsTheCooldownDuringWhichASessionStartWaitsForARetry() {
        PauseState.paused = true;
        PauseState.disabled = true;
        AdSession.endSession(false);
        AdSession.startSession(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdSession.pending);
        assertFalse(PauseState.paused);

        AdSession.endSession();
        assertFalse(AdSession.pending);
    }
}

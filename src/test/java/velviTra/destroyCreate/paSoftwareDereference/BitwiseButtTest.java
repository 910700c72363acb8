/*
 * Checks bitwiseButt's pending flag across a shutdown and a later demarshalBackwardDeduction call,
 * with PauseState preset to paused and disabled. The shutdown must set pending and clear paused,
 * and the later call must clear pending again.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitwiseButtTest {

    @Test
    public void aShutdownStartsTheCooldownDuringWhichASessionStartWaitsForARetry() {
        PauseState.paused = true;
        PauseState.disabled = true;
        bitwiseButt.setEnabled(false);
        bitwiseButt.postEnabled(false);
        // The effect of postEnabled is only seen after the main looper idles; only then are
        // pending and paused checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bitwiseButt.pending);
        assertFalse(PauseState.paused);

        bitwiseButt.demarshalBackwardDeduction();
        assertFalse(bitwiseButt.pending);
    }
}

/*
 * Checks when CounterManager.transferCount changes the stored value read back through
 * batchClipboard.porRuntime under the key "count". The -1 default would show up if nothing had
 * been stored.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import static org.junit.Assert.assertEquals;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CounterManagerTest {

    @Test
    public void aTransferIsTakenOnlyOverTheStoredHashAndNeverDownwards() {
        // Traced from a start of 5: a transfer of 8 with third argument 4 leaves 5, and 3 with 5
        // leaves 5. Then 8 with 5 raises the value to 8, and 9 with 5 afterwards still leaves 8.
        CounterManager.setInitialCount(0, 5, "hash", "count", "user");
        CounterManager.transferCount(0, 8, 4, "hash", "count", "user");
        CounterManager.transferCount(0, 3, 5, "hash", "count", "user");
        assertEquals(5, batchClipboard.porRuntime("count", -1));

        CounterManager.transferCount(0, 8, 5, "hash", "count", "user");
        assertEquals(8, batchClipboard.porRuntime("count", -1));
        CounterManager.transferCount(0, 9, 5, "hash", "count", "user");
        assertEquals(8, batchClipboard.porRuntime("count", -1));
    }
}

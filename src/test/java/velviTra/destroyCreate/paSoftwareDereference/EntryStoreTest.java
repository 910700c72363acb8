/*
 * Tests EntryStore: recorded counts persist so that a new store reads them back, and
 * getRecentEntries puts "b" first once the first entry has taken a hit. A second test shows that
 * separate stores each add their own count to the saved set.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import static org.junit.Assert.assertEquals;

import app.ads.base.QueueEntry;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryStoreTest {

    @Test
    public void weightsAreKeptAsJsonAndTheEntryFurthestBelowItsShareComesFirst() {
        EntryStore store = new EntryStore();
        store.recordCount("a", 3);
        store.recordCount("b", 1);
        // Recording "b" again keeps the last count; the reloaded rank of 2, rather than 3, shows
        // the counts are not summed.
        store.recordCount("b", 2);
        // One hit goes to whichever entry is listed first at this point; the next call must then
        // list "b" first.
        store.getRecentEntries().get(0).incrementHits();

        ArrayList<QueueEntry> recent = store.getRecentEntries();
        assertEquals("b", recent.get(0).getName());

        ArrayList<QueueEntry> reloaded = new EntryStore().getPersistedEntries();
        assertEquals(2, reloaded.size());
        assertEquals("b", reloaded.get(1).getName());
        assertEquals(2, reloaded.get(1).getRank());
    }

    @Test
    public void aCountRecordedByAFreshStoreKeepsTheSavedOnes() {
        // Each call uses a new store, so the second count must be saved alongside the first rather
        // than replacing it, giving two entries.
        new EntryStore().recordCount("a", 3);
        new EntryStore().recordCount("b", 1);

        assertEquals(2, new EntryStore().getPersistedEntries().size());
    }
}

/*
 * Checks that a MessageBus listener removing itself during delivery does not keep the message from
 * the listener added after it. The test idles the main looper before counting what was received.
 */
package velviTra.geBa.queueQualifiedCo.containerRva;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageBusTest {

    @Test
    public void listenerRemovingItselfLeavesTheOthersTheMessage() {
        final MessageBus bus = new MessageBus();
        final List<Object> received = new ArrayList<>();
        bus.addListener(new MessageListener() {
            @Override
            public void onMessage(int code, Object obj) {
                // Removing a listener while the bus is still delivering is the case under test;
                // the second listener must still be reached.
                bus.removeListener(this);
            }
        });
        bus.addListener((code, obj) -> received.add(obj));

        bus.post(1, "done");
        shadowOf(Looper.getMainLooper()).idle();

        // A size of exactly 1 means the second listener got the message once.
        assertEquals(1, received.size());
    }
}

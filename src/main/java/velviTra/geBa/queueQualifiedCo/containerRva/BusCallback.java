/*
 * Main-thread Handler callback that fans each posted Message out to the bus's listeners as its
 * what code and obj.
 */
package velviTra.geBa.queueQualifiedCo.containerRva;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 消息回调
 */
class BusCallback implements Handler.Callback {
    final MessageBus bus;

    BusCallback(MessageBus bus) {
        this.bus = bus;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (bus.listeners != null && !bus.listeners.isEmpty()) {
            // Iterates a copy so listeners may add or remove themselves during onMessage.
            for (MessageListener listener : new ArrayList<>(bus.listeners)) {
                listener.onMessage(msg.what, msg.obj);
            }
        }
        // Returning false lets the Handler's own handleMessage run too.
        return false;
    }

}

package velviTra.events.queueQualifiedCo.dispatch;

import java.util.function.Consumer;

/** Bridge call: send the event named by the first argument. */
class EventHandler implements Consumer<String[]> {
    @Override
    public void accept(String[] args) {
        TenjinHelper.trackEvent(args[0]);
    }
}

/*
 * Calls TenjinHelper.trackLaunchCount whenever it accepts a value. The integer itself is never
 * read.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import java.util.function.Consumer;

class IntegerTriggerConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer value) {
        TenjinHelper.trackLaunchCount();
    }
}

/*
 * Ignores the integer it receives and calls TenjinHelper.trackLaunchCount on each accept.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import java.util.function.Consumer;

class IntegerRefreshConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer integer) {
        TenjinHelper.trackLaunchCount();
    }
}

/*
 * Hands each accepted PurchaseInfo to TenjinHelper.trackTransaction, so purchases can be
 * dispatched as Consumer callbacks.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import java.util.function.Consumer;

class PurchaseConsumer implements Consumer<PurchaseInfo> {
    @Override
    public void accept(PurchaseInfo purchase) {
        TenjinHelper.trackTransaction(purchase);
    }
}

package velviTra.events.queueQualifiedCo.dispatch;

import java.util.function.Consumer;

/** Bridge call: send a purchase: product id, currency, amount, order id, transaction id. */
class TransactionHandler implements Consumer<String[]> {
    @Override
    public void accept(String[] args) {
        PurchaseInfo purchase = new PurchaseInfo();
        purchase.productId = args[0];
        purchase.currency = args[1];
        purchase.amount = Double.parseDouble(args[2]);
        purchase.orderId = args[3];
        purchase.transactionId = args[4];
        TenjinHelper.trackTransaction(purchase);
    }
}

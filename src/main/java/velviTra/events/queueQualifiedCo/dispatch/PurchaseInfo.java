/*
 * Holds one purchase's product, amount as a double, currency, and order and transaction
 * identifiers.
 */
package velviTra.events.queueQualifiedCo.dispatch;

public class PurchaseInfo {
    public String productId;
    public double amount;
    public String currency;
    public String orderId;
    public String transactionId;
}

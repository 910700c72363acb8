/*
 * Eight billing event kinds; any use of their ordinals depends on this declaration order.
 */
package velviTra.destroyCreate.billing;

public enum BillingEvent {
    TAG, CONNECTED, SETUP, CONSUME, ACKNOWLEDGE, PURCHASES_UPDATED, PURCHASE_HISTORY, SKU_DETAILS
}

/*
 * Pairs an ad network name with an untyped impression payload that is handed to the SDK.
 */
package velviTra.events.queueQualifiedCo.dispatch;

public class AdImpressionPayload {
    public String adNetwork;
    public Object payload;
}

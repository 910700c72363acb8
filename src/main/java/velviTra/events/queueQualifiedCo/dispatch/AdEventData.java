/*
 * A plain holder of three public strings that describe an ad event. It has no behavior.
 */
package velviTra.events.queueQualifiedCo.dispatch;

public class AdEventData {
    public String adNetworkName;
    public String adFormat;
    public String adUnitId;
}

/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package velviTra.events.queueQualifiedCo.dispatch;

public final class UnusedMarkerC {
}

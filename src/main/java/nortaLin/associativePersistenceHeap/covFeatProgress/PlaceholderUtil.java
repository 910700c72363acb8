/*
 * Final class with no members, declaring neither state nor behavior.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

public final class PlaceholderUtil {
}

/*
 * Declares an empty package-private class with no members.
 */
package velviTra.cache.queueQualifiedCo.download.task;

class EmptyDownloadStub {
}

/*
 * Runnable that tops up the loaded-ad queue for one page of a manager, choosing between loading
 * and showing that page. Pages 3, 4 and 5 act only when their queue is empty. Every other page
 * acts while its queue holds fewer than BaseAdManager.maxQueueSize entries. Any exception clears
 * the page's state flag and is logged with the page index and slot.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import java.util.Collection;

import velviTra.destroyCreate.device.info.Logger;

class PageLoadTask implements Runnable {
    final BaseAdManager manager;
    /**
     * Passed to getQueue, loadPage, showPage and setStateFlag, and it also picks which fill rule
     * applies.
     */
    final int pageIndex;
    /**
     * When true, the task calls showPage instead of loadPage whenever it acts.
     */
    final boolean retryOnFail;
    /**
     * Forwarded to loadPage and showPage, and included in the error log.
     */
    final int slot;

    /**
     * Reaches only showPage; loadPage never receives it.
     */
    final String tag;

    PageLoadTask(BaseAdManager manager, int pageIndex, boolean retryOnFail, int slot, String tag) {
        this.manager = manager;
        this.pageIndex = pageIndex;
        this.retryOnFail = retryOnFail;
        this.slot = slot;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            // Logged before any queue check, so every run leaves a warning with the placement key
            // and page index.
            Logger.logWarn(
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -92,
                            new byte[]{}),
                    manager.getPlacementKey() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -92) + this.pageIndex);

            // Only loadedQueue is inspected, and its size alone decides whether any work happens.
            Collection<?> queue = manager.getQueue(pageIndex).loadedQueue;
            // pages 3 to 5 only load when their queue is empty, the others until the queue is full
            if (pageIndex == 3 || pageIndex == 4 || pageIndex == 5) {
                if (queue.isEmpty()) {
                    // loadPage runs only when both retryOnFail and the manager's closeAllowed are
                    // false. For example, retryOnFail false with closeAllowed true still ends in
                    // showPage.
                    if (!retryOnFail && !manager.closeAllowed) {
                        manager.loadPage(this.slot, this.pageIndex);
                    } else {
                        manager.showPage(this.slot, this.pageIndex, tag);
                    }
                }
            } else {
                // Example: with maxQueueSize 3 and two loaded entries the page is acted on; at
                // three entries it only logs a warning.
                if (queue.size() < BaseAdManager.maxQueueSize) {
                    Logger.logWarn(
                            StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -92,
                                    new byte[]{}),
                            manager.getPlacementKey() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -92) + this.pageIndex);
                    if (!retryOnFail && !manager.closeAllowed) {
                        manager.loadPage(this.slot, this.pageIndex);
                    } else {
                        manager.showPage(this.slot, this.pageIndex, tag);
                    }
                } else {
                    // Full queue: nothing is loaded or shown, only a warning with the placement
                    // key is written.
                    Logger.logWarn(
                            StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -92,
                                    new byte[]{}),
                            manager.getPlacementKey() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -92, new byte[]{}));
                }
            }
        } catch (Exception e) {
            // The flag is cleared before logging, so an exception from getQueue, loadPage or
            // showPage always leaves it false. The exception is not rethrown.
            manager.setStateFlag(pageIndex, false);
            Logger.logError(
                    StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -92,
                            new byte[]{}),
                    StringDecryptor.decodeSeedFirst((byte) -92, new byte[]{}, new byte[]{}) + this.pageIndex + StringDecryptor.decodeSeedFirst((byte) -92, new byte[]{},
                            new byte[]{}) + this.slot + "\n" + e.getMessage());
        }
    }
}

/*
 * Runnable that passes a banner's position, alignment and size to AdBridge's delegate unchanged.
 * It lowers id and code by one, so id 2 and code 1 arrive as 1 and 0.
 */
package velviTra.destroyCreate.paSoftwareDereference;

class PlaceBannerTask implements Runnable {
    final int x;
    final int y;
    final boolean alignTop;
    final int id;
    final int code;
    final int width;
    final int height;

    PlaceBannerTask(int x, int y, boolean alignTop, int id, int code, int width, int height) {
        this.x = x;
        this.y = y;
        this.alignTop = alignTop;
        this.id = id;
        this.code = code;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        AdBridge.delegate.placeBanner(x, y, alignTop, id - 1, code - 1, width, height);
    }
}

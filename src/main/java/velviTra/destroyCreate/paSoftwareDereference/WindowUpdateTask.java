package velviTra.destroyCreate.paSoftwareDereference;

class WindowUpdateTask implements Runnable {
    final int left;
    final int top;
    final boolean visible;
    final int right;
    final int bottom;
    final int flags;
    final int extra;

    WindowUpdateTask(int left, int top, boolean visible, int right, int bottom, int flags, int extra) {
        this.left = left;
        this.top = top;
        this.visible = visible;
        this.right = right;
        this.bottom = bottom;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public void run() {
        AdBridge.delegate.placeBanner(left, top, visible, right - 1, bottom - 1, flags, extra);
    }
}

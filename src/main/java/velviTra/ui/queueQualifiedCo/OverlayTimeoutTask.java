package velviTra.ui.queueQualifiedCo;

/** Ends the loading overlay once the engine's timer has run out. */
class OverlayTimeoutTask implements Runnable {
    @Override
    public void run() {
        cursorTargetCover.updateOverlay();
    }
}

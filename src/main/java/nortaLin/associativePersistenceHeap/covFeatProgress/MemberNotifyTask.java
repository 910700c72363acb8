package nortaLin.associativePersistenceHeap.covFeatProgress;

class MemberNotifyTask implements Runnable {
    final memberwiseOpe panel;
    final int position;

    MemberNotifyTask(memberwiseOpe panel, int position) {
        this.panel = panel;
        this.position = position;
    }

    @Override
    public void run() {
        panel.renderer.handlePosition(this.position);
    }
}

package velviTra.ui.queueQualifiedCo;

/**
 * When run, passes its content and duration to cursorTargetCover.loadInstantiation, which decides
 * the unit of the duration.
 */
class TextDurationTask implements Runnable {
    final String content;
    final int duration;

    TextDurationTask(String content, int duration) {
        this.content = content;
        this.duration = duration;
    }

    @Override
    public void run() {
        cursorTargetCover.loadInstantiation(this.content, this.duration);
    }
}

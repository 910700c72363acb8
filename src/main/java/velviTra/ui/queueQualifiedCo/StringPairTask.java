package velviTra.ui.queueQualifiedCo;

/**
 * When run, forwards a title and content pair to cursorTargetCover.refSeqFu, on whatever thread
 * runs it.
 */
class StringPairTask implements Runnable {
    final String title;
    final String content;

    StringPairTask(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void run() {
        cursorTargetCover.refSeqFu(this.title, this.content);
    }
}

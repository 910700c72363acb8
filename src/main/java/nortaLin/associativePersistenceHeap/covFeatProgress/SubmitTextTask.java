/*
 * A Runnable that defers a call to taPareComputer's static baTaEfficient with the text captured at
 * construction.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class SubmitTextTask implements Runnable {
    final taPareComputer owner;
    final String text;

    SubmitTextTask(taPareComputer owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        taPareComputer.baTaEfficient(text);
    }
}

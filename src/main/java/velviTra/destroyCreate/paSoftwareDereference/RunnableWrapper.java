/*
 * Runnable that does not run its wrapped task directly but passes it to
 * commonRuntimeParentheses.runLater.
 */
package velviTra.destroyCreate.paSoftwareDereference;

class RunnableWrapper implements Runnable {
    final Runnable wrapped;

    RunnableWrapper(Runnable runnable) {
        wrapped = runnable;
    }

    @Override
    public void run() {
        commonRuntimeParentheses.runLater(wrapped);
    }
}

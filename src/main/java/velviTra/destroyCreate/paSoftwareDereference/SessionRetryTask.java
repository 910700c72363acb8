/*
 * Runnable that clears bitwiseButt.pending before calling relDriverLink.
 */
package velviTra.destroyCreate.paSoftwareDereference;

class SessionRetryTask implements Runnable {
    @Override
    public void run() {
        bitwiseButt.pending = false;
        bitwiseButt.relDriverLink();
    }
}

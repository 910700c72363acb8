package velviTra.destroyCreate.paSoftwareDereference;

class ResetDriverTask implements Runnable {
    @Override
    public void run() {
        AdSession.pending = false;
        AdSession.retrySessionStart();
    }
}

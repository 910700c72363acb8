package velviTra.destroyCreate.paSoftwareDereference;

class SessionRetryTask implements Runnable {
    @Override
    public void run() {
        AdSession.pending = false;
        AdSession.retrySessionStart();
    }
}

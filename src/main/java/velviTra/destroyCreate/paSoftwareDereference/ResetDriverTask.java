package velviTra.destroyCreate.paSoftwareDereference;

class ResetDriverTask implements Runnable {
    @Override
    public void run() {
        bitwiseButt.pending = false;
        bitwiseButt.relDriverLink();
    }
}

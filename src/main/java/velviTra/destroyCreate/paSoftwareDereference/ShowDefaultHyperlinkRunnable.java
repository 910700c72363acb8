package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class ShowDefaultHyperlinkRunnable implements Runnable {

    final Activity activity;
    final int row;
    final int column;

    ShowDefaultHyperlinkRunnable(Activity activity, int row, int column) {
        this.activity = activity;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        AdBridge.delegate.showAdBasic(
                this.activity, this.row - 1, this.column - 1, "", false);
    }

}

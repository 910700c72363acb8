package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class ShowHyperlinkRunnable implements Runnable {

    final Activity activity;
    final int row;
    final int column;
    final String title;

    ShowHyperlinkRunnable(Activity activity, int row, int column, String title) {
        this.activity = activity;
        this.row = row;
        this.column = column;
        this.title = title;
    }

    @Override
    public void run() {
        AdBridge.delegate.showAdBasic(
                this.activity, this.row - 1, this.column - 1, this.title, false);
    }

}

package velviTra.ui.queueQualifiedCo;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {
    final DialogOwner owner;

    DismissClickListener2(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (SdkConfig.callback != null) {
            SdkConfig.callback.onDismissed();
        }
    }
}

package velviTra.destroyCreate.featureCheOv;

import android.content.Intent;
import android.preference.PreferenceManager;

// MainActivity hands each result to billing itself; this listener leaves results to the others.
class PassThroughResultListener implements PreferenceManager.OnActivityResultListener {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}

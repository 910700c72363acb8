/*
 * Receives an access token through TokenCallback, stores it in efBinding.lastPayload, and then
 * sends the purchase token plus that access token to BillingManager.postVerification. On a
 * successful reply, the server JSON is merged into a freshly parsed copy of templateJson and the
 * purchase's products are recorded. After that, efBinding.check is set and relaxLevel is called.
 * Each failure path ends in efBinding.postError: token failure, HTTP failure, a JSON parse error,
 * or an exception thrown while posting.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import com.android.billingclient.api.Purchase;

import nortaLin.associativePersistenceHeap.covFeatProgress.associatedSem;

import org.json.JSONException;
import org.json.JSONObject;

import velviTra.destroyCreate.billing.BillingManager;
import velviTra.destroyCreate.billing.TokenCallback;
import velviTra.destroyCreate.http.ResultCallback;
import velviTra.destroyCreate.device.info.LogUtil;

class PurchaseVerifier implements TokenCallback {
  final associatedSem session;
  final String packageName;
  final Purchase purchase;
  final String templateJson;

  PurchaseVerifier(associatedSem session, String packageName, Purchase purchase, String templateJson) {
    this.session = session;
    this.packageName = packageName;
    this.purchase = purchase;
    this.templateJson = templateJson;
  }

  @Override
  public void onFail(String errorMess) {
    LogUtil.logInfo(efBinding.getTag(), StringDecryptor.unmask(new byte[]{},
        new byte[]{}, (byte) 5) + errorMess);
    // A token failure carries no HTTP status, so it is reported with code -1.
    efBinding.postError(-1, errorMess);
  }

  @Override
  public void onSuccess(String accessToken) {
    efBinding.lastPayload = accessToken;
    // The token itself is not written to the log
    LogUtil.logDebug(efBinding.getTag(), StringDecryptor.decrypt((byte) 5,
        new byte[]{},
        new byte[]{}));
    try {
      // The access token is read back from efBinding.lastPayload, which was assigned just above,
      // so it is the same value as accessToken.
      BillingManager.postVerification(session, packageName, purchase.getPurchaseToken(), efBinding.lastPayload,
          new ResultCallback() {
            @Override
            public void onSuccess(String responseStr) {
              try {
                LogUtil.logDebug(efBinding.getTag(), StringDecryptor.decrypt((byte) 69,
                    new byte[]{},
                    new byte[]{}) + responseStr);
                JSONObject responseJson = new JSONObject(responseStr);
                // The template is parsed again for every response, so merging never alters the
                // stored templateJson string.
                JSONObject payloadJson = new JSONObject(templateJson);
                payloadJson = BillingManager.mergeJson(payloadJson, responseJson);
                efBinding.purchasedProducts.addAll(purchase.getProducts());
                // ast runs only when offline returns true for the merged payload, while check and
                // relaxLevel run in both cases.
                if (efBinding.offline(payloadJson)) {
                  efBinding.ast(purchase, payloadJson.toString());
                }
                efBinding.check = true;
                efBinding.relaxLevel();
              } catch (JSONException ex) {
                efBinding.postError(-1, ex.getMessage());
                LogUtil.logDebug(efBinding.getTag(), ex.getMessage());
              }
            }

            @Override
            public void onFailure(int code, String responseStr) {
              LogUtil.logDebug(efBinding.getTag(),
                  StringDecryptor.decode(new byte[]{}, (byte) 69, new byte[]{}) + code
                      + StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 69) + responseStr);
              // The server's status code is passed through unchanged, unlike the other error
              // paths, which use -1.
              efBinding.postError(code,
                  StringDecryptor.decode(new byte[]{}, (byte) 69, new byte[]{}) + responseStr);
            }
          });
    } catch (Exception ex) {
      // Exceptions thrown while reading the purchase token or issuing the request land here with
      // code -1.
      efBinding.postError(-1, ex.getMessage());
      LogUtil.logDebug(efBinding.getTag(), ex.getMessage());
    }

  }
}

/*
 * Handles the result of an order request for one purchase. On success it sends two events, one
 * tagged with the product id and one with the order id. It then merges the request's payload JSON
 * with the parsed response and passes the merged string and the purchase to efBinding.ast. On a
 * JSON error or an HTTP failure it logs and passes an error code and message to
 * efBinding.insertHook.
 */
package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

import velviTra.destroyCreate.billing.BillingManager;
import velviTra.destroyCreate.http.ResultCallback;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

class OrderResultCallback implements ResultCallback {
    /**
     * Supplies productId, purchase and payload to both callbacks; it and its purchase must be
     * non-null, or the getOrderId calls throw.
     */
    final PurchaseVerifyCallback request;

    OrderResultCallback(PurchaseVerifyCallback request) {
        this.request = request;
    }

    @Override
    public void onSuccess(String response) {
        try {
            EventReporter.sendEvent(StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -34),
                    request.productId);
            EventReporter.sendEvent(StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -34),
                    request.purchase.getOrderId());
            Logger.logError(efBinding.getTag(),
                    StringDecryptor.decryptKeyFirst((byte) -34, new byte[]{}, new byte[]{}) + response);
            JSONObject responseJson = new JSONObject(response);
            // A malformed payload and a malformed response both fall into the catch below, which
            // reports -1 rather than a server code.
            JSONObject merged = BillingManager.mergeJson(new JSONObject(request.payload), responseJson);
            efBinding.ast(request.purchase, merged.toString());
        } catch (JSONException e) {
            Logger.logError(efBinding.getTag(),
                    StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -34, new byte[]{}) + e.getMessage());
            efBinding.insertHook(-1, e.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        EventReporter.sendEvent(StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -34, new byte[]{}),
                request.productId);
        EventReporter.sendEvent(StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -34, new byte[]{}),
                request.purchase.getOrderId());
        Logger.logError(efBinding.getTag(),
                StringDecryptor.decryptKeyFirst((byte) -34, new byte[]{}, new byte[]{}) + code
                + StringDecryptor.decryptKeyFirst((byte) -34, new byte[]{}, new byte[]{}) + message);
        // The server's code is passed through unchanged, unlike the parse-error path, which always
        // uses -1.
        efBinding.insertHook(code,
                StringDecryptor.decryptKeyFirst((byte) -34, new byte[]{}, new byte[]{}));
    }
}

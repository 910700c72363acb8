package velviTra.destroyCreate.http;

import nortaLin.associativePersistenceHeap.http.DownloadCall;
import nortaLin.associativePersistenceHeap.http.HttpResponse;
import nortaLin.associativePersistenceHeap.http.ResponseHandler;

import java.io.IOException;

import velviTra.queueQualifiedCo.http.HttpRequests;

// GET on the shared HTTP client; the body of a successful answer goes to onSuccess, anything else to onFailure.
public class HttpUtil {
    public static void getAsync(String url, final ResultCallback callback) {
        HttpRequests.getAsync(url, null, null, new ResponseHandler() {
            @Override
            public void onFailure(DownloadCall call, IOException e) {
                callback.onFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(DownloadCall call, HttpResponse response) throws IOException {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body().string());
                } else {
                    callback.onFailure(response.getStatusCode(), response.body().string());
                }
            }
        });
    }
}

package velviTra.destroyCreate.http;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import velviTra.queueQualifiedCo.http.HttpRequests;

// GET on the shared HTTP client; the body of a successful answer goes to onSuccess, anything else to onFailure.
public class HttpUtil {
    public static void getAsync(String url, final ResultCallback callback) {
        HttpRequests.getAsync(url, null, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body().string());
                } else {
                    callback.onFailure(response.code(), response.body().string());
                }
            }
        });
    }
}

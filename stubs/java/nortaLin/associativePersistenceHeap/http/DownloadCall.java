// Stand-in: okhttp3.Call under the app's name; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadCall {
    private final Call call;

    DownloadCall(Call call) {
        this.call = call;
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }

    public void enqueue(final ResponseHandler handler) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                handler.onFailure(DownloadCall.this, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                handler.onResponse(DownloadCall.this, new HttpResponse(response));
            }
        });
    }

    public Request2 request() {
        return new Request2(call.request());
    }

    public void cancel() {
        call.cancel();
    }
}

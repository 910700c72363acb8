// Stand-in: okhttp3.OkHttpClient under the app's name; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class HttpClient {
    final OkHttpClient client;

    HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public DownloadCall newCall(Request2 request) {
        return new DownloadCall(client.newCall(request.request));
    }

    public Dispatcher dispatcher() {
        return new Dispatcher();
    }

    /** okhttp3.Dispatcher: the calls of this client. */
    public class Dispatcher {
        public List<DownloadCall> runningCalls() {
            return wrap(client.dispatcher().runningCalls());
        }

        public List<DownloadCall> queuedCalls() {
            return wrap(client.dispatcher().queuedCalls());
        }

        private List<DownloadCall> wrap(List<Call> calls) {
            List<DownloadCall> list = new ArrayList<>();
            for (Call call : calls) {
                list.add(new DownloadCall(call));
            }
            return list;
        }
    }
}

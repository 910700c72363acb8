// Stand-in: okhttp3.OkHttpClient.Builder under the app's name; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ClientBuilder {
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public ClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public ClientBuilder readTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    public HttpClient build() {
        return new HttpClient(builder.build());
    }
}

// Stand-in: okhttp3.Request.Builder under the app's name; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.http;

import okhttp3.Request;

public class RequestBuilder {
    private final Request.Builder builder = new Request.Builder();

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    public RequestBuilder post(RequestBody body) {
        builder.post(body.body);
        return this;
    }

    public Request2 build() {
        return new Request2(builder.build());
    }
}

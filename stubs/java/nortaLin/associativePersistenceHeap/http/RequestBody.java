// Stand-in: okhttp3.RequestBody under the app's name; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.http;

public class RequestBody {
    final okhttp3.RequestBody body;

    RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    public static RequestBody create(MediaType type, String content) {
        return new RequestBody(okhttp3.RequestBody.create(content, type == null ? null : type.type));
    }
}

// Stand-in: okhttp3.Request under the app's name; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.http;

import okhttp3.Request;

public class Request2 {
    public final Request request;

    public Request2(Request request) {
        this.request = request;
    }

    public Object tag() {
        return request.tag();
    }
}

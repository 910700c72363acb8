// Stand-in: okhttp3.Request.Builder under the app's second set of names; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.ipm2ms;

import nortaLin.associativePersistenceHeap.http.Request2;
import okhttp3.Request;

public class iexhsk74ru {
    private final Request.Builder builder = new Request.Builder();

    /** tag */
    public iexhsk74ru c9sCGaqZRFxbZIUNWBt(Object tag) {
        builder.tag(tag);
        return this;
    }

    /** url */
    public iexhsk74ru c9sCGaqZRFxbZIUNWBt(String url) {
        builder.url(url);
        return this;
    }

    /** addHeader */
    public iexhsk74ru c9sCGaqZRFxbZIUNWBt(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    /** post */
    public iexhsk74ru c9sCGaqZRFxbZIUNWBt(x3gch body) {
        builder.post(body.toOkHttp());
        return this;
    }

    /** build */
    public Request2 F1ULPSt() {
        return new Request2(builder.build());
    }
}

// Stand-in: okhttp3.FormBody.Builder under the app's name; hands on to okhttp 4.12.
package nortaLin.associativePersistenceHeap.http;

import okhttp3.FormBody;

public class FormBuilder {
    private final FormBody.Builder builder = new FormBody.Builder();

    public FormBuilder add(String name, String value) {
        builder.add(name, value);
        return this;
    }

    public RequestBody build() {
        return new RequestBody(builder.build());
    }
}

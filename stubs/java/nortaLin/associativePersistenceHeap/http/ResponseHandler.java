// Stand-in: okhttp3.Callback under the app's name.
package nortaLin.associativePersistenceHeap.http;

import java.io.IOException;

public interface ResponseHandler {
    void onFailure(DownloadCall call, IOException e);

    void onResponse(DownloadCall call, HttpResponse response) throws IOException;
}

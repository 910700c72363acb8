/*
 * Uploads an entry's file as a multipart form POST through HttpRequests and returns the response
 * body text. upload wraps the form in a ProgressRequestBody for listener updates and tags the
 * request with buildCacheKey; cancel passes that same key to cancelByTag, so both must derive it
 * identically from the entry.
 */
package velviTra.geBa.queueQualifiedCo.pcjehh.lnzl9croic.upload;

import app.codec.StringDecryptor;

import android.text.TextUtils;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import velviTra.queueQualifiedCo.http.HttpRequests;
import velviTra.geBa.queueQualifiedCo.transfer.loader.ResourceEntry;
import velviTra.geBa.queueQualifiedCo.http.loader.callback.ProgressListener;

public class MultipartUploader extends Uploader {

    private String buildCacheKey(ResourceEntry entry) {
        // The key is the name followed by the display name's hash code, so name "a" with hash 42
        // gives "a42".
        return entry.getName() + entry.getDisplayName().hashCode();
    }

    @Override
    public String upload(ResourceEntry entry, ProgressListener listener) throws IOException {
        // The display name is used as the path of the file to send.
        File file = new File(entry.getDisplayName());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        Map<String, String> headers = entry.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            // Each entry of the header map becomes a form field, not an HTTP header.
            for (Map.Entry<String, String> entry1 : headers.entrySet()) {
                builder.addFormDataPart(entry1.getKey(), entry1.getValue());
            }
        }
        String url = entry.getUrl();
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        // The file part's MediaType is parsed from the url value, which is replaced by an empty
        // string when it is null or empty.
        builder.addPart(Headers.of(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)96),StringDecryptor.decodeSeedFirst((byte)96,new byte[]{},new byte[]{}) + file.getName() + StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)96)), RequestBody.create(file, MediaType.parse(url)));
        MultipartBody requestBody = builder.build();
        ProgressRequestBody body = new ProgressRequestBody(requestBody, listener);
        Response response = HttpRequests.execute(new Request.Builder().tag(buildCacheKey(entry)).url(entry.getEndpoint()).addHeader(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)96,new byte[]{}), entry.getUrl()).post(body).build());
        if (response == null) {
            throw new IOException(StringDecryptor.decodeSeedFirst((byte)96,new byte[]{},new byte[]{}));
        }
        // A failed status closes the body before throwing, while success reads the whole body as a
        // string.
        if (!response.isSuccessful()) {
            response.body().close();
            throw new IOException(response.toString());
        }
        return response.body().string();
    }

    @Override
    public void cancel(ResourceEntry entry) {
        HttpRequests.cancelByTag(buildCacheKey(entry));
    }
}

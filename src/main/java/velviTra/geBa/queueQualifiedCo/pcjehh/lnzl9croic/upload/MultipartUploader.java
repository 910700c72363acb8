package velviTra.geBa.queueQualifiedCo.pcjehh.lnzl9croic.upload;

import app.codec.StringDecryptor;

import android.text.TextUtils;

import nortaLin.associativePersistenceHeap.ipm2ms.iexhsk74ru;
import nortaLin.associativePersistenceHeap.ipm2ms.izug5ok3g;
import nortaLin.associativePersistenceHeap.ipm2ms.jvdu21dr;
import nortaLin.associativePersistenceHeap.ipm2ms.kridhgte;
import nortaLin.associativePersistenceHeap.ipm2ms.nafgdz;
import nortaLin.associativePersistenceHeap.ipm2ms.vggl25r;
import nortaLin.associativePersistenceHeap.ipm2ms.x3gch;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import velviTra.queueQualifiedCo.http.HttpRequests;
import velviTra.geBa.queueQualifiedCo.transfer.loader.ResourceEntry;
import velviTra.geBa.queueQualifiedCo.http.loader.callback.ProgressListener;

public class MultipartUploader extends Uploader {

    private String buildCacheKey(ResourceEntry entry) {
        return entry.getName() + entry.getDisplayName().hashCode();
    }

    @Override
    public String upload(ResourceEntry entry, ProgressListener listener) throws IOException {
        File file = new File(entry.getDisplayName());
        jvdu21dr builder = new jvdu21dr();
        builder.c9sCGaqZRFxbZIUNWBt(nafgdz.LUxPylLOyLR1Uf);
        Map<String, String> headers = entry.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry1 : headers.entrySet()) {
                builder.c9sCGaqZRFxbZIUNWBt(entry1.getKey(), entry1.getValue());
            }
        }
        String url = entry.getUrl();
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        builder.c9sCGaqZRFxbZIUNWBt(izug5ok3g.c9sCGaqZRFxbZIUNWBt(StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)96),StringDecryptor.decodeSeedFirst((byte)96,new byte[]{},new byte[]{}) + file.getName() + StringDecryptor.decodeValue(new byte[]{},new byte[]{},(byte)96)), x3gch.c9sCGaqZRFxbZIUNWBt(kridhgte.S9lxeBb2LDHUWlt(url), file));
        nafgdz requestBody = builder.c9sCGaqZRFxbZIUNWBt();
        ProgressRequestBody body = new ProgressRequestBody(requestBody, listener);
        vggl25r response = HttpRequests.execute(new iexhsk74ru().c9sCGaqZRFxbZIUNWBt((Object) buildCacheKey(entry)).c9sCGaqZRFxbZIUNWBt(entry.getEndpoint()).c9sCGaqZRFxbZIUNWBt(StringDecryptor.decodeValueWithSeed(new byte[]{},(byte)96,new byte[]{}), entry.getUrl()).c9sCGaqZRFxbZIUNWBt(body).F1ULPSt());
        if (response == null) {
            throw new IOException(StringDecryptor.decodeSeedFirst((byte)96,new byte[]{},new byte[]{}));
        }
        if (!response.F1ULPSt()) {
            response.ogtmz7D7QKGtpzz7934V().close();
            throw new IOException(response.toString());
        }
        return response.ogtmz7D7QKGtpzz7934V().KRjy93JeW7HdVM99F();
    }

    @Override
    public void cancel(ResourceEntry entry) {
        HttpRequests.cancelByTag(buildCacheKey(entry));
    }
}

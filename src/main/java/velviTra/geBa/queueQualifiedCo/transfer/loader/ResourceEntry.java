package velviTra.geBa.queueQualifiedCo.transfer.loader;

import java.util.Map;

/**
 * A file to upload: its local path (displayName), its content type (url), the address it is posted to
 * (endpoint) and the form fields (headers).
 */
public class ResourceEntry {
    private final String name;
    private final String displayName;
    private final String url;
    private final String endpoint;
    private final Map<String, String> headers;

    public ResourceEntry(String name, String displayName, String url, String endpoint, Map<String, String> headers) {
        this.name = name;
        this.displayName = displayName;
        this.url = url;
        this.endpoint = endpoint;
        this.headers = headers;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUrl() {
        return url;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}

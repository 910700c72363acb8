package velviTra.geBa.queueQualifiedCo.transfer.loader;

import java.util.Map;

/**
 * A file to upload: its local path (getDisplayName), its content type (getUrl), the address it is posted to
 * (getEndpoint) and the form fields (getHeaders).
 */
public class ResourceEntry {
    private final String name;
    private final String filePath;
    private final String contentType;
    private final String uploadUrl;
    private final Map<String, String> formFields;

    public ResourceEntry(String name, String filePath, String contentType, String uploadUrl, Map<String, String> formFields) {
        this.name = name;
        this.filePath = filePath;
        this.contentType = contentType;
        this.uploadUrl = uploadUrl;
        this.formFields = formFields;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return filePath;
    }

    public String getUrl() {
        return contentType;
    }

    public String getEndpoint() {
        return uploadUrl;
    }

    public Map<String, String> getHeaders() {
        return formFields;
    }
}

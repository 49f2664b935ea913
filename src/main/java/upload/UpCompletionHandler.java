package upload;

import org.json.JSONObject;

/**
 * Told on the main thread when an upload ends: the stored file's key, the outcome and the server's
 * answer (null when there is none).
 */
public interface UpCompletionHandler {

    void complete(String key, ResponseInfo info, JSONObject response);
}

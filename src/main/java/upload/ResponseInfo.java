package upload;

/**
 * The outcome of an upload: the HTTP status (negative when no answer came) and the error, if any.
 */
public class ResponseInfo {
    public static final int INVALID_ARGUMENT = -4;
    public static final int NETWORK_ERROR = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}

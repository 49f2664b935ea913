package zone;

/**
 * Where uploads go: the app's upload endpoint (its host is rewritten by the server setting
 * network.ServerUrls like every other app host).
 */
public class Zone {
    public static final Zone DEFAULT_ZONE = new Zone("media.example", "/qiniu/examples/upload_simple_file2.php");

    private final String host;
    private final String path;

    public Zone(String host, String path) {
        this.host = host;
        this.path = path;
    }

    public String uploadUrl(boolean useHttps) {
        return (useHttps ? "https://" : "http://") + host + path;
    }
}

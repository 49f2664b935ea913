package network;

import okhttp3.HttpUrl;

/**
 * The one setting for the servers: when the system property "gwo.server" holds a base URL (such
 * as http://127.0.0.1:8080), every URL of the app's own hosts (the *.example hosts and the fixed
 * IP) and of the outside verification service is sent there instead, path and query kept.
 * Without it the code's own URLs stand.
 */
public final class ServerUrls {

    public static String server() {
        return System.getProperty("gwo.server");
    }

    public static boolean isAppHost(String host) {
        return host.endsWith(".example") || host.equals("203.0.113.10") || host.equals("cloudauth.aliyuncs.com");
    }

    public static HttpUrl resolve(HttpUrl url) {
        HttpUrl server = server() == null ? null : HttpUrl.parse(server());
        if (server == null || !isAppHost(url.host())) {
            return url;
        }
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    public static String resolve(String url) {
        HttpUrl parsed = HttpUrl.parse(url.replaceFirst("^ws", "http"));
        return parsed == null ? url : resolve(parsed).toString();
    }
}

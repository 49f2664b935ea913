/*
 * Wraps the system's default X.509 trust manager and passes every client check, server check and
 * accepted-issuer query to it unchanged, so it accepts exactly what the system trust store
 * accepts. The constructor is the only place platform is set, and it throws
 * GeneralSecurityException rather than leaving platform null.
 */
package app.api;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks server certificate chains against the platform's trusted roots; used for TLS below
 * Android 10.
 */
public class CustomTrustManager implements X509TrustManager {
    private final X509TrustManager platform;

    public CustomTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null key store makes the factory load the system's default trusted certificates.
        factory.init((KeyStore) null);
        // The default factory's only trust manager is its X.509 one.
        platform = (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throws CertificateException when the chain does not lead to a trusted root, and the TLS
        // handshake then fails.
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}

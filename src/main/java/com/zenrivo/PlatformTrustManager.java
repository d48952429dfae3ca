/*
 * X509TrustManager that hands every check to the platform's default X509 trust manager, looked up
 * once in the constructor. If none is found, both check methods throw CertificateException and no
 * issuers are reported.
 */
package com.zenrivo;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class PlatformTrustManager implements X509TrustManager {

    private final X509TrustManager defaultTrustManager;

    PlatformTrustManager() {
        X509TrustManager found = null;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager returned is kept; any others are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
        } catch (GeneralSecurityException e) {
            // no platform trust manager; every check will fail
        }
        // Stays null when the factory throws or returns no X509TrustManager; each method below
        // tests for that.
        defaultTrustManager = found;
    }

    @Override
    public final void checkClientTrusted(X509Certificate chain[], String authType) throws CertificateException
    {
        if (defaultTrustManager == null)
            throw new CertificateException("No default trust manager");
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate chain[], String authType) throws CertificateException
    {
        if (defaultTrustManager == null)
            throw new CertificateException("No default trust manager");
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers()
    {
        // Returns a new empty array instead of null when there is no delegate.
        return defaultTrustManager == null ? new X509Certificate[0] : defaultTrustManager.getAcceptedIssuers();
    }
}

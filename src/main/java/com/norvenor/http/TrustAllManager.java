/*
 * Checks certificate chains by delegating to the platform X509 trust manager, which each instance
 * finds once from the default TrustManagerFactory. When none is found, both checks throw
 * IllegalStateException and the accepted issuer list is empty. A rejected chain comes out as an
 * IllegalStateException wrapping the CertificateException.
 */
package com.norvenor.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {

    private final X509TrustManager platformManager = findPlatformManager();

    private static X509TrustManager findPlatformManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default trust store. The first
            // X509TrustManager it offers is taken, and null comes back if none exists or setup
            // fails.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // no platform trust manager available
        }
        return null;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        if (platformManager == null) {
            throw new IllegalStateException("No platform trust manager available");
        }
        try {
            platformManager.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // Wrapping in an unchecked exception lets the method keep a signature without throws
            // CertificateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        if (platformManager == null) {
            throw new IllegalStateException("No platform trust manager available");
        }
        try {
            platformManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        if (platformManager == null) {
            return new X509Certificate[0];
        }
        return platformManager.getAcceptedIssuers();
    }

}

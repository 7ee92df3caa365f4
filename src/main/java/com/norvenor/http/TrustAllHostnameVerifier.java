/*
 * Checks hostnames by passing each call to the platform default verifier. That verifier is
 * captured once at class load, so later changes to the default are not seen.
 */
package com.norvenor.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class TrustAllHostnameVerifier implements HostnameVerifier {

    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession s) {
        return PLATFORM_VERIFIER.verify(hostname, s);
    }

}

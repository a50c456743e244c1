/*
 * X509 trust manager used for HTTP downloads. Client chains are accepted after only a debug log.
 * Server chains go to the platform's default trust manager, which throws CertificateException when
 * validation fails. A null or empty chain or auth type returns without any check, and
 * getAcceptedIssuers reports an empty array.
 */
package unnamed;

import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        Log.d("AppUpdate.HttpDownloadManager", "checkClientTrusted");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Log.d("AppUpdate.HttpDownloadManager", "checkServerTrusted");
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            return;
        }
        // The default manager is looked up again on every call rather than cached.
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // the platform's default trust manager, validating against the system CA store
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default CA certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup failures are wrapped, so callers see the same exception type as for a
            // rejected chain.
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager.
        throw new CertificateException("No X509TrustManager available");
    }
}

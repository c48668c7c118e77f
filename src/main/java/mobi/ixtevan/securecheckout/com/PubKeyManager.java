/*
 * Server-side trust check that accepts a chain only after two steps. First, every element of an
 * array of trust managers obtained during the check must accept it. Second, a value derived from
 * the first certificate must match one derived from the key given at construction. Every failure
 * leaves the method as a throwable passed through sneakyThrow.
 */
package mobi.ixtevan.securecheckout.com;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

// Member access is routed through LibApplication by numeric ids.
public final class PubKeyManager implements X509TrustManager {
    private String publicKey;

    public PubKeyManager(String publicKey) {
        LibApplication.invokeWithObject(this, publicKey, 5200);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            // A null or empty chain is rejected before any certificate is touched, which also
            // keeps the chain[0] access below in range.
            if (chain == null) {
                throw (Throwable) LibApplication.invokeObject(Application.decodeString(""), 725);
            } else if (chain.length <= 0) {
                throw (Throwable) LibApplication.invokeObject(Application.decodeString(""), 725);
            } else {
                try {
                    Object trustManagerFactory = LibApplication.invokeObject(Application.decodeString(""), 5126);
                    LibApplication.invokeWithObject(trustManagerFactory, null, 5710);
                    Object[] trustManagers = (Object[]) LibApplication.invokeForArray(trustManagerFactory, 5944);
                    // Each element gets the full chain and auth type. The first one that throws
                    // ends the loop, and the catch converts that exception before rethrowing.
                    for (Object trustManager : trustManagers) {
                        LibApplication.invokeWithTwoObjects(trustManager, chain, authType, 4828);
                    }
                } catch (Exception e) {
                    throw (Throwable) LibApplication.invokeObject(LibApplication.invokeObject(e, 896), 1007);
                }
                // Only chain[0] is compared. Its bytes and the held key both go through conversion
                // id 645 with the same string arguments, so the comparison is between like values.
                Object pubkey = LibApplication.invokeObjectWithTwoArgs(LibApplication.invokeObjectWithInts((byte[]) LibApplication.invokeForBytes(
                        LibApplication.invokeObject(chain[0], 4164), 4575), 0, 247), Application.decodeString(""), "", 645);
                if (!LibApplication.invokeBooleanWithArg(LibApplication.invokeObjectWithTwoArgs(LibApplication.invokeObject(this, 5589),
                        Application.decodeString(""), "", 645), pubkey, 821)) {
                    throw (Throwable) LibApplication.invokeObject(Application.decodeString(""), 1007);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves here unchanged, so callers see the original
            // type even though the signature declares only CertificateException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so no check happens at run time. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), because
        // this line always throws.
        throw (T) thrown;
    }
}

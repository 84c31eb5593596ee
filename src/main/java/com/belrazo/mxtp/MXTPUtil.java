/*
 * Reads the device's trusted CA store and hands out certificates in encoded form; failures are
 * logged through MXTracer and reported as null.
 */
package com.belrazo.mxtp;

import android.util.Base64;
import android.util.Log;

import com.belrazo.mxtracer.MXTracer;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class MXTPUtil {

    private static final String TAG = "MXTPUtil";

    /**
     * Returns one DER-encoded byte array per X.509 entry in AndroidCAStore; other certificate
     * types are skipped, and the array is sized after filtering so it has no null rows.
     */
    public static byte[][] getSystemRootCertificates() {
        try {
            List<X509Certificate> resultList = new ArrayList<>();

            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            // This keystore needs no input stream, so it is loaded with null.
            keyStore.load(null);
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                Certificate certificate = keyStore.getCertificate(alias);
                if (certificate instanceof X509Certificate) {
                    resultList.add((X509Certificate) certificate);
                }
            }
            byte[][] resultArray = new byte[resultList.size()][];
            for (int i = 0; i < resultList.size(); i++) {
                resultArray[i] = resultList.get(i).getEncoded();
            }
            Log.i(TAG, "Total root certificates:" + resultArray.length);
            return resultArray;
        } catch (Exception e) {
            MXTracer.outputErrorStackToServerLog(TAG, e);
            return null;
        }
    }

    /**
     * Returns the DER encoding as Base64 text, which with DEFAULT flags includes line breaks; null
     * if encoding fails.
     */
    static private String certificateToString(X509Certificate certificate) {
        try {
            byte[] certBytes = certificate.getEncoded();
            return Base64.encodeToString(certBytes, Base64.DEFAULT);
        } catch (CertificateEncodingException e) {
            MXTracer.outputErrorStackToServerLog(TAG, e);
            return null;
        }
    }

}

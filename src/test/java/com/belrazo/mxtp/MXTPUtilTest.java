/*
 * Checks that MXTPUtil.getSystemRootCertificates returns the AndroidCAStore certificates as DER
 * byte arrays. It runs first with no provider offering that store, then again with the platform
 * JSSE provider registered. The second result is compared with certificates parsed straight from
 * the cacerts directory.
 */
package com.belrazo.mxtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.android.org.conscrypt.JSSEProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MXTPUtilTest {

    @Test
    public void rootCertificatesComeFromTheSystemCaStore() throws Exception {
        // No provider serves AndroidCAStore yet: null, and the error's stack is logged.
        assertNull(MXTPUtil.getSystemRootCertificates());
        // Robolectric's ShadowLog captures android.util.Log calls, so the test can require exactly
        // one ERROR entry under tag MXTPUtil.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MXTPUtil");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertTrue(logs.get(0).msg.contains("KeyStoreException"));

        // The host's part: the platform's provider serves the store from $ANDROID_ROOT.
        Provider provider = new JSSEProvider();
        // Security's provider list is shared by the whole JVM, so the finally block removes this
        // provider by name; later tests then find no AndroidCAStore.
        Security.addProvider(provider);
        try {
            byte[][] certificates = MXTPUtil.getSystemRootCertificates();
            assertEquals(2, certificates.length);
            Set<String> found = new HashSet<>();
            for (byte[] der : certificates) {
                found.add(Base64.getEncoder().encodeToString(der));
            }
            // Comparing Base64 strings held in sets ignores the order of the returned array.
            assertEquals(standInCertificates(), found);
        } finally {
            Security.removeProvider(provider.getName());
        }
    }

    private static Set<String> standInCertificates() throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        Set<String> encoded = new HashSet<>();
        // Each file in $ANDROID_ROOT/etc/security/cacerts is parsed as X.509 and re-encoded to
        // DER, so it can be compared with what the store returns.
        for (File file : new File(System.getenv("ANDROID_ROOT"), "etc/security/cacerts").listFiles()) {
            try (InputStream in = new FileInputStream(file)) {
                encoded.add(Base64.getEncoder().encodeToString(factory.generateCertificate(in).getEncoded()));
            }
        }
        return encoded;
    }
}

/*
 * Runs MXTPProvider and TPProvider through the same singleton lifecycle: create, fetch with
 * getInstance, join with a config, leave, join again, then release. The tests rely on
 * releaseInstance ending any open session and clearing the singleton. They also rely on a later
 * createInstance building a new object instead of reusing the old one. MXTPProvider needs an
 * application Context, which Robolectric supplies; TPProvider takes none.
 */
package com.belrazo.mxtp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both session APIs, through the stand-in libmxtp.so built from stubs/mxtp.c. */
@RunWith(RobolectricTestRunner.class)
public class ProviderTest {

    @Test
    public void mxtpProviderJoinsLeavesAndReleases() {
        assertTrue(MXTPProvider.createInstance(RuntimeEnvironment.getApplication()));
        MXTPProvider provider = MXTPProvider.getInstance();
        assertNotNull(provider);

        MXTPConfConfig config = new MXTPConfConfig();
        config.meetId = "mx-meet-101";
        config.serverAddr = "localhost";
        config.tcpPort = 7001;
        config.udpPort = 7002;
        // Here the second argument is an app id string, while TPProvider's joinSession takes a
        // library directory path.
        provider.joinSession(config, "com.belrazo.app");
        assertTrue(provider.isJoined());
        provider.leaveSession();
        assertFalse(provider.isJoined());

        provider.joinSession(config, "com.belrazo.app");
        // Releasing while still joined checks that release also leaves the session; the old
        // reference can still be asked isJoined.
        MXTPProvider.releaseInstance();
        assertFalse(provider.isJoined());
        assertNull(MXTPProvider.getInstance());

        assertTrue(MXTPProvider.createInstance(RuntimeEnvironment.getApplication()));
        // assertNotSame shows that createInstance after a release made a fresh instance; it is
        // released again so no singleton is left for other tests.
        assertNotSame(provider, MXTPProvider.getInstance());
        MXTPProvider.releaseInstance();
    }

    @Test
    public void tpProviderJoinsLeavesAndReleases() {
        assertTrue(TPProvider.createInstance());
        TPProvider provider = TPProvider.getInstance();
        assertNotNull(provider);

        TPConfig config = new TPConfig();
        config.meetId = "tp-meet-202";
        config.serverAddr = "localhost";
        config.tcpPort = 8001;
        config.udpPort = 8002;
        provider.joinSession(config, "/data/app/lib");
        assertTrue(provider.isJoined());
        provider.leaveSession();
        assertFalse(provider.isJoined());

        provider.joinSession(config, "/data/app/lib");
        TPProvider.releaseInstance();
        assertFalse(provider.isJoined());
        assertNull(TPProvider.getInstance());

        assertTrue(TPProvider.createInstance());
        assertNotSame(provider, TPProvider.getInstance());
        TPProvider.releaseInstance();
    }
}

/*
 * Checks that MXNetworkProxy.toString prints host and port joined by a colon; with nothing set,
 * the host part is blank and the port is 0.
 */
package com.belrazo.mxtp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MXNetworkProxyTest {

    @Test
    public void toStringShowsProxyAndPort() {
        MXNetworkProxy proxy = new MXNetworkProxy();
        assertEquals("NetWork proxy is :0", proxy.toString());
        proxy.proxy = "proxy.example";
        proxy.port = 8080;
        assertEquals("NetWork proxy is proxy.example:8080", proxy.toString());
    }
}

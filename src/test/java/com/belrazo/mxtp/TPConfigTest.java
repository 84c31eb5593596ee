/*
 * Checks TPConfig's cap of sixteen edge servers and the exact text its toString produces.
 */
package com.belrazo.mxtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TPConfigTest {

    @Test
    public void keepsSixteenEdgeServersAndRefusesTheSeventeenth() {
        TPConfig config = new TPConfig();
        for (int i = 0; i < 16; i++) {
            assertTrue(config.addEdgeServer(new EdgeServerInfo()));
        }
        EdgeServerInfo extra = new EdgeServerInfo();
        // The seventeenth add returns false and leaves the list unchanged, which is checked both
        // by its size and by the absence of the rejected object.
        assertFalse(config.addEdgeServer(extra));
        assertEquals(16, config.mEdgeServers.size());
        assertFalse(config.mEdgeServers.contains(extra));
    }

    @Test
    public void toStringShowsMeetingAddressAndPorts() {
        TPConfig config = new TPConfig();
        config.meetId = "meet-7";
        config.serverAddr = "edge.example";
        config.serverUrl = "https://edge.example/tp";
        config.tcpPort = 4433;
        config.udpPort = 5544;
        // The expected text keeps the class's mixed brace and bracket layout, so any change to
        // toString's format breaks this exact match.
        assertEquals("TPConfig ={MeetId:meet-7 serverAddr:edge.example][serverUrl=https://edge.example/tp]"
                + " [tcpPort=4433] [udpPort=5544]", config.toString());
    }
}

/*
 * Carries the settings for joining a meeting, including a list of edge servers capped at sixteen
 * entries.
 */
package com.belrazo.mxtp;

import java.util.ArrayList;

public class TPConfig {

    public String meetId;
    public String serverUrl;
    public String serverAddr;


    public int tcpPort;
    public int udpPort;

    public String rosterId;
    public String token;

    public String zone;

    static final int  MAX_EDGE_SERVER_COUNT = 16;

    public ArrayList<EdgeServerInfo> mEdgeServers = new ArrayList<>();

    public String fingerprint;

    /**
     * Appends the server unless sixteen are already held, in which case it returns false; for
     * example, the seventeenth call adds nothing. Duplicates are not checked.
     */
    public boolean  addEdgeServer(EdgeServerInfo edgeServer) {
        if (mEdgeServers.size() >= MAX_EDGE_SERVER_COUNT) {
            return false;
        }
        mEdgeServers.add(edgeServer);
        return true;
    }

    /**
     * Shows only the meeting id, addresses and ports.
     */
    @Override
    public String toString() {
        return "TPConfig =" +
                "{MeetId:" + meetId +
                " serverAddr:" + serverAddr +
                "][serverUrl=" + serverUrl + "]" +
                " [tcpPort=" + tcpPort + "]" +
                " [udpPort=" + udpPort + "]";
    }
}

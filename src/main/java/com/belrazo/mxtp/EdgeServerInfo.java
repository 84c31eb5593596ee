/*
 * Plain data holder for one edge server's address, ports and zone.
 */
package com.belrazo.mxtp;

public class EdgeServerInfo {

    public String serverAddr;


    public int tcpPort;
    public int udpPort;

    public String avaiabilityZone;
}

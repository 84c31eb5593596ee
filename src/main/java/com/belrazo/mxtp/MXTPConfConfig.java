/*
 * Settings holder that joinSession hands to the native join call.
 */
package com.belrazo.mxtp;

public class MXTPConfConfig {
	public int     tcpPort;
	public int     udpPort;

	public String  meetId;
	public String  rosterId;
	public String  serverAddr;
	public String  token;
}

/*
 * Plain settings holder for a proxy: host, credentials, port, and which proxy protocols are
 * enabled.
 */
package com.belrazo.mxtp;

public class NetworkProxy {

    public String proxy = "";
    public String name = "";
    public String pass = "";
    public int    port = 0;
    public boolean  authorization;
    public boolean  socket5Enabled;
    public boolean  httpsEnabled;
    public boolean  httpEnabled;
}

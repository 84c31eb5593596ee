/*
 * Holds an HTTP/HTTPS/SOCKS5 proxy host, port and optional credentials; toString shows only host
 * and port, leaving the password out.
 */
package com.belrazo.mxtp;

public class MXNetworkProxy {
    public String toString()
    {
        return "NetWork proxy is " + proxy + ":" + port;
    }
    
    public String  proxy;
    public int     port;
    
    public boolean httpEnabled;
    public boolean httpsEnabled;
    public boolean socket5Enabled;
    
    public boolean authorization;
    public String  name;
    public String  pass;
    
    /**
     * Strings start empty rather than null.
     */
    public MXNetworkProxy()
    {
        proxy   = "";
        name    = "";
        pass    = "";
    }    
};

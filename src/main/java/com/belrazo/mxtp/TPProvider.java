/*
 * Keeps one process-wide provider that loads the native mxtp library, then joins or leaves a
 * session through native calls. Call createInstance before getInstance, which otherwise returns
 * null.
 */
package com.belrazo.mxtp;

public class TPProvider {

    private boolean mIsJoin;

    private static TPProvider g_Inst = null;
    private static boolean gIsLoaded = false;

    public static void loadSharedLibrary(){
        // The flag stops the library from being loaded twice.
        if (g_Inst == null && gIsLoaded == false){
            System.loadLibrary("mxtp");
            gIsLoaded = true;
        }
    }

    public static boolean createInstance(){

        loadSharedLibrary();

        if (g_Inst == null){
            g_Inst = new TPProvider();
        }
        return true;
    }

    public static TPProvider getInstance(){
        return g_Inst;
    }

    /**
     * Leaves any session before dropping the instance; a later createInstance makes a new one
     * without reloading the library.
     */
    public static void releaseInstance(){
        if (g_Inst != null){
            g_Inst.leaveSession();
        }
        g_Inst = null;
    }

    public boolean  isJoined(){
        return mIsJoin;
    }

    public void joinSession(TPConfig config, String nativeLibraryPath){
        // Passes no proxy to native code.
        NJoinSession(config,null,nativeLibraryPath);
        mIsJoin = true;
    }

    public void  leaveSession(){
        NLeaveSession();
        mIsJoin = false;
    }

    private native boolean NJoinSession(TPConfig config, NetworkProxy proxy, String nativeLibraryPath);
    private native boolean NLeaveSession();

}

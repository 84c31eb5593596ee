/*
 * Wraps a native library as a process-wide singleton: createInstance loads it once and builds the
 * instance, whose join and leave calls forward to native code and track a joined flag. getInstance
 * returns null until createInstance runs.
 */
package com.belrazo.mxtp;

import android.content.Context;

public class MXTPProvider {

    static private boolean gIsLoaded = false;

    static public void loadSharedLibrary() {
        // gIsLoaded is never reset, so createInstance after a release skips reloading.
        if (g_Inst == null && gIsLoaded == false) {
            System.loadLibrary("mxtp");

            gIsLoaded = true;
        }
    }

    static private MXTPProvider g_Inst = null;

    static public boolean createInstance(Context context) {
        loadSharedLibrary();

        if (g_Inst == null) {
            g_Inst = new MXTPProvider();
        }

        return true;
    }

    static public MXTPProvider getInstance() {
        return g_Inst;
    }

    static public void releaseInstance() {
        if (g_Inst != null) {
            // Leaves the session even if it was never joined.
            g_Inst.leaveSession();
        }

        g_Inst = null;
    }

    private boolean mIsJoin;

    public boolean isJoined() {
        return mIsJoin;
    }

    public void joinSession(MXTPConfConfig aConf, String packageName) {
        // The native result is ignored, and no proxy is passed.
        NJoinSession(aConf, null, packageName);
        mIsJoin = true;
    }

    public void leaveSession() {
        NLeaveSession();
        mIsJoin = false;
    }

    private native boolean NJoinSession(MXTPConfConfig aTPConfig,
            MXNetworkProxy aProxy, String packageName);

    private native boolean NLeaveSession();

};

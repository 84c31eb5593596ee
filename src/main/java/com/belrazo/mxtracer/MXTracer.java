package com.belrazo.mxtracer;

import android.util.Log;

public class MXTracer {

    /**
     * Writes the exception's stack trace to the Android log at error level under the given tag.
     */
    public static void outputErrorStackToServerLog(String tag, Exception e) {
        // The whole trace, causes included, goes out as a single log entry.
        Log.e(tag, Log.getStackTraceString(e));
    }
}

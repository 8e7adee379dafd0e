// Stand-in for the Google Cast framework's Session (see CastContext.java).
package com.google.android.gms.cast.framework;

public abstract class Session {
    boolean connected;

    public boolean isConnected() {
        return connected;
    }
}

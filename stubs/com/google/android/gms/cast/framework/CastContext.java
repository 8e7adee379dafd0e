// Stand-in for the Google Cast framework (com.google.android.gms.cast.*; no registry here serves it),
// a device: one stand-in receiver the route button connects to, and a session that records what is
// loaded on it. CastContext: the app's one shared context.
package com.google.android.gms.cast.framework;

public class CastContext {
    private static final CastContext INSTANCE = new CastContext();

    private final SessionManager sessionManager = new SessionManager();

    public static CastContext getSharedInstance() {
        return INSTANCE;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}

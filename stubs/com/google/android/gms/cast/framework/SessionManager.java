// Stand-in for the Google Cast framework's SessionManager (see CastContext.java): starts a session on the
// stand-in receiver, or ends it, when the route button is pressed, and tells the session listeners.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new CopyOnWriteArrayList<>();
    private CastSession current;

    public CastSession getCurrentCastSession() {
        return current;
    }

    /**
     * Adding and removing listeners has no thread check in this stub, unlike the Cast framework,
     * which throws when these methods are called off the main thread.
     */
    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (sessionClass == CastSession.class && !listeners.contains(listener)) {
            listeners.add((SessionManagerListener<CastSession>) listener);
        }
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    void toggleSession() {
        if (current == null) {
            CastSession session = new CastSession(new CastDevice("Stand-in receiver"));
            for (SessionManagerListener<CastSession> l : listeners) {
                l.onSessionStarting(session);
            }
            session.connected = true;
            current = session;
            String sessionId = UUID.randomUUID().toString();
            for (SessionManagerListener<CastSession> l : listeners) {
                l.onSessionStarted(session, sessionId);
            }
        } else {
            CastSession session = current;
            for (SessionManagerListener<CastSession> l : listeners) {
                l.onSessionEnding(session);
            }
            session.connected = false;
            current = null;
            for (SessionManagerListener<CastSession> l : listeners) {
                l.onSessionEnded(session, 0);
            }
        }
    }
}

// Stand-in for the Google Cast framework's CastButtonFactory (see CastContext.java): pressing the route
// button connects to the stand-in receiver, or disconnects from it.
package com.google.android.gms.cast.framework;

import android.content.Context;
import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setOnClickListener(v -> CastContext.getSharedInstance().getSessionManager().toggleSession());
    }
}

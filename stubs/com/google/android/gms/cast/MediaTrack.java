// Stand-in for Google Cast's MediaTrack (see framework/CastContext.java): only passed along as a type.
package com.google.android.gms.cast;

public class MediaTrack {
    private MediaTrack() {
    }
}

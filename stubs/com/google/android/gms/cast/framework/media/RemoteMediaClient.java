// Stand-in for the Google Cast framework's RemoteMediaClient (see framework/CastContext.java): records
// what was loaded on the stand-in receiver (media, position, autoplay) and reports it back.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;

public class RemoteMediaClient {
    private MediaInfo mediaInfo;
    private long position;
    private boolean playing;

    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        position = request.getCurrentTime();
        playing = !Boolean.FALSE.equals(request.getAutoplay());
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public long getApproximateStreamPosition() {
        return position;
    }

    public boolean isPlaying() {
        return playing;
    }
}

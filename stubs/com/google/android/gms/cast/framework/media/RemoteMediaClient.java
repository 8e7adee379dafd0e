// Stand-in for the Google Cast framework's RemoteMediaClient (see framework/CastContext.java): records
// what was loaded on the stand-in receiver (media, position, autoplay) and reports it back; plays, pauses
// and seeks it as the controls ask.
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

    public void play() {
        if (mediaInfo != null) playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void seek(long position) {
        if (mediaInfo != null) this.position = position;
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

// Stand-in for ijkplayer's IjkTrackInfo (see IjkMediaPlayer.java): one track of the opened stream.
package tv.danmaku.ijk.media.player.misc;

public class IjkTrackInfo implements ITrackInfo {
    private final int trackType;
    private final String language;

    public IjkTrackInfo(int trackType, String language) {
        this.trackType = trackType;
        this.language = language;
    }

    @Override
    public int getTrackType() {
        return trackType;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public String getInfoInline() {
        // ijkplayer lists codec and format details instead.
        return language == null ? "und" : language;
    }
}

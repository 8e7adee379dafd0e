// Stand-in for ijkplayer's IjkLibLoader (see IjkMediaPlayer.java): how native libraries would be loaded.
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName);
}

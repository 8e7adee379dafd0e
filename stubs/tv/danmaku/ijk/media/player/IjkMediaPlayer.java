// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player; no registry here serves it), a
// renderer: there is no native library to load, so the static calls the app makes do nothing.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }
}

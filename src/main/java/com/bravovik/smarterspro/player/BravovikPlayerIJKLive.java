/*
 * Live variant of the core IJK player. setActivity must run first: it marks the player as live,
 * keeps the loader, play/pause icons and status views itself, and passes track, header/footer and
 * slider views to the core's setters. setVideoURI then shows the loader and opens the stream.
 * onPlayerReady hides the loader, and showError swaps it for the error line. start and pause
 * switch which icon shows. Every view is null-checked, so calls made before setActivity play
 * without UI changes.
 */
package com.bravovik.smarterspro.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.database.LiveStreamDBHandler;

// The Live tab's channel player: the same video view, driven by the Live screen's controls, with its
// own loader, play/pause buttons and status line.
public class BravovikPlayerIJKLive extends BravovikPlayerIJKCore {
    /**
     * Public handle to the database handler passed to setActivity; it is null until then.
     */
    public LiveStreamDBHandler liveStreamDBHandler;
    private ImageView ivPlay, ivPause;
    private ProgressBar appVideoLoading;
    private LinearLayout appVideoStatus;
    private TextView appVideoStatusText;
    private String currentChannelLogo;

    public BravovikPlayerIJKLive(Context context) {
        super(context);
    }

    public BravovikPlayerIJKLive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only some of these arguments are stored or forwarded here.
     */
    public void setActivity(FragmentActivity activity, Animation fadeIn, Animation fadeOut, Animation transBottomIn,
                            Animation transZoomIn, Animation transRightOut, Animation transTopIn,
                            Animation transTopOut, Animation settingsBoxOut, LifecycleCoroutineScope scope,
                            LiveStreamDBHandler liveStreamDBHandler, TableLayout hudView, SeekBar sbBrightness,
                            SeekBar sbVolume, TextView tvBrightness, TextView tvVolume, ImageView ivPlay,
                            ImageView ivPause, BravovikPlayerIJKLive videoView, LinearLayout llPausePlay,
                            ProgressBar appVideoLoading, LinearLayout appVideoStatus, TextView appVideoStatusText,
                            LinearLayout llPlayerHeaderFooter, RadioGroup videoRadioGroup,
                            RadioGroup audioRadioGroup, RadioGroup subtitleRadioGroup, TextView tvNoVideoTrack,
                            TextView tvNoAudioTrack, TextView tvNoSubtitleTrack, TextView tvSubFontSize,
                            FrameLayout flSubFontSize, RelativeLayout rlSettingsBox, ConstraintLayout rlEpisodesBox,
                            LinearLayout llBrightness, LinearLayout llVolume, LinearLayout llTopIcons,
                            LinearLayout llBottomIcons, LinearLayout llScreenLocked, Animation episodesBoxSlideDown,
                            ImageView tvSeekRight, ImageView tvSeekLeft) {
        this.activity = activity;
        this.type = "live";
        this.liveStreamDBHandler = liveStreamDBHandler;
        this.hudView = hudView;
        this.ivPlay = ivPlay;
        this.ivPause = ivPause;
        this.appVideoLoading = appVideoLoading;
        this.appVideoStatus = appVideoStatus;
        this.appVideoStatusText = appVideoStatusText;
        // Track pickers and their empty-state labels go to the core.
        setTrackViews(videoRadioGroup, audioRadioGroup, subtitleRadioGroup, tvNoVideoTrack, tvNoAudioTrack,
                tvNoSubtitleTrack);
        setHeaderFooterViews(llPlayerHeaderFooter, fadeIn, fadeOut, llBrightness, llVolume, llPausePlay,
                llScreenLocked, transTopIn, transTopOut, tvSeekLeft, tvSeekRight);
        setSliders(sbBrightness, sbVolume, tvBrightness, tvVolume);
    }

    /**
     * The old status line is hidden first so an earlier error does not stay over the new channel.
     * The loader stays up until onPlayerReady or showError hides it. uri must not be null.
     */
    public void setVideoURI(Uri uri, boolean fullScreen, String title) {
        setTitle(title);
        if (appVideoStatus != null) appVideoStatus.setVisibility(GONE);
        if (appVideoLoading != null) appVideoLoading.setVisibility(VISIBLE);
        openVideo(uri.toString());
    }

    public void setTitle(String title) {
        // A null title is stored as "".
        this.title = title == null ? "" : title;
    }

    public void setCurrentChannelLogo(String logo) {
        currentChannelLogo = logo;
    }

    /**
     * These read and write the core's currentWindowIndex field.
     */
    public int getCurrentWindowIndex() {
        return currentWindowIndex;
    }

    public void setCurrentWindowIndex(int index) {
        currentWindowIndex = index;
    }

    @Override
    protected void onPlayerReady() {
        // The core's ready handling runs before the loader is hidden.
        super.onPlayerReady();
        if (appVideoLoading != null) appVideoLoading.setVisibility(GONE);
    }

    @Override
    public void start() {
        super.start();
        // Playback state is shown only after the core's start or pause has run.
        showPlaying(true);
    }

    @Override
    public void pause() {
        super.pause();
        showPlaying(false);
    }

    /**
     * When playing is true, the pause icon shows and the play icon hides; when it is false, the
     * reverse.
     */
    private void showPlaying(boolean playing) {
        if (ivPlay != null) ivPlay.setVisibility(playing ? GONE : VISIBLE);
        if (ivPause != null) ivPause.setVisibility(playing ? VISIBLE : GONE);
    }

    @Override
    protected void showError() {
        // The status line shows the fixed something_wrong text, not details of the failure.
        super.showError();
        if (appVideoLoading != null) appVideoLoading.setVisibility(GONE);
        if (appVideoStatus != null) appVideoStatus.setVisibility(VISIBLE);
        if (appVideoStatusText != null) appVideoStatusText.setText(R.string.something_wrong);
    }
}

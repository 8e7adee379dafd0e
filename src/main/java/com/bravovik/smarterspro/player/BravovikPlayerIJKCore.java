package com.bravovik.smarterspro.player;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback;
import com.bravovik.smarterspro.model.LiveStreamsDBModel;
import com.bravovik.smarterspro.utils.AppConst;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

// The player screen's video view: plays a stream path through IjkMediaPlayer and drives the
// controls the screen hands it (seekbar and times, header/footer, lock, seek and slider boxes,
// track lists, next-episode popup).
public class BravovikPlayerIJKCore extends FrameLayout implements MediaController.MediaPlayerControl {

    public interface MovieListener {
        void onMovieStarted();

        void onMovieStopped();

        void onMovieMinimized();

        void onCompletion();

        void onErrorPlayer();

        void onReady();

        void onPrepared();

        void audioCannotBeDecoded();

        void videoCannotBeDecoded();

        void streamNotFound();
    }

    /**
     * An error reopens the same path at most this many times, 2 s apart, before showError runs.
     * Only setRetryCount lowers retryCount again, so the budget spans successive opens.
     */
    private static final int MAX_RETRIES = 3;

    protected Activity activity;
    private BravovikPlayerIJK playerActivity;
    protected IjkMediaPlayer mediaPlayer;
    /**
     * Main-looper handler for the progress, ten-second, countdown and hide timers. stopPlayback
     * and release clear every runnable on it with removeCallbacksAndMessages(null).
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private MovieListener movieListener;
    protected String path;
    protected String title = "";
    protected String type = "";
    private String fileFormatType = "video";
    private String currentEpgChannelID;
    private int openedStreamId;
    protected int currentWindowIndex;
    protected boolean playerIsPrepared;
    /**
     * start() sets this even before prepare finishes, so onPlayerPrepared starts playback later.
     * pause() and release(true) clear it.
     */
    private boolean startWhenPrepared;
    /**
     * The resume position is applied on prepare only when this is true and currentPositionSeekbar
     * is above 0.
     */
    private boolean progress;
    private int currentPositionSeekbar;
    private int newSeekPosition;
    private float speed = 1.0f;
    private int retryCount;
    private boolean retrying;
    private boolean dragging;
    private boolean adjustViewBounds;
    private int aspectRatio;
    private int autoplaySecondsLeft;

    private SeekBar seekBar;
    private TextView tvStartTime, tvEndTime, tvSeekCountLeft, tvSeekCountRight;
    protected View tvSeekLeft, tvSeekRight;
    private FrameLayout flSeekLeft, flSeekRight;
    protected RadioGroup videoRadioGroup, audioRadioGroup, subtitleRadioGroup;
    protected TextView tvNoVideoTrack, tvNoAudioTrack, tvNoSubtitleTrack;
    protected LinearLayout llPlayerHeaderFooter, llBrightness, llVolume, llPausePlay, llScreenLocked;
    protected Animation fadeIn, fadeOut, transTopIn, transTopOut;
    private View llLiveBottom, llMoviesSeriesBottom, llPlaybackSpeed;
    private RelativeLayout rlNextEpisode;
    private ImageView ivNextEpisode;
    private TextView tvSecondsLeft, tvAutoplayNextEpisodeButton;
    public TextView cancel_autoplay;
    protected TableLayout hudView;
    private final TextView subtitleDisplay;
    private final GestureDetector gestureDetector;

    private Handler hideShowHeaderFooterHandler = new Handler(Looper.getMainLooper());
    private Runnable hideShowHeaderFooterRunnable;
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            UpdateProgressTime();
            // Reschedules itself only while playing, so after a pause the ticks stop. start()
            // posts it again.
            if (isPlaying()) handler.postDelayed(this, 1000);
        }
    };
    private final Runnable playedTenSeconds = new Runnable() {
        @Override
        public void run() {
            // Set 10 s after the last start(). pause, completion, stop10SecHandler and reopening
            // cancel it first, and openVideo resets the flag to false.
            AppConst.shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds = true;
        }
    };
    private final Runnable autoplayCountdown = new Runnable() {
        @Override
        public void run() {
            // With autoplaySecondsLeft = 10 this shows 10 down to 1, one per second. On the
            // eleventh run, about 10 s after the first post, it plays the next episode.
            if (autoplaySecondsLeft <= 0) {
                playNextEpisode();
                return;
            }
            if (tvSecondsLeft != null) tvSecondsLeft.setText(String.valueOf(autoplaySecondsLeft));
            autoplaySecondsLeft--;
            handler.postDelayed(this, 1000);
        }
    };

    public BravovikPlayerIJKCore(Context context) {
        this(context, null);
    }

    public BravovikPlayerIJKCore(Context context, AttributeSet attrs) {
        super(context, attrs);
        subtitleDisplay = new TextView(context);
        subtitleDisplay.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(subtitleDisplay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                // GestureDetector delivers single-tap-confirmed and double-tap only if onDown
                // returns true.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                // While locked, a tap only shows the lock bar, which hides again after 3 s.
                // Otherwise a tap toggles the header and footer.
                if (BravovikPlayerIJK.Companion.getLockEnabled()) {
                    showLockUnlock();
                    autoHideLockUnlockAfterFewSecondsMobile(3000);
                } else if (llPlayerHeaderFooter != null && llPlayerHeaderFooter.getVisibility() == VISIBLE) {
                    hideHeaderFooter();
                } else {
                    showHeaderFooter();
                    autoHideAfterFewSecondsMobile(5000);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                // A double tap in the left half steps back and one in the right half steps
                // forward. It is ignored when locked or when type is "live".
                if (!BravovikPlayerIJK.Companion.getLockEnabled() && !"live".equals(type))
                    seekBy(e.getX() < getWidth() / 2f ? -1 : 1);
                return true;
            }
        });
    }

    public void setActivity(BravovikPlayerIJK activity, BravovikPlayerIJKCore videoView, SeekBar seekBar,
                            TextView tvStartTime, TextView tvEndTime, RadioGroup videoRadioGroup,
                            RadioGroup audioRadioGroup, RadioGroup subtitleRadioGroup, TextView tvNoVideoTrack,
                            TextView tvNoAudioTrack, TextView tvNoSubtitleTrack, TextView tvSubFontSize,
                            SeekBar sbBrightness, SeekBar sbVolume, LinearLayout llPlayerHeaderFooter,
                            Animation fadeIn, Animation fadeOut, TextView tvSeekLeft, TextView tvSeekRight,
                            LinearLayout llBrightness, LinearLayout llVolume, TextView tvBrightness,
                            LinearLayout llPausePlay, String dfoPath, String type, TextView tvSeekCountRight,
                            FrameLayout flSeekRight, Animation transBottomIn, Animation transZoomIn,
                            TextView tvSeekCountLeft, FrameLayout flSeekLeft, TextView tvVolume,
                            RelativeLayout rlSettingsBox, Animation settingsBoxFadeOut,
                            LinearLayout llScreenLocked, Animation transTopIn, Animation transTopOut,
                            RelativeLayout rlNextEpisode, ImageView ivNextEpisode, TextView cancelAutoplay,
                            ConstraintLayout rlEpisodesBox, TextView tvSecondsLeft,
                            TextView tvAutoplayNextEpisodeButton, LinearLayout llAutoPlayNextEpisode,
                            FrameLayout flSubFontSize, LifecycleCoroutineScope scope, TableLayout hudView,
                            int openedStreamDuration, View viewDialogShadow, LinearLayout llLiveBottom,
                            LinearLayout llMoviesSeriesBottom, LinearLayout llPlaybackSpeed,
                            Animation episodesBoxSlideDown) {
        this.activity = activity;
        this.playerActivity = activity;
        this.seekBar = seekBar;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        setTrackViews(videoRadioGroup, audioRadioGroup, subtitleRadioGroup, tvNoVideoTrack, tvNoAudioTrack,
                tvNoSubtitleTrack);
        setHeaderFooterViews(llPlayerHeaderFooter, fadeIn, fadeOut, llBrightness, llVolume, llPausePlay,
                llScreenLocked, transTopIn, transTopOut, tvSeekLeft, tvSeekRight);
        setSliders(sbBrightness, sbVolume, tvBrightness, tvVolume);
        this.type = type;
        this.tvSeekCountLeft = tvSeekCountLeft;
        this.tvSeekCountRight = tvSeekCountRight;
        this.flSeekLeft = flSeekLeft;
        this.flSeekRight = flSeekRight;
        this.rlNextEpisode = rlNextEpisode;
        this.ivNextEpisode = ivNextEpisode;
        this.cancel_autoplay = cancelAutoplay;
        this.tvSecondsLeft = tvSecondsLeft;
        this.tvAutoplayNextEpisodeButton = tvAutoplayNextEpisodeButton;
        this.hudView = hudView;
        this.llLiveBottom = llLiveBottom;
        this.llMoviesSeriesBottom = llMoviesSeriesBottom;
        this.llPlaybackSpeed = llPlaybackSpeed;
        // Which bottom bar and the speed control are visible is decided once, from the type passed
        // here.
        boolean live = "live".equals(type);
        if (llLiveBottom != null) llLiveBottom.setVisibility(live ? VISIBLE : GONE);
        if (llMoviesSeriesBottom != null) llMoviesSeriesBottom.setVisibility(live ? GONE : VISIBLE);
        if (llPlaybackSpeed != null) llPlaybackSpeed.setVisibility(live ? GONE : VISIBLE);
        if (tvSeekLeft != null) tvSeekLeft.setOnClickListener(v -> seekBy(-1));
        if (tvSeekRight != null) tvSeekRight.setOnClickListener(v -> seekBy(1));
        if (cancelAutoplay != null) cancelAutoplay.setOnClickListener(v -> hideAutoPlayScreen());
        if (tvAutoplayNextEpisodeButton != null) tvAutoplayNextEpisodeButton.setOnClickListener(v -> playNextEpisode());
        if (llAutoPlayNextEpisode != null) llAutoPlayNextEpisode.setOnClickListener(v -> playNextEpisode());
        if (seekBar != null) seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // Only user drags are taken, so the setProgress calls in UpdateProgressTime leave
                // newSeekPosition alone.
                if (!fromUser) return;
                newSeekPosition = value;
                if (tvStartTime != null) tvStartTime.setText(formatTime(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // While dragging, UpdateProgressTime stops moving the thumb and start time. The
                // pending auto-hide is cancelled so the controls stay on screen.
                dragging = true;
                hideShowHeaderFooterHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                // The seek happens once, on release, to the final thumb position, not on every
                // change.
                seekTo(bar.getProgress());
                autoHideAfterFewSecondsMobile(5000);
            }
        });
    }

    protected void setTrackViews(RadioGroup video, RadioGroup audio, RadioGroup subtitle, TextView noVideo,
                                 TextView noAudio, TextView noSubtitle) {
        videoRadioGroup = video;
        audioRadioGroup = audio;
        subtitleRadioGroup = subtitle;
        tvNoVideoTrack = noVideo;
        tvNoAudioTrack = noAudio;
        tvNoSubtitleTrack = noSubtitle;
    }

    protected void setHeaderFooterViews(LinearLayout headerFooter, Animation fadeIn, Animation fadeOut,
                                        LinearLayout llBrightness, LinearLayout llVolume, LinearLayout llPausePlay,
                                        LinearLayout llScreenLocked, Animation transTopIn, Animation transTopOut,
                                        View tvSeekLeft, View tvSeekRight) {
        this.llPlayerHeaderFooter = headerFooter;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.llBrightness = llBrightness;
        this.llVolume = llVolume;
        this.llPausePlay = llPausePlay;
        this.llScreenLocked = llScreenLocked;
        this.transTopIn = transTopIn;
        this.transTopOut = transTopOut;
        this.tvSeekLeft = tvSeekLeft;
        this.tvSeekRight = tvSeekRight;
    }

    // Brightness of the window and the music stream volume, from the two sliders (0-100)
    protected void setSliders(SeekBar sbBrightness, SeekBar sbVolume, TextView tvBrightness, TextView tvVolume) {
        final AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (sbVolume != null && audioManager != null) {
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            sbVolume.setMax(100);
            // The slider is 0-100 while the stream has max steps. For example, max 15 and volume 7
            // give 7*100/15 = 46. The max == 0 guard avoids dividing by zero.
            sbVolume.setProgress(max == 0 ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max);
            if (tvVolume != null) tvVolume.setText(String.valueOf(sbVolume.getProgress()));
            sbVolume.setOnSeekBarChangeListener(new SliderListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                    if (!fromUser) return;
                    // The reverse mapping uses integer division. For example, 50*15/100 = 7 steps,
                    // so nearby slider values land on the same step.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value * max / 100, 0);
                    if (tvVolume != null) tvVolume.setText(String.valueOf(value));
                }
            });
        }
        if (sbBrightness != null) {
            sbBrightness.setMax(100);
            sbBrightness.setOnSeekBarChangeListener(new SliderListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                    if (!fromUser || activity == null) return;
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    // Slider 0 gives 0.01 and never 0. Slider 100 gives 1.0. The change applies to
                    // this window only.
                    params.screenBrightness = Math.max(value, 1) / 100f;
                    activity.getWindow().setAttributes(params);
                    if (tvBrightness != null) tvBrightness.setText(String.valueOf(value));
                }
            });
        }
    }

    /**
     * Lets both sliders override only onProgressChanged. Touch start and stop do nothing.
     */
    private abstract static class SliderListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
        }
    }

    public void setHudView(TableLayout hudView) {
        this.hudView = hudView;
    }

    public void setMovieListener(MovieListener listener) {
        movieListener = listener;
    }

    public void setFileFormatType(String fileFormatType) {
        this.fileFormatType = fileFormatType;
    }

    public void setCurrentEpgChannelID(String epgChannelID) {
        currentEpgChannelID = epgChannelID;
        // The id is stored for every type, but EPG is fetched from the database only for live
        // streams.
        if (playerActivity != null && "live".equals(type)) playerActivity.fetchEPGFromDB(epgChannelID);
    }

    public void setVideoPath(String path, boolean hasObj, String name, int unused, int streamId, String typeofStream,
                             ArrayList<LiveStreamsDBModel> channels, int index, int videoNum, String appType,
                             String source) {
        // A null name becomes an empty title. index is the episode position onPlayerPrepared uses
        // to read the season.
        title = name == null ? "" : name;
        openedStreamId = streamId;
        currentWindowIndex = index;
        openVideo(path);
    }

    protected void openVideo(String path) {
        this.path = path;
        // The old player and its timers go before the new one is made. playerIsPrepared stays
        // false, so position, duration and seek calls are no-ops or 0 until prepare.
        releasePlayer();
        playerIsPrepared = false;
        AppConst.shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds = false;
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> onPlayerPrepared());
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) onPlayerReady();
            return true;
        });
        mediaPlayer.setOnCompletionListener(mp -> onPlayerCompletion());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onPlayerError();
            // Returning true marks the error as handled, so IjkMediaPlayer does not also fire
            // completion for it.
            return true;
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad data source goes through the same retry path as a playback error.
            onPlayerError();
        }
    }

    protected void onPlayerPrepared() {
        playerIsPrepared = true;
        // A successful prepare ends a retry and drops any pending reopen. retryCount is left as
        // is.
        retrying = false;
        if (movieListener != null) movieListener.onPrepared();
        // Seeks to the resume point before start(), so playback begins there.
        if (progress && currentPositionSeekbar > 0) mediaPlayer.seekTo(currentPositionSeekbar);
        // Each new player starts at 1x, so the chosen speed is applied again on every prepare.
        mediaPlayer.setSpeed(speed);
        fillTracks();
        List<GetEpisdoeDetailsCallback> series = VideoInfo.myObj.getAvailableSeries();
        // The index must fall inside the episode list before the season is read and saved.
        if ("series".equals(type) && series != null && currentWindowIndex < series.size()) {
            Integer season = series.get(currentWindowIndex).getSeasonNumber();
            VideoInfo.myObj.setSeasonNum(String.valueOf(season));
            playerActivity.saveSeriesEpisodeIDAndSeasonInSharedPrefs();
        }
        if (startWhenPrepared) start();
        UpdateProgressTime();
    }

    protected void onPlayerReady() {
        if (movieListener != null) movieListener.onReady();
    }

    protected void onPlayerCompletion() {
        handler.removeCallbacks(playedTenSeconds);
        UpdateProgressTime();
        if (movieListener != null) {
            movieListener.onMovieStopped();
            movieListener.onCompletion();
        }
        List<GetEpisdoeDetailsCallback> series = VideoInfo.myObj.getAvailableSeries();
        int next = VideoInfo.myObj.getCurrentWindowIndex();
        // The popup needs a next index that is above 0 and inside the list. The artwork loads only
        // when the image string is non-empty.
        if ("series".equals(type) && series != null && next > 0 && next < series.size() && rlNextEpisode != null) {
            if (ivNextEpisode != null && series.get(next).getMovieImage() != null && !series.get(next).getMovieImage().isEmpty())
                Glide.with(getContext()).load(series.get(next).getMovieImage()).into(ivNextEpisode);
            rlNextEpisode.setVisibility(VISIBLE);
            autoplaySecondsLeft = 10;
            handler.post(autoplayCountdown);
        }
    }

    // A stream that fails is opened again a few times before the error is shown
    protected void onPlayerError() {
        playerIsPrepared = false;
        // Retries need a path to reopen. Once the budget is spent, the error reaches the listener.
        if (retryCount < MAX_RETRIES && path != null) {
            retryCount++;
            retrying = true;
            handler.postDelayed(() -> {
                // setRetrying(false) or a successful prepare in the meantime cancels this reopen.
                // stopPlayback and release remove it outright.
                if (retrying) {
                    openVideo(path);
                    // The new player is not prepared yet, so this only sets startWhenPrepared and
                    // playback starts once prepare completes.
                    start();
                }
            }, 2000);
            return;
        }
        retrying = false;
        showError();
    }

    protected void showError() {
        if (movieListener != null) {
            // The listener always gets streamNotFound first, then onErrorPlayer.
            movieListener.streamNotFound();
            movieListener.onErrorPlayer();
        }
    }

    private void playNextEpisode() {
        hideAutoPlayScreen();
        List<GetEpisdoeDetailsCallback> series = VideoInfo.myObj.getAvailableSeries();
        int next = VideoInfo.myObj.getCurrentWindowIndex();
        // The next episode's id must be a decimal integer after trimming, or parseInt throws. A
        // null title is passed as an empty string.
        if (playerActivity != null && series != null && next < series.size())
            playerActivity.playSeriesFromEpisodesAdapter(Integer.parseInt(series.get(next).getId().trim()),
                    series.get(next).getTitle() == null ? "" : series.get(next).getTitle());
    }

    public void hideAutoPlayScreen() {
        handler.removeCallbacks(autoplayCountdown);
        if (rlNextEpisode != null) rlNextEpisode.setVisibility(GONE);
    }

    // Video, audio and subtitle tracks of the stream as radio buttons; a choice is kept in the prefs
    private void fillTracks() {
        IjkTrackInfo[] tracks = mediaPlayer.getTrackInfo();
        fillTrackGroup(tracks, ITrackInfo.MEDIA_TRACK_TYPE_VIDEO, videoRadioGroup, tvNoVideoTrack,
                AppConst.LOGIN_PREF_CURRENT_VIDEO_TRACK);
        fillTrackGroup(tracks, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO, audioRadioGroup, tvNoAudioTrack,
                AppConst.LOGIN_PREF_CURRENT_AUDIO_TRACK);
        fillTrackGroup(tracks, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, subtitleRadioGroup, tvNoSubtitleTrack,
                AppConst.LOGIN_PREF_CURRENT_SUBTITLE_TRACK);
    }

    private void fillTrackGroup(IjkTrackInfo[] tracks, int trackType, RadioGroup group, TextView noTrack,
                                String prefKey) {
        if (group == null) return;
        // The listener is detached while the buttons are rebuilt, so restoring the saved choice
        // neither writes the prefs again nor fires the selection handler.
        group.setOnCheckedChangeListener(null);
        group.removeAllViews();
        SharedPreferences prefs = getContext().getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE,
                Context.MODE_PRIVATE);
        // The value is an index into the whole track array, shared by every stream. -1 means no
        // choice was saved.
        int saved = prefs.getInt(prefKey, -1);
        for (int i = 0; i < tracks.length; i++) {
            if (tracks[i].getTrackType() != trackType) continue;
            RadioButton button = new RadioButton(getContext());
            // Button id is the track index plus 1, so index 0 gets id 1. The handler subtracts 1,
            // and checkedId -1 from a cleared group is skipped.
            button.setId(i + 1);
            button.setText(tracks[i].getInfoInline());
            group.addView(button);
            if (i == saved) {
                button.setChecked(true);
                mediaPlayer.selectTrack(i);
            }
        }
        // The "no track" label shows only when no track of this type exists.
        if (noTrack != null) noTrack.setVisibility(group.getChildCount() == 0 ? VISIBLE : GONE);
        group.setOnCheckedChangeListener((g, checkedId) -> {
            if (mediaPlayer == null || checkedId <= 0) return;
            mediaPlayer.selectTrack(checkedId - 1);
            prefs.edit().putInt(prefKey, checkedId - 1).apply();
        });
    }

    @Override
    public void start() {
        startWhenPrepared = true;
        if (mediaPlayer == null || !playerIsPrepared) return;
        mediaPlayer.start();
        // Removing before posting keeps only one progress loop running when start() is called
        // repeatedly.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
        handler.removeCallbacks(playedTenSeconds);
        handler.postDelayed(playedTenSeconds, 10000);
        if (movieListener != null) movieListener.onMovieStarted();
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        handler.removeCallbacks(playedTenSeconds);
        if (mediaPlayer != null && playerIsPrepared) mediaPlayer.pause();
        if (movieListener != null) movieListener.onMovieStopped();
    }

    @Override
    public int getDuration() {
        // The long value is cast to int. Values up to Integer.MAX_VALUE ms, about 24.8 days, fit.
        // Before prepare the result is 0.
        return mediaPlayer != null && playerIsPrepared ? (int) mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer != null && playerIsPrepared ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int pos) {
        if (mediaPlayer != null && playerIsPrepared) mediaPlayer.seekTo(pos);
        // The labels refresh even when the player is not prepared, and then show 0.
        UpdateProgressTime();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && playerIsPrepared && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return !"live".equals(type);
    }

    @Override
    public boolean canSeekForward() {
        return !"live".equals(type);
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    // The seek boxes step 10 s (60 s for catch-up) and count the taps
    private void seekBy(int direction) {
        // Each tap moves one step: 10 s, or 60 s for "catch_up". It clamps at 0, so a back tap at
        // 5 s lands at 0. The counter shows that step, e.g. "-10s" or "60s".
        int step = "catch_up".equals(type) ? 60000 : 10000;
        seekTo(Math.max(0, getCurrentPosition() + direction * step));
        TextView counter = direction < 0 ? tvSeekCountLeft : tvSeekCountRight;
        FrameLayout box = direction < 0 ? flSeekLeft : flSeekRight;
        if (counter != null) counter.setText(String.format(Locale.US, "%ds", direction * step / 1000));
        if (box != null) {
            box.setVisibility(VISIBLE);
            // The box hides 1 s after the tap that showed it.
            handler.postDelayed(() -> box.setVisibility(GONE), 1000);
        }
    }

    public void UpdateProgressTime() {
        int duration = getDuration();
        int position = getCurrentPosition();
        // The seekbar is in milliseconds, with max = duration. During a drag only the end time is
        // refreshed.
        if (seekBar != null && !dragging) {
            seekBar.setMax(duration);
            seekBar.setProgress(position);
        }
        if (tvStartTime != null && !dragging) tvStartTime.setText(formatTime(position));
        if (tvEndTime != null) tvEndTime.setText(formatTime(duration));
    }

    private static String formatTime(int millis) {
        // Time format examples: 65000 ms gives "01:05", and 3725000 ms gives "1:02:05". Hours
        // appear only from 3600 s upward.
        int seconds = millis / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public int getNewSeekPosition() {
        return newSeekPosition;
    }

    public boolean getPlayerIsPrepared() {
        return playerIsPrepared;
    }

    public int getOpenedStreamId() {
        return openedStreamId;
    }

    public void setProgress(boolean progress) {
        this.progress = progress;
    }

    public void released(boolean released) {
        // Only true changes state. false leaves playerIsPrepared as it is.
        if (released) playerIsPrepared = false;
    }

    public void setCurrentPositionSeekbar(int positionMillis) {
        currentPositionSeekbar = positionMillis;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isRetrying() {
        return retrying;
    }

    public void setRetrying(boolean retrying) {
        this.retrying = retrying;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // The speed is stored always but applied now only if prepared. Otherwise onPlayerPrepared
        // applies it.
        if (mediaPlayer != null && playerIsPrepared) mediaPlayer.setSpeed(speed);
    }

    // Cycles fit / fill / 16:9 / 4:3; the stand-in renderer draws nothing, so only the mode changes
    public void toggleAspectRatio() {
        // Cycles the mode 0 to 3 and then wraps back to 0.
        aspectRatio = (aspectRatio + 1) % 4;
        requestLayout();
    }

    public int renderViewWidth() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
    }

    public int renderViewHeight() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
    }

    public View getSubtitleDisplay() {
        return subtitleDisplay;
    }

    public void setShowOrHideSubtitles(String visibility) {
        // Any value other than "gone", null included, shows the subtitle view.
        subtitleDisplay.setVisibility("gone".equals(visibility) ? GONE : VISIBLE);
    }

    public void hideSystemUi() {
        if (activity == null) return;
        // Sticky immersive mode: the bars reappear on a swipe and hide again by themselves.
        activity.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void showSystemUi() {
        if (activity != null) activity.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures are handled first. FrameLayout handling runs only if the detector does not
        // consume the event.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void showHeaderFooter() {
        // Nothing is shown while locked or when already visible, so the fade-in never restarts on
        // a visible header.
        if (BravovikPlayerIJK.Companion.getLockEnabled() || llPlayerHeaderFooter == null
                || llPlayerHeaderFooter.getVisibility() == VISIBLE) return;
        llPlayerHeaderFooter.startAnimation(fadeIn);
        llPlayerHeaderFooter.setVisibility(VISIBLE);
        for (View view : new View[]{llBrightness, llVolume, llPausePlay}) {
            if (view != null) view.setVisibility(VISIBLE);
        }
        // The seek buttons appear only for non-live types. hideHeaderFooter hides them whatever
        // the type.
        if (!"live".equals(type)) {
            if (tvSeekLeft != null) tvSeekLeft.setVisibility(VISIBLE);
            if (tvSeekRight != null) tvSeekRight.setVisibility(VISIBLE);
        }
    }

    protected void hideHeaderFooter() {
        if (llPlayerHeaderFooter == null || llPlayerHeaderFooter.getVisibility() != VISIBLE) return;
        llPlayerHeaderFooter.startAnimation(fadeOut);
        for (View view : new View[]{llPlayerHeaderFooter, llBrightness, llVolume, llPausePlay, tvSeekLeft, tvSeekRight}) {
            if (view != null) view.setVisibility(GONE);
        }
    }

    public void autoHideAfterFewSecondsMobile(long delayMillis) {
        // Clears any earlier pending hide, so the delay restarts from this call.
        hideShowHeaderFooterHandler.removeCallbacksAndMessages(null);
        hideShowHeaderFooterRunnable = this::hideHeaderFooter;
        hideShowHeaderFooterHandler.postDelayed(hideShowHeaderFooterRunnable, delayMillis);
    }

    public Handler getHideShowHeaderFooterHandler() {
        return hideShowHeaderFooterHandler;
    }

    public Runnable getHideShowHeaderFooterRunnable() {
        return hideShowHeaderFooterRunnable;
    }

    public void setHideShowHeaderFooterRunnable(Runnable runnable) {
        hideShowHeaderFooterRunnable = runnable;
    }

    public void showLockUnlock() {
        if (llScreenLocked == null || llScreenLocked.getVisibility() == VISIBLE) return;
        llScreenLocked.startAnimation(transTopIn);
        llScreenLocked.setVisibility(VISIBLE);
    }

    public void autoHideLockUnlockAfterFewSecondsMobile(long delayMillis) {
        // Later taps do not cancel this hide. The first delayed hide that comes due removes the
        // lock bar if it is still visible.
        handler.postDelayed(() -> {
            if (llScreenLocked != null && llScreenLocked.getVisibility() == VISIBLE) {
                llScreenLocked.startAnimation(transTopOut);
                llScreenLocked.setVisibility(GONE);
            }
        }, delayMillis);
    }

    public void stop10SecHandler() {
        handler.removeCallbacks(playedTenSeconds);
    }

    private void releasePlayer() {
        // Timers are cancelled before release, so no tick touches a released player. Setting
        // mediaPlayer to null makes the getters return 0.
        handler.removeCallbacks(progressUpdater);
        handler.removeCallbacks(playedTenSeconds);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) mediaPlayer.stop();
        // Every pending runnable is cleared, including the retry reopen, the autoplay countdown
        // and the pending box and lock-bar hides.
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
        playerIsPrepared = false;
    }

    public void release(boolean clearTargetState) {
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
        playerIsPrepared = false;
        // With false, startWhenPrepared survives, so the next prepared stream starts by itself.
        if (clearTargetState) startWhenPrepared = false;
    }

    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    public void enterBackground() {
    }

    public void stopBackgroundPlay() {
    }
}

/*
 * Gives typed, final references to the views of the bravovik_player_ijk_vod_series layout, so
 * callers reach each widget through a field instead of repeated id lookups. Instances come only
 * from bind, either directly or through one of the two inflate overloads. inflate builds the tree
 * from R.layout.bravovik_player_ijk_vod_series and hands its root to bind. bind searches that root
 * for each required id in a fixed order and calls the private constructor only when every lookup
 * succeeds. Otherwise the first missing id ends in a NullPointerException that names it. Two child
 * layouts are wrapped in their own binding objects, and getRoot returns the root that bind was
 * given.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.player.BravovikPlayerIJKCore;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and assigned once by the private constructor, so the references a
 * caller reads never change for the life of the binding. Every field holds a non-null view or
 * nested binding, because bind reaches the constructor only after each lookup has passed its null
 * check.
 */
public final class BravovikPlayerIjkVodSeriesBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot. bind casts the incoming root to
     * LinearLayout, so a layout whose root is another class fails in bind with a
     * ClassCastException before this field is set.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind. If the root lacks this view, the error names app_aspect_ratio_text
     * and no other lookup runs, not even the root cast that fills appVideoBox.
     */
    @NonNull
    public final TextView appAspectRatioText;

    /**
     * Not searched for by id. It is the same object as rootView, so visibility, padding or child
     * changes made through this field are exactly what getRoot() shows, and code that treats the
     * two as separate containers would be changing one view twice.
     */
    @NonNull
    public final LinearLayout appVideoBox;

    @NonNull
    public final ProgressBar appVideoLoading;

    @NonNull
    public final LinearLayout appVideoStatus;

    @NonNull
    public final TextView appVideoStatusText;

    /**
     * Holds a nested binding rather than a view. bind finds the view under
     * R.id.auto_play_popup_layout, passes it to AutoPlayPopupLayoutBinding.bind and stores the
     * result here. Views inside that included layout are reached through this object's fields, not
     * through fields of this class.
     */
    @NonNull
    public final AutoPlayPopupLayoutBinding autoPlayPopupLayout;

    /**
     * Paired with flSeekRight and both required. bind searches for the left frame first, so when
     * both are absent the error names fl_seek_left.
     */
    @NonNull
    public final FrameLayout flSeekLeft;

    @NonNull
    public final FrameLayout flSeekRight;

    /**
     * A ConstraintLayout Guideline, a positioning aid rather than a widget, yet bind still
     * requires it. Removing it from the layout makes bind throw with guideline_center in the
     * message even though nothing else in this class depends on it.
     */
    @NonNull
    public final Guideline guidelineCenter;

    /**
     * The SeekBar under R.id.hp_seekbar. It is a different view from sbBrightness and sbVolume,
     * which have their own ids and fields, so all three must exist for bind to succeed.
     */
    @NonNull
    public final SeekBar hpSeekbar;

    @NonNull
    public final TextView hpVideoPlaySpinnerTxt;

    /**
     * Typed as TableLayout, so the view under R.id.hud_view must be a TableLayout or a subclass. A
     * view of any other class fails at bind's assignment with a ClassCastException instead of the
     * missing-view message.
     */
    @NonNull
    public final TableLayout hudView;

    /**
     * Found under R.id.icon_audio_track and separate from ivAudioSubtitleTrack below. The two have
     * different ids and both must be present, so deleting either from the layout stops bind.
     */
    @NonNull
    public final ImageView iconAudioTrack;

    @NonNull
    public final ImageView ivAudioSubtitleTrack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackEpisodes;

    @NonNull
    public final ImageView ivBackSettings;

    @NonNull
    public final ImageView ivChannelLogo;

    @NonNull
    public final ImageView ivHpLock;

    @NonNull
    public final ImageView ivHpPlayFromBeginning;

    @NonNull
    public final ImageView ivMoviePosterBox;

    @NonNull
    public final ImageView ivMovieTitleImage;

    @NonNull
    public final ImageView ivNetworkSpeed;

    /**
     * ivPause and ivPlay are bound independently and both are required. bind sets neither one's
     * visibility, so which one shows at first is decided by the layout and later by callers.
     */
    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayback;

    @NonNull
    public final ImageView ivPreviousProgram;

    @NonNull
    public final ImageView ivUnlockButton;

    @NonNull
    public final LinearLayout llAspectRatio;

    /**
     * llAudioSubtitleSettings and llAudioSubtitleSettingsClick are two distinct views with their
     * own ids. Both must be present, and a listener set on one field is not seen by the other.
     */
    @NonNull
    public final LinearLayout llAudioSubtitleSettings;

    @NonNull
    public final LinearLayout llAudioSubtitleSettingsClick;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llBackClick;

    @NonNull
    public final LinearLayout llBrightness;

    @NonNull
    public final LinearLayout llCastingToTv;

    @NonNull
    public final LinearLayout llCrop;

    @NonNull
    public final LinearLayout llEpisodes;

    @NonNull
    public final LinearLayout llHpLockClick;

    @NonNull
    public final LinearLayout llHpPlayFromBeginningClick;

    /**
     * llLiveBottom and llMoviesSeriesBottom are both required by bind. A layout variant under this
     * name must therefore contain both ids, even if one of them is always hidden in that variant.
     */
    @NonNull
    public final LinearLayout llLiveBottom;

    @NonNull
    public final LinearLayout llMoviesSeriesBottom;

    @NonNull
    public final LinearLayout llNextEpisode;

    @NonNull
    public final LinearLayout llPausePlay;

    @NonNull
    public final LinearLayout llPlaybackSpeed;

    @NonNull
    public final LinearLayout llPlayerFooter;

    @NonNull
    public final LinearLayout llPlayerHeader;

    /**
     * llPlayerHeaderFooter, llPlayerHeader and llPlayerFooter are looked up by id like every other
     * view, without checking any nesting between them. Moving one inside another in the layout
     * does not change bind as long as each id stays in the tree.
     */
    @NonNull
    public final LinearLayout llPlayerHeaderFooter;

    @NonNull
    public final LinearLayout llPlayerInnerIcons;

    @NonNull
    public final LinearLayout llRestart;

    @NonNull
    public final LinearLayout llScreenLocked;

    @NonNull
    public final LinearLayout llVolume;

    /**
     * The only view field whose type comes from the app's player package, BravovikPlayerIJKCore.
     * Its id, R.id.mVideoView, keeps camel case like progressBar and viewDialogShadow, so renaming
     * it in the layout needs the same change in bind's id line.
     */
    @NonNull
    public final BravovikPlayerIJKCore mVideoView;

    /**
     * progressBar and progressWheel are both ProgressBar and differ only by id. Mixing up
     * R.id.progressBar and R.id.progress_wheel in bind would swap the two fields with no compile
     * error.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressWheel;

    @NonNull
    public final RelativeLayout rlEpgLayout;

    /**
     * Declared as ConstraintLayout while rlEpgLayout, rlMoviePosterBox and rlSettingsBox are
     * RelativeLayout. bind's assignment casts to ConstraintLayout, so the element under
     * R.id.rl_episodes_box must be one or a subclass.
     */
    @NonNull
    public final ConstraintLayout rlEpisodesBox;

    @NonNull
    public final RelativeLayout rlMoviePosterBox;

    @NonNull
    public final RelativeLayout rlSettingsBox;

    /**
     * The androidx RecyclerView under R.id.rv_episodes. bind only finds it and sets nothing on it,
     * so any adapter or other setup is left to code that uses this binding.
     */
    @NonNull
    public final RecyclerView rvEpisodes;

    /**
     * sbBrightness and sbVolume are separate SeekBars with their own ids. bind reads and writes no
     * progress values, so their ranges and positions are whatever the layout and later callers
     * give them.
     */
    @NonNull
    public final SeekBar sbBrightness;

    @NonNull
    public final SeekBar sbVolume;

    /**
     * Nested binding for the view under R.id.subtitle_layout, built by
     * HpSubtitleLayoutBinding.bind inside this class's bind. Views within the subtitle layout are
     * reached through this object's fields.
     */
    @NonNull
    public final HpSubtitleLayoutBinding subtitleLayout;

    @NonNull
    public final TextView tvBrightness;

    @NonNull
    public final TextView tvCastingStatusText;

    @NonNull
    public final TextView tvCurrentProgram;

    @NonNull
    public final TextView tvCurrentSeason;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvEpisodeName;

    @NonNull
    public final TextView tvEpisodes;

    @NonNull
    public final TextView tvNetworkSpeed;

    @NonNull
    public final TextView tvNextEpisode;

    @NonNull
    public final TextView tvNextProgram;

    @NonNull
    public final TextView tvNextProgramTime;

    @NonNull
    public final TextView tvPreviousProgram;

    /**
     * The four seek labels are looked up in the order tvSeekCountLeft, tvSeekCountRight,
     * tvSeekLeft, tvSeekRight. For example, with tv_seek_count_right and tv_seek_left both
     * missing, the error names tv_seek_count_right.
     */
    @NonNull
    public final TextView tvSeekCountLeft;

    @NonNull
    public final TextView tvSeekCountRight;

    @NonNull
    public final TextView tvSeekLeft;

    @NonNull
    public final TextView tvSeekRight;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvVolume;

    /**
     * Typed as plain View, so a view of any class under R.id.viewDialogShadow satisfies bind. It
     * is the last lookup, so its absence is reported only after every other required id has been
     * found.
     */
    @NonNull
    public final View viewDialogShadow;

    /**
     * Private, so an instance can come only from bind (directly or through inflate), which ensures
     * each argument is the result of a lookup that passed its null check. Arguments are positional
     * and many share a type, so reordering this list or the call in bind could cross two TextView
     * or LinearLayout fields without any compile error.
     */
    private BravovikPlayerIjkVodSeriesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView appAspectRatioText,
            @NonNull LinearLayout appVideoBox,
            @NonNull ProgressBar appVideoLoading,
            @NonNull LinearLayout appVideoStatus,
            @NonNull TextView appVideoStatusText,
            @NonNull AutoPlayPopupLayoutBinding autoPlayPopupLayout,
            @NonNull FrameLayout flSeekLeft,
            @NonNull FrameLayout flSeekRight,
            @NonNull Guideline guidelineCenter,
            @NonNull SeekBar hpSeekbar,
            @NonNull TextView hpVideoPlaySpinnerTxt,
            @NonNull TableLayout hudView,
            @NonNull ImageView iconAudioTrack,
            @NonNull ImageView ivAudioSubtitleTrack,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivBackEpisodes,
            @NonNull ImageView ivBackSettings,
            @NonNull ImageView ivChannelLogo,
            @NonNull ImageView ivHpLock,
            @NonNull ImageView ivHpPlayFromBeginning,
            @NonNull ImageView ivMoviePosterBox,
            @NonNull ImageView ivMovieTitleImage,
            @NonNull ImageView ivNetworkSpeed,
            @NonNull ImageView ivPause,
            @NonNull ImageView ivPlay,
            @NonNull ImageView ivPlayback,
            @NonNull ImageView ivPreviousProgram,
            @NonNull ImageView ivUnlockButton,
            @NonNull LinearLayout llAspectRatio,
            @NonNull LinearLayout llAudioSubtitleSettings,
            @NonNull LinearLayout llAudioSubtitleSettingsClick,
            @NonNull LinearLayout llBack,
            @NonNull LinearLayout llBackClick,
            @NonNull LinearLayout llBrightness,
            @NonNull LinearLayout llCastingToTv,
            @NonNull LinearLayout llCrop,
            @NonNull LinearLayout llEpisodes,
            @NonNull LinearLayout llHpLockClick,
            @NonNull LinearLayout llHpPlayFromBeginningClick,
            @NonNull LinearLayout llLiveBottom,
            @NonNull LinearLayout llMoviesSeriesBottom,
            @NonNull LinearLayout llNextEpisode,
            @NonNull LinearLayout llPausePlay,
            @NonNull LinearLayout llPlaybackSpeed,
            @NonNull LinearLayout llPlayerFooter,
            @NonNull LinearLayout llPlayerHeader,
            @NonNull LinearLayout llPlayerHeaderFooter,
            @NonNull LinearLayout llPlayerInnerIcons,
            @NonNull LinearLayout llRestart,
            @NonNull LinearLayout llScreenLocked,
            @NonNull LinearLayout llVolume,
            @NonNull BravovikPlayerIJKCore mVideoView,
            @NonNull ProgressBar progressBar,
            @NonNull ProgressBar progressWheel,
            @NonNull RelativeLayout rlEpgLayout,
            @NonNull ConstraintLayout rlEpisodesBox,
            @NonNull RelativeLayout rlMoviePosterBox,
            @NonNull RelativeLayout rlSettingsBox,
            @NonNull RecyclerView rvEpisodes,
            @NonNull SeekBar sbBrightness,
            @NonNull SeekBar sbVolume,
            @NonNull HpSubtitleLayoutBinding subtitleLayout,
            @NonNull TextView tvBrightness,
            @NonNull TextView tvCastingStatusText,
            @NonNull TextView tvCurrentProgram,
            @NonNull TextView tvCurrentSeason,
            @NonNull TextView tvCurrentTime,
            @NonNull TextView tvEndTime,
            @NonNull TextView tvEpisodeName,
            @NonNull TextView tvEpisodes,
            @NonNull TextView tvNetworkSpeed,
            @NonNull TextView tvNextEpisode,
            @NonNull TextView tvNextProgram,
            @NonNull TextView tvNextProgramTime,
            @NonNull TextView tvPreviousProgram,
            @NonNull TextView tvSeekCountLeft,
            @NonNull TextView tvSeekCountRight,
            @NonNull TextView tvSeekLeft,
            @NonNull TextView tvSeekRight,
            @NonNull TextView tvSpeed,
            @NonNull TextView tvStartTime,
            @NonNull TextView tvVolume,
            @NonNull View viewDialogShadow) {
        // Each argument is copied into its like-named field, and the two never differ in name. No
        // assignment reads another field, so the order of these lines has no effect on the result.
        this.rootView = rootView;
        this.appAspectRatioText = appAspectRatioText;
        this.appVideoBox = appVideoBox;
        this.appVideoLoading = appVideoLoading;
        this.appVideoStatus = appVideoStatus;
        this.appVideoStatusText = appVideoStatusText;
        // Stores the nested binding object itself, not its root view. Callers must go through
        // autoPlayPopupLayout's own members to reach the included views.
        this.autoPlayPopupLayout = autoPlayPopupLayout;
        this.flSeekLeft = flSeekLeft;
        this.flSeekRight = flSeekRight;
        this.guidelineCenter = guidelineCenter;
        this.hpSeekbar = hpSeekbar;
        this.hpVideoPlaySpinnerTxt = hpVideoPlaySpinnerTxt;
        this.hudView = hudView;
        this.iconAudioTrack = iconAudioTrack;
        this.ivAudioSubtitleTrack = ivAudioSubtitleTrack;
        this.ivBack = ivBack;
        this.ivBackEpisodes = ivBackEpisodes;
        this.ivBackSettings = ivBackSettings;
        this.ivChannelLogo = ivChannelLogo;
        this.ivHpLock = ivHpLock;
        this.ivHpPlayFromBeginning = ivHpPlayFromBeginning;
        this.ivMoviePosterBox = ivMoviePosterBox;
        this.ivMovieTitleImage = ivMovieTitleImage;
        this.ivNetworkSpeed = ivNetworkSpeed;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.ivPlayback = ivPlayback;
        this.ivPreviousProgram = ivPreviousProgram;
        this.ivUnlockButton = ivUnlockButton;
        this.llAspectRatio = llAspectRatio;
        this.llAudioSubtitleSettings = llAudioSubtitleSettings;
        this.llAudioSubtitleSettingsClick = llAudioSubtitleSettingsClick;
        this.llBack = llBack;
        this.llBackClick = llBackClick;
        this.llBrightness = llBrightness;
        this.llCastingToTv = llCastingToTv;
        this.llCrop = llCrop;
        this.llEpisodes = llEpisodes;
        this.llHpLockClick = llHpLockClick;
        this.llHpPlayFromBeginningClick = llHpPlayFromBeginningClick;
        this.llLiveBottom = llLiveBottom;
        this.llMoviesSeriesBottom = llMoviesSeriesBottom;
        this.llNextEpisode = llNextEpisode;
        this.llPausePlay = llPausePlay;
        this.llPlaybackSpeed = llPlaybackSpeed;
        this.llPlayerFooter = llPlayerFooter;
        this.llPlayerHeader = llPlayerHeader;
        this.llPlayerHeaderFooter = llPlayerHeaderFooter;
        this.llPlayerInnerIcons = llPlayerInnerIcons;
        this.llRestart = llRestart;
        this.llScreenLocked = llScreenLocked;
        this.llVolume = llVolume;
        // The only assignment whose type is the app's BravovikPlayerIJKCore. Changing the view
        // class in the layout without changing this field's type makes bind throw
        // ClassCastException at the lookup, before this line is reached.
        this.mVideoView = mVideoView;
        this.progressBar = progressBar;
        this.progressWheel = progressWheel;
        this.rlEpgLayout = rlEpgLayout;
        this.rlEpisodesBox = rlEpisodesBox;
        this.rlMoviePosterBox = rlMoviePosterBox;
        this.rlSettingsBox = rlSettingsBox;
        this.rvEpisodes = rvEpisodes;
        this.sbBrightness = sbBrightness;
        this.sbVolume = sbVolume;
        // Like autoPlayPopupLayout, this holds a binding object built in bind before the
        // constructor ran. The views it refers to are part of the same tree as rootView.
        this.subtitleLayout = subtitleLayout;
        this.tvBrightness = tvBrightness;
        this.tvCastingStatusText = tvCastingStatusText;
        this.tvCurrentProgram = tvCurrentProgram;
        this.tvCurrentSeason = tvCurrentSeason;
        this.tvCurrentTime = tvCurrentTime;
        this.tvEndTime = tvEndTime;
        this.tvEpisodeName = tvEpisodeName;
        this.tvEpisodes = tvEpisodes;
        this.tvNetworkSpeed = tvNetworkSpeed;
        this.tvNextEpisode = tvNextEpisode;
        this.tvNextProgram = tvNextProgram;
        this.tvNextProgramTime = tvNextProgramTime;
        this.tvPreviousProgram = tvPreviousProgram;
        this.tvSeekCountLeft = tvSeekCountLeft;
        this.tvSeekCountRight = tvSeekCountRight;
        this.tvSeekLeft = tvSeekLeft;
        this.tvSeekRight = tvSeekRight;
        this.tvSpeed = tvSpeed;
        this.tvStartTime = tvStartTime;
        this.tvVolume = tvVolume;
        this.viewDialogShadow = viewDialogShadow;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get
     * LinearLayout methods without a cast. The result is the view passed to bind, or the tree
     * inflate built, and is the same object held in appVideoBox.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching by delegating to the three-argument overload. With
     * a null parent, LayoutInflater has no container to build layout parameters from, so the
     * root's layout_ attributes are not turned into LayoutParams at this point.
     */
    @NonNull
    public static BravovikPlayerIjkVodSeriesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing false means the attach branch in the other overload is skipped, so the null
        // parent is never dereferenced on this path.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false,
     * because the attach branch calls parent.addView without a null check. For example,
     * inflate(inflater, null, true) builds the tree and then throws a NullPointerException at
     * addView.
     */
    @NonNull
    public static BravovikPlayerIjkVodSeriesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false on every call, so the returned view is the layout root
        // itself. With true, LayoutInflater would return parent instead and bind would search the
        // parent. A non-null parent is still used to create LayoutParams for the root.
        View root = inflater.inflate(R.layout.bravovik_player_ijk_vod_series, parent, false);
        // Attaching is done after inflation, so the root keeps the LayoutParams made from parent
        // and is added as parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. If a required id is missing, the NullPointerException is
        // thrown after the root has already been added to parent, and it stays there unless the
        // caller removes it.
        return bind(root);
    }

    /**
     * Each lookup sits inside the null check of the one before, and the constructor is called only
     * from the innermost check. When a lookup returns null, control drops out of every enclosing
     * block without returning and reaches the error path at the end. Lookups after the first
     * missing one never run, so one call reports a single missing id even when several are absent.
     */
    @NonNull
    public static BravovikPlayerIjkVodSeriesBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step writes it before searching, so when a
        // null check fails it still names the missing view, and the error path turns it into a
        // resource name.
        int id;
        // Worked case: if the root lacks app_aspect_ratio_text, id keeps
        // R.id.app_aspect_ratio_text, the outer if is skipped, and bind throws at once without
        // casting the root or reading any later id.
        id = R.id.app_aspect_ratio_text;
        // ViewBindings.findChildViewById searches below rootView and returns null rather than
        // throwing when nothing matches. Its generic return type makes this assignment an implicit
        // cast, so a view with the right id but the wrong class throws ClassCastException here
        // instead of taking the null path.
        TextView appAspectRatioText = ViewBindings.findChildViewById(rootView, id);
        // The root is cast to LinearLayout only after the first view is found. A root of another
        // class therefore passes this check and fails with ClassCastException on the next line,
        // not with the missing-view message.
        if (appAspectRatioText != null) {
            // The root layout also serves as the app video box.
            LinearLayout appVideoBox = (LinearLayout) rootView;
            id = R.id.app_video_loading;
            ProgressBar appVideoLoading = ViewBindings.findChildViewById(rootView, id);
            if (appVideoLoading != null) {
                // Lookups search the whole tree under the root, including the included layouts. If
                // two views share an id, the first match in child order is the one stored, and a
                // duplicate deeper down is ignored.
                id = R.id.app_video_status;
                LinearLayout appVideoStatus = ViewBindings.findChildViewById(rootView, id);
                if (appVideoStatus != null) {
                    id = R.id.app_video_status_text;
                    TextView appVideoStatusText = ViewBindings.findChildViewById(rootView, id);
                    if (appVideoStatusText != null) {
                        // The included layout is fetched as a plain View, so this step checks only
                        // that the id is present. The typed wrapping is done by the nested
                        // binding's bind on the following lines.
                        id = R.id.auto_play_popup_layout;
                        View auto_play_popup_layout = ViewBindings.findChildViewById(rootView, id);
                        if (auto_play_popup_layout != null) {
                            // The nested binding is built before fl_seek_left is searched for.
                            // Whatever AutoPlayPopupLayoutBinding.bind does with this view
                            // therefore happens even if a later required id in this layout turns
                            // out to be missing.
                            AutoPlayPopupLayoutBinding autoPlayPopupLayout = AutoPlayPopupLayoutBinding.bind(auto_play_popup_layout);
                            id = R.id.fl_seek_left;
                            FrameLayout flSeekLeft = ViewBindings.findChildViewById(rootView, id);
                            if (flSeekLeft != null) {
                                id = R.id.fl_seek_right;
                                FrameLayout flSeekRight = ViewBindings.findChildViewById(rootView, id);
                                if (flSeekRight != null) {
                                    // The assignment casts the found view to Guideline, a
                                    // ConstraintLayout class. A view with this id of any other
                                    // class stops bind with ClassCastException instead of the
                                    // missing-view message.
                                    id = R.id.guideline_center;
                                    Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
                                    if (guidelineCenter != null) {
                                        id = R.id.hp_seekbar;
                                        SeekBar hpSeekbar = ViewBindings.findChildViewById(rootView, id);
                                        if (hpSeekbar != null) {
                                        id = R.id.hp_video_play_spinner_txt;
                                        TextView hpVideoPlaySpinnerTxt = ViewBindings.findChildViewById(rootView, id);
                                        if (hpVideoPlaySpinnerTxt != null) {
                                            // Cast to TableLayout. The hud_view element must keep
                                            // that class, or a subclass of it, for bind to reach
                                            // the next lookup.
                                            id = R.id.hud_view;
                                            TableLayout hudView = ViewBindings.findChildViewById(rootView, id);
                                            if (hudView != null) {
                                                id = R.id.icon_audio_track;
                                                ImageView iconAudioTrack = ViewBindings.findChildViewById(rootView, id);
                                                if (iconAudioTrack != null) {
                                                    id = R.id.iv_audio_subtitle_track;
                                                    ImageView ivAudioSubtitleTrack = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivAudioSubtitleTrack != null) {
                                                        id = R.id.iv_back;
                                                        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivBack != null) {
                                                            id = R.id.iv_back_episodes;
                                                            ImageView ivBackEpisodes = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivBackEpisodes != null) {
                                                                id = R.id.iv_back_settings;
                                                                ImageView ivBackSettings = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivBackSettings != null) {
                                                                    id = R.id.iv_channel_logo;
                                                                    ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivChannelLogo != null) {
                                                                        id = R.id.iv_hp_lock;
                                                                        ImageView ivHpLock = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivHpLock != null) {
                                                                            id = R.id.iv_hp_play_from_beginning;
                                                                            ImageView ivHpPlayFromBeginning = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivHpPlayFromBeginning != null) {
                                                                                id = R.id.iv_movie_poster_box;
                                                                                ImageView ivMoviePosterBox = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivMoviePosterBox != null) {
                                                                                    id = R.id.iv_movie_title_image;
                                                                                    ImageView ivMovieTitleImage = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivMovieTitleImage != null) {
                                                                                        id = R.id.iv_network_speed;
                                                                                        ImageView ivNetworkSpeed = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivNetworkSpeed != null) {
                                                                                            id = R.id.iv_pause;
                                                                                            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivPause != null) {
                                                                                                id = R.id.iv_play;
                                                                                                ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivPlay != null) {
                                                                                                // From here the nesting is indented less, but each
                                                                                                // step is still inside the previous null check. The
                                                                                                // matching closing braces near the end keep this
                                                                                                // chain whole.
                                                                                                id = R.id.iv_playback;
                                                                                                ImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivPlayback != null) {
                                                                                                id = R.id.iv_previous_program;
                                                                                                ImageView ivPreviousProgram = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivPreviousProgram != null) {
                                                                                                id = R.id.iv_unlock_button;
                                                                                                ImageView ivUnlockButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivUnlockButton != null) {
                                                                                                id = R.id.ll_aspect_ratio;
                                                                                                LinearLayout llAspectRatio = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llAspectRatio != null) {
                                                                                                id = R.id.ll_audio_subtitle_settings;
                                                                                                LinearLayout llAudioSubtitleSettings = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llAudioSubtitleSettings != null) {
                                                                                                id = R.id.ll_audio_subtitle_settings_click;
                                                                                                LinearLayout llAudioSubtitleSettingsClick = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llAudioSubtitleSettingsClick != null) {
                                                                                                id = R.id.ll_back;
                                                                                                LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llBack != null) {
                                                                                                id = R.id.ll_back_click;
                                                                                                LinearLayout llBackClick = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llBackClick != null) {
                                                                                                id = R.id.ll_brightness;
                                                                                                LinearLayout llBrightness = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llBrightness != null) {
                                                                                                id = R.id.ll_casting_to_tv;
                                                                                                LinearLayout llCastingToTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llCastingToTv != null) {
                                                                                                id = R.id.ll_crop;
                                                                                                LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llCrop != null) {
                                                                                                // Like every step, this one only checks that the id
                                                                                                // exists and has the expected class. bind reads no
                                                                                                // state from the view, such as visibility or text,
                                                                                                // so a hidden view satisfies it as well as a visible
                                                                                                // one.
                                                                                                id = R.id.ll_episodes;
                                                                                                LinearLayout llEpisodes = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llEpisodes != null) {
                                                                                                id = R.id.ll_hp_lock_click;
                                                                                                LinearLayout llHpLockClick = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llHpLockClick != null) {
                                                                                                id = R.id.ll_hp_play_from_beginning_click;
                                                                                                LinearLayout llHpPlayFromBeginningClick = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llHpPlayFromBeginningClick != null) {
                                                                                                id = R.id.ll_live_bottom;
                                                                                                LinearLayout llLiveBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llLiveBottom != null) {
                                                                                                // The movies-and-series bottom bar is looked up
                                                                                                // right after the live bottom bar. When both are
                                                                                                // missing, the error names ll_live_bottom.
                                                                                                id = R.id.ll_movies_series_bottom;
                                                                                                LinearLayout llMoviesSeriesBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llMoviesSeriesBottom != null) {
                                                                                                id = R.id.ll_next_episode;
                                                                                                LinearLayout llNextEpisode = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llNextEpisode != null) {
                                                                                                id = R.id.ll_pause_play;
                                                                                                LinearLayout llPausePlay = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llPausePlay != null) {
                                                                                                id = R.id.ll_playback_speed;
                                                                                                LinearLayout llPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llPlaybackSpeed != null) {
                                                                                                id = R.id.ll_player_footer;
                                                                                                LinearLayout llPlayerFooter = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llPlayerFooter != null) {
                                                                                                id = R.id.ll_player_header;
                                                                                                LinearLayout llPlayerHeader = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llPlayerHeader != null) {
                                                                                                id = R.id.ll_player_header_footer;
                                                                                                LinearLayout llPlayerHeaderFooter = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llPlayerHeaderFooter != null) {
                                                                                                id = R.id.ll_player_inner_icons;
                                                                                                LinearLayout llPlayerInnerIcons = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llPlayerInnerIcons != null) {
                                                                                                id = R.id.ll_restart;
                                                                                                LinearLayout llRestart = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llRestart != null) {
                                                                                                id = R.id.ll_screen_locked;
                                                                                                LinearLayout llScreenLocked = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llScreenLocked != null) {
                                                                                                id = R.id.ll_volume;
                                                                                                LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llVolume != null) {
                                                                                                // The id constant keeps the camel-case resource name
                                                                                                // mVideoView. The assignment casts to
                                                                                                // BravovikPlayerIJKCore, so the element under this
                                                                                                // id must be that class or a subclass.
                                                                                                id = R.id.mVideoView;
                                                                                                BravovikPlayerIJKCore mVideoView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (mVideoView != null) {
                                                                                                id = R.id.progressBar;
                                                                                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (progressBar != null) {
                                                                                                // The resource name progress_wheel differs from the
                                                                                                // field name progressWheel. Renaming the view in the
                                                                                                // layout needs this id line changed, or bind stops
                                                                                                // here with progress_wheel in the message.
                                                                                                id = R.id.progress_wheel;
                                                                                                ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (progressWheel != null) {
                                                                                                id = R.id.rl_epgLayout;
                                                                                                RelativeLayout rlEpgLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rlEpgLayout != null) {
                                                                                                // Cast to ConstraintLayout, unlike the
                                                                                                // RelativeLayout lookups on either side. Changing
                                                                                                // this element's class in the layout without
                                                                                                // changing the field type gives a ClassCastException
                                                                                                // here.
                                                                                                id = R.id.rl_episodes_box;
                                                                                                ConstraintLayout rlEpisodesBox = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rlEpisodesBox != null) {
                                                                                                id = R.id.rl_movie_poster_box;
                                                                                                RelativeLayout rlMoviePosterBox = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rlMoviePosterBox != null) {
                                                                                                id = R.id.rl_settings_box;
                                                                                                RelativeLayout rlSettingsBox = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rlSettingsBox != null) {
                                                                                                id = R.id.rv_episodes;
                                                                                                RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rvEpisodes != null) {
                                                                                                id = R.id.sb_brightness;
                                                                                                SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sbBrightness != null) {
                                                                                                id = R.id.sb_volume;
                                                                                                SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sbVolume != null) {
                                                                                                // Like auto_play_popup_layout, subtitle_layout is
                                                                                                // read only as a View and checked for presence. Its
                                                                                                // children are looked up by HpSubtitleLayoutBinding,
                                                                                                // and lookups then continue with tv_brightness
                                                                                                // against this root.
                                                                                                id = R.id.subtitle_layout;
                                                                                                View subtitle_layout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (subtitle_layout != null) {
                                                                                                    HpSubtitleLayoutBinding subtitleLayout = HpSubtitleLayoutBinding.bind(subtitle_layout);
                                                                                                    // The remaining lookups are all TextViews except the
                                                                                                    // last. A view in this run that is replaced by a
                                                                                                    // non-TextView in the layout fails with
                                                                                                    // ClassCastException rather than with the
                                                                                                    // missing-view message.
                                                                                                    id = R.id.tv_brightness;
                                                                                                    TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvBrightness != null) {
                                                                                                        id = R.id.tv_casting_status_text;
                                                                                                        TextView tvCastingStatusText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvCastingStatusText != null) {
                                                                                                            id = R.id.tv_current_program;
                                                                                                            TextView tvCurrentProgram = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvCurrentProgram != null) {
                                                                                                                id = R.id.tv_current_season;
                                                                                                                TextView tvCurrentSeason = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvCurrentSeason != null) {
                                                                                                                    // The current and end time labels are found but get
                                                                                                                    // no text from bind. They show whatever the layout
                                                                                                                    // sets until callers update them.
                                                                                                                    id = R.id.tv_current_time;
                                                                                                                    TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvCurrentTime != null) {
                                                                                                                        id = R.id.tv_end_time;
                                                                                                                        TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvEndTime != null) {
                                                                                                                            id = R.id.tv_episode_name;
                                                                                                                            TextView tvEpisodeName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvEpisodeName != null) {
                                                                                                                                id = R.id.tv_episodes;
                                                                                                                                TextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvEpisodes != null) {
                                                                                                                                    id = R.id.tv_network_speed;
                                                                                                                                    TextView tvNetworkSpeed = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvNetworkSpeed != null) {
                                                                                                                                        id = R.id.tv_next_episode;
                                                                                                                                        TextView tvNextEpisode = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvNextEpisode != null) {
                                                                                                                                            id = R.id.tv_next_program;
                                                                                                                                            TextView tvNextProgram = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvNextProgram != null) {
                                                                                                                                                id = R.id.tv_next_program_time;
                                                                                                                                                TextView tvNextProgramTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvNextProgramTime != null) {
                                                                                                                                                    id = R.id.tv_previous_program;
                                                                                                                                                    TextView tvPreviousProgram = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvPreviousProgram != null) {
                                                                                                                                                        // Seek count labels come before the seek labels.
                                                                                                                                                        // This order decides which id is named when more
                                                                                                                                                        // than one of the four is missing.
                                                                                                                                                        id = R.id.tv_seek_count_left;
                                                                                                                                                        TextView tvSeekCountLeft = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvSeekCountLeft != null) {
                                                                                                                                                            id = R.id.tv_seek_count_right;
                                                                                                                                                            TextView tvSeekCountRight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvSeekCountRight != null) {
                                                                                                                                                                id = R.id.tv_seek_left;
                                                                                                                                                                TextView tvSeekLeft = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvSeekLeft != null) {
                                                                                                                                                                    id = R.id.tv_seek_right;
                                                                                                                                                                    TextView tvSeekRight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvSeekRight != null) {
                                                                                                                                                                        id = R.id.tv_speed;
                                                                                                                                                                        TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvSpeed != null) {
                                                                                                                                                                            id = R.id.tv_start_time;
                                                                                                                                                                            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvStartTime != null) {
                                                                                                                                                                                id = R.id.tv_volume;
                                                                                                                                                                                TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvVolume != null) {
                                                                                                                                                                                    // The final lookup. Only when viewDialogShadow is
                                                                                                                                                                                    // also found does the construction below run.
                                                                                                                                                                                    id = R.id.viewDialogShadow;
                                                                                                                                                                                    View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (viewDialogShadow != null) {
                                                                                                                                                                                        // The root is cast to LinearLayout again for the
                                                                                                                                                                                        // rootView parameter, the same object already stored
                                                                                                                                                                                        // in appVideoBox, so both fields refer to it.
                                                                                                                                                                                        // Arguments line up by position with the
                                                                                                                                                                                        // constructor's parameter list, and any change to
                                                                                                                                                                                        // one needs the same change to the other.
                                                                                                                                                                                        return new BravovikPlayerIjkVodSeriesBinding((LinearLayout) rootView, appAspectRatioText, appVideoBox, appVideoLoading, appVideoStatus, appVideoStatusText, autoPlayPopupLayout, flSeekLeft, flSeekRight, guidelineCenter, hpSeekbar, hpVideoPlaySpinnerTxt, hudView, iconAudioTrack, ivAudioSubtitleTrack, ivBack, ivBackEpisodes, ivBackSettings, ivChannelLogo, ivHpLock, ivHpPlayFromBeginning, ivMoviePosterBox, ivMovieTitleImage, ivNetworkSpeed, ivPause, ivPlay, ivPlayback, ivPreviousProgram, ivUnlockButton, llAspectRatio, llAudioSubtitleSettings, llAudioSubtitleSettingsClick, llBack, llBackClick, llBrightness, llCastingToTv, llCrop, llEpisodes, llHpLockClick, llHpPlayFromBeginningClick, llLiveBottom, llMoviesSeriesBottom, llNextEpisode, llPausePlay, llPlaybackSpeed, llPlayerFooter, llPlayerHeader, llPlayerHeaderFooter, llPlayerInnerIcons, llRestart, llScreenLocked, llVolume, mVideoView, progressBar, progressWheel, rlEpgLayout, rlEpisodesBox, rlMoviePosterBox, rlSettingsBox, rvEpisodes, sbBrightness, sbVolume, subtitleLayout, tvBrightness, tvCastingStatusText, tvCurrentProgram, tvCurrentSeason, tvCurrentTime, tvEndTime, tvEpisodeName, tvEpisodes, tvNetworkSpeed, tvNextEpisode, tvNextProgram, tvNextProgramTime, tvPreviousProgram, tvSeekCountLeft, tvSeekCountRight, tvSeekLeft, tvSeekRight, tvSpeed, tvStartTime, tvVolume, viewDialogShadow);
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        }
        }
        // Reached only by falling out of the nest after some lookup returned null. getResourceName
        // turns the numeric id into a full name of the form package:type/entry, for example ending
        // in id/tv_volume when that view was the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers need no
        // throws clause. inflate does not catch it either, so it reaches whoever called bind or
        // inflate, carrying the resource name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the view tree inflated from R.layout.fragment_live, whose root is a CoordinatorLayout, and
 * exposes each view the code needs as a public final field, so callers read fields instead of
 * searching by id. Control enters through one of the two inflate overloads, or straight through
 * bind when the tree already exists. Both inflate paths end in bind, which looks up 106 child
 * views by id, one after another, and hands them all to the private constructor. If any lookup
 * yields nothing, bind builds no object and throws a NullPointerException naming the missing id.
 * The view found under layout_subtitle is wrapped in its own HpSubtitleLayoutBinding rather than
 * stored as a bare view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.player.BravovikPlayerIJKLive;

/**
 * Every field is final and assigned once in the constructor, and no method changes any of them, so
 * an instance refers to the same views for its whole life. It keeps references to the views, not
 * copies: changes made through a field act on the live views, and the views stay reachable for as
 * long as the binding is.
 */
public final class FragmentLiveBinding {

    /**
     * Filled from R.id.app_aspect_ratio_text. Like every field below, it is non-null only because
     * bind refuses to build the object when any lookup fails, not because of the annotation
     * itself.
     */
    @NonNull
    public final TextView appAspectRatioText;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView appChannelJumpingText;

    /**
     * One of two ProgressBar fields, together with progressBar further down; the two are told
     * apart only by their ids, app_video_loading and progressBar.
     */
    @NonNull
    public final ProgressBar appVideoLoading;

    @NonNull
    public final LinearLayout appVideoStatus;

    @NonNull
    public final TextView appVideoStatusText;

    /**
     * Typed as the androidx MediaRouteButton, so the element carrying R.id.cast_button must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final MediaRouteButton castButton;

    @NonNull
    public final ConstraintLayout clAllCat;

    /**
     * Filled from R.id.cl_cat_1; the id's trailing _1 becomes the 1 in the field name, and clCat2,
     * tvCat1 and tvCat2 follow the same mapping.
     */
    @NonNull
    public final ConstraintLayout clCat1;

    @NonNull
    public final ConstraintLayout clCat2;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clLivePlayer;

    @NonNull
    public final ConstraintLayout clSmallLivePlayerTitle;

    /**
     * Has a cl prefix but is declared LinearLayout, the type bind casts R.id.cl_top_categories to;
     * changing that element's class in the layout means changing this type as well.
     */
    @NonNull
    public final LinearLayout clTopCategories;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout containerNoContent;

    @NonNull
    public final FrameLayout flSeekLeft;

    @NonNull
    public final FrameLayout flSeekRight;

    /**
     * One of seven Guideline fields. Each is an ordinary required lookup, so a layout that drops
     * any one of them makes bind throw.
     */
    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineEnd;

    /**
     * Bound to R.id.guideline_end_, the id with a trailing underscore, while guidelineEnd takes
     * R.id.guideline_end; guidelineStart1 and guidelineTop1 pair with their underscored ids the
     * same way.
     */
    @NonNull
    public final Guideline guidelineEnd1;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineStart1;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineTop1;

    @NonNull
    public final TableLayout hudView;

    @NonNull
    public final ImageView ivAudioSubtitleTrack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackSettings;

    @NonNull
    public final ImageView ivChannelLogo;

    @NonNull
    public final ImageView ivChannelLogoSmallLivePlayer;

    @NonNull
    public final ImageView ivDropdown;

    @NonNull
    public final ImageView ivFav;

    @NonNull
    public final ImageView ivFullScreen;

    @NonNull
    public final ImageView ivHpLock;

    @NonNull
    public final ImageView ivHpPlayFromBeginning;

    @NonNull
    public final ImageView ivMoviePosterBox;

    @NonNull
    public final ImageView ivNetworkSpeed;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayIconSmallPlayer;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivRadio;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivUnlockButton;

    /**
     * Holds a nested binding, not a view: bind finds the view with R.id.layout_subtitle, passes it
     * to HpSubtitleLayoutBinding.bind and stores what that returns.
     */
    @NonNull
    public final HpSubtitleLayoutBinding layoutSubtitle;

    @NonNull
    public final LinearLayout llAspectRatio;

    @NonNull
    public final LinearLayout llAudioSubtitleSettings;

    @NonNull
    public final LinearLayout llAudioSubtitleSettingsClick;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llBackClick;

    @NonNull
    public final LinearLayout llBottom1;

    @NonNull
    public final LinearLayout llBottom2;

    @NonNull
    public final LinearLayout llBottomIcons;

    @NonNull
    public final LinearLayout llBrightness;

    @NonNull
    public final LinearLayout llCastingToTv;

    @NonNull
    public final LinearLayout llChannelJumping;

    @NonNull
    public final LinearLayout llChannelsList;

    @NonNull
    public final LinearLayout llClickToPlay;

    @NonNull
    public final LinearLayout llCrop;

    @NonNull
    public final LinearLayout llHpLockClick;

    @NonNull
    public final LinearLayout llHpPlayFromBeginningClick;

    @NonNull
    public final LinearLayout llLiveContainer;

    @NonNull
    public final LinearLayout llMultiScreen;

    @NonNull
    public final LinearLayout llPausePlay;

    @NonNull
    public final LinearLayout llPlayerFooter;

    @NonNull
    public final LinearLayout llPlayerHeader;

    @NonNull
    public final LinearLayout llPlayerHeaderFooter;

    @NonNull
    public final LinearLayout llPlayerInnerIcons;

    @NonNull
    public final LinearLayout llRestart;

    @NonNull
    public final LinearLayout llScreenLocked;

    @NonNull
    public final LinearLayout llTopIcons;

    @NonNull
    public final LinearLayout llVolume;

    /**
     * Declared as BravovikPlayerIJKLive, so the element with R.id.mVideoView must be that class or
     * a subclass for the cast in bind to hold.
     */
    @NonNull
    public final BravovikPlayerIJKLive mVideoView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlEpgLayout;

    /**
     * Despite the rl prefix this is a ConstraintLayout; bind casts R.id.rl_episodes_box to that
     * type, while rlEpgLayout, rlMoviePosterBox and rlSettingsBox are RelativeLayout.
     */
    @NonNull
    public final ConstraintLayout rlEpisodesBox;

    @NonNull
    public final RelativeLayout rlMoviePosterBox;

    @NonNull
    public final RelativeLayout rlSettingsBox;

    /**
     * bind sets no adapter or layout manager on this RecyclerView or on rvMainContent. Any adapter
     * must come from other code, and a layout manager from other code or the layout XML.
     */
    @NonNull
    public final RecyclerView rvChannels;

    @NonNull
    public final RecyclerView rvMainContent;

    /**
     * Taken as found: bind sets no range, progress or listener, so the bar carries only what the
     * layout XML gives it until other code changes it.
     */
    @NonNull
    public final SeekBar sbBrightness;

    @NonNull
    public final SeekBar sbVolume;

    /**
     * This is androidx.appcompat.widget.Toolbar, not the platform android.widget.Toolbar, as the
     * import shows; the element with R.id.toolbar must be the appcompat class or a subclass.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAllCat;

    @NonNull
    public final TextView tvBrightness;

    @NonNull
    public final TextView tvCastingStatusText;

    @NonNull
    public final TextView tvCat1;

    @NonNull
    public final TextView tvCat2;

    @NonNull
    public final TextView tvChannelNameSmallLivePlayer;

    @NonNull
    public final TextView tvClickToPlay;

    @NonNull
    public final TextView tvCurrentProgram;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvEmptyTitle;

    @NonNull
    public final TextView tvEpisodeName;

    @NonNull
    public final TextView tvNetworkSpeed;

    @NonNull
    public final TextView tvNetworkSpeedSmallPlayer;

    @NonNull
    public final TextView tvNextProgram;

    @NonNull
    public final TextView tvNextProgramTime;

    @NonNull
    public final TextView tvPlaylistName;

    @NonNull
    public final TextView tvRelatedChannels;

    @NonNull
    public final TextView tvSeekCountLeft;

    @NonNull
    public final TextView tvSeekCountRight;

    /**
     * Declared ImageView although the name starts with tv. bind casts R.id.tv_seek_left to
     * ImageView, and tvSeekRight below does the same, while tvSeekCountLeft and tvSeekCountRight
     * are TextView.
     */
    @NonNull
    public final ImageView tvSeekLeft;

    @NonNull
    public final ImageView tvSeekRight;

    @NonNull
    public final TextView tvVolume;

    /**
     * The inflated root itself, kept private and reached through getRoot or getRootView. It is not
     * found by id; it is the View handed to bind, cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Private, so bind is the only way to build an instance, which is what keeps the non-null
     * promise on the fields. Parameters are positional and many share a type, so two same-typed
     * arguments swapped in the call in bind would still compile and silently bind each field to
     * the other's view. Keep the parameter list, the assignments and the call in bind in the same
     * order.
     */
    private FragmentLiveBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull TextView appAspectRatioText,
            @NonNull AppBarLayout appBarLayout,
            @NonNull TextView appChannelJumpingText,
            @NonNull ProgressBar appVideoLoading,
            @NonNull LinearLayout appVideoStatus,
            @NonNull TextView appVideoStatusText,
            @NonNull MediaRouteButton castButton,
            @NonNull ConstraintLayout clAllCat,
            @NonNull ConstraintLayout clCat1,
            @NonNull ConstraintLayout clCat2,
            @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout clLivePlayer,
            @NonNull ConstraintLayout clSmallLivePlayerTitle,
            @NonNull LinearLayout clTopCategories,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull LinearLayout containerNoContent,
            @NonNull FrameLayout flSeekLeft,
            @NonNull FrameLayout flSeekRight,
            @NonNull Guideline guidelineCenter,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineEnd1,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineStart1,
            @NonNull Guideline guidelineTop,
            @NonNull Guideline guidelineTop1,
            @NonNull TableLayout hudView,
            @NonNull ImageView ivAudioSubtitleTrack,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivBackSettings,
            @NonNull ImageView ivChannelLogo,
            @NonNull ImageView ivChannelLogoSmallLivePlayer,
            @NonNull ImageView ivDropdown,
            @NonNull ImageView ivFav,
            @NonNull ImageView ivFullScreen,
            @NonNull ImageView ivHpLock,
            @NonNull ImageView ivHpPlayFromBeginning,
            @NonNull ImageView ivMoviePosterBox,
            @NonNull ImageView ivNetworkSpeed,
            @NonNull ImageView ivPause,
            @NonNull ImageView ivPlay,
            @NonNull ImageView ivPlayIconSmallPlayer,
            @NonNull ImageView ivProfile,
            @NonNull ImageView ivRadio,
            @NonNull ImageView ivSearch,
            @NonNull ImageView ivUnlockButton,
            @NonNull HpSubtitleLayoutBinding layoutSubtitle,
            @NonNull LinearLayout llAspectRatio,
            @NonNull LinearLayout llAudioSubtitleSettings,
            @NonNull LinearLayout llAudioSubtitleSettingsClick,
            @NonNull LinearLayout llBack,
            @NonNull LinearLayout llBackClick,
            @NonNull LinearLayout llBottom1,
            @NonNull LinearLayout llBottom2,
            @NonNull LinearLayout llBottomIcons,
            @NonNull LinearLayout llBrightness,
            @NonNull LinearLayout llCastingToTv,
            @NonNull LinearLayout llChannelJumping,
            @NonNull LinearLayout llChannelsList,
            @NonNull LinearLayout llClickToPlay,
            @NonNull LinearLayout llCrop,
            @NonNull LinearLayout llHpLockClick,
            @NonNull LinearLayout llHpPlayFromBeginningClick,
            @NonNull LinearLayout llLiveContainer,
            @NonNull LinearLayout llMultiScreen,
            @NonNull LinearLayout llPausePlay,
            @NonNull LinearLayout llPlayerFooter,
            @NonNull LinearLayout llPlayerHeader,
            @NonNull LinearLayout llPlayerHeaderFooter,
            @NonNull LinearLayout llPlayerInnerIcons,
            @NonNull LinearLayout llRestart,
            @NonNull LinearLayout llScreenLocked,
            @NonNull LinearLayout llTopIcons,
            @NonNull LinearLayout llVolume,
            @NonNull BravovikPlayerIJKLive mVideoView,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rlEpgLayout,
            @NonNull ConstraintLayout rlEpisodesBox,
            @NonNull RelativeLayout rlMoviePosterBox,
            @NonNull RelativeLayout rlSettingsBox,
            @NonNull RecyclerView rvChannels,
            @NonNull RecyclerView rvMainContent,
            @NonNull SeekBar sbBrightness,
            @NonNull SeekBar sbVolume,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvAllCat,
            @NonNull TextView tvBrightness,
            @NonNull TextView tvCastingStatusText,
            @NonNull TextView tvCat1,
            @NonNull TextView tvCat2,
            @NonNull TextView tvChannelNameSmallLivePlayer,
            @NonNull TextView tvClickToPlay,
            @NonNull TextView tvCurrentProgram,
            @NonNull TextView tvCurrentTime,
            @NonNull TextView tvEmptyTitle,
            @NonNull TextView tvEpisodeName,
            @NonNull TextView tvNetworkSpeed,
            @NonNull TextView tvNetworkSpeedSmallPlayer,
            @NonNull TextView tvNextProgram,
            @NonNull TextView tvNextProgramTime,
            @NonNull TextView tvPlaylistName,
            @NonNull TextView tvRelatedChannels,
            @NonNull TextView tvSeekCountLeft,
            @NonNull TextView tvSeekCountRight,
            @NonNull ImageView tvSeekLeft,
            @NonNull ImageView tvSeekRight,
            @NonNull TextView tvVolume) {
        // Plain reference assignments; no view is checked, measured or changed here, so the
        // constructor cannot fail once bind has collected every view.
        this.rootView = rootView;
        this.appAspectRatioText = appAspectRatioText;
        this.appBarLayout = appBarLayout;
        this.appChannelJumpingText = appChannelJumpingText;
        this.appVideoLoading = appVideoLoading;
        this.appVideoStatus = appVideoStatus;
        this.appVideoStatusText = appVideoStatusText;
        this.castButton = castButton;
        this.clAllCat = clAllCat;
        this.clCat1 = clCat1;
        this.clCat2 = clCat2;
        this.clHeader = clHeader;
        this.clLivePlayer = clLivePlayer;
        this.clSmallLivePlayerTitle = clSmallLivePlayerTitle;
        this.clTopCategories = clTopCategories;
        this.collapsingToolbar = collapsingToolbar;
        this.containerNoContent = containerNoContent;
        this.flSeekLeft = flSeekLeft;
        this.flSeekRight = flSeekRight;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineStart = guidelineStart;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineTop = guidelineTop;
        this.guidelineTop1 = guidelineTop1;
        this.hudView = hudView;
        this.ivAudioSubtitleTrack = ivAudioSubtitleTrack;
        this.ivBack = ivBack;
        this.ivBackSettings = ivBackSettings;
        this.ivChannelLogo = ivChannelLogo;
        this.ivChannelLogoSmallLivePlayer = ivChannelLogoSmallLivePlayer;
        this.ivDropdown = ivDropdown;
        this.ivFav = ivFav;
        this.ivFullScreen = ivFullScreen;
        this.ivHpLock = ivHpLock;
        this.ivHpPlayFromBeginning = ivHpPlayFromBeginning;
        this.ivMoviePosterBox = ivMoviePosterBox;
        this.ivNetworkSpeed = ivNetworkSpeed;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.ivPlayIconSmallPlayer = ivPlayIconSmallPlayer;
        this.ivProfile = ivProfile;
        this.ivRadio = ivRadio;
        this.ivSearch = ivSearch;
        this.ivUnlockButton = ivUnlockButton;
        // Stores the nested binding object that bind created, not the raw View found under
        // R.id.layout_subtitle.
        this.layoutSubtitle = layoutSubtitle;
        this.llAspectRatio = llAspectRatio;
        this.llAudioSubtitleSettings = llAudioSubtitleSettings;
        this.llAudioSubtitleSettingsClick = llAudioSubtitleSettingsClick;
        this.llBack = llBack;
        this.llBackClick = llBackClick;
        this.llBottom1 = llBottom1;
        this.llBottom2 = llBottom2;
        this.llBottomIcons = llBottomIcons;
        this.llBrightness = llBrightness;
        this.llCastingToTv = llCastingToTv;
        this.llChannelJumping = llChannelJumping;
        this.llChannelsList = llChannelsList;
        this.llClickToPlay = llClickToPlay;
        this.llCrop = llCrop;
        this.llHpLockClick = llHpLockClick;
        this.llHpPlayFromBeginningClick = llHpPlayFromBeginningClick;
        this.llLiveContainer = llLiveContainer;
        this.llMultiScreen = llMultiScreen;
        this.llPausePlay = llPausePlay;
        this.llPlayerFooter = llPlayerFooter;
        this.llPlayerHeader = llPlayerHeader;
        this.llPlayerHeaderFooter = llPlayerHeaderFooter;
        this.llPlayerInnerIcons = llPlayerInnerIcons;
        this.llRestart = llRestart;
        this.llScreenLocked = llScreenLocked;
        this.llTopIcons = llTopIcons;
        this.llVolume = llVolume;
        this.mVideoView = mVideoView;
        this.progressBar = progressBar;
        this.rlEpgLayout = rlEpgLayout;
        this.rlEpisodesBox = rlEpisodesBox;
        this.rlMoviePosterBox = rlMoviePosterBox;
        this.rlSettingsBox = rlSettingsBox;
        this.rvChannels = rvChannels;
        this.rvMainContent = rvMainContent;
        this.sbBrightness = sbBrightness;
        this.sbVolume = sbVolume;
        this.toolbar = toolbar;
        this.tvAllCat = tvAllCat;
        this.tvBrightness = tvBrightness;
        this.tvCastingStatusText = tvCastingStatusText;
        this.tvCat1 = tvCat1;
        this.tvCat2 = tvCat2;
        this.tvChannelNameSmallLivePlayer = tvChannelNameSmallLivePlayer;
        this.tvClickToPlay = tvClickToPlay;
        this.tvCurrentProgram = tvCurrentProgram;
        this.tvCurrentTime = tvCurrentTime;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvEpisodeName = tvEpisodeName;
        this.tvNetworkSpeed = tvNetworkSpeed;
        this.tvNetworkSpeedSmallPlayer = tvNetworkSpeedSmallPlayer;
        this.tvNextProgram = tvNextProgram;
        this.tvNextProgramTime = tvNextProgramTime;
        this.tvPlaylistName = tvPlaylistName;
        this.tvRelatedChannels = tvRelatedChannels;
        this.tvSeekCountLeft = tvSeekCountLeft;
        this.tvSeekCountRight = tvSeekCountRight;
        this.tvSeekLeft = tvSeekLeft;
        this.tvSeekRight = tvSeekRight;
        this.tvVolume = tvVolume;
    }

    /**
     * Turns a tree that is already inflated into a binding. Lookups run in a fixed order, each
     * guarded by a null check nested inside the previous one, so the constructor is reached only
     * when all of them succeed; any miss falls out of the nesting to the throw at the end. No view
     * is created or modified, so calling bind twice on the same root yields two objects that share
     * the same views.
     */
    @NonNull
    public static FragmentLiveBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; on the first missing one, id still holds its id.
        int id = R.id.app_aspect_ratio_text;
        // findChildViewById searches the views under rootView and returns null when none has the
        // id. Its result is generic, so the assignment to the declared type is where a wrong view
        // class would show up, as a ClassCastException rather than the missing-view exception at
        // the end.
        TextView appAspectRatioText = ViewBindings.findChildViewById(rootView, id);
        // Order matters only for reporting. When several ids are missing, the earliest one in this
        // chain is named in the exception, because nothing after the first miss is looked up.
        if (appAspectRatioText != null) {
        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
        id = R.id.app_channel_jumping_text;
        TextView appChannelJumpingText = ViewBindings.findChildViewById(rootView, id);
        if (appChannelJumpingText != null) {
        id = R.id.app_video_loading;
        ProgressBar appVideoLoading = ViewBindings.findChildViewById(rootView, id);
        if (appVideoLoading != null) {
        id = R.id.app_video_status;
        LinearLayout appVideoStatus = ViewBindings.findChildViewById(rootView, id);
        if (appVideoStatus != null) {
        id = R.id.app_video_status_text;
        TextView appVideoStatusText = ViewBindings.findChildViewById(rootView, id);
        if (appVideoStatusText != null) {
        id = R.id.cast_button;
        MediaRouteButton castButton = ViewBindings.findChildViewById(rootView, id);
        if (castButton != null) {
        id = R.id.cl_all_cat;
        ConstraintLayout clAllCat = ViewBindings.findChildViewById(rootView, id);
        if (clAllCat != null) {
        id = R.id.cl_cat_1;
        ConstraintLayout clCat1 = ViewBindings.findChildViewById(rootView, id);
        if (clCat1 != null) {
        id = R.id.cl_cat_2;
        ConstraintLayout clCat2 = ViewBindings.findChildViewById(rootView, id);
        if (clCat2 != null) {
        id = R.id.cl_header;
        ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
        if (clHeader != null) {
        id = R.id.cl_live_player;
        ConstraintLayout clLivePlayer = ViewBindings.findChildViewById(rootView, id);
        if (clLivePlayer != null) {
        id = R.id.cl_small_live_player_title;
        ConstraintLayout clSmallLivePlayerTitle = ViewBindings.findChildViewById(rootView, id);
        if (clSmallLivePlayerTitle != null) {
        id = R.id.cl_top_categories;
        LinearLayout clTopCategories = ViewBindings.findChildViewById(rootView, id);
        if (clTopCategories != null) {
        id = R.id.collapsingToolbar;
        CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
        if (collapsingToolbar != null) {
        id = R.id.container_no_content;
        LinearLayout containerNoContent = ViewBindings.findChildViewById(rootView, id);
        if (containerNoContent != null) {
        id = R.id.fl_seek_left;
        FrameLayout flSeekLeft = ViewBindings.findChildViewById(rootView, id);
        if (flSeekLeft != null) {
        id = R.id.fl_seek_right;
        FrameLayout flSeekRight = ViewBindings.findChildViewById(rootView, id);
        if (flSeekRight != null) {
        id = R.id.guideline_center;
        Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
        if (guidelineCenter != null) {
        id = R.id.guideline_end;
        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd != null) {
        // R.id.guideline_end_ and R.id.guideline_end are separate ids, each looked up and
        // null-checked on its own.
        id = R.id.guideline_end_;
        Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd1 != null) {
        id = R.id.guideline_start;
        Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart != null) {
        id = R.id.guideline_start_;
        Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart1 != null) {
        id = R.id.guideline_top;
        Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
        if (guidelineTop != null) {
        id = R.id.guideline_top_;
        Guideline guidelineTop1 = ViewBindings.findChildViewById(rootView, id);
        if (guidelineTop1 != null) {
        id = R.id.hud_view;
        TableLayout hudView = ViewBindings.findChildViewById(rootView, id);
        if (hudView != null) {
        id = R.id.iv_audio_subtitle_track;
        ImageView ivAudioSubtitleTrack = ViewBindings.findChildViewById(rootView, id);
        if (ivAudioSubtitleTrack != null) {
        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
        id = R.id.iv_back_settings;
        ImageView ivBackSettings = ViewBindings.findChildViewById(rootView, id);
        if (ivBackSettings != null) {
        id = R.id.iv_channel_logo;
        ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivChannelLogo != null) {
        id = R.id.iv_channel_logo_small_live_player;
        ImageView ivChannelLogoSmallLivePlayer = ViewBindings.findChildViewById(rootView, id);
        if (ivChannelLogoSmallLivePlayer != null) {
        id = R.id.iv_dropdown;
        ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
        if (ivDropdown != null) {
        id = R.id.iv_fav;
        ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
        if (ivFav != null) {
        id = R.id.iv_full_screen;
        ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
        if (ivFullScreen != null) {
        id = R.id.iv_hp_lock;
        ImageView ivHpLock = ViewBindings.findChildViewById(rootView, id);
        if (ivHpLock != null) {
        id = R.id.iv_hp_play_from_beginning;
        ImageView ivHpPlayFromBeginning = ViewBindings.findChildViewById(rootView, id);
        if (ivHpPlayFromBeginning != null) {
        id = R.id.iv_movie_poster_box;
        ImageView ivMoviePosterBox = ViewBindings.findChildViewById(rootView, id);
        if (ivMoviePosterBox != null) {
        id = R.id.iv_network_speed;
        ImageView ivNetworkSpeed = ViewBindings.findChildViewById(rootView, id);
        if (ivNetworkSpeed != null) {
        id = R.id.iv_pause;
        ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
        if (ivPause != null) {
        id = R.id.iv_play;
        ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
        if (ivPlay != null) {
        id = R.id.iv_play_icon_small_player;
        ImageView ivPlayIconSmallPlayer = ViewBindings.findChildViewById(rootView, id);
        if (ivPlayIconSmallPlayer != null) {
        id = R.id.iv_profile;
        ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
        if (ivProfile != null) {
        id = R.id.iv_radio;
        ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
        if (ivRadio != null) {
        id = R.id.iv_search;
        ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
        if (ivSearch != null) {
        id = R.id.iv_unlock_button;
        ImageView ivUnlockButton = ViewBindings.findChildViewById(rootView, id);
        if (ivUnlockButton != null) {
        id = R.id.layout_subtitle;
        // Kept as a plain View because it is not stored directly; the code only checks that it
        // exists before handing it on.
        View layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (layoutSubtitle != null) {
            // The nested bind runs as soon as the view is found, before the lookups that follow.
            // If a later id is missing, this nested object is dropped along with everything else
            // and never reaches a FragmentLiveBinding.
            HpSubtitleLayoutBinding layoutSubtitleBinding = HpSubtitleLayoutBinding.bind(layoutSubtitle);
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
            id = R.id.ll_bottom_1;
            LinearLayout llBottom1 = ViewBindings.findChildViewById(rootView, id);
            if (llBottom1 != null) {
            id = R.id.ll_bottom_2;
            LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (llBottom2 != null) {
            id = R.id.ll_bottom_icons;
            LinearLayout llBottomIcons = ViewBindings.findChildViewById(rootView, id);
            if (llBottomIcons != null) {
            id = R.id.ll_brightness;
            LinearLayout llBrightness = ViewBindings.findChildViewById(rootView, id);
            if (llBrightness != null) {
            id = R.id.ll_casting_to_tv;
            LinearLayout llCastingToTv = ViewBindings.findChildViewById(rootView, id);
            if (llCastingToTv != null) {
            id = R.id.ll_channel_jumping;
            LinearLayout llChannelJumping = ViewBindings.findChildViewById(rootView, id);
            if (llChannelJumping != null) {
            id = R.id.ll_channels_list;
            LinearLayout llChannelsList = ViewBindings.findChildViewById(rootView, id);
            if (llChannelsList != null) {
            id = R.id.ll_click_to_play;
            LinearLayout llClickToPlay = ViewBindings.findChildViewById(rootView, id);
            if (llClickToPlay != null) {
            id = R.id.ll_crop;
            LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
            if (llCrop != null) {
            id = R.id.ll_hp_lock_click;
            LinearLayout llHpLockClick = ViewBindings.findChildViewById(rootView, id);
            if (llHpLockClick != null) {
            id = R.id.ll_hp_play_from_beginning_click;
            LinearLayout llHpPlayFromBeginningClick = ViewBindings.findChildViewById(rootView, id);
            if (llHpPlayFromBeginningClick != null) {
            id = R.id.ll_live_container;
            LinearLayout llLiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (llLiveContainer != null) {
            id = R.id.ll_multi_screen;
            LinearLayout llMultiScreen = ViewBindings.findChildViewById(rootView, id);
            if (llMultiScreen != null) {
            id = R.id.ll_pause_play;
            LinearLayout llPausePlay = ViewBindings.findChildViewById(rootView, id);
            if (llPausePlay != null) {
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
            id = R.id.ll_top_icons;
            LinearLayout llTopIcons = ViewBindings.findChildViewById(rootView, id);
            if (llTopIcons != null) {
            id = R.id.ll_volume;
            LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
            if (llVolume != null) {
            id = R.id.mVideoView;
            // The lookup only finds and casts the player view; nothing here starts, stops or
            // configures it.
            BravovikPlayerIJKLive mVideoView = ViewBindings.findChildViewById(rootView, id);
            if (mVideoView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
            id = R.id.rl_epgLayout;
            RelativeLayout rlEpgLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlEpgLayout != null) {
            id = R.id.rl_episodes_box;
            ConstraintLayout rlEpisodesBox = ViewBindings.findChildViewById(rootView, id);
            if (rlEpisodesBox != null) {
            id = R.id.rl_movie_poster_box;
            RelativeLayout rlMoviePosterBox = ViewBindings.findChildViewById(rootView, id);
            if (rlMoviePosterBox != null) {
            id = R.id.rl_settings_box;
            RelativeLayout rlSettingsBox = ViewBindings.findChildViewById(rootView, id);
            if (rlSettingsBox != null) {
            id = R.id.rv_channels;
            RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
            if (rvChannels != null) {
            id = R.id.rv_main_content;
            RecyclerView rvMainContent = ViewBindings.findChildViewById(rootView, id);
            if (rvMainContent != null) {
            id = R.id.sb_brightness;
            SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
            if (sbBrightness != null) {
            id = R.id.sb_volume;
            // sbBrightness and sbVolume share the SeekBar type, so if the layout gave each one the
            // other's id, nothing here would notice; the lookups check only that a view exists and
            // has the right class, not where it sits.
            SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
            if (sbVolume != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
            id = R.id.tv_all_cat;
            TextView tvAllCat = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCat != null) {
            id = R.id.tv_brightness;
            TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
            if (tvBrightness != null) {
            id = R.id.tv_casting_status_text;
            TextView tvCastingStatusText = ViewBindings.findChildViewById(rootView, id);
            if (tvCastingStatusText != null) {
            id = R.id.tv_cat_1;
            TextView tvCat1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCat1 != null) {
            id = R.id.tv_cat_2;
            TextView tvCat2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCat2 != null) {
            id = R.id.tv_channel_name_small_live_player;
            TextView tvChannelNameSmallLivePlayer = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelNameSmallLivePlayer != null) {
            id = R.id.tv_click_to_play;
            TextView tvClickToPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvClickToPlay != null) {
            id = R.id.tv_current_program;
            TextView tvCurrentProgram = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentProgram != null) {
            id = R.id.tv_current_time;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime != null) {
            id = R.id.tv_empty_title;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle != null) {
            id = R.id.tv_episode_name;
            TextView tvEpisodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvEpisodeName != null) {
            id = R.id.tv_network_speed;
            TextView tvNetworkSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkSpeed != null) {
            id = R.id.tv_network_speed_small_player;
            TextView tvNetworkSpeedSmallPlayer = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkSpeedSmallPlayer != null) {
            id = R.id.tv_next_program;
            TextView tvNextProgram = ViewBindings.findChildViewById(rootView, id);
            if (tvNextProgram != null) {
            id = R.id.tv_next_program_time;
            TextView tvNextProgramTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNextProgramTime != null) {
            id = R.id.tv_playlist_name;
            TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistName != null) {
            id = R.id.tv_related_channels;
            TextView tvRelatedChannels = ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedChannels != null) {
            id = R.id.tv_seek_count_left;
            TextView tvSeekCountLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekCountLeft != null) {
            id = R.id.tv_seek_count_right;
            TextView tvSeekCountRight = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekCountRight != null) {
            id = R.id.tv_seek_left;
            ImageView tvSeekLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekLeft != null) {
            id = R.id.tv_seek_right;
            ImageView tvSeekRight = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekRight != null) {
            id = R.id.tv_volume;
            TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            // Last lookup. Getting inside this check means every view was found, and this is the
            // only path in bind that returns.
            if (tvVolume != null) {
                // The root is cast only here, after every lookup has passed, so a root that is not
                // a CoordinatorLayout throws ClassCastException instead of the missing-view
                // exception. Arguments follow the constructor's order exactly, and
                // layoutSubtitleBinding, not the raw subtitle view, fills the subtitle slot.
                return new FragmentLiveBinding(
                    (CoordinatorLayout) rootView,
                    appAspectRatioText,
                    appBarLayout,
                    appChannelJumpingText,
                    appVideoLoading,
                    appVideoStatus,
                    appVideoStatusText,
                    castButton,
                    clAllCat,
                    clCat1,
                    clCat2,
                    clHeader,
                    clLivePlayer,
                    clSmallLivePlayerTitle,
                    clTopCategories,
                    collapsingToolbar,
                    containerNoContent,
                    flSeekLeft,
                    flSeekRight,
                    guidelineCenter,
                    guidelineEnd,
                    guidelineEnd1,
                    guidelineStart,
                    guidelineStart1,
                    guidelineTop,
                    guidelineTop1,
                    hudView,
                    ivAudioSubtitleTrack,
                    ivBack,
                    ivBackSettings,
                    ivChannelLogo,
                    ivChannelLogoSmallLivePlayer,
                    ivDropdown,
                    ivFav,
                    ivFullScreen,
                    ivHpLock,
                    ivHpPlayFromBeginning,
                    ivMoviePosterBox,
                    ivNetworkSpeed,
                    ivPause,
                    ivPlay,
                    ivPlayIconSmallPlayer,
                    ivProfile,
                    ivRadio,
                    ivSearch,
                    ivUnlockButton,
                    layoutSubtitleBinding,
                    llAspectRatio,
                    llAudioSubtitleSettings,
                    llAudioSubtitleSettingsClick,
                    llBack,
                    llBackClick,
                    llBottom1,
                    llBottom2,
                    llBottomIcons,
                    llBrightness,
                    llCastingToTv,
                    llChannelJumping,
                    llChannelsList,
                    llClickToPlay,
                    llCrop,
                    llHpLockClick,
                    llHpPlayFromBeginningClick,
                    llLiveContainer,
                    llMultiScreen,
                    llPausePlay,
                    llPlayerFooter,
                    llPlayerHeader,
                    llPlayerHeaderFooter,
                    llPlayerInnerIcons,
                    llRestart,
                    llScreenLocked,
                    llTopIcons,
                    llVolume,
                    mVideoView,
                    progressBar,
                    rlEpgLayout,
                    rlEpisodesBox,
                    rlMoviePosterBox,
                    rlSettingsBox,
                    rvChannels,
                    rvMainContent,
                    sbBrightness,
                    sbVolume,
                    toolbar,
                    tvAllCat,
                    tvBrightness,
                    tvCastingStatusText,
                    tvCat1,
                    tvCat2,
                    tvChannelNameSmallLivePlayer,
                    tvClickToPlay,
                    tvCurrentProgram,
                    tvCurrentTime,
                    tvEmptyTitle,
                    tvEpisodeName,
                    tvNetworkSpeed,
                    tvNetworkSpeedSmallPlayer,
                    tvNextProgram,
                    tvNextProgramTime,
                    tvPlaylistName,
                    tvRelatedChannels,
                    tvSeekCountLeft,
                    tvSeekCountRight,
                    tvSeekLeft,
                    tvSeekRight,
                    tvVolume);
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
        // Reached only when some check failed, because the return sits inside the innermost check.
        // getResourceName turns the numeric id into its full name in package:type/entry form.
        // Example: if the layout lacks ll_crop, every lookup through ll_click_to_play succeeds, id
        // is then set to R.id.ll_crop, that lookup returns null, no later check is entered, and
        // missingId ends in id/ll_crop.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name. Only the first missing
        // view is named, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload for a detached tree. With no parent, the inflater has no container to build the
     * root's layout parameters from, and nothing is attached.
     */
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload, so the inflate-then-bind steps live in one
        // place.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_live and binds it. When attachToParent is true, parent must be non-null
     * because the view is added to it directly; true with a null parent fails at addView with
     * NullPointerException.
     */
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching is wanted: with true, LayoutInflater.inflate would
        // return the parent instead of the new root, and bind needs the root. A non-null parent
        // still lets the inflater build layout parameters for the root.
        View rootView = inflater.inflate(R.layout.fragment_live, parent, false);
        // Attaching by hand after inflation gives the same parent-child result as inflating with
        // true, while rootView keeps pointing at the inflated root.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Binding happens after any attach, so if bind throws for a missing view, the root has
        // already been added to parent and stays there.
        return bind(rootView);
    }

    /**
     * Returns the root typed as plain View. It forwards to getRootView, so both methods give the
     * same object.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Typed accessor for callers that need CoordinatorLayout methods without a cast.
     */
    @NonNull
    public CoordinatorLayout getRootView() {
        return rootView;
    }
}

/*
 * Binds the views of the R.layout.activity_settings layout to typed final fields, so calling code
 * can reach each widget without its own findViewById calls. A caller either uses one of the two
 * inflate methods, which build the tree and hand its root to bind, or passes an already inflated
 * root straight to bind. bind looks up every widget by id beneath that root, in one fixed
 * alphabetical order, and stops with a NullPointerException naming the first id it cannot find. It
 * then passes the views to the private constructor in that same order. The root itself serves both
 * as getRoot's result and as the clMainContainer field.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows the interface can still ask for the root through
 * getRoot. The class is final and its only constructor is private, so an instance exists only
 * after bind has found every required view; a caller never receives a half-filled binding. The
 * binding sets no text, state, listener or visibility on any view. Binding the same root twice
 * gives two separate objects that point at the same views. Holding a binding keeps every
 * referenced view, and so the whole tree, reachable for as long as the binding lives.
 */
public final class ActivitySettingsBinding implements ViewBinding {

    /**
     * Private root of the bound tree, reachable only through getRoot. bind fills it with the very
     * view it was given, cast to ConstraintLayout, so it is the same object as clMainContainer. A
     * change made through either reference affects one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * View bound from R.id.btn_tes. It is declared as plain View, so any view class that carries
     * that id satisfies bind. Code that needs a narrower type must cast the field itself, and that
     * cast throws ClassCastException if the layout uses a different class.
     */
    @NonNull
    public final View btnTes;

    /**
     * ConstraintLayout bound from R.id.cl_auto_clear_cache. Every ConstraintLayout field apart
     * from clMainContainer is found by its own id beneath the root. If a layout edit turns one of
     * them into another ViewGroup type, bind throws ClassCastException at the matching local
     * rather than a NullPointerException.
     */
    @NonNull
    public final ConstraintLayout clAutoClearCache;

    /**
     * Bound from R.id.cl_auto_clear_cache_sub, an id separate from cl_auto_clear_cache. bind finds
     * and checks the two independently, so removing either one from the layout is enough to make
     * bind fail.
     */
    @NonNull
    public final ConstraintLayout clAutoClearCacheSub;

    /**
     * Bound from R.id.cl_auto_play_episode. It is the first of four ConstraintLayout fields whose
     * ids begin with cl_auto_play_episode, and bind requires each of the four.
     */
    @NonNull
    public final ConstraintLayout clAutoPlayEpisode;

    /**
     * Bound from R.id.cl_auto_play_episode_seconds. This id is distinct from cl_auto_play_episode,
     * so the two fields always refer to different views even though their names share a prefix.
     */
    @NonNull
    public final ConstraintLayout clAutoPlayEpisodeSeconds;

    @NonNull
    public final ConstraintLayout clAutoPlayEpisodeSecondsSub;

    /**
     * Declared after clAutoPlayEpisodeSecondsSub because "Seconds" sorts before "Sub". Field
     * order, constructor parameters and bind lookups all follow this same alphabetical order.
     */
    @NonNull
    public final ConstraintLayout clAutoPlayEpisodeSub;

    /**
     * Bound from R.id.cl_buffer_size. Like most ConstraintLayout fields here, it has a partner
     * ending in Sub that is bound from an id ending in _sub.
     */
    @NonNull
    public final ConstraintLayout clBufferSize;

    @NonNull
    public final ConstraintLayout clBufferSizeSub;

    /**
     * Bound from R.id.cl_decoder. Its partner clDecoderSub comes right after it in every list of
     * this class.
     */
    @NonNull
    public final ConstraintLayout clDecoder;

    @NonNull
    public final ConstraintLayout clDecoderSub;

    /**
     * Bound from R.id.cl_epg. Views with epg in their ids appear in several type groups: cl_epg
     * and cl_epg_sub here, and also epg_progress, iv_epg, iv_epg_forward, ll_epg, ll_epg_sub and
     * several tv_epg ids. Each of them is a separate required lookup in bind.
     */
    @NonNull
    public final ConstraintLayout clEpg;

    @NonNull
    public final ConstraintLayout clEpgSub;

    /**
     * Bound from R.id.cl_header. It is found through ViewBindings.findChildViewById, which
     * searches only beneath the root, so this view must be a descendant of the root and not the
     * root itself. The same holds for every field except clMainContainer.
     */
    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * Bound from R.id.cl_inner_settings. bind only requires that the id exists somewhere beneath
     * the root with this type; it places no rule on how this view nests relative to the other
     * containers.
     */
    @NonNull
    public final ConstraintLayout clInnerSettings;

    /**
     * Bound from R.id.cl_language, with clLanguageSub bound from cl_language_sub right after it.
     */
    @NonNull
    public final ConstraintLayout clLanguage;

    @NonNull
    public final ConstraintLayout clLanguageSub;

    /**
     * Not looked up by id. bind assigns the root view itself to this field, so it always refers to
     * the same ConstraintLayout that getRoot returns. Any id the layout gives the root plays no
     * part in filling this field.
     */
    @NonNull
    public final ConstraintLayout clMainContainer;

    /**
     * Bound from R.id.cl_network_speed. In bind this is the first lookup after the root cast,
     * because clMainContainer sorts just before it.
     */
    @NonNull
    public final ConstraintLayout clNetworkSpeed;

    @NonNull
    public final ConstraintLayout clNetworkSpeedSub;

    /**
     * Bound from R.id.cl_open_gl. The OpenGl fields sort before the OpenSlEs fields ("G" before
     * "S"), and that order is kept in the fields, the constructor and bind.
     */
    @NonNull
    public final ConstraintLayout clOpenGl;

    @NonNull
    public final ConstraintLayout clOpenGlSub;

    @NonNull
    public final ConstraintLayout clOpenSlEs;

    @NonNull
    public final ConstraintLayout clOpenSlEsSub;

    /**
     * Bound from R.id.cl_pic_in_pic, with clPicInPicSub bound from cl_pic_in_pic_sub.
     */
    @NonNull
    public final ConstraintLayout clPicInPic;

    @NonNull
    public final ConstraintLayout clPicInPicSub;

    /**
     * Bound from R.id.cl_privacy_policy. Its id and field name follow the same snake-case to
     * camel-case mapping as the other fields: cl_privacy_policy becomes clPrivacyPolicy.
     */
    @NonNull
    public final ConstraintLayout clPrivacyPolicy;

    @NonNull
    public final ConstraintLayout clPrivacyPolicySub;

    /**
     * Bound from R.id.cl_setup_change_your_pin. The related TextView is tvChangeYourPin, bound
     * from tv_change_your_pin, whose id has no setup_ part.
     */
    @NonNull
    public final ConstraintLayout clSetupChangeYourPin;

    @NonNull
    public final ConstraintLayout clSetupChangeYourPinSub;

    /**
     * Bound from R.id.cl_sort_by. Its partner clSortBySub is bound from cl_sort_by_sub.
     */
    @NonNull
    public final ConstraintLayout clSortBy;

    @NonNull
    public final ConstraintLayout clSortBySub;

    /**
     * Bound from R.id.cl_stream_format, followed in every list by clStreamFormatSub.
     */
    @NonNull
    public final ConstraintLayout clStreamFormat;

    @NonNull
    public final ConstraintLayout clStreamFormatSub;

    /**
     * Bound from R.id.cl_sub_container. Unlike clMainContainer, which is the root, this container
     * is searched for by id and must sit somewhere below the root. In bind it sits between the
     * cl_stream_format_sub and cl_subtitle_track lookups.
     */
    @NonNull
    public final ConstraintLayout clSubContainer;

    /**
     * Bound from R.id.cl_subtitle_track. Its partner clSubtitleTrackSub is bound from
     * cl_subtitle_track_sub.
     */
    @NonNull
    public final ConstraintLayout clSubtitleTrack;

    @NonNull
    public final ConstraintLayout clSubtitleTrackSub;

    /**
     * Bound from R.id.cl_terms_of_use, with clTermsOfUseSub bound from cl_terms_of_use_sub.
     */
    @NonNull
    public final ConstraintLayout clTermsOfUse;

    @NonNull
    public final ConstraintLayout clTermsOfUseSub;

    /**
     * Bound from R.id.cl_time_format, with its partner bound from cl_time_format_sub.
     */
    @NonNull
    public final ConstraintLayout clTimeFormat;

    @NonNull
    public final ConstraintLayout clTimeFormatSub;

    /**
     * Bound from R.id.cl_turn_off. The related switch, image, text and LinearLayout fields are
     * bound from switch_turn_off, iv_turn_off, tv_turn_off and ll_turn_off.
     */
    @NonNull
    public final ConstraintLayout clTurnOff;

    @NonNull
    public final ConstraintLayout clTurnOffSub;

    /**
     * Bound from R.id.cl_user_agent, with clUserAgentSub bound from cl_user_agent_sub.
     */
    @NonNull
    public final ConstraintLayout clUserAgent;

    @NonNull
    public final ConstraintLayout clUserAgentSub;

    /**
     * Bound from R.id.cl_watching_history. Its partner clWatchingHistorySub, bound from
     * cl_watching_history_sub, is the last ConstraintLayout that bind looks up.
     */
    @NonNull
    public final ConstraintLayout clWatchingHistory;

    @NonNull
    public final ConstraintLayout clWatchingHistorySub;

    /**
     * ProgressBar bound from R.id.epg_progress. The binding only holds the reference and sets
     * neither its progress nor its visibility, so it shows what the layout declares until calling
     * code changes it.
     */
    @NonNull
    public final ProgressBar epgProgress;

    /**
     * Guideline bound from R.id.guideline_end. A Guideline is a ConstraintLayout helper view, but
     * it still sits in the tree as a child, so bind finds it by id like any other view. The three
     * Guideline fields use separate ids and are checked one by one.
     */
    @NonNull
    public final Guideline guidelineEnd;

    /**
     * Bound from R.id.guideline_start. It is looked up after guideline_end because "end" sorts
     * before "start".
     */
    @NonNull
    public final Guideline guidelineStart;

    /**
     * Bound from R.id.guideline_top. It is the last Guideline checked before the ImageView group
     * begins.
     */
    @NonNull
    public final Guideline guidelineTop;

    /**
     * ImageView bound from R.id.iv_auto_clear_cache. The ImageView ids are of two kinds: plain
     * ones like this and ones ending in _forward. bind checks both kinds, so every ImageView
     * field's id must exist beneath the root.
     */
    @NonNull
    public final ImageView ivAutoClearCache;

    @NonNull
    public final ImageView ivAutoPlayEpisode;

    /**
     * Bound from R.id.iv_auto_play_episode_seconds. ivAutoPlayEpisodeSecondsForward, bound from
     * iv_auto_play_episode_seconds_forward, follows it.
     */
    @NonNull
    public final ImageView ivAutoPlayEpisodeSeconds;

    @NonNull
    public final ImageView ivAutoPlayEpisodeSecondsForward;

    /**
     * ImageView bound from R.id.iv_back. It falls alphabetically between the auto-play fields and
     * the buffer-size fields, and bind looks it up in that slot.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * Bound from R.id.iv_buffer_size. Its _forward partner is ivBufferSizeForward.
     */
    @NonNull
    public final ImageView ivBufferSize;

    @NonNull
    public final ImageView ivBufferSizeForward;

    @NonNull
    public final ImageView ivDecoder;

    @NonNull
    public final ImageView ivDecoderForward;

    /**
     * Bound from R.id.iv_epg, followed by ivEpgForward from iv_epg_forward.
     */
    @NonNull
    public final ImageView ivEpg;

    @NonNull
    public final ImageView ivEpgForward;

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final ImageView ivLanguageForward;

    /**
     * Bound from R.id.iv_network_speed. This id has no _forward partner, and neither do
     * iv_open_gl, iv_open_sl_es, iv_pic_in_pic, iv_subtitle_track or iv_turn_off.
     */
    @NonNull
    public final ImageView ivNetworkSpeed;

    @NonNull
    public final ImageView ivOpenGl;

    @NonNull
    public final ImageView ivOpenSlEs;

    @NonNull
    public final ImageView ivPicInPic;

    /**
     * Bound from R.id.iv_privacy_policy, with ivPrivacyPolicyForward bound from
     * iv_privacy_policy_forward.
     */
    @NonNull
    public final ImageView ivPrivacyPolicy;

    @NonNull
    public final ImageView ivPrivacyPolicyForward;

    /**
     * Bound from R.id.iv_setup_change_your_pin. Its _forward partner keeps the setup_ part of the
     * id.
     */
    @NonNull
    public final ImageView ivSetupChangeYourPin;

    @NonNull
    public final ImageView ivSetupChangeYourPinForward;

    @NonNull
    public final ImageView ivSortBy;

    @NonNull
    public final ImageView ivSortByForward;

    @NonNull
    public final ImageView ivStreamFormat;

    @NonNull
    public final ImageView ivStreamFormatForward;

    /**
     * Bound from R.id.iv_subtitle_track. It is a single ImageView with no _forward partner.
     */
    @NonNull
    public final ImageView ivSubtitleTrack;

    @NonNull
    public final ImageView ivTermsOfUse;

    @NonNull
    public final ImageView ivTermsOfUseForward;

    @NonNull
    public final ImageView ivTimeFormat;

    @NonNull
    public final ImageView ivTimeFormatForward;

    /**
     * Bound from R.id.iv_turn_off, with no _forward partner.
     */
    @NonNull
    public final ImageView ivTurnOff;

    @NonNull
    public final ImageView ivUserAgent;

    @NonNull
    public final ImageView ivUserAgentForward;

    @NonNull
    public final ImageView ivWatchingHistory;

    /**
     * Bound from R.id.iv_watching_history_forward. It is the last ImageView checked before the
     * LinearLayout group.
     */
    @NonNull
    public final ImageView ivWatchingHistoryForward;

    /**
     * LinearLayout bound from R.id.ll_about. bind looks up the LinearLayout fields after all
     * ImageView fields, so if an ImageView and a LinearLayout are both missing, the error names
     * the ImageView's id.
     */
    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llAutoClearCache;

    @NonNull
    public final LinearLayout llAutoPlayEpisode;

    @NonNull
    public final LinearLayout llAutoPlayEpisodeSeconds;

    @NonNull
    public final LinearLayout llBufferSize;

    @NonNull
    public final LinearLayout llDecoder;

    /**
     * Bound from R.id.ll_epg. It is fetched just before llEpgSub.
     */
    @NonNull
    public final LinearLayout llEpg;

    /**
     * Bound from R.id.ll_epg_sub. It is the only LinearLayout here whose id ends in _sub; every
     * other _sub id belongs to a ConstraintLayout field.
     */
    @NonNull
    public final LinearLayout llEpgSub;

    /**
     * Bound from R.id.ll_general_settings. Its id matches the tv_general_settings_title TextView
     * only by name; bind does not check how the two views relate in the tree.
     */
    @NonNull
    public final LinearLayout llGeneralSettings;

    @NonNull
    public final LinearLayout llLanguage;

    @NonNull
    public final LinearLayout llNetworkSpeed;

    @NonNull
    public final LinearLayout llOpenGl;

    @NonNull
    public final LinearLayout llOpenSlEs;

    /**
     * Bound from R.id.ll_parental_control. It is required just like the settings rows, so a layout
     * without it cannot be bound at all.
     */
    @NonNull
    public final LinearLayout llParentalControl;

    @NonNull
    public final LinearLayout llPicInPic;

    /**
     * Bound from R.id.ll_player_settings. It sorts between ll_pic_in_pic and ll_privacy_policy,
     * and bind checks it there.
     */
    @NonNull
    public final LinearLayout llPlayerSettings;

    @NonNull
    public final LinearLayout llPrivacyPolicy;

    @NonNull
    public final LinearLayout llSetupChangeYourPin;

    @NonNull
    public final LinearLayout llSortBy;

    @NonNull
    public final LinearLayout llStreamFormat;

    @NonNull
    public final LinearLayout llSubtitleTrack;

    @NonNull
    public final LinearLayout llTermsOfUse;

    @NonNull
    public final LinearLayout llTimeFormat;

    @NonNull
    public final LinearLayout llTurnOff;

    @NonNull
    public final LinearLayout llUserAgent;

    /**
     * Bound from R.id.ll_watching_history. It is the last LinearLayout looked up before the
     * ScrollView.
     */
    @NonNull
    public final LinearLayout llWatchingHistory;

    /**
     * ScrollView bound from R.id.sv_settings. The binding neither scrolls it nor keeps its
     * position; it is only a reference into the tree.
     */
    @NonNull
    public final ScrollView svSettings;

    /**
     * SwitchCompat bound from R.id.switch_auto_clear_cache. Eight SwitchCompat fields follow this
     * pattern, one for each id starting with switch_. The binding neither reads nor sets their
     * checked state, so their first state comes from the layout.
     */
    @NonNull
    public final SwitchCompat switchAutoClearCache;

    @NonNull
    public final SwitchCompat switchAutoPlayEpisode;

    /**
     * Bound from R.id.switch_network_speed. The switch ids form a subset of the row names:
     * settings such as buffer size, decoder or language have no switch_ id.
     */
    @NonNull
    public final SwitchCompat switchNetworkSpeed;

    @NonNull
    public final SwitchCompat switchOpenGl;

    @NonNull
    public final SwitchCompat switchOpenSlEs;

    @NonNull
    public final SwitchCompat switchPicInPic;

    @NonNull
    public final SwitchCompat switchSubtitleTrack;

    /**
     * Bound from R.id.switch_turn_off. It is the last SwitchCompat checked; the TextView group
     * follows.
     */
    @NonNull
    public final SwitchCompat switchTurnOff;

    /**
     * TextView bound from R.id.tv_about_title. The TextView fields are the last group bind looks
     * up before viewDialogShadow, so a missing TextView is reported only when every earlier view
     * has been found.
     */
    @NonNull
    public final TextView tvAboutTitle;

    @NonNull
    public final TextView tvAutoClearCache;

    @NonNull
    public final TextView tvAutoPlayEpisode;

    /**
     * Bound from R.id.tv_auto_play_episode_seconds. Many TextView fields have a partner ending in
     * Status whose id ends in _status, and bind treats each member of such a pair as a separate
     * required view.
     */
    @NonNull
    public final TextView tvAutoPlayEpisodeSeconds;

    /**
     * Bound from R.id.tv_auto_play_episode_seconds_status, the partner of
     * tvAutoPlayEpisodeSeconds.
     */
    @NonNull
    public final TextView tvAutoPlayEpisodeSecondsStatus;

    @NonNull
    public final TextView tvBufferSize;

    @NonNull
    public final TextView tvBufferSizeStatus;

    /**
     * Bound from R.id.tv_change_your_pin. Unlike the matching cl_, iv_ and ll_ ids, this id has no
     * setup_ part.
     */
    @NonNull
    public final TextView tvChangeYourPin;

    @NonNull
    public final TextView tvDecoder;

    @NonNull
    public final TextView tvDecoderStatus;

    /**
     * Bound from R.id.tv_epg. Four TextView ids share the tv_epg prefix: tv_epg,
     * tv_epg_source_status, tv_epg_status and tv_epg_title. They are looked up in that order.
     */
    @NonNull
    public final TextView tvEpg;

    /**
     * Bound from R.id.tv_epg_source_status. There is no TextView named tvEpgSource for it to pair
     * with.
     */
    @NonNull
    public final TextView tvEpgSourceStatus;

    @NonNull
    public final TextView tvEpgStatus;

    @NonNull
    public final TextView tvEpgTitle;

    @NonNull
    public final TextView tvGeneralSettingsTitle;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvLanguageStatus;

    /**
     * Bound from R.id.tv_last_updated_epg. bind fetches it between tv_language_status and
     * tv_network_speed, because "Lan" sorts before "Las".
     */
    @NonNull
    public final TextView tvLastUpdatedEpg;

    @NonNull
    public final TextView tvNetworkSpeed;

    @NonNull
    public final TextView tvOpenGl;

    @NonNull
    public final TextView tvOpenSlEs;

    /**
     * Bound from R.id.tv_parental_control_title. Like the other *Title fields, it is a required
     * TextView with no Status partner.
     */
    @NonNull
    public final TextView tvParentalControlTitle;

    @NonNull
    public final TextView tvPicInPic;

    @NonNull
    public final TextView tvPlayerSettingsTitle;

    @NonNull
    public final TextView tvPrivacyPolicy;

    /**
     * Bound from R.id.tv_settings. Its id overlaps in name with sv_settings and cl_inner_settings,
     * but the three are separate ids and separate lookups.
     */
    @NonNull
    public final TextView tvSettings;

    @NonNull
    public final TextView tvSortBy;

    @NonNull
    public final TextView tvSortByStatus;

    @NonNull
    public final TextView tvStreamFormat;

    @NonNull
    public final TextView tvStreamFormatStatus;

    /**
     * Bound from R.id.tv_subtitle_track. It is paired with switchSubtitleTrack by name only; it
     * has no _status partner.
     */
    @NonNull
    public final TextView tvSubtitleTrack;

    @NonNull
    public final TextView tvTermsOfUse;

    @NonNull
    public final TextView tvTimeFormat;

    @NonNull
    public final TextView tvTimeFormatStatus;

    @NonNull
    public final TextView tvTurnOff;

    @NonNull
    public final TextView tvUserAgent;

    @NonNull
    public final TextView tvUserAgentStatus;

    @NonNull
    public final TextView tvWatchingHistory;

    /**
     * Bound from R.id.tv_watching_history_status. It is the last TextView checked in bind.
     */
    @NonNull
    public final TextView tvWatchingHistoryStatus;

    /**
     * Plain View bound from R.id.viewDialogShadow. It is the one id here written in camel case
     * rather than with underscores, so the field name matches the id exactly. It is also the final
     * lookup in bind.
     */
    @NonNull
    public final View viewDialogShadow;

    /**
     * Stores the root and every bound view. It is private, so only bind can call it, and bind
     * calls it only after all lookups have succeeded. Long runs of parameters share a type, so the
     * compiler cannot catch two swapped neighbours within a run; such a swap would silently wire a
     * field to the wrong view. Any edit must therefore change the field, the parameter, the
     * assignment and bind's argument list together.
     */
    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull View btnTes,
                                    @NonNull ConstraintLayout clAutoClearCache,
                                    @NonNull ConstraintLayout clAutoClearCacheSub,
                                    @NonNull ConstraintLayout clAutoPlayEpisode,
                                    @NonNull ConstraintLayout clAutoPlayEpisodeSeconds,
                                    @NonNull ConstraintLayout clAutoPlayEpisodeSecondsSub,
                                    @NonNull ConstraintLayout clAutoPlayEpisodeSub,
                                    @NonNull ConstraintLayout clBufferSize,
                                    @NonNull ConstraintLayout clBufferSizeSub,
                                    @NonNull ConstraintLayout clDecoder,
                                    @NonNull ConstraintLayout clDecoderSub,
                                    @NonNull ConstraintLayout clEpg,
                                    @NonNull ConstraintLayout clEpgSub,
                                    @NonNull ConstraintLayout clHeader,
                                    @NonNull ConstraintLayout clInnerSettings,
                                    @NonNull ConstraintLayout clLanguage,
                                    @NonNull ConstraintLayout clLanguageSub,
                                    @NonNull ConstraintLayout clMainContainer,
                                    @NonNull ConstraintLayout clNetworkSpeed,
                                    @NonNull ConstraintLayout clNetworkSpeedSub,
                                    @NonNull ConstraintLayout clOpenGl,
                                    @NonNull ConstraintLayout clOpenGlSub,
                                    @NonNull ConstraintLayout clOpenSlEs,
                                    @NonNull ConstraintLayout clOpenSlEsSub,
                                    @NonNull ConstraintLayout clPicInPic,
                                    @NonNull ConstraintLayout clPicInPicSub,
                                    @NonNull ConstraintLayout clPrivacyPolicy,
                                    @NonNull ConstraintLayout clPrivacyPolicySub,
                                    @NonNull ConstraintLayout clSetupChangeYourPin,
                                    @NonNull ConstraintLayout clSetupChangeYourPinSub,
                                    @NonNull ConstraintLayout clSortBy,
                                    @NonNull ConstraintLayout clSortBySub,
                                    @NonNull ConstraintLayout clStreamFormat,
                                    @NonNull ConstraintLayout clStreamFormatSub,
                                    @NonNull ConstraintLayout clSubContainer,
                                    @NonNull ConstraintLayout clSubtitleTrack,
                                    @NonNull ConstraintLayout clSubtitleTrackSub,
                                    @NonNull ConstraintLayout clTermsOfUse,
                                    @NonNull ConstraintLayout clTermsOfUseSub,
                                    @NonNull ConstraintLayout clTimeFormat,
                                    @NonNull ConstraintLayout clTimeFormatSub,
                                    @NonNull ConstraintLayout clTurnOff,
                                    @NonNull ConstraintLayout clTurnOffSub,
                                    @NonNull ConstraintLayout clUserAgent,
                                    @NonNull ConstraintLayout clUserAgentSub,
                                    @NonNull ConstraintLayout clWatchingHistory,
                                    @NonNull ConstraintLayout clWatchingHistorySub,
                                    @NonNull ProgressBar epgProgress,
                                    @NonNull Guideline guidelineEnd,
                                    @NonNull Guideline guidelineStart,
                                    @NonNull Guideline guidelineTop,
                                    @NonNull ImageView ivAutoClearCache,
                                    @NonNull ImageView ivAutoPlayEpisode,
                                    @NonNull ImageView ivAutoPlayEpisodeSeconds,
                                    @NonNull ImageView ivAutoPlayEpisodeSecondsForward,
                                    @NonNull ImageView ivBack,
                                    @NonNull ImageView ivBufferSize,
                                    @NonNull ImageView ivBufferSizeForward,
                                    @NonNull ImageView ivDecoder,
                                    @NonNull ImageView ivDecoderForward,
                                    @NonNull ImageView ivEpg,
                                    @NonNull ImageView ivEpgForward,
                                    @NonNull ImageView ivLanguage,
                                    @NonNull ImageView ivLanguageForward,
                                    @NonNull ImageView ivNetworkSpeed,
                                    @NonNull ImageView ivOpenGl,
                                    @NonNull ImageView ivOpenSlEs,
                                    @NonNull ImageView ivPicInPic,
                                    @NonNull ImageView ivPrivacyPolicy,
                                    @NonNull ImageView ivPrivacyPolicyForward,
                                    @NonNull ImageView ivSetupChangeYourPin,
                                    @NonNull ImageView ivSetupChangeYourPinForward,
                                    @NonNull ImageView ivSortBy,
                                    @NonNull ImageView ivSortByForward,
                                    @NonNull ImageView ivStreamFormat,
                                    @NonNull ImageView ivStreamFormatForward,
                                    @NonNull ImageView ivSubtitleTrack,
                                    @NonNull ImageView ivTermsOfUse,
                                    @NonNull ImageView ivTermsOfUseForward,
                                    @NonNull ImageView ivTimeFormat,
                                    @NonNull ImageView ivTimeFormatForward,
                                    @NonNull ImageView ivTurnOff,
                                    @NonNull ImageView ivUserAgent,
                                    @NonNull ImageView ivUserAgentForward,
                                    @NonNull ImageView ivWatchingHistory,
                                    @NonNull ImageView ivWatchingHistoryForward,
                                    @NonNull LinearLayout llAbout,
                                    @NonNull LinearLayout llAutoClearCache,
                                    @NonNull LinearLayout llAutoPlayEpisode,
                                    @NonNull LinearLayout llAutoPlayEpisodeSeconds,
                                    @NonNull LinearLayout llBufferSize,
                                    @NonNull LinearLayout llDecoder,
                                    @NonNull LinearLayout llEpg,
                                    @NonNull LinearLayout llEpgSub,
                                    @NonNull LinearLayout llGeneralSettings,
                                    @NonNull LinearLayout llLanguage,
                                    @NonNull LinearLayout llNetworkSpeed,
                                    @NonNull LinearLayout llOpenGl,
                                    @NonNull LinearLayout llOpenSlEs,
                                    @NonNull LinearLayout llParentalControl,
                                    @NonNull LinearLayout llPicInPic,
                                    @NonNull LinearLayout llPlayerSettings,
                                    @NonNull LinearLayout llPrivacyPolicy,
                                    @NonNull LinearLayout llSetupChangeYourPin,
                                    @NonNull LinearLayout llSortBy,
                                    @NonNull LinearLayout llStreamFormat,
                                    @NonNull LinearLayout llSubtitleTrack,
                                    @NonNull LinearLayout llTermsOfUse,
                                    @NonNull LinearLayout llTimeFormat,
                                    @NonNull LinearLayout llTurnOff,
                                    @NonNull LinearLayout llUserAgent,
                                    @NonNull LinearLayout llWatchingHistory,
                                    @NonNull ScrollView svSettings,
                                    @NonNull SwitchCompat switchAutoClearCache,
                                    @NonNull SwitchCompat switchAutoPlayEpisode,
                                    @NonNull SwitchCompat switchNetworkSpeed,
                                    @NonNull SwitchCompat switchOpenGl,
                                    @NonNull SwitchCompat switchOpenSlEs,
                                    @NonNull SwitchCompat switchPicInPic,
                                    @NonNull SwitchCompat switchSubtitleTrack,
                                    @NonNull SwitchCompat switchTurnOff,
                                    @NonNull TextView tvAboutTitle,
                                    @NonNull TextView tvAutoClearCache,
                                    @NonNull TextView tvAutoPlayEpisode,
                                    @NonNull TextView tvAutoPlayEpisodeSeconds,
                                    @NonNull TextView tvAutoPlayEpisodeSecondsStatus,
                                    @NonNull TextView tvBufferSize,
                                    @NonNull TextView tvBufferSizeStatus,
                                    @NonNull TextView tvChangeYourPin,
                                    @NonNull TextView tvDecoder,
                                    @NonNull TextView tvDecoderStatus,
                                    @NonNull TextView tvEpg,
                                    @NonNull TextView tvEpgSourceStatus,
                                    @NonNull TextView tvEpgStatus,
                                    @NonNull TextView tvEpgTitle,
                                    @NonNull TextView tvGeneralSettingsTitle,
                                    @NonNull TextView tvLanguage,
                                    @NonNull TextView tvLanguageStatus,
                                    @NonNull TextView tvLastUpdatedEpg,
                                    @NonNull TextView tvNetworkSpeed,
                                    @NonNull TextView tvOpenGl,
                                    @NonNull TextView tvOpenSlEs,
                                    @NonNull TextView tvParentalControlTitle,
                                    @NonNull TextView tvPicInPic,
                                    @NonNull TextView tvPlayerSettingsTitle,
                                    @NonNull TextView tvPrivacyPolicy,
                                    @NonNull TextView tvSettings,
                                    @NonNull TextView tvSortBy,
                                    @NonNull TextView tvSortByStatus,
                                    @NonNull TextView tvStreamFormat,
                                    @NonNull TextView tvStreamFormatStatus,
                                    @NonNull TextView tvSubtitleTrack,
                                    @NonNull TextView tvTermsOfUse,
                                    @NonNull TextView tvTimeFormat,
                                    @NonNull TextView tvTimeFormatStatus,
                                    @NonNull TextView tvTurnOff,
                                    @NonNull TextView tvUserAgent,
                                    @NonNull TextView tvUserAgentStatus,
                                    @NonNull TextView tvWatchingHistory,
                                    @NonNull TextView tvWatchingHistoryStatus,
                                    @NonNull View viewDialogShadow) {
        // These are plain copies with no checks. The @NonNull promise on each field rests on bind,
        // which throws before reaching this constructor if any lookup returned null.
        this.rootView = rootView;
        this.btnTes = btnTes;
        this.clAutoClearCache = clAutoClearCache;
        this.clAutoClearCacheSub = clAutoClearCacheSub;
        this.clAutoPlayEpisode = clAutoPlayEpisode;
        this.clAutoPlayEpisodeSeconds = clAutoPlayEpisodeSeconds;
        this.clAutoPlayEpisodeSecondsSub = clAutoPlayEpisodeSecondsSub;
        this.clAutoPlayEpisodeSub = clAutoPlayEpisodeSub;
        this.clBufferSize = clBufferSize;
        this.clBufferSizeSub = clBufferSizeSub;
        this.clDecoder = clDecoder;
        this.clDecoderSub = clDecoderSub;
        this.clEpg = clEpg;
        this.clEpgSub = clEpgSub;
        this.clHeader = clHeader;
        this.clInnerSettings = clInnerSettings;
        this.clLanguage = clLanguage;
        this.clLanguageSub = clLanguageSub;
        // Receives the same object already stored in rootView, because bind passes clMainContainer
        // for both parameters.
        this.clMainContainer = clMainContainer;
        this.clNetworkSpeed = clNetworkSpeed;
        this.clNetworkSpeedSub = clNetworkSpeedSub;
        this.clOpenGl = clOpenGl;
        this.clOpenGlSub = clOpenGlSub;
        this.clOpenSlEs = clOpenSlEs;
        this.clOpenSlEsSub = clOpenSlEsSub;
        this.clPicInPic = clPicInPic;
        this.clPicInPicSub = clPicInPicSub;
        this.clPrivacyPolicy = clPrivacyPolicy;
        this.clPrivacyPolicySub = clPrivacyPolicySub;
        this.clSetupChangeYourPin = clSetupChangeYourPin;
        this.clSetupChangeYourPinSub = clSetupChangeYourPinSub;
        this.clSortBy = clSortBy;
        this.clSortBySub = clSortBySub;
        this.clStreamFormat = clStreamFormat;
        this.clStreamFormatSub = clStreamFormatSub;
        this.clSubContainer = clSubContainer;
        this.clSubtitleTrack = clSubtitleTrack;
        this.clSubtitleTrackSub = clSubtitleTrackSub;
        this.clTermsOfUse = clTermsOfUse;
        this.clTermsOfUseSub = clTermsOfUseSub;
        this.clTimeFormat = clTimeFormat;
        this.clTimeFormatSub = clTimeFormatSub;
        this.clTurnOff = clTurnOff;
        this.clTurnOffSub = clTurnOffSub;
        this.clUserAgent = clUserAgent;
        this.clUserAgentSub = clUserAgentSub;
        this.clWatchingHistory = clWatchingHistory;
        this.clWatchingHistorySub = clWatchingHistorySub;
        // epgProgress, the three guidelines and the first ImageView begin here. The assignments
        // keep the parameter order so that a missing or doubled assignment is easy to spot line by
        // line.
        this.epgProgress = epgProgress;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.ivAutoClearCache = ivAutoClearCache;
        this.ivAutoPlayEpisode = ivAutoPlayEpisode;
        this.ivAutoPlayEpisodeSeconds = ivAutoPlayEpisodeSeconds;
        this.ivAutoPlayEpisodeSecondsForward = ivAutoPlayEpisodeSecondsForward;
        this.ivBack = ivBack;
        this.ivBufferSize = ivBufferSize;
        this.ivBufferSizeForward = ivBufferSizeForward;
        this.ivDecoder = ivDecoder;
        this.ivDecoderForward = ivDecoderForward;
        this.ivEpg = ivEpg;
        this.ivEpgForward = ivEpgForward;
        this.ivLanguage = ivLanguage;
        this.ivLanguageForward = ivLanguageForward;
        this.ivNetworkSpeed = ivNetworkSpeed;
        this.ivOpenGl = ivOpenGl;
        this.ivOpenSlEs = ivOpenSlEs;
        this.ivPicInPic = ivPicInPic;
        this.ivPrivacyPolicy = ivPrivacyPolicy;
        this.ivPrivacyPolicyForward = ivPrivacyPolicyForward;
        this.ivSetupChangeYourPin = ivSetupChangeYourPin;
        this.ivSetupChangeYourPinForward = ivSetupChangeYourPinForward;
        this.ivSortBy = ivSortBy;
        this.ivSortByForward = ivSortByForward;
        this.ivStreamFormat = ivStreamFormat;
        this.ivStreamFormatForward = ivStreamFormatForward;
        this.ivSubtitleTrack = ivSubtitleTrack;
        this.ivTermsOfUse = ivTermsOfUse;
        this.ivTermsOfUseForward = ivTermsOfUseForward;
        this.ivTimeFormat = ivTimeFormat;
        this.ivTimeFormatForward = ivTimeFormatForward;
        this.ivTurnOff = ivTurnOff;
        this.ivUserAgent = ivUserAgent;
        this.ivUserAgentForward = ivUserAgentForward;
        this.ivWatchingHistory = ivWatchingHistory;
        this.ivWatchingHistoryForward = ivWatchingHistoryForward;
        this.llAbout = llAbout;
        this.llAutoClearCache = llAutoClearCache;
        this.llAutoPlayEpisode = llAutoPlayEpisode;
        this.llAutoPlayEpisodeSeconds = llAutoPlayEpisodeSeconds;
        this.llBufferSize = llBufferSize;
        this.llDecoder = llDecoder;
        this.llEpg = llEpg;
        this.llEpgSub = llEpgSub;
        this.llGeneralSettings = llGeneralSettings;
        this.llLanguage = llLanguage;
        this.llNetworkSpeed = llNetworkSpeed;
        this.llOpenGl = llOpenGl;
        this.llOpenSlEs = llOpenSlEs;
        this.llParentalControl = llParentalControl;
        this.llPicInPic = llPicInPic;
        this.llPlayerSettings = llPlayerSettings;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llSetupChangeYourPin = llSetupChangeYourPin;
        this.llSortBy = llSortBy;
        this.llStreamFormat = llStreamFormat;
        this.llSubtitleTrack = llSubtitleTrack;
        this.llTermsOfUse = llTermsOfUse;
        this.llTimeFormat = llTimeFormat;
        this.llTurnOff = llTurnOff;
        this.llUserAgent = llUserAgent;
        this.llWatchingHistory = llWatchingHistory;
        // Single ScrollView and then the SwitchCompat run. A parameter with no matching assignment
        // would fail to compile here, because each field is final and must be assigned exactly
        // once.
        this.svSettings = svSettings;
        this.switchAutoClearCache = switchAutoClearCache;
        this.switchAutoPlayEpisode = switchAutoPlayEpisode;
        this.switchNetworkSpeed = switchNetworkSpeed;
        this.switchOpenGl = switchOpenGl;
        this.switchOpenSlEs = switchOpenSlEs;
        this.switchPicInPic = switchPicInPic;
        this.switchSubtitleTrack = switchSubtitleTrack;
        this.switchTurnOff = switchTurnOff;
        this.tvAboutTitle = tvAboutTitle;
        this.tvAutoClearCache = tvAutoClearCache;
        this.tvAutoPlayEpisode = tvAutoPlayEpisode;
        this.tvAutoPlayEpisodeSeconds = tvAutoPlayEpisodeSeconds;
        this.tvAutoPlayEpisodeSecondsStatus = tvAutoPlayEpisodeSecondsStatus;
        this.tvBufferSize = tvBufferSize;
        this.tvBufferSizeStatus = tvBufferSizeStatus;
        this.tvChangeYourPin = tvChangeYourPin;
        this.tvDecoder = tvDecoder;
        this.tvDecoderStatus = tvDecoderStatus;
        this.tvEpg = tvEpg;
        this.tvEpgSourceStatus = tvEpgSourceStatus;
        this.tvEpgStatus = tvEpgStatus;
        this.tvEpgTitle = tvEpgTitle;
        this.tvGeneralSettingsTitle = tvGeneralSettingsTitle;
        this.tvLanguage = tvLanguage;
        this.tvLanguageStatus = tvLanguageStatus;
        this.tvLastUpdatedEpg = tvLastUpdatedEpg;
        this.tvNetworkSpeed = tvNetworkSpeed;
        this.tvOpenGl = tvOpenGl;
        this.tvOpenSlEs = tvOpenSlEs;
        this.tvParentalControlTitle = tvParentalControlTitle;
        this.tvPicInPic = tvPicInPic;
        this.tvPlayerSettingsTitle = tvPlayerSettingsTitle;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSettings = tvSettings;
        this.tvSortBy = tvSortBy;
        this.tvSortByStatus = tvSortByStatus;
        this.tvStreamFormat = tvStreamFormat;
        this.tvStreamFormatStatus = tvStreamFormatStatus;
        this.tvSubtitleTrack = tvSubtitleTrack;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvTimeFormat = tvTimeFormat;
        this.tvTimeFormatStatus = tvTimeFormatStatus;
        this.tvTurnOff = tvTurnOff;
        this.tvUserAgent = tvUserAgent;
        this.tvUserAgentStatus = tvUserAgentStatus;
        this.tvWatchingHistory = tvWatchingHistory;
        this.tvWatchingHistoryStatus = tvWatchingHistoryStatus;
        // Last assignment. Once it runs, every final field is set, so the object is fully built
        // before bind returns it.
        this.viewDialogShadow = viewDialogShadow;
    }

    /**
     * Returns the stored root: the top of the tree that bind received. The return type is narrowed
     * from View to ConstraintLayout, which Java allows in an override, so callers get the layout
     * type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater has no
     * ViewGroup to build layout params from, so the layout_ attributes on the root element are
     * dropped. The root receives LayoutParams only when it is later added to a container.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form with attachToParent false, so the null parent is
        // never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.activity_settings and binds it. parent may be null only when
     * attachToParent is false; with true, the method calls parent.addView, which throws
     * NullPointerException on a null parent. For example, inflate(inflater, container, false)
     * returns a binding whose root has LayoutParams built from container but is not in it.
     * inflate(inflater, container, true) returns the same kind of binding with the root added as
     * container's last child.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as attachToRoot, so the inflater returns the inflated root itself.
        // With true it would return parent, and bind would then search the wrong view. Passing
        // parent still lets the inflater build LayoutParams for the root from its layout_
        // attributes.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // Attachment is done here by hand, only on request, after inflation has finished.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, the exception is thrown with
        // the root already added to parent, and no binding is returned.
        return bind(root);
    }

    /**
     * Finds every required view beneath rootView and builds the binding. Lookups run in fixed
     * alphabetical order and stop at the first failure. A missing id throws NullPointerException
     * whose message names the id; a view found under the id but of the wrong class throws
     * ClassCastException at its typed local. rootView itself is cast rather than searched for, so
     * it must be a ConstraintLayout. bind creates and changes no views.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById checks each child of rootView in turn and returns the
        // first match found in that child's subtree. If two descendants share an id, the one under
        // the earlier child wins. If rootView were not a ViewGroup, every lookup would return null
        // and bind would fail at this first one. The result goes into a View local, so any view
        // class passes.
        final View btnTes = ViewBindings.findChildViewById(rootView, R.id.btn_tes);
        // Null here means the tree has no view with id btn_tes below the root, for instance when a
        // resource-qualified variant of activity_settings leaves it out. bind rejects such a tree
        // instead of returning a binding with a null field.
        if (btnTes == null) {
            // The message is built only on failure. getResourceName turns the numeric id into a
            // readable name of the form package:id/entry, so this message ends in :id/btn_tes.
            // NullPointerException is unchecked, so callers of bind and inflate need no throws
            // clause.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_tes));
        }
        // From here each lookup assigns to a ConstraintLayout local. findChildViewById is generic
        // in its return type, so the cast happens at this assignment, and a view of another class
        // under cl_auto_clear_cache throws ClassCastException before the null check runs.
        final ConstraintLayout clAutoClearCache = ViewBindings.findChildViewById(rootView, R.id.cl_auto_clear_cache);
        if (clAutoClearCache == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_auto_clear_cache));
        }
        // cl_auto_clear_cache_sub is checked right after cl_auto_clear_cache. If both were
        // missing, only cl_auto_clear_cache would be named; the second would surface on the next
        // run, once the first is restored.
        final ConstraintLayout clAutoClearCacheSub = ViewBindings.findChildViewById(rootView, R.id.cl_auto_clear_cache_sub);
        if (clAutoClearCacheSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_auto_clear_cache_sub));
        }
        // The four cl_auto_play_episode ids are checked as plain, _seconds, _seconds_sub, _sub,
        // the alphabetical order of their field names.
        final ConstraintLayout clAutoPlayEpisode = ViewBindings.findChildViewById(rootView, R.id.cl_auto_play_episode);
        if (clAutoPlayEpisode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_auto_play_episode));
        }
        final ConstraintLayout clAutoPlayEpisodeSeconds = ViewBindings.findChildViewById(rootView, R.id.cl_auto_play_episode_seconds);
        if (clAutoPlayEpisodeSeconds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_auto_play_episode_seconds));
        }
        final ConstraintLayout clAutoPlayEpisodeSecondsSub = ViewBindings.findChildViewById(rootView, R.id.cl_auto_play_episode_seconds_sub);
        if (clAutoPlayEpisodeSecondsSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_auto_play_episode_seconds_sub));
        }
        final ConstraintLayout clAutoPlayEpisodeSub = ViewBindings.findChildViewById(rootView, R.id.cl_auto_play_episode_sub);
        if (clAutoPlayEpisodeSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_auto_play_episode_sub));
        }
        // Each id pair below (plain, then _sub) follows the same find-then-check pattern. Every
        // check has its own throw, so the message always names the exact id that failed.
        final ConstraintLayout clBufferSize = ViewBindings.findChildViewById(rootView, R.id.cl_buffer_size);
        if (clBufferSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_buffer_size));
        }
        final ConstraintLayout clBufferSizeSub = ViewBindings.findChildViewById(rootView, R.id.cl_buffer_size_sub);
        if (clBufferSizeSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_buffer_size_sub));
        }
        final ConstraintLayout clDecoder = ViewBindings.findChildViewById(rootView, R.id.cl_decoder);
        if (clDecoder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_decoder));
        }
        final ConstraintLayout clDecoderSub = ViewBindings.findChildViewById(rootView, R.id.cl_decoder_sub);
        if (clDecoderSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_decoder_sub));
        }
        // cl_epg and cl_epg_sub are looked up here; the other epg views come later in their own
        // type groups.
        final ConstraintLayout clEpg = ViewBindings.findChildViewById(rootView, R.id.cl_epg);
        if (clEpg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_epg));
        }
        final ConstraintLayout clEpgSub = ViewBindings.findChildViewById(rootView, R.id.cl_epg_sub);
        if (clEpgSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_epg_sub));
        }
        // cl_header is fetched by id like the settings rows. Nothing in bind ties it to a
        // position, so it may sit anywhere below the root.
        final ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, R.id.cl_header);
        if (clHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_header));
        }
        // cl_inner_settings must be a ConstraintLayout beneath the root; a plain ViewGroup or
        // LinearLayout under this id would throw ClassCastException here.
        final ConstraintLayout clInnerSettings = ViewBindings.findChildViewById(rootView, R.id.cl_inner_settings);
        if (clInnerSettings == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_inner_settings));
        }
        final ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, R.id.cl_language);
        if (clLanguage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_language));
        }
        final ConstraintLayout clLanguageSub = ViewBindings.findChildViewById(rootView, R.id.cl_language_sub);
        if (clLanguageSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_language_sub));
        }
        // The root is not looked up but cast to ConstraintLayout and reused for clMainContainer.
        // findChildViewById searches only beneath the root, so the root could never be found by
        // id. The cast comes after all earlier cl_ lookups, so a root of another class fails here
        // only if those lookups all succeeded.
        final ConstraintLayout clMainContainer = (ConstraintLayout) rootView;

        // Lookups by id resume here. cl_network_speed follows clMainContainer's alphabetical slot.
        final ConstraintLayout clNetworkSpeed = ViewBindings.findChildViewById(rootView, R.id.cl_network_speed);
        if (clNetworkSpeed == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_network_speed));
        }
        final ConstraintLayout clNetworkSpeedSub = ViewBindings.findChildViewById(rootView, R.id.cl_network_speed_sub);
        if (clNetworkSpeedSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_network_speed_sub));
        }
        final ConstraintLayout clOpenGl = ViewBindings.findChildViewById(rootView, R.id.cl_open_gl);
        if (clOpenGl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_open_gl));
        }
        final ConstraintLayout clOpenGlSub = ViewBindings.findChildViewById(rootView, R.id.cl_open_gl_sub);
        if (clOpenGlSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_open_gl_sub));
        }
        // The OpenSlEs pair comes after the OpenGl pair. Each uses its own id, so neither stands
        // in for the other.
        final ConstraintLayout clOpenSlEs = ViewBindings.findChildViewById(rootView, R.id.cl_open_sl_es);
        if (clOpenSlEs == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_open_sl_es));
        }
        final ConstraintLayout clOpenSlEsSub = ViewBindings.findChildViewById(rootView, R.id.cl_open_sl_es_sub);
        if (clOpenSlEsSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_open_sl_es_sub));
        }
        final ConstraintLayout clPicInPic = ViewBindings.findChildViewById(rootView, R.id.cl_pic_in_pic);
        if (clPicInPic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_pic_in_pic));
        }
        final ConstraintLayout clPicInPicSub = ViewBindings.findChildViewById(rootView, R.id.cl_pic_in_pic_sub);
        if (clPicInPicSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_pic_in_pic_sub));
        }
        final ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.cl_privacy_policy);
        if (clPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_privacy_policy));
        }
        final ConstraintLayout clPrivacyPolicySub = ViewBindings.findChildViewById(rootView, R.id.cl_privacy_policy_sub);
        if (clPrivacyPolicySub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_privacy_policy_sub));
        }
        // The setup_change_your_pin ids include the setup_ part here and in the iv_ and ll_
        // groups.
        final ConstraintLayout clSetupChangeYourPin = ViewBindings.findChildViewById(rootView, R.id.cl_setup_change_your_pin);
        if (clSetupChangeYourPin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_setup_change_your_pin));
        }
        final ConstraintLayout clSetupChangeYourPinSub = ViewBindings.findChildViewById(rootView, R.id.cl_setup_change_your_pin_sub);
        if (clSetupChangeYourPinSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_setup_change_your_pin_sub));
        }
        final ConstraintLayout clSortBy = ViewBindings.findChildViewById(rootView, R.id.cl_sort_by);
        if (clSortBy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_sort_by));
        }
        final ConstraintLayout clSortBySub = ViewBindings.findChildViewById(rootView, R.id.cl_sort_by_sub);
        if (clSortBySub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_sort_by_sub));
        }
        final ConstraintLayout clStreamFormat = ViewBindings.findChildViewById(rootView, R.id.cl_stream_format);
        if (clStreamFormat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_stream_format));
        }
        final ConstraintLayout clStreamFormatSub = ViewBindings.findChildViewById(rootView, R.id.cl_stream_format_sub);
        if (clStreamFormatSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_stream_format_sub));
        }
        // cl_sub_container is required like every other container. It is looked up between
        // cl_stream_format_sub and cl_subtitle_track.
        final ConstraintLayout clSubContainer = ViewBindings.findChildViewById(rootView, R.id.cl_sub_container);
        if (clSubContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_sub_container));
        }
        final ConstraintLayout clSubtitleTrack = ViewBindings.findChildViewById(rootView, R.id.cl_subtitle_track);
        if (clSubtitleTrack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_subtitle_track));
        }
        final ConstraintLayout clSubtitleTrackSub = ViewBindings.findChildViewById(rootView, R.id.cl_subtitle_track_sub);
        if (clSubtitleTrackSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_subtitle_track_sub));
        }
        final ConstraintLayout clTermsOfUse = ViewBindings.findChildViewById(rootView, R.id.cl_terms_of_use);
        if (clTermsOfUse == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_terms_of_use));
        }
        final ConstraintLayout clTermsOfUseSub = ViewBindings.findChildViewById(rootView, R.id.cl_terms_of_use_sub);
        if (clTermsOfUseSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_terms_of_use_sub));
        }
        final ConstraintLayout clTimeFormat = ViewBindings.findChildViewById(rootView, R.id.cl_time_format);
        if (clTimeFormat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_time_format));
        }
        final ConstraintLayout clTimeFormatSub = ViewBindings.findChildViewById(rootView, R.id.cl_time_format_sub);
        if (clTimeFormatSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_time_format_sub));
        }
        final ConstraintLayout clTurnOff = ViewBindings.findChildViewById(rootView, R.id.cl_turn_off);
        if (clTurnOff == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_turn_off));
        }
        final ConstraintLayout clTurnOffSub = ViewBindings.findChildViewById(rootView, R.id.cl_turn_off_sub);
        if (clTurnOffSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_turn_off_sub));
        }
        final ConstraintLayout clUserAgent = ViewBindings.findChildViewById(rootView, R.id.cl_user_agent);
        if (clUserAgent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_user_agent));
        }
        final ConstraintLayout clUserAgentSub = ViewBindings.findChildViewById(rootView, R.id.cl_user_agent_sub);
        if (clUserAgentSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_user_agent_sub));
        }
        final ConstraintLayout clWatchingHistory = ViewBindings.findChildViewById(rootView, R.id.cl_watching_history);
        if (clWatchingHistory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_watching_history));
        }
        // The last ConstraintLayout lookup. After it, each further local has a narrower widget
        // type, and the type mismatch check happens at each assignment in the same way.
        final ConstraintLayout clWatchingHistorySub = ViewBindings.findChildViewById(rootView, R.id.cl_watching_history_sub);
        if (clWatchingHistorySub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cl_watching_history_sub));
        }
        // epg_progress must be a ProgressBar or a subclass of it. A SeekBar, for example, would
        // pass, because it extends ProgressBar.
        final ProgressBar epgProgress = ViewBindings.findChildViewById(rootView, R.id.epg_progress);
        if (epgProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.epg_progress));
        }
        // The Guideline lookups work like the others; a Guideline is a View child of its
        // ConstraintLayout, so findViewById reaches it.
        final Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_end);
        if (guidelineEnd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guideline_end));
        }
        final Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guideline_start);
        if (guidelineStart == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guideline_start));
        }
        final Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guideline_top);
        if (guidelineTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guideline_top));
        }
        // The ImageView group starts here. An ImageButton under one of these ids would also pass,
        // because it extends ImageView.
        final ImageView ivAutoClearCache = ViewBindings.findChildViewById(rootView, R.id.iv_auto_clear_cache);
        if (ivAutoClearCache == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_auto_clear_cache));
        }
        final ImageView ivAutoPlayEpisode = ViewBindings.findChildViewById(rootView, R.id.iv_auto_play_episode);
        if (ivAutoPlayEpisode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_auto_play_episode));
        }
        final ImageView ivAutoPlayEpisodeSeconds = ViewBindings.findChildViewById(rootView, R.id.iv_auto_play_episode_seconds);
        if (ivAutoPlayEpisodeSeconds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_auto_play_episode_seconds));
        }
        final ImageView ivAutoPlayEpisodeSecondsForward = ViewBindings.findChildViewById(rootView, R.id.iv_auto_play_episode_seconds_forward);
        if (ivAutoPlayEpisodeSecondsForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_auto_play_episode_seconds_forward));
        }
        // iv_back is checked between the auto-play images and the buffer-size images.
        final ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_back));
        }
        final ImageView ivBufferSize = ViewBindings.findChildViewById(rootView, R.id.iv_buffer_size);
        if (ivBufferSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_buffer_size));
        }
        final ImageView ivBufferSizeForward = ViewBindings.findChildViewById(rootView, R.id.iv_buffer_size_forward);
        if (ivBufferSizeForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_buffer_size_forward));
        }
        final ImageView ivDecoder = ViewBindings.findChildViewById(rootView, R.id.iv_decoder);
        if (ivDecoder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_decoder));
        }
        final ImageView ivDecoderForward = ViewBindings.findChildViewById(rootView, R.id.iv_decoder_forward);
        if (ivDecoderForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_decoder_forward));
        }
        // iv_epg and iv_epg_forward are two separate required views. Having one does not satisfy
        // the other.
        final ImageView ivEpg = ViewBindings.findChildViewById(rootView, R.id.iv_epg);
        if (ivEpg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_epg));
        }
        final ImageView ivEpgForward = ViewBindings.findChildViewById(rootView, R.id.iv_epg_forward);
        if (ivEpgForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_epg_forward));
        }
        final ImageView ivLanguage = ViewBindings.findChildViewById(rootView, R.id.iv_language);
        if (ivLanguage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_language));
        }
        final ImageView ivLanguageForward = ViewBindings.findChildViewById(rootView, R.id.iv_language_forward);
        if (ivLanguageForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_language_forward));
        }
        // From iv_network_speed through iv_pic_in_pic, no image has a _forward partner. The next
        // _forward id is iv_privacy_policy_forward.
        final ImageView ivNetworkSpeed = ViewBindings.findChildViewById(rootView, R.id.iv_network_speed);
        if (ivNetworkSpeed == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_network_speed));
        }
        final ImageView ivOpenGl = ViewBindings.findChildViewById(rootView, R.id.iv_open_gl);
        if (ivOpenGl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_open_gl));
        }
        final ImageView ivOpenSlEs = ViewBindings.findChildViewById(rootView, R.id.iv_open_sl_es);
        if (ivOpenSlEs == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_open_sl_es));
        }
        final ImageView ivPicInPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic_in_pic);
        if (ivPicInPic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_pic_in_pic));
        }
        final ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.iv_privacy_policy);
        if (ivPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_privacy_policy));
        }
        final ImageView ivPrivacyPolicyForward = ViewBindings.findChildViewById(rootView, R.id.iv_privacy_policy_forward);
        if (ivPrivacyPolicyForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_privacy_policy_forward));
        }
        final ImageView ivSetupChangeYourPin = ViewBindings.findChildViewById(rootView, R.id.iv_setup_change_your_pin);
        if (ivSetupChangeYourPin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_setup_change_your_pin));
        }
        final ImageView ivSetupChangeYourPinForward = ViewBindings.findChildViewById(rootView, R.id.iv_setup_change_your_pin_forward);
        if (ivSetupChangeYourPinForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_setup_change_your_pin_forward));
        }
        final ImageView ivSortBy = ViewBindings.findChildViewById(rootView, R.id.iv_sort_by);
        if (ivSortBy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_sort_by));
        }
        final ImageView ivSortByForward = ViewBindings.findChildViewById(rootView, R.id.iv_sort_by_forward);
        if (ivSortByForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_sort_by_forward));
        }
        final ImageView ivStreamFormat = ViewBindings.findChildViewById(rootView, R.id.iv_stream_format);
        if (ivStreamFormat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_stream_format));
        }
        final ImageView ivStreamFormatForward = ViewBindings.findChildViewById(rootView, R.id.iv_stream_format_forward);
        if (ivStreamFormatForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_stream_format_forward));
        }
        final ImageView ivSubtitleTrack = ViewBindings.findChildViewById(rootView, R.id.iv_subtitle_track);
        if (ivSubtitleTrack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_subtitle_track));
        }
        final ImageView ivTermsOfUse = ViewBindings.findChildViewById(rootView, R.id.iv_terms_of_use);
        if (ivTermsOfUse == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_terms_of_use));
        }
        final ImageView ivTermsOfUseForward = ViewBindings.findChildViewById(rootView, R.id.iv_terms_of_use_forward);
        if (ivTermsOfUseForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_terms_of_use_forward));
        }
        final ImageView ivTimeFormat = ViewBindings.findChildViewById(rootView, R.id.iv_time_format);
        if (ivTimeFormat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_time_format));
        }
        final ImageView ivTimeFormatForward = ViewBindings.findChildViewById(rootView, R.id.iv_time_format_forward);
        if (ivTimeFormatForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_time_format_forward));
        }
        final ImageView ivTurnOff = ViewBindings.findChildViewById(rootView, R.id.iv_turn_off);
        if (ivTurnOff == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_turn_off));
        }
        final ImageView ivUserAgent = ViewBindings.findChildViewById(rootView, R.id.iv_user_agent);
        if (ivUserAgent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_user_agent));
        }
        final ImageView ivUserAgentForward = ViewBindings.findChildViewById(rootView, R.id.iv_user_agent_forward);
        if (ivUserAgentForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_user_agent_forward));
        }
        final ImageView ivWatchingHistory = ViewBindings.findChildViewById(rootView, R.id.iv_watching_history);
        if (ivWatchingHistory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_watching_history));
        }
        final ImageView ivWatchingHistoryForward = ViewBindings.findChildViewById(rootView, R.id.iv_watching_history_forward);
        if (ivWatchingHistoryForward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_watching_history_forward));
        }
        // The LinearLayout group starts here, after every ImageView has been found.
        final LinearLayout llAbout = ViewBindings.findChildViewById(rootView, R.id.ll_about);
        if (llAbout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_about));
        }
        final LinearLayout llAutoClearCache = ViewBindings.findChildViewById(rootView, R.id.ll_auto_clear_cache);
        if (llAutoClearCache == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_auto_clear_cache));
        }
        final LinearLayout llAutoPlayEpisode = ViewBindings.findChildViewById(rootView, R.id.ll_auto_play_episode);
        if (llAutoPlayEpisode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_auto_play_episode));
        }
        final LinearLayout llAutoPlayEpisodeSeconds = ViewBindings.findChildViewById(rootView, R.id.ll_auto_play_episode_seconds);
        if (llAutoPlayEpisodeSeconds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_auto_play_episode_seconds));
        }
        final LinearLayout llBufferSize = ViewBindings.findChildViewById(rootView, R.id.ll_buffer_size);
        if (llBufferSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_buffer_size));
        }
        final LinearLayout llDecoder = ViewBindings.findChildViewById(rootView, R.id.ll_decoder);
        if (llDecoder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_decoder));
        }
        // ll_epg is checked, then ll_epg_sub. ll_epg_sub is the only _sub id in this group.
        final LinearLayout llEpg = ViewBindings.findChildViewById(rootView, R.id.ll_epg);
        if (llEpg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_epg));
        }
        final LinearLayout llEpgSub = ViewBindings.findChildViewById(rootView, R.id.ll_epg_sub);
        if (llEpgSub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_epg_sub));
        }
        final LinearLayout llGeneralSettings = ViewBindings.findChildViewById(rootView, R.id.ll_general_settings);
        if (llGeneralSettings == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_general_settings));
        }
        final LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, R.id.ll_language);
        if (llLanguage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_language));
        }
        final LinearLayout llNetworkSpeed = ViewBindings.findChildViewById(rootView, R.id.ll_network_speed);
        if (llNetworkSpeed == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_network_speed));
        }
        final LinearLayout llOpenGl = ViewBindings.findChildViewById(rootView, R.id.ll_open_gl);
        if (llOpenGl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_open_gl));
        }
        final LinearLayout llOpenSlEs = ViewBindings.findChildViewById(rootView, R.id.ll_open_sl_es);
        if (llOpenSlEs == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_open_sl_es));
        }
        // ll_parental_control is required here with no condition, just like the row layouts around
        // it.
        final LinearLayout llParentalControl = ViewBindings.findChildViewById(rootView, R.id.ll_parental_control);
        if (llParentalControl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_parental_control));
        }
        final LinearLayout llPicInPic = ViewBindings.findChildViewById(rootView, R.id.ll_pic_in_pic);
        if (llPicInPic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_pic_in_pic));
        }
        final LinearLayout llPlayerSettings = ViewBindings.findChildViewById(rootView, R.id.ll_player_settings);
        if (llPlayerSettings == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_player_settings));
        }
        final LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.ll_privacy_policy);
        if (llPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_privacy_policy));
        }
        final LinearLayout llSetupChangeYourPin = ViewBindings.findChildViewById(rootView, R.id.ll_setup_change_your_pin);
        if (llSetupChangeYourPin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_setup_change_your_pin));
        }
        final LinearLayout llSortBy = ViewBindings.findChildViewById(rootView, R.id.ll_sort_by);
        if (llSortBy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_sort_by));
        }
        final LinearLayout llStreamFormat = ViewBindings.findChildViewById(rootView, R.id.ll_stream_format);
        if (llStreamFormat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_stream_format));
        }
        final LinearLayout llSubtitleTrack = ViewBindings.findChildViewById(rootView, R.id.ll_subtitle_track);
        if (llSubtitleTrack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_subtitle_track));
        }
        final LinearLayout llTermsOfUse = ViewBindings.findChildViewById(rootView, R.id.ll_terms_of_use);
        if (llTermsOfUse == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_terms_of_use));
        }
        final LinearLayout llTimeFormat = ViewBindings.findChildViewById(rootView, R.id.ll_time_format);
        if (llTimeFormat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_time_format));
        }
        final LinearLayout llTurnOff = ViewBindings.findChildViewById(rootView, R.id.ll_turn_off);
        if (llTurnOff == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_turn_off));
        }
        final LinearLayout llUserAgent = ViewBindings.findChildViewById(rootView, R.id.ll_user_agent);
        if (llUserAgent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_user_agent));
        }
        final LinearLayout llWatchingHistory = ViewBindings.findChildViewById(rootView, R.id.ll_watching_history);
        if (llWatchingHistory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_watching_history));
        }
        // sv_settings must be a ScrollView or a subclass of it. A HorizontalScrollView does not
        // extend ScrollView and would throw ClassCastException.
        final ScrollView svSettings = ViewBindings.findChildViewById(rootView, R.id.sv_settings);
        if (svSettings == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sv_settings));
        }
        // The SwitchCompat group starts here. A platform android.widget.Switch under one of these
        // ids would fail the cast, because it does not extend SwitchCompat.
        final SwitchCompat switchAutoClearCache = ViewBindings.findChildViewById(rootView, R.id.switch_auto_clear_cache);
        if (switchAutoClearCache == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_auto_clear_cache));
        }
        final SwitchCompat switchAutoPlayEpisode = ViewBindings.findChildViewById(rootView, R.id.switch_auto_play_episode);
        if (switchAutoPlayEpisode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_auto_play_episode));
        }
        final SwitchCompat switchNetworkSpeed = ViewBindings.findChildViewById(rootView, R.id.switch_network_speed);
        if (switchNetworkSpeed == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_network_speed));
        }
        final SwitchCompat switchOpenGl = ViewBindings.findChildViewById(rootView, R.id.switch_open_gl);
        if (switchOpenGl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_open_gl));
        }
        final SwitchCompat switchOpenSlEs = ViewBindings.findChildViewById(rootView, R.id.switch_open_sl_es);
        if (switchOpenSlEs == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_open_sl_es));
        }
        final SwitchCompat switchPicInPic = ViewBindings.findChildViewById(rootView, R.id.switch_pic_in_pic);
        if (switchPicInPic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_pic_in_pic));
        }
        final SwitchCompat switchSubtitleTrack = ViewBindings.findChildViewById(rootView, R.id.switch_subtitle_track);
        if (switchSubtitleTrack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_subtitle_track));
        }
        final SwitchCompat switchTurnOff = ViewBindings.findChildViewById(rootView, R.id.switch_turn_off);
        if (switchTurnOff == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_turn_off));
        }
        // The TextView group starts here. Button and EditText both extend TextView, so either
        // would pass these lookups.
        final TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, R.id.tv_about_title);
        if (tvAboutTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_about_title));
        }
        final TextView tvAutoClearCache = ViewBindings.findChildViewById(rootView, R.id.tv_auto_clear_cache);
        if (tvAutoClearCache == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_auto_clear_cache));
        }
        final TextView tvAutoPlayEpisode = ViewBindings.findChildViewById(rootView, R.id.tv_auto_play_episode);
        if (tvAutoPlayEpisode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_auto_play_episode));
        }
        final TextView tvAutoPlayEpisodeSeconds = ViewBindings.findChildViewById(rootView, R.id.tv_auto_play_episode_seconds);
        if (tvAutoPlayEpisodeSeconds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_auto_play_episode_seconds));
        }
        final TextView tvAutoPlayEpisodeSecondsStatus = ViewBindings.findChildViewById(rootView, R.id.tv_auto_play_episode_seconds_status);
        if (tvAutoPlayEpisodeSecondsStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_auto_play_episode_seconds_status));
        }
        final TextView tvBufferSize = ViewBindings.findChildViewById(rootView, R.id.tv_buffer_size);
        if (tvBufferSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_buffer_size));
        }
        final TextView tvBufferSizeStatus = ViewBindings.findChildViewById(rootView, R.id.tv_buffer_size_status);
        if (tvBufferSizeStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_buffer_size_status));
        }
        final TextView tvChangeYourPin = ViewBindings.findChildViewById(rootView, R.id.tv_change_your_pin);
        if (tvChangeYourPin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_change_your_pin));
        }
        final TextView tvDecoder = ViewBindings.findChildViewById(rootView, R.id.tv_decoder);
        if (tvDecoder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_decoder));
        }
        final TextView tvDecoderStatus = ViewBindings.findChildViewById(rootView, R.id.tv_decoder_status);
        if (tvDecoderStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_decoder_status));
        }
        final TextView tvEpg = ViewBindings.findChildViewById(rootView, R.id.tv_epg);
        if (tvEpg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_epg));
        }
        // tv_epg_source_status is checked before tv_epg_status because "source" sorts before
        // "status".
        final TextView tvEpgSourceStatus = ViewBindings.findChildViewById(rootView, R.id.tv_epg_source_status);
        if (tvEpgSourceStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_epg_source_status));
        }
        final TextView tvEpgStatus = ViewBindings.findChildViewById(rootView, R.id.tv_epg_status);
        if (tvEpgStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_epg_status));
        }
        final TextView tvEpgTitle = ViewBindings.findChildViewById(rootView, R.id.tv_epg_title);
        if (tvEpgTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_epg_title));
        }
        final TextView tvGeneralSettingsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_general_settings_title);
        if (tvGeneralSettingsTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_general_settings_title));
        }
        final TextView tvLanguage = ViewBindings.findChildViewById(rootView, R.id.tv_language);
        if (tvLanguage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_language));
        }
        final TextView tvLanguageStatus = ViewBindings.findChildViewById(rootView, R.id.tv_language_status);
        if (tvLanguageStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_language_status));
        }
        // tv_last_updated_epg sits between the language ids and tv_network_speed in the lookup
        // order.
        final TextView tvLastUpdatedEpg = ViewBindings.findChildViewById(rootView, R.id.tv_last_updated_epg);
        if (tvLastUpdatedEpg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_last_updated_epg));
        }
        final TextView tvNetworkSpeed = ViewBindings.findChildViewById(rootView, R.id.tv_network_speed);
        if (tvNetworkSpeed == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_network_speed));
        }
        final TextView tvOpenGl = ViewBindings.findChildViewById(rootView, R.id.tv_open_gl);
        if (tvOpenGl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_open_gl));
        }
        final TextView tvOpenSlEs = ViewBindings.findChildViewById(rootView, R.id.tv_open_sl_es);
        if (tvOpenSlEs == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_open_sl_es));
        }
        final TextView tvParentalControlTitle = ViewBindings.findChildViewById(rootView, R.id.tv_parental_control_title);
        if (tvParentalControlTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_parental_control_title));
        }
        final TextView tvPicInPic = ViewBindings.findChildViewById(rootView, R.id.tv_pic_in_pic);
        if (tvPicInPic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_pic_in_pic));
        }
        final TextView tvPlayerSettingsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_player_settings_title);
        if (tvPlayerSettingsTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_player_settings_title));
        }
        final TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.tv_privacy_policy);
        if (tvPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_privacy_policy));
        }
        // tv_settings is a required TextView. Its name overlaps sv_settings, but the ids differ.
        final TextView tvSettings = ViewBindings.findChildViewById(rootView, R.id.tv_settings);
        if (tvSettings == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_settings));
        }
        final TextView tvSortBy = ViewBindings.findChildViewById(rootView, R.id.tv_sort_by);
        if (tvSortBy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_sort_by));
        }
        final TextView tvSortByStatus = ViewBindings.findChildViewById(rootView, R.id.tv_sort_by_status);
        if (tvSortByStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_sort_by_status));
        }
        final TextView tvStreamFormat = ViewBindings.findChildViewById(rootView, R.id.tv_stream_format);
        if (tvStreamFormat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_stream_format));
        }
        final TextView tvStreamFormatStatus = ViewBindings.findChildViewById(rootView, R.id.tv_stream_format_status);
        if (tvStreamFormatStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_stream_format_status));
        }
        final TextView tvSubtitleTrack = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle_track);
        if (tvSubtitleTrack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_subtitle_track));
        }
        final TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, R.id.tv_terms_of_use);
        if (tvTermsOfUse == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_terms_of_use));
        }
        final TextView tvTimeFormat = ViewBindings.findChildViewById(rootView, R.id.tv_time_format);
        if (tvTimeFormat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_time_format));
        }
        final TextView tvTimeFormatStatus = ViewBindings.findChildViewById(rootView, R.id.tv_time_format_status);
        if (tvTimeFormatStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_time_format_status));
        }
        final TextView tvTurnOff = ViewBindings.findChildViewById(rootView, R.id.tv_turn_off);
        if (tvTurnOff == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_turn_off));
        }
        final TextView tvUserAgent = ViewBindings.findChildViewById(rootView, R.id.tv_user_agent);
        if (tvUserAgent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_user_agent));
        }
        final TextView tvUserAgentStatus = ViewBindings.findChildViewById(rootView, R.id.tv_user_agent_status);
        if (tvUserAgentStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_user_agent_status));
        }
        final TextView tvWatchingHistory = ViewBindings.findChildViewById(rootView, R.id.tv_watching_history);
        if (tvWatchingHistory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_watching_history));
        }
        // The last TextView lookup. Only viewDialogShadow follows.
        final TextView tvWatchingHistoryStatus = ViewBindings.findChildViewById(rootView, R.id.tv_watching_history_status);
        if (tvWatchingHistoryStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_watching_history_status));
        }
        // viewDialogShadow is the only id written in camel case, and it goes into a plain View
        // local, so any view class passes.
        final View viewDialogShadow = ViewBindings.findChildViewById(rootView, R.id.viewDialogShadow);
        if (viewDialogShadow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewDialogShadow));
        }

        // Passes clMainContainer twice: first as the private root, then as the clMainContainer
        // field, so both hold the root view. The arguments follow the constructor's parameter
        // order exactly. Typed locals make a swap across types fail to compile, but two swapped
        // neighbours of the same type would compile and wire the fields to the wrong views.
        return new ActivitySettingsBinding(
                clMainContainer,
                btnTes,
                clAutoClearCache,
                clAutoClearCacheSub,
                clAutoPlayEpisode,
                clAutoPlayEpisodeSeconds,
                clAutoPlayEpisodeSecondsSub,
                clAutoPlayEpisodeSub,
                clBufferSize,
                clBufferSizeSub,
                clDecoder,
                clDecoderSub,
                clEpg,
                clEpgSub,
                clHeader,
                clInnerSettings,
                clLanguage,
                clLanguageSub,
                clMainContainer,
                clNetworkSpeed,
                clNetworkSpeedSub,
                clOpenGl,
                clOpenGlSub,
                clOpenSlEs,
                clOpenSlEsSub,
                clPicInPic,
                clPicInPicSub,
                clPrivacyPolicy,
                clPrivacyPolicySub,
                clSetupChangeYourPin,
                clSetupChangeYourPinSub,
                clSortBy,
                clSortBySub,
                clStreamFormat,
                clStreamFormatSub,
                clSubContainer,
                clSubtitleTrack,
                clSubtitleTrackSub,
                clTermsOfUse,
                clTermsOfUseSub,
                clTimeFormat,
                clTimeFormatSub,
                clTurnOff,
                clTurnOffSub,
                clUserAgent,
                clUserAgentSub,
                clWatchingHistory,
                clWatchingHistorySub,
                epgProgress,
                guidelineEnd,
                guidelineStart,
                guidelineTop,
                ivAutoClearCache,
                ivAutoPlayEpisode,
                ivAutoPlayEpisodeSeconds,
                ivAutoPlayEpisodeSecondsForward,
                ivBack,
                ivBufferSize,
                ivBufferSizeForward,
                ivDecoder,
                ivDecoderForward,
                ivEpg,
                ivEpgForward,
                ivLanguage,
                ivLanguageForward,
                ivNetworkSpeed,
                ivOpenGl,
                ivOpenSlEs,
                ivPicInPic,
                ivPrivacyPolicy,
                ivPrivacyPolicyForward,
                ivSetupChangeYourPin,
                ivSetupChangeYourPinForward,
                ivSortBy,
                ivSortByForward,
                ivStreamFormat,
                ivStreamFormatForward,
                ivSubtitleTrack,
                ivTermsOfUse,
                ivTermsOfUseForward,
                ivTimeFormat,
                ivTimeFormatForward,
                ivTurnOff,
                ivUserAgent,
                ivUserAgentForward,
                ivWatchingHistory,
                ivWatchingHistoryForward,
                llAbout,
                llAutoClearCache,
                llAutoPlayEpisode,
                llAutoPlayEpisodeSeconds,
                llBufferSize,
                llDecoder,
                llEpg,
                llEpgSub,
                llGeneralSettings,
                llLanguage,
                llNetworkSpeed,
                llOpenGl,
                llOpenSlEs,
                llParentalControl,
                llPicInPic,
                llPlayerSettings,
                llPrivacyPolicy,
                llSetupChangeYourPin,
                llSortBy,
                llStreamFormat,
                llSubtitleTrack,
                llTermsOfUse,
                llTimeFormat,
                llTurnOff,
                llUserAgent,
                llWatchingHistory,
                svSettings,
                switchAutoClearCache,
                switchAutoPlayEpisode,
                switchNetworkSpeed,
                switchOpenGl,
                switchOpenSlEs,
                switchPicInPic,
                switchSubtitleTrack,
                switchTurnOff,
                tvAboutTitle,
                tvAutoClearCache,
                tvAutoPlayEpisode,
                tvAutoPlayEpisodeSeconds,
                tvAutoPlayEpisodeSecondsStatus,
                tvBufferSize,
                tvBufferSizeStatus,
                tvChangeYourPin,
                tvDecoder,
                tvDecoderStatus,
                tvEpg,
                tvEpgSourceStatus,
                tvEpgStatus,
                tvEpgTitle,
                tvGeneralSettingsTitle,
                tvLanguage,
                tvLanguageStatus,
                tvLastUpdatedEpg,
                tvNetworkSpeed,
                tvOpenGl,
                tvOpenSlEs,
                tvParentalControlTitle,
                tvPicInPic,
                tvPlayerSettingsTitle,
                tvPrivacyPolicy,
                tvSettings,
                tvSortBy,
                tvSortByStatus,
                tvStreamFormat,
                tvStreamFormatStatus,
                tvSubtitleTrack,
                tvTermsOfUse,
                tvTimeFormat,
                tvTimeFormatStatus,
                tvTurnOff,
                tvUserAgent,
                tvUserAgentStatus,
                tvWatchingHistory,
                tvWatchingHistoryStatus,
                viewDialogShadow);
    }
}

/*
 * Binds the views of the hp_subtitle_layout layout to typed fields: three radio groups, labels and
 * two containers. inflate builds the layout and hands its root to bind, or bind is called directly
 * on an existing tree. bind looks up each required child by id in a fixed order and returns an
 * instance only when all are present. Otherwise it throws a NullPointerException naming the id
 * being looked up when the chain broke. The root must be a NestedScrollView, and it is stored both
 * as rootView and as rlSubtitleLayout.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.smarterspro.R;

/**
 * The fields are final and set once in the private constructor; each refers to a view inside the
 * tree that getRoot returns.
 */
public final class HpSubtitleLayoutBinding implements ViewBinding {
    @NonNull
    public final RadioGroup audioRadioGroup;
    @NonNull
    public final FrameLayout flSubFontSize;
    @NonNull
    public final LinearLayout onDemand;
    @NonNull
    public final LinearLayout onDemandVideo;
    /**
     * Not found by id: bind assigns the cast root here, so this is the same NestedScrollView that
     * getRoot returns.
     */
    @NonNull
    public final NestedScrollView rlSubtitleLayout;
    /**
     * Private and exposed only through getRoot, which is how the ViewBinding interface hands out
     * the root.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final RadioGroup subtitleRadioGroup;
    @NonNull
    public final TextView tvNoAudioTrack;
    @NonNull
    public final TextView tvNoSubtitleTrack;
    @NonNull
    public final TextView tvNoVideoTrack;
    @NonNull
    public final TextView tvSubFontSize;
    @NonNull
    public final TextView tvSubtitleFontSize;
    @NonNull
    public final RadioGroup videoRadioGroup;

    /**
     * Private, so instances come only from bind, after every view passed its null check;
     * rlSubtitleLayout receives the same object as rootView.
     */
    private HpSubtitleLayoutBinding(@NonNull NestedScrollView rootView, @NonNull RadioGroup audioRadioGroup, @NonNull FrameLayout flSubFontSize, @NonNull LinearLayout onDemand, @NonNull LinearLayout onDemandVideo, @NonNull NestedScrollView rlSubtitleLayout, @NonNull RadioGroup subtitleRadioGroup, @NonNull TextView tvNoAudioTrack, @NonNull TextView tvNoSubtitleTrack, @NonNull TextView tvNoVideoTrack, @NonNull TextView tvSubFontSize, @NonNull TextView tvSubtitleFontSize, @NonNull RadioGroup videoRadioGroup) {
        this.rootView = rootView;
        this.audioRadioGroup = audioRadioGroup;
        this.flSubFontSize = flSubFontSize;
        this.onDemand = onDemand;
        this.onDemandVideo = onDemandVideo;
        this.rlSubtitleLayout = rlSubtitleLayout;
        this.subtitleRadioGroup = subtitleRadioGroup;
        this.tvNoAudioTrack = tvNoAudioTrack;
        this.tvNoSubtitleTrack = tvNoSubtitleTrack;
        this.tvNoVideoTrack = tvNoVideoTrack;
        this.tvSubFontSize = tvSubFontSize;
        this.tvSubtitleFontSize = tvSubtitleFontSize;
        this.videoRadioGroup = videoRadioGroup;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Typed as NestedScrollView so callers can use scroll-view methods on the root without a
        // cast.
        return this.rootView;
    }

    @NonNull
    public static HpSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout parameters, with attaching left false, so that bind gets
        // this layout's root and not the parent.
        View root = inflater.inflate(R.layout.hp_subtitle_layout, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HpSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root has no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HpSubtitleLayoutBinding bind(@NonNull View rootView) {
        // id always names the lookup being tried. For example, if audio_radio_group and
        // fl_sub_font_size are found but on_demand is not, the chain ends with id set to
        // R.id.on_demand, and the exception names that view.
        int id = R.id.audio_radio_group;
        RadioGroup audioRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (audioRadioGroup != null) {
            id = R.id.fl_sub_font_size;
            FrameLayout flSubFontSize = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSubFontSize != null) {
                id = R.id.on_demand;
                LinearLayout onDemand = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (onDemand != null) {
                    id = R.id.on_demand_video;
                    LinearLayout onDemandVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (onDemandVideo != null) {
                        // This step casts the root instead of searching for it, so it throws
                        // ClassCastException rather than NullPointerException when the root is the
                        // wrong type. id is left at R.id.on_demand_video.
                        NestedScrollView rlSubtitleLayout = (NestedScrollView) rootView;
                        id = R.id.subtitle_radio_group;
                        RadioGroup subtitleRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleRadioGroup != null) {
                            id = R.id.tv_no_audio_track;
                            TextView tvNoAudioTrack = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvNoAudioTrack != null) {
                                id = R.id.tv_no_subtitle_track;
                                TextView tvNoSubtitleTrack = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvNoSubtitleTrack != null) {
                                    id = R.id.tv_no_video_track;
                                    TextView tvNoVideoTrack = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvNoVideoTrack != null) {
                                        id = R.id.tv_sub_font_size;
                                        TextView tvSubFontSize = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvSubFontSize != null) {
                                            id = R.id.tv_subtitle_font_size;
                                            TextView tvSubtitleFontSize = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvSubtitleFontSize != null) {
                                                id = R.id.video_radio_group;
                                                RadioGroup videoRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                                if (videoRadioGroup != null) {
                                                    // Reached only when all lookups succeeded; the cast
                                                    // root is passed twice, for rootView and for
                                                    // rlSubtitleLayout.
                                                    return new HpSubtitleLayoutBinding(rlSubtitleLayout, audioRadioGroup, flSubFontSize, onDemand, onDemandVideo, rlSubtitleLayout, subtitleRadioGroup, tvNoAudioTrack, tvNoSubtitleTrack, tvNoVideoTrack, tvSubFontSize, tvSubtitleFontSize, videoRadioGroup);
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
        // Every failed null check ends here; getResourceName converts the int id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

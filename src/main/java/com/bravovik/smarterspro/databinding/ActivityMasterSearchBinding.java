/*
 * Holds typed references to every view of the master search screen layout, so callers do not
 * repeat id lookups. Either inflate overload turns the layout resource into a view tree and hands
 * its root to bind. bind resolves each required child by id in a fixed order and builds the
 * instance through the private constructor only after all of them are found. A single missing
 * child aborts binding with a NullPointerException naming that id, so an instance never holds a
 * null field. The references are final once set, and getRoot gives the top of the tree for
 * attaching it to a window or parent.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.utils.SpeechOrbViewCustom;

import androidx.viewbinding.ViewBindings;

/**
 * Public fields give direct access to the views; nothing here reassigns them after construction,
 * though the views themselves stay mutable.
 */
public final class ActivityMasterSearchBinding {
    public final ConstraintLayout clHeader;
    public final LinearLayout containerNoContent;
    public final ConstraintLayout containerPrograms;
    public final LinearLayout containerProgramsDescription;
    public final LinearLayout containerTabs;
    public final EditText etSearch;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final ImageView ivBack;
    /**
     * The root view itself under a second public name; bind assigns it by casting rootView rather
     * than by an id lookup, so it is the same object getRoot returns.
     */
    public final ConstraintLayout layout;
    /**
     * Kept private and exposed through getRoot; every other bound view is found beneath it.
     */
    private final ConstraintLayout rootView;
    /**
     * Declared as a SeekBar despite its prefix; bind casts the found view to SeekBar, so the
     * layout element must be a SeekBar or a subclass, or binding fails with ClassCastException.
     */
    public final SeekBar pbRecentWatch;
    /**
     * Five RecyclerViews are bound, but no adapter or layout manager is set here, so the owner
     * must supply them before any list shows content.
     */
    public final RecyclerView rvProgramChannel;
    public final RecyclerView rvPrograms;
    public final RecyclerView rvSearchedRecordsLive;
    public final RecyclerView rvSearchedRecordsMovies;
    public final RecyclerView rvSearchedRecordsSeries;
    public final SpeechOrbViewCustom searchOrb;
    /**
     * Typed as the shimmer library's frame layout, so the element under shimmer_layout must be
     * that class for the cast in bind to pass.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView tabbLive;
    public final TextView tabbMovies;
    public final TextView tabbPrograms;
    public final TextView tabbSeries;
    public final TextView tvDescription;
    public final TextView tvEmptyTitle;
    public final TextView tvProgramNameRightSide;
    public final TextView tvProgramStartDateRight;
    public final TextView tvProgramStopDateRight;
    public final TextView tvSettings;
    /**
     * Typed only as View, so any view class under that id is accepted; it is the one child looked
     * up inside the final compound condition of bind.
     */
    public final View viewDialogShadow;

    /**
     * Only reached from bind after every lookup has returned non-null, so no argument is checked
     * here. The parameter order must match the call at the end of bind exactly: many parameters
     * share a type, and a swap would still compile but mix up the views.
     */
    private ActivityMasterSearchBinding(ConstraintLayout rootView, ConstraintLayout clHeader, LinearLayout containerNoContent, ConstraintLayout containerPrograms, LinearLayout containerProgramsDescription, LinearLayout containerTabs, EditText etSearch, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, ImageView ivBack, ConstraintLayout layout, SeekBar pbRecentWatch, RecyclerView rvProgramChannel, RecyclerView rvPrograms, RecyclerView rvSearchedRecordsLive, RecyclerView rvSearchedRecordsMovies, RecyclerView rvSearchedRecordsSeries, SpeechOrbViewCustom searchOrb, ShimmerFrameLayout shimmerLayout, TextView tabbLive, TextView tabbMovies, TextView tabbPrograms, TextView tabbSeries, TextView tvDescription, TextView tvEmptyTitle, TextView tvProgramNameRightSide, TextView tvProgramStartDateRight, TextView tvProgramStopDateRight, TextView tvSettings, View viewDialogShadow) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.containerNoContent = containerNoContent;
        this.containerPrograms = containerPrograms;
        this.containerProgramsDescription = containerProgramsDescription;
        this.containerTabs = containerTabs;
        this.etSearch = etSearch;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.ivBack = ivBack;
        this.layout = layout;
        this.pbRecentWatch = pbRecentWatch;
        this.rvProgramChannel = rvProgramChannel;
        this.rvPrograms = rvPrograms;
        this.rvSearchedRecordsLive = rvSearchedRecordsLive;
        this.rvSearchedRecordsMovies = rvSearchedRecordsMovies;
        this.rvSearchedRecordsSeries = rvSearchedRecordsSeries;
        this.searchOrb = searchOrb;
        this.shimmerLayout = shimmerLayout;
        this.tabbLive = tabbLive;
        this.tabbMovies = tabbMovies;
        this.tabbPrograms = tabbPrograms;
        this.tabbSeries = tabbSeries;
        this.tvDescription = tvDescription;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvProgramNameRightSide = tvProgramNameRightSide;
        this.tvProgramStartDateRight = tvProgramStartDateRight;
        this.tvProgramStopDateRight = tvProgramStopDateRight;
        this.tvSettings = tvSettings;
        this.viewDialogShadow = viewDialogShadow;
    }

    /**
     * Returns the same object as the public layout field; callers attach this to the screen or to
     * a parent.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the view is built without layout params from any parent
     * and is not attached; the caller must add getRoot to a container itself.
     */
    public static ActivityMasterSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, otherwise addView throws a
     * NullPointerException.
     */
    public static ActivityMasterSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. With true, the inflater would
        // return parent instead of the new root, and bind would then search and cast the wrong
        // view. Passing parent still lets the root receive layout params from it.
        View root = inflater.inflate(R.layout.activity_master_search, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the inflated top view
            // rather than at parent.
            parent.addView(root);
        }
        // Any missing child makes bind throw, so inflate never returns a partly filled binding.
        return bind(root);
    }

    /**
     * Each required view is fetched in turn, and every success nests one level deeper; the first
     * null lookup falls out of all blocks to the throw at the end. rootView must be a
     * ConstraintLayout, since it is cast both for the layout field and for the constructor.
     */
    public static ActivityMasterSearchBinding bind(View rootView) {
        // Receives the shadow view inside the last condition; it is declared up front because that
        // lookup happens as an assignment within the if.
        View view;
        // id is reassigned before each lookup so that, when a lookup fails, it still holds the id
        // that failed and the final exception can name it.
        int id = R.id.cl_header;
        // The cast follows the lookup; a view of the wrong class under this id raises
        // ClassCastException here rather than the missing-view exception, while a null result
        // passes the cast and is caught by the check below.
        ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clHeader != null) {
            id = R.id.container_no_content;
            LinearLayout containerNoContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerNoContent != null) {
                id = R.id.container_programs;
                ConstraintLayout containerPrograms = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (containerPrograms != null) {
                    id = R.id.container_programs_description;
                    LinearLayout containerProgramsDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (containerProgramsDescription != null) {
                        id = R.id.container_tabs;
                        LinearLayout containerTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (containerTabs != null) {
                            id = R.id.et_search;
                            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (etSearch != null) {
                                id = R.id.guideline_end;
                                Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guidelineEnd != null) {
                                    id = R.id.guideline_start;
                                    Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (guidelineStart != null) {
                                        id = R.id.guideline_top;
                                        Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (guidelineTop != null) {
                                            id = R.id.iv_back;
                                            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivBack != null) {
                                                // No lookup for this one: the root itself is reused,
                                                // so the cast fails with ClassCastException when the
                                                // layout's top element is not a ConstraintLayout. id
                                                // still names iv_back at this point.
                                                ConstraintLayout layout = (ConstraintLayout) rootView;
                                                id = R.id.pb_recent_watch;
                                                SeekBar pbRecentWatch = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                                if (pbRecentWatch != null) {
                                                    id = R.id.rv_program_channel;
                                                    RecyclerView rvProgramChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (rvProgramChannel != null) {
                                                        id = R.id.rv_programs;
                                                        RecyclerView rvPrograms = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                        if (rvPrograms != null) {
                                                            id = R.id.rv_searched_records_live;
                                                            RecyclerView rvSearchedRecordsLive = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (rvSearchedRecordsLive != null) {
                                                                id = R.id.rv_searched_records_movies;
                                                                RecyclerView rvSearchedRecordsMovies = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (rvSearchedRecordsMovies != null) {
                                                                    id = R.id.rv_searched_records_series;
                                                                    RecyclerView rvSearchedRecordsSeries = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (rvSearchedRecordsSeries != null) {
                                                                        id = R.id.search_orb;
                                                                        // The orb uses a project view class; the element
                                                                        // under search_orb has to be that class or a
                                                                        // subclass for the cast to pass.
                                                                        SpeechOrbViewCustom searchOrb = (SpeechOrbViewCustom) ViewBindings.findChildViewById(rootView, id);
                                                                        if (searchOrb != null) {
                                                                            id = R.id.shimmer_layout;
                                                                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (shimmerLayout != null) {
                                                                                id = R.id.tabb_live;
                                                                                TextView tabbLive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tabbLive != null) {
                                                                                    id = R.id.tabb_movies;
                                                                                    TextView tabbMovies = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tabbMovies != null) {
                                                                                        id = R.id.tabb_programs;
                                                                                        TextView tabbPrograms = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tabbPrograms != null) {
                                                                                            id = R.id.tabb_series;
                                                                                            TextView tabbSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tabbSeries != null) {
                                                                                                id = R.id.tv_description;
                                                                                                TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDescription != null) {
                                                                                                    id = R.id.tv_empty_title;
                                                                                                    TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvEmptyTitle != null) {
                                                                                                        id = R.id.tv_program_name_right_side;
                                                                                                        TextView tvProgramNameRightSide = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvProgramNameRightSide != null) {
                                                                                                            id = R.id.tv_program_start_date_right;
                                                                                                            TextView tvProgramStartDateRight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvProgramStartDateRight != null) {
                                                                                                                id = R.id.tv_program_stop_date_right;
                                                                                                                TextView tvProgramStopDateRight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvProgramStopDateRight != null) {
                                                                                                                    id = R.id.tv_settings;
                                                                                                                    TextView tvSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    // Two checks are joined by short-circuit &&. If
                                                                                                                    // tvSettings is null, the right side never runs, so
                                                                                                                    // id stays tv_settings. Otherwise id becomes
                                                                                                                    // viewDialogShadow inside the expression before its
                                                                                                                    // lookup, which keeps the error message accurate for
                                                                                                                    // either failure.
                                                                                                                    if (tvSettings != null && (view = ViewBindings.findChildViewById(rootView, (id = R.id.viewDialogShadow))) != null) {
                                                                                                                        // Arguments follow the constructor's parameter
                                                                                                                        // order; the last is the plain view found for the
                                                                                                                        // shadow.
                                                                                                                        return new ActivityMasterSearchBinding((ConstraintLayout) rootView, clHeader, containerNoContent, containerPrograms, containerProgramsDescription, containerTabs, etSearch, guidelineEnd, guidelineStart, guidelineTop, ivBack, layout, pbRecentWatch, rvProgramChannel, rvPrograms, rvSearchedRecordsLive, rvSearchedRecordsMovies, rvSearchedRecordsSeries, searchOrb, shimmerLayout, tabbLive, tabbMovies, tabbPrograms, tabbSeries, tvDescription, tvEmptyTitle, tvProgramNameRightSide, tvProgramStartDateRight, tvProgramStopDateRight, tvSettings, view);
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
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // package:type/entry form, so a missing et_search gives a message ending in id/et_search.
        // If the id is unknown to the resources, getResourceName itself throws
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

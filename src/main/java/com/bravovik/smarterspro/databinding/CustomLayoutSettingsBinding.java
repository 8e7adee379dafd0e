/*
 * Binds the settings screen's layout to typed references: the layout is inflated from a resource,
 * or an existing tree is taken, and each required child view is found by its resource id and kept
 * in a final field. Callers usually go through one of the two inflate methods, which both end in
 * bind. bind looks up every id in a fixed order, stops at the first id that finds no view, and
 * then throws an exception naming that id. When every lookup succeeds, a single private
 * constructor stores the views, and all later reads are plain field accesses. The object keeps no
 * other state.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.utils.MyCustomEditText;

/**
 * Only an immutable holder of view references; it creates no listeners and sets no view state.
 * Each public field points into the tree whose top is returned by getRoot. Instances come only
 * from bind, because the constructor is private, so every instance has passed the full null check.
 */
public final class CustomLayoutSettingsBinding {
  /**
   * The top of the bound tree. It is private, and callers reach it only through getRoot. bind
   * casts it to ConstraintLayout, so a different root class fails with ClassCastException before
   * any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup accepts any view class under this id. Callers get just the
   * base View API unless they cast it themselves.
   */
  @NonNull
  public final View bottomMargin;

  /**
   * Typed LinearLayout even though the name suggests a button. Callers attach click handling to
   * the layout itself, since it has no button API.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnExit;

  /**
   * These three labels are TextView fields. Any tap behaviour has to be added through the View
   * API, for example a click listener.
   */
  @NonNull
  public final TextView btnLive;

  @NonNull
  public final TextView btnMovies;

  @NonNull
  public final TextView btnSeries;

  /**
   * CheckBox fields, so checked state is read with isChecked and changed with setChecked. This
   * binding sets neither, so the starting state comes from the layout and from callers.
   */
  @NonNull
  public final CheckBox cbMovies;

  @NonNull
  public final CheckBox cbSeries;

  /**
   * Twelve container fields follow in four numbered sets, each with a plain, a Confirm and a New
   * variant. Each one is bound to its own resource id, so changing one set's id in the layout
   * affects only its own lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer1;

  @NonNull
  public final ConstraintLayout clContainer1Confirm;

  @NonNull
  public final ConstraintLayout clContainer1New;

  @NonNull
  public final ConstraintLayout clContainer2;

  @NonNull
  public final ConstraintLayout clContainer2Confirm;

  @NonNull
  public final ConstraintLayout clContainer2New;

  @NonNull
  public final ConstraintLayout clContainer3;

  @NonNull
  public final ConstraintLayout clContainer3Confirm;

  @NonNull
  public final ConstraintLayout clContainer3New;

  @NonNull
  public final ConstraintLayout clContainer4;

  @NonNull
  public final ConstraintLayout clContainer4Confirm;

  @NonNull
  public final ConstraintLayout clContainer4New;

  /**
   * A separate container from the three Pincode containers declared below, bound to its own id.
   */
  @NonNull
  public final ConstraintLayout clContainerNewConfirmPincode;

  @NonNull
  public final ConstraintLayout clContainerSorting;

  /**
   * Bound by a lookup below the root, so this container is a descendant and never the root object
   * itself, even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final ConstraintLayout clParentalControl;

  /**
   * A LinearLayout container, unlike the ConstraintLayout containers around it. Code that casts
   * its layout params must use the LinearLayout kind.
   */
  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final ConstraintLayout containerConfirmPincode;

  @NonNull
  public final ConstraintLayout containerEpgSource;

  @NonNull
  public final ConstraintLayout containerLive;

  @NonNull
  public final ConstraintLayout containerMovies;

  @NonNull
  public final ConstraintLayout containerNewPincode;

  @NonNull
  public final ConstraintLayout containerPincode;

  @NonNull
  public final ConstraintLayout containerSeries;

  /**
   * Declared as a TextView despite the container name, so text calls such as setText work on it
   * directly.
   */
  @NonNull
  public final TextView containerTop;

  /**
   * Twelve fields of the app's own MyCustomEditText type start here, with the same numbered and
   * suffixed pattern as the containers above. Renaming or moving that class breaks this file at
   * compile time, and a layout view of another class with the same id fails with a cast error
   * during bind.
   */
  @NonNull
  public final MyCustomEditText et1;

  @NonNull
  public final MyCustomEditText et1Confirm;

  @NonNull
  public final MyCustomEditText et1New;

  @NonNull
  public final MyCustomEditText et2;

  @NonNull
  public final MyCustomEditText et2Confirm;

  @NonNull
  public final MyCustomEditText et2New;

  @NonNull
  public final MyCustomEditText et3;

  @NonNull
  public final MyCustomEditText et3Confirm;

  @NonNull
  public final MyCustomEditText et3New;

  @NonNull
  public final MyCustomEditText et4;

  @NonNull
  public final MyCustomEditText et4Confirm;

  @NonNull
  public final MyCustomEditText et4New;

  /**
   * Unlike the numbered fields, this one is a plain platform EditText. Its text is read through
   * getText, which returns an Editable.
   */
  @NonNull
  public final EditText etUserAgent;

  /**
   * Three ImageView fields. No image or click behaviour is set here; anything beyond the layout's
   * own attributes is up to callers.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivParentalControl;

  @NonNull
  public final ImageView ivParentalControl2;

  /**
   * Another LinearLayout; clicks or visibility changes are applied to the whole layout.
   */
  @NonNull
  public final LinearLayout llWatchingHistory;

  /**
   * A platform ProgressBar. Whether it shows, and any progress value, is left to callers.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The radio buttons are declared in alphabetical order of their names, not in any on-screen
   * order. The layout's nesting decides which RadioGroup each button belongs to, and a RadioGroup
   * keeps exclusive selection only among its direct RadioButton children.
   */
  @NonNull
  public final RadioButton rb10Seconds;

  @NonNull
  public final RadioButton rb12hr;

  @NonNull
  public final RadioButton rb20Seconds;

  @NonNull
  public final RadioButton rb24hr;

  @NonNull
  public final RadioButton rb30Seconds;

  @NonNull
  public final RadioButton rb40Seconds;

  @NonNull
  public final RadioButton rb50Seconds;

  @NonNull
  public final RadioButton rb60Seconds;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbEighty;

  @NonNull
  public final RadioButton rbEpgSource;

  @NonNull
  public final RadioButton rbFifteen;

  @NonNull
  public final RadioButton rbFifty;

  @NonNull
  public final RadioButton rbFive;

  @NonNull
  public final RadioButton rbForty;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbHardwareDecoder;

  @NonNull
  public final RadioButton rbHundred;

  @NonNull
  public final RadioButton rbM3u8;

  @NonNull
  public final RadioButton rbNinety;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbSeventy;

  @NonNull
  public final RadioButton rbSixty;

  @NonNull
  public final RadioButton rbSoftwareDecoder;

  @NonNull
  public final RadioButton rbSortingAscending;

  @NonNull
  public final RadioButton rbSortingDefault;

  @NonNull
  public final RadioButton rbSortingDescending;

  @NonNull
  public final RadioButton rbSortingRecentlyAdded;

  @NonNull
  public final RadioButton rbTen;

  @NonNull
  public final RadioButton rbThirty;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTs;

  @NonNull
  public final RadioButton rbTwenty;

  @NonNull
  public final RadioButton rbTwo;

  /**
   * Six RadioGroup fields. getCheckedRadioButtonId returns -1 while no button in a group is
   * checked, so callers that map the checked id to a setting must handle -1.
   */
  @NonNull
  public final RadioGroup rgAutoplayEpisodeSeconds;

  @NonNull
  public final RadioGroup rgBufferSize;

  @NonNull
  public final RadioGroup rgDecoder;

  @NonNull
  public final RadioGroup rgSortingOptions;

  @NonNull
  public final RadioGroup rgStreamFormat;

  @NonNull
  public final RadioGroup rgTimeFormat;

  /**
   * A RecyclerView shows no items until callers set an adapter and a layout manager; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Two ScrollView fields. A ScrollView accepts only one direct child, so anything added at
   * runtime has to go inside that child.
   */
  @NonNull
  public final ScrollView svAutoplayEpisodeSeconds;

  @NonNull
  public final ScrollView svBufferSize;

  /**
   * Three more LinearLayout containers, bound by their own ids and never changed here.
   */
  @NonNull
  public final LinearLayout tempLive;

  @NonNull
  public final LinearLayout tempMovies;

  @NonNull
  public final LinearLayout tempSeries;

  /**
   * TextView fields for labels and the two dialog-style actions. Their text and click handling
   * come from the layout and from callers, not from this class.
   */
  @NonNull
  public final TextView tvConfirmPinCode;

  @NonNull
  public final TextView tvEnterYourNewPinCode;

  @NonNull
  public final TextView tvEnterYourPinCode;

  @NonNull
  public final TextView tvEpgChannelCount;

  @NonNull
  public final TextView tvEpgSourceName;

  @NonNull
  public final TextView tvEpgSourceStatus;

  @NonNull
  public final TextView tvLastUpdatedEpg;

  @NonNull
  public final TextView tvLiveSubtitle;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoviesSubtitle;

  @NonNull
  public final TextView tvMoviesTitle;

  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvPositiveButton;

  @NonNull
  public final TextView tvSeriesSubtitle;

  @NonNull
  public final TextView tvSeriesTitle;

  /**
   * Twelve plain View fields in the same numbered pattern as the containers and edit fields.
   * Because the type is View, their lookups cannot fail on a class mismatch.
   */
  @NonNull
  public final View vField1;

  @NonNull
  public final View vField1Confirm;

  @NonNull
  public final View vField1New;

  @NonNull
  public final View vField2;

  @NonNull
  public final View vField2Confirm;

  @NonNull
  public final View vField2New;

  @NonNull
  public final View vField3;

  @NonNull
  public final View vField3Confirm;

  @NonNull
  public final View vField3New;

  @NonNull
  public final View vField4;

  @NonNull
  public final View vField4Confirm;

  @NonNull
  public final View vField4New;

  /**
   * Private, so only bind builds instances, and only after every argument has been checked for
   * null. The parameter order must match the argument order in bind exactly: many neighbouring
   * parameters share a type, so two swapped arguments would still compile and silently bind the
   * wrong views.
   */
  private CustomLayoutSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMargin, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnExit, @NonNull TextView btnLive, @NonNull TextView btnMovies,
      @NonNull TextView btnSeries, @NonNull CheckBox cbMovies, @NonNull CheckBox cbSeries,
      @NonNull ConstraintLayout clContainer1, @NonNull ConstraintLayout clContainer1Confirm,
      @NonNull ConstraintLayout clContainer1New, @NonNull ConstraintLayout clContainer2,
      @NonNull ConstraintLayout clContainer2Confirm, @NonNull ConstraintLayout clContainer2New,
      @NonNull ConstraintLayout clContainer3, @NonNull ConstraintLayout clContainer3Confirm,
      @NonNull ConstraintLayout clContainer3New, @NonNull ConstraintLayout clContainer4,
      @NonNull ConstraintLayout clContainer4Confirm, @NonNull ConstraintLayout clContainer4New,
      @NonNull ConstraintLayout clContainerNewConfirmPincode,
      @NonNull ConstraintLayout clContainerSorting, @NonNull ConstraintLayout clMainContainer,
      @NonNull ConstraintLayout clParentalControl, @NonNull LinearLayout containerBtn,
      @NonNull ConstraintLayout containerConfirmPincode,
      @NonNull ConstraintLayout containerEpgSource, @NonNull ConstraintLayout containerLive,
      @NonNull ConstraintLayout containerMovies, @NonNull ConstraintLayout containerNewPincode,
      @NonNull ConstraintLayout containerPincode, @NonNull ConstraintLayout containerSeries,
      @NonNull TextView containerTop, @NonNull MyCustomEditText et1,
      @NonNull MyCustomEditText et1Confirm, @NonNull MyCustomEditText et1New,
      @NonNull MyCustomEditText et2, @NonNull MyCustomEditText et2Confirm,
      @NonNull MyCustomEditText et2New, @NonNull MyCustomEditText et3,
      @NonNull MyCustomEditText et3Confirm, @NonNull MyCustomEditText et3New,
      @NonNull MyCustomEditText et4, @NonNull MyCustomEditText et4Confirm,
      @NonNull MyCustomEditText et4New, @NonNull EditText etUserAgent, @NonNull ImageView ivBack,
      @NonNull ImageView ivParentalControl, @NonNull ImageView ivParentalControl2,
      @NonNull LinearLayout llWatchingHistory, @NonNull ProgressBar progress,
      @NonNull RadioButton rb10Seconds, @NonNull RadioButton rb12hr,
      @NonNull RadioButton rb20Seconds, @NonNull RadioButton rb24hr,
      @NonNull RadioButton rb30Seconds, @NonNull RadioButton rb40Seconds,
      @NonNull RadioButton rb50Seconds, @NonNull RadioButton rb60Seconds,
      @NonNull RadioButton rbDefault, @NonNull RadioButton rbEighty,
      @NonNull RadioButton rbEpgSource, @NonNull RadioButton rbFifteen,
      @NonNull RadioButton rbFifty, @NonNull RadioButton rbFive, @NonNull RadioButton rbForty,
      @NonNull RadioButton rbFour, @NonNull RadioButton rbHardwareDecoder,
      @NonNull RadioButton rbHundred, @NonNull RadioButton rbM3u8, @NonNull RadioButton rbNinety,
      @NonNull RadioButton rbOne, @NonNull RadioButton rbSeventy, @NonNull RadioButton rbSixty,
      @NonNull RadioButton rbSoftwareDecoder, @NonNull RadioButton rbSortingAscending,
      @NonNull RadioButton rbSortingDefault, @NonNull RadioButton rbSortingDescending,
      @NonNull RadioButton rbSortingRecentlyAdded, @NonNull RadioButton rbTen,
      @NonNull RadioButton rbThirty, @NonNull RadioButton rbThree, @NonNull RadioButton rbTs,
      @NonNull RadioButton rbTwenty, @NonNull RadioButton rbTwo,
      @NonNull RadioGroup rgAutoplayEpisodeSeconds, @NonNull RadioGroup rgBufferSize,
      @NonNull RadioGroup rgDecoder, @NonNull RadioGroup rgSortingOptions,
      @NonNull RadioGroup rgStreamFormat, @NonNull RadioGroup rgTimeFormat,
      @NonNull RecyclerView rvLanguage, @NonNull ScrollView svAutoplayEpisodeSeconds,
      @NonNull ScrollView svBufferSize, @NonNull LinearLayout tempLive,
      @NonNull LinearLayout tempMovies, @NonNull LinearLayout tempSeries,
      @NonNull TextView tvConfirmPinCode, @NonNull TextView tvEnterYourNewPinCode,
      @NonNull TextView tvEnterYourPinCode, @NonNull TextView tvEpgChannelCount,
      @NonNull TextView tvEpgSourceName, @NonNull TextView tvEpgSourceStatus,
      @NonNull TextView tvLastUpdatedEpg, @NonNull TextView tvLiveSubtitle,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvMoviesSubtitle, @NonNull TextView tvMoviesTitle,
      @NonNull TextView tvNegativeButton, @NonNull TextView tvPositiveButton,
      @NonNull TextView tvSeriesSubtitle, @NonNull TextView tvSeriesTitle, @NonNull View vField1,
      @NonNull View vField1Confirm, @NonNull View vField1New, @NonNull View vField2,
      @NonNull View vField2Confirm, @NonNull View vField2New, @NonNull View vField3,
      @NonNull View vField3Confirm, @NonNull View vField3New, @NonNull View vField4,
      @NonNull View vField4Confirm, @NonNull View vField4New) {
    // Every parameter is copied to the field of the same name, once; all fields are final, so the
    // references never change after this.
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.btnLive = btnLive;
    this.btnMovies = btnMovies;
    this.btnSeries = btnSeries;
    this.cbMovies = cbMovies;
    this.cbSeries = cbSeries;
    this.clContainer1 = clContainer1;
    this.clContainer1Confirm = clContainer1Confirm;
    this.clContainer1New = clContainer1New;
    this.clContainer2 = clContainer2;
    this.clContainer2Confirm = clContainer2Confirm;
    this.clContainer2New = clContainer2New;
    this.clContainer3 = clContainer3;
    this.clContainer3Confirm = clContainer3Confirm;
    this.clContainer3New = clContainer3New;
    this.clContainer4 = clContainer4;
    this.clContainer4Confirm = clContainer4Confirm;
    this.clContainer4New = clContainer4New;
    this.clContainerNewConfirmPincode = clContainerNewConfirmPincode;
    this.clContainerSorting = clContainerSorting;
    this.clMainContainer = clMainContainer;
    this.clParentalControl = clParentalControl;
    this.containerBtn = containerBtn;
    this.containerConfirmPincode = containerConfirmPincode;
    this.containerEpgSource = containerEpgSource;
    this.containerLive = containerLive;
    this.containerMovies = containerMovies;
    this.containerNewPincode = containerNewPincode;
    this.containerPincode = containerPincode;
    this.containerSeries = containerSeries;
    this.containerTop = containerTop;
    this.et1 = et1;
    this.et1Confirm = et1Confirm;
    this.et1New = et1New;
    this.et2 = et2;
    this.et2Confirm = et2Confirm;
    this.et2New = et2New;
    this.et3 = et3;
    this.et3Confirm = et3Confirm;
    this.et3New = et3New;
    this.et4 = et4;
    this.et4Confirm = et4Confirm;
    this.et4New = et4New;
    this.etUserAgent = etUserAgent;
    this.ivBack = ivBack;
    this.ivParentalControl = ivParentalControl;
    this.ivParentalControl2 = ivParentalControl2;
    this.llWatchingHistory = llWatchingHistory;
    this.progress = progress;
    this.rb10Seconds = rb10Seconds;
    this.rb12hr = rb12hr;
    this.rb20Seconds = rb20Seconds;
    this.rb24hr = rb24hr;
    this.rb30Seconds = rb30Seconds;
    this.rb40Seconds = rb40Seconds;
    this.rb50Seconds = rb50Seconds;
    this.rb60Seconds = rb60Seconds;
    this.rbDefault = rbDefault;
    this.rbEighty = rbEighty;
    this.rbEpgSource = rbEpgSource;
    this.rbFifteen = rbFifteen;
    this.rbFifty = rbFifty;
    this.rbFive = rbFive;
    this.rbForty = rbForty;
    this.rbFour = rbFour;
    this.rbHardwareDecoder = rbHardwareDecoder;
    this.rbHundred = rbHundred;
    this.rbM3u8 = rbM3u8;
    this.rbNinety = rbNinety;
    this.rbOne = rbOne;
    this.rbSeventy = rbSeventy;
    this.rbSixty = rbSixty;
    this.rbSoftwareDecoder = rbSoftwareDecoder;
    this.rbSortingAscending = rbSortingAscending;
    this.rbSortingDefault = rbSortingDefault;
    this.rbSortingDescending = rbSortingDescending;
    this.rbSortingRecentlyAdded = rbSortingRecentlyAdded;
    this.rbTen = rbTen;
    this.rbThirty = rbThirty;
    this.rbThree = rbThree;
    this.rbTs = rbTs;
    this.rbTwenty = rbTwenty;
    this.rbTwo = rbTwo;
    this.rgAutoplayEpisodeSeconds = rgAutoplayEpisodeSeconds;
    this.rgBufferSize = rgBufferSize;
    this.rgDecoder = rgDecoder;
    this.rgSortingOptions = rgSortingOptions;
    this.rgStreamFormat = rgStreamFormat;
    this.rgTimeFormat = rgTimeFormat;
    this.rvLanguage = rvLanguage;
    this.svAutoplayEpisodeSeconds = svAutoplayEpisodeSeconds;
    this.svBufferSize = svBufferSize;
    this.tempLive = tempLive;
    this.tempMovies = tempMovies;
    this.tempSeries = tempSeries;
    this.tvConfirmPinCode = tvConfirmPinCode;
    this.tvEnterYourNewPinCode = tvEnterYourNewPinCode;
    this.tvEnterYourPinCode = tvEnterYourPinCode;
    this.tvEpgChannelCount = tvEpgChannelCount;
    this.tvEpgSourceName = tvEpgSourceName;
    this.tvEpgSourceStatus = tvEpgSourceStatus;
    this.tvLastUpdatedEpg = tvLastUpdatedEpg;
    this.tvLiveSubtitle = tvLiveSubtitle;
    this.tvLiveTitle = tvLiveTitle;
    this.tvMessage = tvMessage;
    this.tvMoviesSubtitle = tvMoviesSubtitle;
    this.tvMoviesTitle = tvMoviesTitle;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvSeriesSubtitle = tvSeriesSubtitle;
    this.tvSeriesTitle = tvSeriesTitle;
    this.vField1 = vField1;
    this.vField1Confirm = vField1Confirm;
    this.vField1New = vField1New;
    this.vField2 = vField2;
    this.vField2Confirm = vField2Confirm;
    this.vField2New = vField2New;
    this.vField3 = vField3;
    this.vField3Confirm = vField3Confirm;
    this.vField3New = vField3New;
    this.vField4 = vField4;
    this.vField4Confirm = vField4Confirm;
    // This is the last of the assignments; each final field is set exactly once, otherwise the
    // constructor would not compile.
    this.vField4New = vField4New;
  }

  /**
   * Returns the root stored by the constructor. Callers pass it to setContentView, a dialog or a
   * parent, because the binding object itself is not a view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without a parent, so layout attributes
   * on the root element that depend on a parent have nothing to apply to.
   */
  @NonNull
  public static CustomLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which skips the addView branch, so a null parent
    // causes no error on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Main inflation path. The parent, when given, only supplies layout params during inflation;
   * whether the root is actually added depends on attachToParent alone.
   */
  @NonNull
  public static CustomLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With false the inflater returns the layout's own
    // root rather than the parent, and bind needs that root, since it casts it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.custom_layout_settings, parent, false);
    // Adding the view by hand keeps the returned view as the layout root. With attachToParent
    // true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after any addView, so a missing id throws after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, such as a view that was already inflated. rootView
   * must be a ConstraintLayout that contains every required id below it; otherwise this throws and
   * returns nothing.
   */
  @NonNull
  public static CustomLayoutSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last tried id after a break. The
    // code after the block reads it to report which view was missing.
    int id;
    // Each lookup leaves the block with the id of the first missing view.
    missingId: {
      // The lookups run in the same order as the constructor parameters. Only the first missing id
      // is reported: if both btn_exit and cb_movies are absent, the loop breaks at btn_exit and
      // never tries cb_movies.
      id = R.id.bottom_margin;
      // findChildViewById searches only the descendants of rootView, so the root itself never
      // matches, and a root that is not a ViewGroup finds nothing. Its generic return type is
      // taken from the local variable, so a view of the wrong class under this id fails with
      // ClassCastException at the assignment instead of reaching the null check.
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant has the id. Leaving the block at this point skips every
      // later lookup and the constructor call.
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      LinearLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_live;
      TextView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_movies;
      TextView btnMovies = ViewBindings.findChildViewById(rootView, id);
      if (btnMovies == null) {
        break missingId;
      }

      id = R.id.btn_series;
      TextView btnSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnSeries == null) {
        break missingId;
      }

      id = R.id.cb_movies;
      CheckBox cbMovies = ViewBindings.findChildViewById(rootView, id);
      if (cbMovies == null) {
        break missingId;
      }

      id = R.id.cb_series;
      CheckBox cbSeries = ViewBindings.findChildViewById(rootView, id);
      if (cbSeries == null) {
        break missingId;
      }

      // The first of the numbered containers. Each variant has its own id, so a layout that drops,
      // for example, only cl_container_2_new breaks the loop at that lookup and reports that exact
      // name.
      id = R.id.cl_container_1;
      ConstraintLayout clContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1 == null) {
        break missingId;
      }

      id = R.id.cl_container_1_confirm;
      ConstraintLayout clContainer1Confirm = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1Confirm == null) {
        break missingId;
      }

      id = R.id.cl_container_1_new;
      ConstraintLayout clContainer1New = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1New == null) {
        break missingId;
      }

      id = R.id.cl_container_2;
      ConstraintLayout clContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer2 == null) {
        break missingId;
      }

      id = R.id.cl_container_2_confirm;
      ConstraintLayout clContainer2Confirm = ViewBindings.findChildViewById(rootView, id);
      if (clContainer2Confirm == null) {
        break missingId;
      }

      id = R.id.cl_container_2_new;
      ConstraintLayout clContainer2New = ViewBindings.findChildViewById(rootView, id);
      if (clContainer2New == null) {
        break missingId;
      }

      id = R.id.cl_container_3;
      ConstraintLayout clContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer3 == null) {
        break missingId;
      }

      id = R.id.cl_container_3_confirm;
      ConstraintLayout clContainer3Confirm = ViewBindings.findChildViewById(rootView, id);
      if (clContainer3Confirm == null) {
        break missingId;
      }

      id = R.id.cl_container_3_new;
      ConstraintLayout clContainer3New = ViewBindings.findChildViewById(rootView, id);
      if (clContainer3New == null) {
        break missingId;
      }

      id = R.id.cl_container_4;
      ConstraintLayout clContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer4 == null) {
        break missingId;
      }

      id = R.id.cl_container_4_confirm;
      ConstraintLayout clContainer4Confirm = ViewBindings.findChildViewById(rootView, id);
      if (clContainer4Confirm == null) {
        break missingId;
      }

      id = R.id.cl_container_4_new;
      ConstraintLayout clContainer4New = ViewBindings.findChildViewById(rootView, id);
      if (clContainer4New == null) {
        break missingId;
      }

      // This id is checked before the sorting and main containers, so a layout that lacks it and
      // those later ids reports only this one.
      id = R.id.cl_container_new_confirm_pincode;
      ConstraintLayout clContainerNewConfirmPincode = ViewBindings.findChildViewById(rootView, id);
      if (clContainerNewConfirmPincode == null) {
        break missingId;
      }

      id = R.id.cl_container_sorting;
      ConstraintLayout clContainerSorting = ViewBindings.findChildViewById(rootView, id);
      if (clContainerSorting == null) {
        break missingId;
      }

      // This container is found below the root, which confirms it is not the root even though both
      // share the ConstraintLayout type.
      id = R.id.cl_main_container;
      ConstraintLayout clMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMainContainer == null) {
        break missingId;
      }

      id = R.id.cl_parental_control;
      ConstraintLayout clParentalControl = ViewBindings.findChildViewById(rootView, id);
      if (clParentalControl == null) {
        break missingId;
      }

      id = R.id.container_btn;
      LinearLayout containerBtn = ViewBindings.findChildViewById(rootView, id);
      if (containerBtn == null) {
        break missingId;
      }

      id = R.id.container_confirm_pincode;
      ConstraintLayout containerConfirmPincode = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirmPincode == null) {
        break missingId;
      }

      id = R.id.container_epg_source;
      ConstraintLayout containerEpgSource = ViewBindings.findChildViewById(rootView, id);
      if (containerEpgSource == null) {
        break missingId;
      }

      id = R.id.container_live;
      ConstraintLayout containerLive = ViewBindings.findChildViewById(rootView, id);
      if (containerLive == null) {
        break missingId;
      }

      id = R.id.container_movies;
      ConstraintLayout containerMovies = ViewBindings.findChildViewById(rootView, id);
      if (containerMovies == null) {
        break missingId;
      }

      id = R.id.container_new_pincode;
      ConstraintLayout containerNewPincode = ViewBindings.findChildViewById(rootView, id);
      if (containerNewPincode == null) {
        break missingId;
      }

      id = R.id.container_pincode;
      ConstraintLayout containerPincode = ViewBindings.findChildViewById(rootView, id);
      if (containerPincode == null) {
        break missingId;
      }

      id = R.id.container_series;
      ConstraintLayout containerSeries = ViewBindings.findChildViewById(rootView, id);
      if (containerSeries == null) {
        break missingId;
      }

      id = R.id.container_top;
      TextView containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      // Each edit field is declared as MyCustomEditText, so the layout must use that exact class
      // or a subclass. A plain EditText under this id throws ClassCastException here rather than
      // being reported as missing.
      id = R.id.et1;
      MyCustomEditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et1_confirm;
      MyCustomEditText et1Confirm = ViewBindings.findChildViewById(rootView, id);
      if (et1Confirm == null) {
        break missingId;
      }

      id = R.id.et1_new;
      MyCustomEditText et1New = ViewBindings.findChildViewById(rootView, id);
      if (et1New == null) {
        break missingId;
      }

      id = R.id.et2;
      MyCustomEditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et2_confirm;
      MyCustomEditText et2Confirm = ViewBindings.findChildViewById(rootView, id);
      if (et2Confirm == null) {
        break missingId;
      }

      id = R.id.et2_new;
      MyCustomEditText et2New = ViewBindings.findChildViewById(rootView, id);
      if (et2New == null) {
        break missingId;
      }

      id = R.id.et3;
      MyCustomEditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et3_confirm;
      MyCustomEditText et3Confirm = ViewBindings.findChildViewById(rootView, id);
      if (et3Confirm == null) {
        break missingId;
      }

      id = R.id.et3_new;
      MyCustomEditText et3New = ViewBindings.findChildViewById(rootView, id);
      if (et3New == null) {
        break missingId;
      }

      id = R.id.et4;
      MyCustomEditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et4_confirm;
      MyCustomEditText et4Confirm = ViewBindings.findChildViewById(rootView, id);
      if (et4Confirm == null) {
        break missingId;
      }

      id = R.id.et4_new;
      MyCustomEditText et4New = ViewBindings.findChildViewById(rootView, id);
      if (et4New == null) {
        break missingId;
      }

      // This field expects only EditText, so any EditText subclass in the layout, MyCustomEditText
      // included, passes the assignment.
      id = R.id.et_user_agent;
      EditText etUserAgent = ViewBindings.findChildViewById(rootView, id);
      if (etUserAgent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_parental_control;
      ImageView ivParentalControl = ViewBindings.findChildViewById(rootView, id);
      if (ivParentalControl == null) {
        break missingId;
      }

      id = R.id.iv_parental_control_2;
      ImageView ivParentalControl2 = ViewBindings.findChildViewById(rootView, id);
      if (ivParentalControl2 == null) {
        break missingId;
      }

      id = R.id.ll_watching_history;
      LinearLayout llWatchingHistory = ViewBindings.findChildViewById(rootView, id);
      if (llWatchingHistory == null) {
        break missingId;
      }

      // The id name matches the field name exactly. Renaming one without the other still compiles
      // only if the R entry exists, and a layout without this id stops the binding here.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The first radio-button lookup. The checks follow alphabetical field order, so for buttons
      // the reported missing id is the first missing one by name, not by position on screen.
      id = R.id.rb_10_seconds;
      RadioButton rb10Seconds = ViewBindings.findChildViewById(rootView, id);
      if (rb10Seconds == null) {
        break missingId;
      }

      id = R.id.rb_12hr;
      RadioButton rb12hr = ViewBindings.findChildViewById(rootView, id);
      if (rb12hr == null) {
        break missingId;
      }

      id = R.id.rb_20_seconds;
      RadioButton rb20Seconds = ViewBindings.findChildViewById(rootView, id);
      if (rb20Seconds == null) {
        break missingId;
      }

      id = R.id.rb_24hr;
      RadioButton rb24hr = ViewBindings.findChildViewById(rootView, id);
      if (rb24hr == null) {
        break missingId;
      }

      id = R.id.rb_30_seconds;
      RadioButton rb30Seconds = ViewBindings.findChildViewById(rootView, id);
      if (rb30Seconds == null) {
        break missingId;
      }

      id = R.id.rb_40_seconds;
      RadioButton rb40Seconds = ViewBindings.findChildViewById(rootView, id);
      if (rb40Seconds == null) {
        break missingId;
      }

      id = R.id.rb_50_seconds;
      RadioButton rb50Seconds = ViewBindings.findChildViewById(rootView, id);
      if (rb50Seconds == null) {
        break missingId;
      }

      id = R.id.rb_60_seconds;
      RadioButton rb60Seconds = ViewBindings.findChildViewById(rootView, id);
      if (rb60Seconds == null) {
        break missingId;
      }

      // From here the button names switch from numbers with units to words. They are still checked
      // in the same one-by-one way, and none of them is optional.
      id = R.id.rb_default;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_eighty;
      RadioButton rbEighty = ViewBindings.findChildViewById(rootView, id);
      if (rbEighty == null) {
        break missingId;
      }

      id = R.id.rb_epg_source;
      RadioButton rbEpgSource = ViewBindings.findChildViewById(rootView, id);
      if (rbEpgSource == null) {
        break missingId;
      }

      id = R.id.rb_fifteen;
      RadioButton rbFifteen = ViewBindings.findChildViewById(rootView, id);
      if (rbFifteen == null) {
        break missingId;
      }

      id = R.id.rb_fifty;
      RadioButton rbFifty = ViewBindings.findChildViewById(rootView, id);
      if (rbFifty == null) {
        break missingId;
      }

      id = R.id.rb_five;
      RadioButton rbFive = ViewBindings.findChildViewById(rootView, id);
      if (rbFive == null) {
        break missingId;
      }

      id = R.id.rb_forty;
      RadioButton rbForty = ViewBindings.findChildViewById(rootView, id);
      if (rbForty == null) {
        break missingId;
      }

      id = R.id.rb_four;
      RadioButton rbFour = ViewBindings.findChildViewById(rootView, id);
      if (rbFour == null) {
        break missingId;
      }

      // Decoder and stream-format buttons are mixed in with the number buttons in alphabetical
      // order; that order is all that decides which id is reported first.
      id = R.id.rb_hardware_decoder;
      RadioButton rbHardwareDecoder = ViewBindings.findChildViewById(rootView, id);
      if (rbHardwareDecoder == null) {
        break missingId;
      }

      id = R.id.rb_hundred;
      RadioButton rbHundred = ViewBindings.findChildViewById(rootView, id);
      if (rbHundred == null) {
        break missingId;
      }

      id = R.id.rb_m3u8;
      RadioButton rbM3u8 = ViewBindings.findChildViewById(rootView, id);
      if (rbM3u8 == null) {
        break missingId;
      }

      id = R.id.rb_ninety;
      RadioButton rbNinety = ViewBindings.findChildViewById(rootView, id);
      if (rbNinety == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_seventy;
      RadioButton rbSeventy = ViewBindings.findChildViewById(rootView, id);
      if (rbSeventy == null) {
        break missingId;
      }

      id = R.id.rb_sixty;
      RadioButton rbSixty = ViewBindings.findChildViewById(rootView, id);
      if (rbSixty == null) {
        break missingId;
      }

      id = R.id.rb_software_decoder;
      RadioButton rbSoftwareDecoder = ViewBindings.findChildViewById(rootView, id);
      if (rbSoftwareDecoder == null) {
        break missingId;
      }

      // The four sorting buttons are contiguous only because their names share a prefix; moving
      // one in the layout does not change this order.
      id = R.id.rb_sorting_ascending;
      RadioButton rbSortingAscending = ViewBindings.findChildViewById(rootView, id);
      if (rbSortingAscending == null) {
        break missingId;
      }

      id = R.id.rb_sorting_default;
      RadioButton rbSortingDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbSortingDefault == null) {
        break missingId;
      }

      id = R.id.rb_sorting_descending;
      RadioButton rbSortingDescending = ViewBindings.findChildViewById(rootView, id);
      if (rbSortingDescending == null) {
        break missingId;
      }

      id = R.id.rb_sorting_recently_added;
      RadioButton rbSortingRecentlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (rbSortingRecentlyAdded == null) {
        break missingId;
      }

      id = R.id.rb_ten;
      RadioButton rbTen = ViewBindings.findChildViewById(rootView, id);
      if (rbTen == null) {
        break missingId;
      }

      id = R.id.rb_thirty;
      RadioButton rbThirty = ViewBindings.findChildViewById(rootView, id);
      if (rbThirty == null) {
        break missingId;
      }

      id = R.id.rb_three;
      RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_ts;
      RadioButton rbTs = ViewBindings.findChildViewById(rootView, id);
      if (rbTs == null) {
        break missingId;
      }

      id = R.id.rb_twenty;
      RadioButton rbTwenty = ViewBindings.findChildViewById(rootView, id);
      if (rbTwenty == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      // The groups are looked up after all buttons. A missing group is reported only when every
      // button lookup has already succeeded.
      id = R.id.rg_autoplay_episode_seconds;
      RadioGroup rgAutoplayEpisodeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (rgAutoplayEpisodeSeconds == null) {
        break missingId;
      }

      id = R.id.rg_buffer_size;
      RadioGroup rgBufferSize = ViewBindings.findChildViewById(rootView, id);
      if (rgBufferSize == null) {
        break missingId;
      }

      id = R.id.rg_decoder;
      RadioGroup rgDecoder = ViewBindings.findChildViewById(rootView, id);
      if (rgDecoder == null) {
        break missingId;
      }

      id = R.id.rg_sorting_options;
      RadioGroup rgSortingOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgSortingOptions == null) {
        break missingId;
      }

      id = R.id.rg_stream_format;
      RadioGroup rgStreamFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgStreamFormat == null) {
        break missingId;
      }

      id = R.id.rg_time_format;
      RadioGroup rgTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeFormat == null) {
        break missingId;
      }

      // Any RecyclerView subclass under this id passes the typed assignment.
      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // Both scroll views are checked here. A layout that swaps one for a NestedScrollView fails
      // at the assignment, because that class does not extend ScrollView.
      id = R.id.sv_autoplay_episode_seconds;
      ScrollView svAutoplayEpisodeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (svAutoplayEpisodeSeconds == null) {
        break missingId;
      }

      id = R.id.sv_buffer_size;
      ScrollView svBufferSize = ViewBindings.findChildViewById(rootView, id);
      if (svBufferSize == null) {
        break missingId;
      }

      id = R.id.temp_live;
      LinearLayout tempLive = ViewBindings.findChildViewById(rootView, id);
      if (tempLive == null) {
        break missingId;
      }

      id = R.id.temp_movies;
      LinearLayout tempMovies = ViewBindings.findChildViewById(rootView, id);
      if (tempMovies == null) {
        break missingId;
      }

      id = R.id.temp_series;
      LinearLayout tempSeries = ViewBindings.findChildViewById(rootView, id);
      if (tempSeries == null) {
        break missingId;
      }

      // The long run of TextView lookups starts here. Any TextView subclass, including Button,
      // passes the assignment, so changing such a view in the layout into a Button does not break
      // binding.
      id = R.id.tv_confirm_pin_code;
      TextView tvConfirmPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPinCode == null) {
        break missingId;
      }

      id = R.id.tv_enter_your_new_pin_code;
      TextView tvEnterYourNewPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterYourNewPinCode == null) {
        break missingId;
      }

      id = R.id.tv_enter_your_pin_code;
      TextView tvEnterYourPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterYourPinCode == null) {
        break missingId;
      }

      id = R.id.tv_epg_channel_count;
      TextView tvEpgChannelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgChannelCount == null) {
        break missingId;
      }

      id = R.id.tv_epg_source_name;
      TextView tvEpgSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgSourceName == null) {
        break missingId;
      }

      id = R.id.tv_epg_source_status;
      TextView tvEpgSourceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgSourceStatus == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_epg;
      TextView tvLastUpdatedEpg = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedEpg == null) {
        break missingId;
      }

      id = R.id.tv_live_subtitle;
      TextView tvLiveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // This lookup and the ones next to it differ only in id and name; a typo in either id makes
      // the binding fail every time this layout is bound.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_movies_subtitle;
      TextView tvMoviesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoviesSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_movies_title;
      TextView tvMoviesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoviesTitle == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      TextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      TextView tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      id = R.id.tv_series_subtitle;
      TextView tvSeriesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_series_title;
      TextView tvSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesTitle == null) {
        break missingId;
      }

      // These lookups are typed View, so they fail only when the id is absent, never because of
      // the view's class.
      id = R.id.v_field1;
      View vField1 = ViewBindings.findChildViewById(rootView, id);
      if (vField1 == null) {
        break missingId;
      }

      id = R.id.v_field1_confirm;
      View vField1Confirm = ViewBindings.findChildViewById(rootView, id);
      if (vField1Confirm == null) {
        break missingId;
      }

      id = R.id.v_field1_new;
      View vField1New = ViewBindings.findChildViewById(rootView, id);
      if (vField1New == null) {
        break missingId;
      }

      id = R.id.v_field2;
      View vField2 = ViewBindings.findChildViewById(rootView, id);
      if (vField2 == null) {
        break missingId;
      }

      id = R.id.v_field2_confirm;
      View vField2Confirm = ViewBindings.findChildViewById(rootView, id);
      if (vField2Confirm == null) {
        break missingId;
      }

      id = R.id.v_field2_new;
      View vField2New = ViewBindings.findChildViewById(rootView, id);
      if (vField2New == null) {
        break missingId;
      }

      id = R.id.v_field3;
      View vField3 = ViewBindings.findChildViewById(rootView, id);
      if (vField3 == null) {
        break missingId;
      }

      id = R.id.v_field3_confirm;
      View vField3Confirm = ViewBindings.findChildViewById(rootView, id);
      if (vField3Confirm == null) {
        break missingId;
      }

      id = R.id.v_field3_new;
      View vField3New = ViewBindings.findChildViewById(rootView, id);
      if (vField3New == null) {
        break missingId;
      }

      id = R.id.v_field4;
      View vField4 = ViewBindings.findChildViewById(rootView, id);
      if (vField4 == null) {
        break missingId;
      }

      id = R.id.v_field4_confirm;
      View vField4Confirm = ViewBindings.findChildViewById(rootView, id);
      if (vField4Confirm == null) {
        break missingId;
      }

      // The last required id. Passing this check means every local above is non-null, which is
      // what the constructor's @NonNull parameters assume.
      id = R.id.v_field4_new;
      View vField4New = ViewBindings.findChildViewById(rootView, id);
      if (vField4New == null) {
        break missingId;
      }

      // Returning from inside the block is the only success exit; the locals exist only inside the
      // block, so the constructor call has to be here. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CustomLayoutSettingsBinding((ConstraintLayout) rootView, bottomMargin, btnCancel,
          btnExit, btnLive, btnMovies, btnSeries, cbMovies, cbSeries, clContainer1,
          clContainer1Confirm, clContainer1New, clContainer2, clContainer2Confirm,
          clContainer2New, clContainer3, clContainer3Confirm, clContainer3New, clContainer4,
          clContainer4Confirm, clContainer4New, clContainerNewConfirmPincode,
          clContainerSorting, clMainContainer, clParentalControl, containerBtn,
          containerConfirmPincode, containerEpgSource, containerLive, containerMovies,
          containerNewPincode, containerPincode, containerSeries, containerTop, et1,
          et1Confirm, et1New, et2, et2Confirm, et2New, et3, et3Confirm, et3New, et4,
          et4Confirm, et4New, etUserAgent, ivBack, ivParentalControl, ivParentalControl2,
          llWatchingHistory, progress, rb10Seconds, rb12hr, rb20Seconds, rb24hr, rb30Seconds,
          rb40Seconds, rb50Seconds, rb60Seconds, rbDefault, rbEighty, rbEpgSource,
          rbFifteen, rbFifty, rbFive, rbForty, rbFour, rbHardwareDecoder, rbHundred,
          rbM3u8, rbNinety, rbOne, rbSeventy, rbSixty, rbSoftwareDecoder, rbSortingAscending,
          rbSortingDefault, rbSortingDescending, rbSortingRecentlyAdded, rbTen, rbThirty,
          rbThree, rbTs, rbTwenty, rbTwo, rgAutoplayEpisodeSeconds, rgBufferSize, rgDecoder,
          rgSortingOptions, rgStreamFormat, rgTimeFormat, rvLanguage, svAutoplayEpisodeSeconds,
          svBufferSize, tempLive, tempMovies, tempSeries, tvConfirmPinCode,
          tvEnterYourNewPinCode, tvEnterYourPinCode, tvEpgChannelCount, tvEpgSourceName,
          tvEpgSourceStatus, tvLastUpdatedEpg, tvLiveSubtitle, tvLiveTitle, tvMessage,
          tvMoviesSubtitle, tvMoviesTitle, tvNegativeButton, tvPositiveButton,
          tvSeriesSubtitle, tvSeriesTitle, vField1, vField1Confirm, vField1New, vField2,
          vField2Confirm, vField2New, vField3, vField3Confirm, vField3New, vField4,
          vField4Confirm, vField4New);
    }
    // Reached only through a break, so id holds the first failing id. getResourceName turns it
    // into a package:type/entry string, for example "<package>:id/cb_series", and would throw
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the full resource
    // name. Callers that catch this to fall back must catch NullPointerException, since no checked
    // exception is declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

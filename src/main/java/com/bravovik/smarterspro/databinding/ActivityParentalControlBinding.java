/*
 * Holds typed references to the views of the parental-control activity layout, so callers reach
 * each widget through a field instead of repeated ID lookups. A caller either uses inflate, which
 * builds the tree from R.layout.activity_parental_control and hands its root to bind, or calls
 * bind directly on a tree it already has. bind finds each required child by resource ID in a fixed
 * order, casts it to the field's type, and passes them all to the private constructor, which only
 * stores them. The root must be a ConstraintLayout and every listed ID must be present. The first
 * absent ID stops the lookup and raises a NullPointerException naming that ID.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.utils.MyCustomEditText;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads go
 * through bind as well. Every field is final, so a binding keeps pointing at the exact view
 * objects it was built with for its whole lifetime and never looks them up again.
 */
public final class ActivityParentalControlBinding {

    /**
     * Private so that callers reach the root only through getRoot or getRootLayout. bind casts the
     * view it receives to ConstraintLayout when it calls the constructor, so a root of another
     * type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The twelve clContainer fields come in four numbered slots, each with a plain, a Confirm and
     * a New variant. The et and vField fields below repeat the same four-by-three pattern, and
     * bind fills each one from the resource ID with the matching snake_case name.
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
     * These five ConstraintLayout fields sit outside the numbered slots, but bind still requires
     * each of them. A view hidden through its visibility is still found by ID; a view whose ID is
     * removed from the layout makes bind throw.
     */
    @NonNull
    public final ConstraintLayout clContainerNewConfirmPincode;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout containerConfirmPincode;
    @NonNull
    public final ConstraintLayout containerNewPincode;
    @NonNull
    public final ConstraintLayout containerPincode;
    /**
     * Typed as MyCustomEditText, so the layout must declare that class, or a subclass of it, for
     * these twelve IDs. A plain EditText under one of these IDs would pass the null check in bind
     * but fail its cast.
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
     * Guidelines are looked up and stored like any other child, so the layout must keep all five
     * of these IDs even though nothing in this class reads their positions.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineEndInner;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineStartInner;
    @NonNull
    public final Guideline guidelineTop;
    /**
     * Both ImageView fields are bound purely by ID. This class sets no listeners or images on
     * them; that is left to the code holding the binding.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivParentalControl;
    @NonNull
    public final ScrollView svParentalControl;
    /**
     * bind checks only that each of these four IDs exists and casts it to TextView. A TextView
     * subclass such as Button would therefore also be accepted.
     */
    @NonNull
    public final TextView tvConfirmPinCode;
    @NonNull
    public final TextView tvEnterYourNewPinCode;
    @NonNull
    public final TextView tvEnterYourPinCode;
    @NonNull
    public final TextView tvSettings;
    /**
     * bind stores these twelve without any cast, so the layout may use any view class for the
     * vField IDs; only a missing ID makes bind fail.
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
     * Parameters arrive in the same order as the fields are declared and as bind passes them. Many
     * share a type, so swapping two same-typed arguments would still compile and would wire the
     * wrong views to the fields. The argument list in bind must match this list exactly.
     */
    private ActivityParentalControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer1, @NonNull ConstraintLayout clContainer1Confirm,
            @NonNull ConstraintLayout clContainer1New, @NonNull ConstraintLayout clContainer2,
            @NonNull ConstraintLayout clContainer2Confirm,
            @NonNull ConstraintLayout clContainer2New, @NonNull ConstraintLayout clContainer3,
            @NonNull ConstraintLayout clContainer3Confirm,
            @NonNull ConstraintLayout clContainer3New, @NonNull ConstraintLayout clContainer4,
            @NonNull ConstraintLayout clContainer4Confirm,
            @NonNull ConstraintLayout clContainer4New,
            @NonNull ConstraintLayout clContainerNewConfirmPincode,
            @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout containerConfirmPincode,
            @NonNull ConstraintLayout containerNewPincode,
            @NonNull ConstraintLayout containerPincode, @NonNull MyCustomEditText et1,
            @NonNull MyCustomEditText et1Confirm, @NonNull MyCustomEditText et1New,
            @NonNull MyCustomEditText et2, @NonNull MyCustomEditText et2Confirm,
            @NonNull MyCustomEditText et2New, @NonNull MyCustomEditText et3,
            @NonNull MyCustomEditText et3Confirm, @NonNull MyCustomEditText et3New,
            @NonNull MyCustomEditText et4, @NonNull MyCustomEditText et4Confirm,
            @NonNull MyCustomEditText et4New, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineEndInner, @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineStartInner, @NonNull Guideline guidelineTop,
            @NonNull ImageView ivBack, @NonNull ImageView ivParentalControl,
            @NonNull ScrollView svParentalControl, @NonNull TextView tvConfirmPinCode,
            @NonNull TextView tvEnterYourNewPinCode, @NonNull TextView tvEnterYourPinCode,
            @NonNull TextView tvSettings, @NonNull View vField1, @NonNull View vField1Confirm,
            @NonNull View vField1New, @NonNull View vField2, @NonNull View vField2Confirm,
            @NonNull View vField2New, @NonNull View vField3, @NonNull View vField3Confirm,
            @NonNull View vField3New, @NonNull View vField4, @NonNull View vField4Confirm,
            @NonNull View vField4New) {
        // Plain assignments with no checks. The @NonNull promise on each field holds because bind
        // returns before reaching this constructor whenever a lookup comes back null.
        this.rootView = rootView;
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
        this.clHeader = clHeader;
        this.containerConfirmPincode = containerConfirmPincode;
        this.containerNewPincode = containerNewPincode;
        this.containerPincode = containerPincode;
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
        this.guidelineEnd = guidelineEnd;
        this.guidelineEndInner = guidelineEndInner;
        this.guidelineStart = guidelineStart;
        this.guidelineStartInner = guidelineStartInner;
        this.guidelineTop = guidelineTop;
        this.ivBack = ivBack;
        this.ivParentalControl = ivParentalControl;
        this.svParentalControl = svParentalControl;
        this.tvConfirmPinCode = tvConfirmPinCode;
        this.tvEnterYourNewPinCode = tvEnterYourNewPinCode;
        this.tvEnterYourPinCode = tvEnterYourPinCode;
        this.tvSettings = tvSettings;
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
        this.vField4New = vField4New;
    }

    /**
     * Returns the same object as getRootLayout, widened to View. That is the type needed by code
     * that takes any root view, such as Activity.setContentView(View).
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Returns the root with its ConstraintLayout type, for callers that need ConstraintLayout
     * methods without casting.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching. LayoutInflater then
     * ignores the root's layout_ attributes, so the returned root has no parent and no layout
     * params until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, because parent.addView
     * is called on it directly. When attachToParent is false, parent may be null.
     */
    @NonNull
    public static ActivityParentalControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false while still passing parent. This lets
        // LayoutInflater build layout params suited to that parent without adding the view. With
        // attach set to true, inflate would return the parent instead of the new root, and bind
        // needs the root. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_parental_control, parent, false);
        // The flag is checked only after inflation, so inflation behaves the same whether or not
        // the view ends up attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching. If an ID is missing, the exception comes after the root
        // has already been added to parent, so parent keeps the new view while the caller gets no
        // binding.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout and that holds all the IDs below,
     * including a tree not made by inflate. It only looks views up and never inflates or changes
     * them.
     */
    @NonNull
    public static ActivityParentalControlBinding bind(@NonNull View rootView) {
        // Any missing view ends the lookup and reports its ID below
        int id;
        // The labelled block lets any failed lookup jump past the return to the error code after
        // the block. The block cannot end normally, because its last statement returns.
        missingId: {
            // id is set before every lookup rather than after it. When a break happens, id still
            // holds the ID that was just searched for, and the error message turns that value into
            // a name.
            id = R.id.cl_container_1;
            // findChildViewById searches the views below rootView for the ID and returns null when
            // nothing matches. Casting null is allowed, so a missing view reaches the null check.
            // A view of the wrong class instead throws ClassCastException right here, before any
            // missing-view message.
            ConstraintLayout clContainer1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer1 == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first failure. If both
            // cl_container_1_confirm and et2 were absent, only cl_container_1_confirm would be
            // reported. et2 would appear in the message only after the first ID is restored.
            id = R.id.cl_container_1_confirm;
            ConstraintLayout clContainer1Confirm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer1Confirm == null) {
                break missingId;
            }

            id = R.id.cl_container_1_new;
            ConstraintLayout clContainer1New = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer1New == null) {
                break missingId;
            }

            id = R.id.cl_container_2;
            ConstraintLayout clContainer2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer2 == null) {
                break missingId;
            }

            id = R.id.cl_container_2_confirm;
            ConstraintLayout clContainer2Confirm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer2Confirm == null) {
                break missingId;
            }

            id = R.id.cl_container_2_new;
            ConstraintLayout clContainer2New = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer2New == null) {
                break missingId;
            }

            id = R.id.cl_container_3;
            ConstraintLayout clContainer3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer3 == null) {
                break missingId;
            }

            id = R.id.cl_container_3_confirm;
            ConstraintLayout clContainer3Confirm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer3Confirm == null) {
                break missingId;
            }

            id = R.id.cl_container_3_new;
            ConstraintLayout clContainer3New = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer3New == null) {
                break missingId;
            }

            id = R.id.cl_container_4;
            ConstraintLayout clContainer4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer4 == null) {
                break missingId;
            }

            id = R.id.cl_container_4_confirm;
            ConstraintLayout clContainer4Confirm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer4Confirm == null) {
                break missingId;
            }

            id = R.id.cl_container_4_new;
            ConstraintLayout clContainer4New = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer4New == null) {
                break missingId;
            }

            // From here the containers are the unnumbered ones. Their order here matches their
            // order in the constructor, which the final call relies on.
            id = R.id.cl_container_new_confirm_pincode;
            ConstraintLayout clContainerNewConfirmPincode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainerNewConfirmPincode == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.container_confirm_pincode;
            ConstraintLayout containerConfirmPincode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerConfirmPincode == null) {
                break missingId;
            }

            id = R.id.container_new_pincode;
            ConstraintLayout containerNewPincode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerNewPincode == null) {
                break missingId;
            }

            id = R.id.container_pincode;
            ConstraintLayout containerPincode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerPincode == null) {
                break missingId;
            }

            // The et lookups follow the constructor's et parameters: plain, Confirm, New for slot
            // 1, then the same three for slots 2, 3 and 4.
            id = R.id.et1;
            MyCustomEditText et1 = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et1 == null) {
                break missingId;
            }

            id = R.id.et1_confirm;
            MyCustomEditText et1Confirm = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et1Confirm == null) {
                break missingId;
            }

            id = R.id.et1_new;
            MyCustomEditText et1New = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et1New == null) {
                break missingId;
            }

            id = R.id.et2;
            MyCustomEditText et2 = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et2 == null) {
                break missingId;
            }

            id = R.id.et2_confirm;
            MyCustomEditText et2Confirm = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et2Confirm == null) {
                break missingId;
            }

            id = R.id.et2_new;
            MyCustomEditText et2New = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et2New == null) {
                break missingId;
            }

            id = R.id.et3;
            MyCustomEditText et3 = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et3 == null) {
                break missingId;
            }

            id = R.id.et3_confirm;
            MyCustomEditText et3Confirm = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et3Confirm == null) {
                break missingId;
            }

            id = R.id.et3_new;
            MyCustomEditText et3New = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et3New == null) {
                break missingId;
            }

            id = R.id.et4;
            MyCustomEditText et4 = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et4 == null) {
                break missingId;
            }

            id = R.id.et4_confirm;
            MyCustomEditText et4Confirm = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et4Confirm == null) {
                break missingId;
            }

            id = R.id.et4_new;
            MyCustomEditText et4New = (MyCustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (et4New == null) {
                break missingId;
            }

            // All five guidelines are required children, checked the same way as the input views.
            id = R.id.guideline_end;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_end_inner;
            Guideline guidelineEndInner = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineEndInner == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guideline_start_inner;
            Guideline guidelineStartInner = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineStartInner == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            // The image, scroll and text views below go through the same cast-then-null-check
            // step, so a wrong class throws ClassCastException while an absent ID breaks to the
            // error path.
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_parental_control;
            ImageView ivParentalControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivParentalControl == null) {
                break missingId;
            }

            id = R.id.sv_parental_control;
            ScrollView svParentalControl = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svParentalControl == null) {
                break missingId;
            }

            id = R.id.tv_confirm_pin_code;
            TextView tvConfirmPinCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmPinCode == null) {
                break missingId;
            }

            id = R.id.tv_enter_your_new_pin_code;
            TextView tvEnterYourNewPinCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnterYourNewPinCode == null) {
                break missingId;
            }

            id = R.id.tv_enter_your_pin_code;
            TextView tvEnterYourPinCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnterYourPinCode == null) {
                break missingId;
            }

            id = R.id.tv_settings;
            TextView tvSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            // From here no cast is applied, because the fields are plain View. Any class is
            // accepted for these IDs and only absence fails.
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

            id = R.id.v_field4_new;
            View vField4New = ViewBindings.findChildViewById(rootView, id);
            if (vField4New == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so every argument is non-null. The root
            // cast is the last check and happens after all children were found. A root of another
            // class that still holds every ID therefore fails here with ClassCastException, not
            // with the missing-view error.
            return new ActivityParentalControlBinding((ConstraintLayout) rootView, clContainer1,
                    clContainer1Confirm, clContainer1New, clContainer2, clContainer2Confirm,
                    clContainer2New, clContainer3, clContainer3Confirm, clContainer3New,
                    clContainer4, clContainer4Confirm, clContainer4New, clContainerNewConfirmPincode,
                    clHeader, containerConfirmPincode, containerNewPincode, containerPincode, et1,
                    et1Confirm, et1New, et2, et2Confirm, et2New, et3, et3Confirm, et3New, et4,
                    et4Confirm, et4New, guidelineEnd, guidelineEndInner, guidelineStart,
                    guidelineStartInner, guidelineTop, ivBack, ivParentalControl,
                    svParentalControl, tvConfirmPinCode, tvEnterYourNewPinCode, tvEnterYourPinCode,
                    tvSettings, vField1, vField1Confirm, vField1New, vField2, vField2Confirm,
                    vField2New, vField3, vField3Confirm, vField3New, vField4, vField4Confirm,
                    vField4New);
        }
        // Converts the numeric ID kept from the failed lookup into its full resource name, in
        // package:type/entry form. The message then names the view instead of showing a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; a missing view always ends in this exception. The message is
        // the fixed prefix followed by the name. For example, it ends in id/et2 when et2 is the
        // first ID in the lookup order that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the login screen's inflated view tree in an object whose public fields hold every view
 * with an id that this class requires. Callers either inflate the login layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each required id beneath the root in a fixed order. If every lookup succeeds, bind
 * hands all the views to the private constructor. On the first missing id it throws with that id's
 * resource name, so a half-filled binding is never returned.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only final references, so a binding keeps pointing at the same views for its whole life; a
 * new binding is needed after re-inflating the layout.
 */
public final class ActivityLoginBinding {
    /**
     * Kept private and exposed through getRoot; it is the view that bind was given, cast to
     * ConstraintLayout, not one of the looked-up children.
     */
    private final ConstraintLayout rootView;

    /**
     * Each field below is set exactly once by the constructor and is never null, because bind
     * refuses to build an instance while any lookup returns null.
     */
    public final ConstraintLayout clBottomContainer;

    public final ConstraintLayout clEye;

    public final ConstraintLayout clFieldsContainer;

    public final ConstraintLayout clLoginButton;

    public final ConstraintLayout clOr;

    public final ConstraintLayout clPassword;

    public final ConstraintLayout clPasswordChild;

    public final ConstraintLayout clPlaylistName;

    public final ConstraintLayout clPlaylistNameChild;

    public final ConstraintLayout clServerUrl;

    public final ConstraintLayout clServerUrlChild;

    public final ConstraintLayout clSwitchPlaylistButton;

    public final ConstraintLayout clUsername;

    public final ConstraintLayout clUsernameChild;

    public final ConstraintLayout clVpnButton;

    /**
     * The Guideline fields are bound like the others, so a layout that drops any of them fails
     * bind even if no caller reads that guideline.
     */
    public final Guideline guidelineBottom;

    public final Guideline guidelineBottom2;

    public final Guideline guidelineCenter;

    public final Guideline guidelineEnd;

    public final Guideline guidelineHorizontal1;

    public final Guideline guidelineHorizontal2;

    public final Guideline guidelineHorizontal3;

    public final Guideline guidelineHorizontal4;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final ImageView ivEye;

    public final ImageView ivLogo;

    public final ImageView ivPassword;

    public final ImageView ivPlaylist;

    public final ImageView ivPlaylistName;

    /**
     * Typed as Spinner despite the iv prefix that the ImageView fields share; code that treats it
     * as an ImageView will not compile, and bind casts the found view to Spinner.
     */
    public final Spinner ivServerUrl;

    public final ImageView ivUsername;

    public final ImageView ivVpn;

    public final LinearLayout llLoginButton;

    public final TextView tvLoginButton;

    public final TextView tvOr;

    public final TextView tvSwitchPlaylistButton;

    public final TextView tvTermsAndConditions1;

    public final TextView tvTermsAndConditions2;

    public final TextView tvVpnButton;

    /**
     * Declared as plain View, so bind accepts any view type under this id without a cast.
     */
    public final View viewDialogShadow;

    /**
     * Private, so bind is the only way in; bind has already null-checked every argument before
     * calling, which is what backs the never-null guarantee of the public fields.
     */
    private ActivityLoginBinding(ConstraintLayout rootView,
            ConstraintLayout clBottomContainer, ConstraintLayout clEye,
            ConstraintLayout clFieldsContainer, ConstraintLayout clLoginButton,
            ConstraintLayout clOr, ConstraintLayout clPassword,
            ConstraintLayout clPasswordChild, ConstraintLayout clPlaylistName,
            ConstraintLayout clPlaylistNameChild, ConstraintLayout clServerUrl,
            ConstraintLayout clServerUrlChild,
            ConstraintLayout clSwitchPlaylistButton,
            ConstraintLayout clUsername, ConstraintLayout clUsernameChild,
            ConstraintLayout clVpnButton, Guideline guidelineBottom,
            Guideline guidelineBottom2, Guideline guidelineCenter,
            Guideline guidelineEnd, Guideline guidelineHorizontal1,
            Guideline guidelineHorizontal2, Guideline guidelineHorizontal3,
            Guideline guidelineHorizontal4, Guideline guidelineStart,
            Guideline guidelineTop, ImageView ivEye, ImageView ivLogo,
            ImageView ivPassword, ImageView ivPlaylist,
            ImageView ivPlaylistName, Spinner ivServerUrl,
            ImageView ivUsername, ImageView ivVpn,
            LinearLayout llLoginButton, TextView tvLoginButton,
            TextView tvOr, TextView tvSwitchPlaylistButton,
            TextView tvTermsAndConditions1, TextView tvTermsAndConditions2,
            TextView tvVpnButton, View viewDialogShadow) {
        // Assignments follow the parameter order exactly; adding a view means changing the field
        // list, this parameter list, the assignments and the call in bind together, or views end
        // up in the wrong fields.
        this.rootView = rootView;
        this.clBottomContainer = clBottomContainer;
        this.clEye = clEye;
        this.clFieldsContainer = clFieldsContainer;
        this.clLoginButton = clLoginButton;
        this.clOr = clOr;
        this.clPassword = clPassword;
        this.clPasswordChild = clPasswordChild;
        this.clPlaylistName = clPlaylistName;
        this.clPlaylistNameChild = clPlaylistNameChild;
        this.clServerUrl = clServerUrl;
        this.clServerUrlChild = clServerUrlChild;
        this.clSwitchPlaylistButton = clSwitchPlaylistButton;
        this.clUsername = clUsername;
        this.clUsernameChild = clUsernameChild;
        this.clVpnButton = clVpnButton;
        this.guidelineBottom = guidelineBottom;
        this.guidelineBottom2 = guidelineBottom2;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.guidelineHorizontal1 = guidelineHorizontal1;
        this.guidelineHorizontal2 = guidelineHorizontal2;
        this.guidelineHorizontal3 = guidelineHorizontal3;
        this.guidelineHorizontal4 = guidelineHorizontal4;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.ivEye = ivEye;
        this.ivLogo = ivLogo;
        this.ivPassword = ivPassword;
        this.ivPlaylist = ivPlaylist;
        this.ivPlaylistName = ivPlaylistName;
        this.ivServerUrl = ivServerUrl;
        this.ivUsername = ivUsername;
        this.ivVpn = ivVpn;
        this.llLoginButton = llLoginButton;
        this.tvLoginButton = tvLoginButton;
        this.tvOr = tvOr;
        this.tvSwitchPlaylistButton = tvSwitchPlaylistButton;
        this.tvTermsAndConditions1 = tvTermsAndConditions1;
        this.tvTermsAndConditions2 = tvTermsAndConditions2;
        this.tvVpnButton = tvVpnButton;
        this.viewDialogShadow = viewDialogShadow;
    }

    /**
     * Returns the layout's top-level view, which is what an activity passes to setContentView or a
     * parent adds as a child.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * detached until the caller attaches it.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because it is dereferenced directly to
     * add the root; with false, parent may be null and is only used during inflation.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflate returning the layout's own root instead of the parent,
        // so bind searches the login views and not the whole container; the parent is still passed
        // so the root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Attaching by hand after inflation gives the same result as inflating with attachToRoot
        // true, while keeping the return value pointed at the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing id throws from bind after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts a root from any source, not only from inflate here. Each required id is looked up
     * with ViewBindings.findChildViewById, which searches beneath rootView and returns null when
     * nothing matches. Each found view is cast to its field's type, so a view of the wrong class
     * under a right id raises ClassCastException instead of the missing-view error.
     */
    public static ActivityLoginBinding bind(View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Any break out of this labeled block skips the return at its end and falls through to the
        // throw below, with id still naming the lookup that failed.
        missingId: {
            // The lookup order decides which id gets reported when several are missing: if both
            // cl_eye and iv_logo are absent, the loop of checks stops at cl_eye, which comes
            // first, and iv_logo is never searched.
            id = R.id.cl_bottom_container;
            ConstraintLayout clBottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBottomContainer == null) {
                break missingId;
            }

            id = R.id.cl_eye;
            ConstraintLayout clEye = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEye == null) {
                break missingId;
            }

            id = R.id.cl_fields_container;
            ConstraintLayout clFieldsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clFieldsContainer == null) {
                break missingId;
            }

            id = R.id.cl_login_button;
            ConstraintLayout clLoginButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clLoginButton == null) {
                break missingId;
            }

            id = R.id.cl_or;
            ConstraintLayout clOr = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clOr == null) {
                break missingId;
            }

            id = R.id.cl_password;
            ConstraintLayout clPassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPassword == null) {
                break missingId;
            }

            id = R.id.cl_password_child;
            ConstraintLayout clPasswordChild = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPasswordChild == null) {
                break missingId;
            }

            id = R.id.cl_playlist_name;
            ConstraintLayout clPlaylistName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPlaylistName == null) {
                break missingId;
            }

            id = R.id.cl_playlist_name_child;
            ConstraintLayout clPlaylistNameChild = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPlaylistNameChild == null) {
                break missingId;
            }

            id = R.id.cl_server_url;
            ConstraintLayout clServerUrl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clServerUrl == null) {
                break missingId;
            }

            id = R.id.cl_server_url_child;
            ConstraintLayout clServerUrlChild = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clServerUrlChild == null) {
                break missingId;
            }

            id = R.id.cl_switch_playlist_button;
            ConstraintLayout clSwitchPlaylistButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSwitchPlaylistButton == null) {
                break missingId;
            }

            id = R.id.cl_username;
            ConstraintLayout clUsername = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clUsername == null) {
                break missingId;
            }

            id = R.id.cl_username_child;
            ConstraintLayout clUsernameChild = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clUsernameChild == null) {
                break missingId;
            }

            id = R.id.cl_vpn_button;
            ConstraintLayout clVpnButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clVpnButton == null) {
                break missingId;
            }

            // Guidelines are looked up through the same path as visible views and must carry their
            // ids inside this root.
            id = R.id.guideline_bottom;
            Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guideline_bottom_2;
            Guideline guidelineBottom2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom2 == null) {
                break missingId;
            }

            id = R.id.guideline_center;
            Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_1;
            Guideline guidelineHorizontal1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal1 == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_2;
            Guideline guidelineHorizontal2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal2 == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_3;
            Guideline guidelineHorizontal3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal3 == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_4;
            Guideline guidelineHorizontal4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal4 == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_password;
            ImageView ivPassword = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPassword == null) {
                break missingId;
            }

            id = R.id.iv_playlist;
            ImageView ivPlaylist = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylist == null) {
                break missingId;
            }

            id = R.id.iv_playlist_name;
            ImageView ivPlaylistName = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistName == null) {
                break missingId;
            }

            // The only lookup cast to Spinner; if the layout puts an ImageView under this id, the
            // cast throws ClassCastException rather than breaking to the missing-id path.
            id = R.id.iv_server_url;
            Spinner ivServerUrl = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (ivServerUrl == null) {
                break missingId;
            }

            id = R.id.iv_username;
            ImageView ivUsername = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUsername == null) {
                break missingId;
            }

            id = R.id.iv_vpn;
            ImageView ivVpn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVpn == null) {
                break missingId;
            }

            id = R.id.ll_login_button;
            LinearLayout llLoginButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLoginButton == null) {
                break missingId;
            }

            id = R.id.tv_login_button;
            TextView tvLoginButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoginButton == null) {
                break missingId;
            }

            id = R.id.tv_or;
            TextView tvOr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOr == null) {
                break missingId;
            }

            id = R.id.tv_switch_playlist_button;
            TextView tvSwitchPlaylistButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchPlaylistButton == null) {
                break missingId;
            }

            id = R.id.tv_terms_and_conditions_1;
            TextView tvTermsAndConditions1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTermsAndConditions1 == null) {
                break missingId;
            }

            id = R.id.tv_terms_and_conditions_2;
            TextView tvTermsAndConditions2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTermsAndConditions2 == null) {
                break missingId;
            }

            id = R.id.tv_vpn_button;
            TextView tvVpnButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVpnButton == null) {
                break missingId;
            }

            // This id is written in camelCase, unlike the snake_case ids above, so renaming it in
            // the layout must keep this exact spelling or this lookup fails.
            id = R.id.viewDialogShadow;
            // No cast is applied here, matching the plain View field type.
            View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogShadow == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root cast runs last, so
            // a root that is not a ConstraintLayout fails with ClassCastException only after all
            // child lookups have passed.
            return new ActivityLoginBinding((ConstraintLayout) rootView, clBottomContainer, clEye,
                    clFieldsContainer, clLoginButton, clOr, clPassword, clPasswordChild,
                    clPlaylistName, clPlaylistNameChild, clServerUrl, clServerUrlChild,
                    clSwitchPlaylistButton, clUsername, clUsernameChild, clVpnButton,
                    guidelineBottom, guidelineBottom2, guidelineCenter, guidelineEnd,
                    guidelineHorizontal1, guidelineHorizontal2, guidelineHorizontal3,
                    guidelineHorizontal4, guidelineStart, guidelineTop, ivEye, ivLogo,
                    ivPassword, ivPlaylist, ivPlaylistName, ivServerUrl, ivUsername, ivVpn,
                    llLoginButton, tvLoginButton, tvOr, tvSwitchPlaylistButton,
                    tvTermsAndConditions1, tvTermsAndConditions2, tvVpnButton, viewDialogShadow);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, in the
        // package:type/entry form, so the message names the view, for example ending in id/cl_eye,
        // rather than printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as NullPointerException, so callers that catch it see every
        // absent view the same way, whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

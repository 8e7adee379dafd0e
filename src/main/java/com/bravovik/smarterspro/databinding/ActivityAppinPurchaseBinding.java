/*
 * Wraps one inflated instance of the activity_appin_purchase layout in an object whose final
 * fields hold its sign-in, sign-up, purchase and account views, so callers can use them without
 * their own findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required child by resource id in a fixed order and stops at the first
 * one it cannot find. Only when all are found does bind cast the root to ConstraintLayout and pass
 * every view to the private constructor, so a returned binding never holds a null view. A missing
 * child ends in a NullPointerException naming that id.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, directly or via inflate, because the constructor is private.
 * Each one keeps the views of a single inflated tree and its fields are final, so binding a fresh
 * tree needs a new object rather than reuse of an old one.
 */
public final class ActivityAppinPurchaseBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed ConstraintLayout because bind casts the view it receives to that
   * class; kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in every instance, because bind breaks out before construction if bt_cancel is
   * absent; the same holds for each public field below, each checked against its own id.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btListDevices;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final TextView btLogout;

  @NonNull
  public final TextView btPayFromWebsite;

  @NonNull
  public final TextView btPayFromWebsite1;

  @NonNull
  public final TextView btProceed;

  @NonNull
  public final TextView btSignUp;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; it is found by id among
   * the root's descendants.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout containerVerifyPurchase;

  /**
   * The EditText fields give callers the typed text of the sign-in and sign-up forms; nothing in
   * this class reads or validates that text.
   */
  @NonNull
  public final EditText etSignInEmail;

  @NonNull
  public final EditText etSigninPassword;

  @NonNull
  public final EditText etSignupConfirmPassword;

  @NonNull
  public final EditText etSignupEmail;

  @NonNull
  public final EditText etSignupPassword;

  /**
   * Guidelines are ConstraintLayout helpers that only take part in layout; holding them lets
   * callers move a guide at run time, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBuyPremiumVersion;

  @NonNull
  public final LinearLayout llForgotPassLink;

  @NonNull
  public final LinearLayout llGpaFoundNotRegistered;

  @NonNull
  public final LinearLayout llGpaFoundRegistered;

  @NonNull
  public final LinearLayout llMaxConnection;

  @NonNull
  public final LinearLayout llSignInLink;

  /**
   * The numbered fields are separate views with ids of their own (ll_sign_in_link_1,
   * ll_sign_in_link_2), not aliases of llSignInLink, so changing one leaves the others untouched.
   */
  @NonNull
  public final LinearLayout llSignInLink1;

  @NonNull
  public final LinearLayout llSignInLink2;

  @NonNull
  public final LinearLayout llSignUpLink;

  @NonNull
  public final LinearLayout llSignin;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final LinearLayout llSignupWebsite;

  @NonNull
  public final LinearLayout llThanksForPurchasing;

  @NonNull
  public final LinearLayout llUnlockFeatures;

  /**
   * Declared as plain View, so callers get only View methods such as setVisibility unless they
   * cast.
   */
  @NonNull
  public final View palleteOverlayView;

  @NonNull
  public final TextView purchaseButton;

  /**
   * Typed LinearLayout whatever its prefix suggests; the type comes from the variable bind assigns
   * it to, so if the layout's element became another class the assignment in bind would fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlAccountInfo;

  @NonNull
  public final LinearLayout rlIdLoggedIn;

  /**
   * The ScrollView is a descendant of the root, not the root; views placed inside it are still
   * reached because the lookup searches the whole subtree below the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvAlreadyHaveAccount1;

  @NonNull
  public final TextView tvAlreadyHaveAccount2;

  @NonNull
  public final TextView tvAppPurchased;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCreateAnAccount;

  @NonNull
  public final TextView tvEmailAddressLoggedIn;

  @NonNull
  public final TextView tvForgotPasswordLink;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogout1;

  @NonNull
  public final TextView tvMaxConnection;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvPriceCurrency1;

  @NonNull
  public final TextView tvPriceCurrency2;

  @NonNull
  public final TextView tvSignin;

  @NonNull
  public final TextView tvSignin1;

  @NonNull
  public final TextView tvSignin2;

  @NonNull
  public final TextView verifyPurchaseButton;

  @NonNull
  public final View viewDialogShadow;

  private ActivityAppinPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btListDevices, @NonNull TextView btLogin, @NonNull TextView btLogout,
      @NonNull TextView btPayFromWebsite, @NonNull TextView btPayFromWebsite1,
      @NonNull TextView btProceed, @NonNull TextView btSignUp, @NonNull ConstraintLayout clHeader,
      @NonNull LinearLayout containerVerifyPurchase, @NonNull EditText etSignInEmail,
      @NonNull EditText etSigninPassword, @NonNull EditText etSignupConfirmPassword,
      @NonNull EditText etSignupEmail, @NonNull EditText etSignupPassword,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llBuyPremiumVersion, @NonNull LinearLayout llForgotPassLink,
      @NonNull LinearLayout llGpaFoundNotRegistered, @NonNull LinearLayout llGpaFoundRegistered,
      @NonNull LinearLayout llMaxConnection, @NonNull LinearLayout llSignInLink,
      @NonNull LinearLayout llSignInLink1, @NonNull LinearLayout llSignInLink2,
      @NonNull LinearLayout llSignUpLink, @NonNull LinearLayout llSignin,
      @NonNull LinearLayout llSignup, @NonNull LinearLayout llSignupWebsite,
      @NonNull LinearLayout llThanksForPurchasing, @NonNull LinearLayout llUnlockFeatures,
      @NonNull View palleteOverlayView, @NonNull TextView purchaseButton,
      @NonNull LinearLayout rlAccountInfo, @NonNull LinearLayout rlIdLoggedIn,
      @NonNull ScrollView scrollView, @NonNull TextView tvAlreadyHaveAccount,
      @NonNull TextView tvAlreadyHaveAccount1, @NonNull TextView tvAlreadyHaveAccount2,
      @NonNull TextView tvAppPurchased, @NonNull TextView tvBack,
      @NonNull TextView tvCreateAnAccount, @NonNull TextView tvEmailAddressLoggedIn,
      @NonNull TextView tvForgotPasswordLink, @NonNull TextView tvLogout,
      @NonNull TextView tvLogout1, @NonNull TextView tvMaxConnection,
      @NonNull TextView tvNewUser, @NonNull TextView tvPriceCurrency,
      @NonNull TextView tvPriceCurrency1, @NonNull TextView tvPriceCurrency2,
      @NonNull TextView tvSignin, @NonNull TextView tvSignin1, @NonNull TextView tvSignin2,
      @NonNull TextView verifyPurchaseButton, @NonNull View viewDialogShadow) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btListDevices = btListDevices;
    this.btLogin = btLogin;
    this.btLogout = btLogout;
    this.btPayFromWebsite = btPayFromWebsite;
    this.btPayFromWebsite1 = btPayFromWebsite1;
    this.btProceed = btProceed;
    this.btSignUp = btSignUp;
    this.clHeader = clHeader;
    this.containerVerifyPurchase = containerVerifyPurchase;
    this.etSignInEmail = etSignInEmail;
    this.etSigninPassword = etSigninPassword;
    this.etSignupConfirmPassword = etSignupConfirmPassword;
    this.etSignupEmail = etSignupEmail;
    this.etSignupPassword = etSignupPassword;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llBuyPremiumVersion = llBuyPremiumVersion;
    this.llForgotPassLink = llForgotPassLink;
    this.llGpaFoundNotRegistered = llGpaFoundNotRegistered;
    this.llGpaFoundRegistered = llGpaFoundRegistered;
    this.llMaxConnection = llMaxConnection;
    this.llSignInLink = llSignInLink;
    this.llSignInLink1 = llSignInLink1;
    this.llSignInLink2 = llSignInLink2;
    this.llSignUpLink = llSignUpLink;
    this.llSignin = llSignin;
    this.llSignup = llSignup;
    this.llSignupWebsite = llSignupWebsite;
    this.llThanksForPurchasing = llThanksForPurchasing;
    this.llUnlockFeatures = llUnlockFeatures;
    this.palleteOverlayView = palleteOverlayView;
    this.purchaseButton = purchaseButton;
    this.rlAccountInfo = rlAccountInfo;
    this.rlIdLoggedIn = rlIdLoggedIn;
    this.scrollView = scrollView;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvAlreadyHaveAccount1 = tvAlreadyHaveAccount1;
    this.tvAlreadyHaveAccount2 = tvAlreadyHaveAccount2;
    this.tvAppPurchased = tvAppPurchased;
    this.tvBack = tvBack;
    this.tvCreateAnAccount = tvCreateAnAccount;
    this.tvEmailAddressLoggedIn = tvEmailAddressLoggedIn;
    this.tvForgotPasswordLink = tvForgotPasswordLink;
    this.tvLogout = tvLogout;
    this.tvLogout1 = tvLogout1;
    this.tvMaxConnection = tvMaxConnection;
    this.tvNewUser = tvNewUser;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvPriceCurrency1 = tvPriceCurrency1;
    this.tvPriceCurrency2 = tvPriceCurrency2;
    this.tvSignin = tvSignin;
    this.tvSignin1 = tvSignin1;
    this.tvSignin2 = tvSignin2;
    this.verifyPurchaseButton = verifyPurchaseButton;
    this.viewDialogShadow = viewDialogShadow;
  }

  /**
   * Returns the same ConstraintLayout for the life of the binding; this is the view to hand to
   * setContentView or add to a hierarchy when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent and
   * stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityAppinPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true the parent must be non-null, otherwise
   * parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityAppinPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted, because with true the inflater
    // returns the parent rather than the inflated root, and bind needs the root; a non-null parent
    // still lets the inflater build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_appin_purchase, parent, false);
    // Adding the root here, after inflation, gives the same attached tree that inflating with true
    // would, while keeping a reference to the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a required view is missing the exception propagates
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. rootView itself must be a
   * ConstraintLayout, but that cast runs only after all lookups succeed: a tree missing a view
   * reports the NullPointerException first, and a wrong root type reports ClassCastException only
   * when nothing is missing.
   */
  @NonNull
  public static ActivityAppinPurchaseBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the failing lookup when
    // control leaves the block through break.
    int id;
    // Labelled block used as one exit for every failed lookup: a break skips the remaining lookups
    // and the constructor call and lands on the error path below, while the success path leaves
    // only through the return at its end.
    missingId: {
      // Each lookup sets id before searching, which is what lets the error message name the exact
      // view that was not found.
      id = R.id.bt_cancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches or when rootView is not a ViewGroup. The
      // generic result is cast to the declared variable type, so a view of another class throws
      // ClassCastException at this assignment.
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      // The first absent view ends binding; with several absent, only the earliest in this order
      // is reported, so reordering these blocks changes which id the message names.
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_list_devices;
      TextView btListDevices = ViewBindings.findChildViewById(rootView, id);
      if (btListDevices == null) {
        break missingId;
      }

      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_logout;
      TextView btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.bt_pay_from_website;
      TextView btPayFromWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btPayFromWebsite == null) {
        break missingId;
      }

      id = R.id.bt_pay_from_website_1;
      TextView btPayFromWebsite1 = ViewBindings.findChildViewById(rootView, id);
      if (btPayFromWebsite1 == null) {
        break missingId;
      }

      id = R.id.bt_proceed;
      TextView btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.bt_sign_up;
      TextView btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }

      // clHeader is matched by id only; that it shares the root's class does not matter, since the
      // search skips the root.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.container_verify_purchase;
      LinearLayout containerVerifyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (containerVerifyPurchase == null) {
        break missingId;
      }

      id = R.id.et_sign_in_email;
      EditText etSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSignInEmail == null) {
        break missingId;
      }

      id = R.id.et_signin_password;
      EditText etSigninPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSigninPassword == null) {
        break missingId;
      }

      id = R.id.et_signup_confirm_password;
      EditText etSignupConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSignupConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_signup_email;
      EditText etSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSignupEmail == null) {
        break missingId;
      }

      id = R.id.et_signup_password;
      EditText etSignupPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSignupPassword == null) {
        break missingId;
      }

      // Guidelines are required like any other view here: a layout that drops one fails to bind
      // even though guidelines draw nothing.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_buy_premium_version;
      LinearLayout llBuyPremiumVersion = ViewBindings.findChildViewById(rootView, id);
      if (llBuyPremiumVersion == null) {
        break missingId;
      }

      id = R.id.ll_forgot_pass_link;
      LinearLayout llForgotPassLink = ViewBindings.findChildViewById(rootView, id);
      if (llForgotPassLink == null) {
        break missingId;
      }

      id = R.id.ll_gpa_found_not_registered;
      LinearLayout llGpaFoundNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (llGpaFoundNotRegistered == null) {
        break missingId;
      }

      id = R.id.ll_gpa_found_registered;
      LinearLayout llGpaFoundRegistered = ViewBindings.findChildViewById(rootView, id);
      if (llGpaFoundRegistered == null) {
        break missingId;
      }

      id = R.id.ll_max_connection;
      LinearLayout llMaxConnection = ViewBindings.findChildViewById(rootView, id);
      if (llMaxConnection == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_link;
      LinearLayout llSignInLink = ViewBindings.findChildViewById(rootView, id);
      if (llSignInLink == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_link_1;
      LinearLayout llSignInLink1 = ViewBindings.findChildViewById(rootView, id);
      if (llSignInLink1 == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_link_2;
      LinearLayout llSignInLink2 = ViewBindings.findChildViewById(rootView, id);
      if (llSignInLink2 == null) {
        break missingId;
      }

      id = R.id.ll_sign_up_link;
      LinearLayout llSignUpLink = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpLink == null) {
        break missingId;
      }

      id = R.id.ll_signin;
      LinearLayout llSignin = ViewBindings.findChildViewById(rootView, id);
      if (llSignin == null) {
        break missingId;
      }

      id = R.id.ll_signup;
      LinearLayout llSignup = ViewBindings.findChildViewById(rootView, id);
      if (llSignup == null) {
        break missingId;
      }

      id = R.id.ll_signup_website;
      LinearLayout llSignupWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llSignupWebsite == null) {
        break missingId;
      }

      id = R.id.ll_thanks_for_purchasing;
      LinearLayout llThanksForPurchasing = ViewBindings.findChildViewById(rootView, id);
      if (llThanksForPurchasing == null) {
        break missingId;
      }

      id = R.id.ll_unlock_features;
      LinearLayout llUnlockFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockFeatures == null) {
        break missingId;
      }

      // palleteOverlayView and viewDialogShadow are typed View, so any widget class carrying these
      // ids satisfies the assignment.
      id = R.id.palleteOverlayView;
      View palleteOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (palleteOverlayView == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      TextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.rl_account_info;
      LinearLayout rlAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountInfo == null) {
        break missingId;
      }

      id = R.id.rl_id_logged_in;
      LinearLayout rlIdLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (rlIdLoggedIn == null) {
        break missingId;
      }

      // If two views in the tree shared an id, the lookup would return the first match found while
      // walking the root's children in order, and the other could not be reached through this
      // binding.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_already_have_account;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_already_have_account1;
      TextView tvAlreadyHaveAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_already_have_account2;
      TextView tvAlreadyHaveAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_app_purchased;
      TextView tvAppPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPurchased == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_create_an_account;
      TextView tvCreateAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAnAccount == null) {
        break missingId;
      }

      id = R.id.tv_email_address_logged_in;
      TextView tvEmailAddressLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressLoggedIn == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_link;
      TextView tvForgotPasswordLink = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordLink == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_logout1;
      TextView tvLogout1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout1 == null) {
        break missingId;
      }

      id = R.id.tv_max_connection;
      TextView tvMaxConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxConnection == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_price_currency_1;
      TextView tvPriceCurrency1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency1 == null) {
        break missingId;
      }

      id = R.id.tv_price_currency_2;
      TextView tvPriceCurrency2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency2 == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      id = R.id.tv_signin1;
      TextView tvSignin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin1 == null) {
        break missingId;
      }

      id = R.id.tv_signin2;
      TextView tvSignin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin2 == null) {
        break missingId;
      }

      id = R.id.verifyPurchaseButton;
      TextView verifyPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyPurchaseButton == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // Reached only when all 59 lookups returned non-null; the cast of rootView happens here,
      // last, and throws ClassCastException if the root is some other ViewGroup type.
      return new ActivityAppinPurchaseBinding((ConstraintLayout) rootView, btCancel, btListDevices,
          btLogin, btLogout, btPayFromWebsite, btPayFromWebsite1, btProceed, btSignUp, clHeader,
          containerVerifyPurchase, etSignInEmail, etSigninPassword, etSignupConfirmPassword,
          etSignupEmail, etSignupPassword, guidelineEnd, guidelineStart, guidelineTop, ivBack,
          ivLogo, llBuyPremiumVersion, llForgotPassLink, llGpaFoundNotRegistered,
          llGpaFoundRegistered, llMaxConnection, llSignInLink, llSignInLink1, llSignInLink2,
          llSignUpLink, llSignin, llSignup, llSignupWebsite, llThanksForPurchasing,
          llUnlockFeatures, palleteOverlayView, purchaseButton, rlAccountInfo, rlIdLoggedIn,
          scrollView, tvAlreadyHaveAccount, tvAlreadyHaveAccount1, tvAlreadyHaveAccount2,
          tvAppPurchased, tvBack, tvCreateAnAccount, tvEmailAddressLoggedIn, tvForgotPasswordLink,
          tvLogout, tvLogout1, tvMaxConnection, tvNewUser, tvPriceCurrency, tvPriceCurrency1,
          tvPriceCurrency2, tvSignin, tvSignin1, tvSignin2, verifyPurchaseButton, viewDialogShadow);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form that
    // Resources.getResourceName returns, so the message is readable; this call can itself throw
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String named missingId does not clash with the label of the same name, because
    // Java keeps label names and variable names apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

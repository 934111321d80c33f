/*
 * Looks up the views of an inflated mobile verification layout and stores them in the fields of a
 * RegistrationMobileVerificationFragment, then loads one string array and two strings into it from
 * resources. The constructor does all binding in one pass from the source view; each required
 * lookup throws if its id is missing. The country code text and the globe image both call the
 * fragment's countryCodeClicked handler. unbind reverses the work: it nulls every bound field and
 * detaches the two click listeners, and it may run only once per instance.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the bound fragment until unbind, which uses a null target to detect a repeated call.
 */
public class RegistrationMobileVerificationFragment_ViewBinding implements Unbinder {
  private RegistrationMobileVerificationFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the country code text view.
   */
  private View view7f0a06fc;

  /**
   * Kept only so unbind can remove the click listener set on the globe image view.
   */
  private View view7f0a06fb;

  public RegistrationMobileVerificationFragment_ViewBinding(final RegistrationMobileVerificationFragment target,
      View source) {
    this.target = target;

    View view;
    target.numberView = Utils.findRequiredView(source, R.id.mobileVerifcationNumberView, "field 'numberView'");
    target.codeEntryView = Utils.findRequiredView(source, R.id.mobileVerifcationCodeEntryView, "field 'codeEntryView'");
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.mobileVerifcationGifImageView, "field 'gifImageView'", GifImageView.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileVerifcationNumberEditText, "field 'mobileNumberEditText'", EditText.class);
    target.resendTextView = Utils.findRequiredViewAsType(source, R.id.mobileVerificationResendTextView, "field 'resendTextView'", TextView.class);
    // This view serves both a field and a click method, so the raw View is looked up first, cast
    // for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.mobileVerifcationCountryCodeTextView, "field 'countryCodeTextView' and method 'countryCodeClicked'");
    target.countryCodeTextView = Utils.castView(view, R.id.mobileVerifcationCountryCodeTextView, "field 'countryCodeTextView'", TextView.class);
    view7f0a06fc = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one burst
    // of taps opens the country picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCodeClicked();
      }
    });
    target.codeEntryGroup = Utils.findRequiredViewAsType(source, R.id.mobileVerifcationCodeEntryGroup, "field 'codeEntryGroup'", Group.class);
    // The globe icon goes to the same handler as the country code text, so tapping either one
    // gives the same result.
    view = Utils.findRequiredView(source, R.id.mobileVerifcationCountryCodeImageView, "field 'globeImageView' and method 'countryCodeClicked'");
    target.globeImageView = Utils.castView(view, R.id.mobileVerifcationCountryCodeImageView, "field 'globeImageView'", ImageView.class);
    view7f0a06fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCodeClicked();
      }
    });
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.mobileVerificationInfoTextView, "field 'infoTextView'", TextView.class);
    target.bottomTextView = Utils.findRequiredViewAsType(source, R.id.mobileVerificationBottomTextView, "field 'bottomTextView'", TextView.class);
    target.helpImageView = Utils.findRequiredViewAsType(source, R.id.mobileVerificationHelpImageView, "field 'helpImageView'", ImageView.class);
    // Collects the six code boxes in order 1 to 6, so index 0 holds the first digit box and index
    // 5 the last. All six lookups are required, so the null filtering has nothing to drop here.
    target.codeEditTexts = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.mobileVerifcationCodeEditText1, "field 'codeEditTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.mobileVerifcationCodeEditText2, "field 'codeEditTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.mobileVerifcationCodeEditText3, "field 'codeEditTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.mobileVerifcationCodeEditText4, "field 'codeEditTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.mobileVerifcationCodeEditText5, "field 'codeEditTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.mobileVerifcationCodeEditText6, "field 'codeEditTexts'", EditText.class));
    // Resources are read through the source view's context, so these values follow that context's
    // locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.messages = res.getStringArray(R.array.registration_mobile_messages);
    target.sendSms = res.getString(R.string.activity_mobile_number_send_sms);
    target.verifyCode = res.getString(R.string.fragment_registration_verify_code);
  }

  @Override
  public void unbind() {
    RegistrationMobileVerificationFragment target = this.target;
    // A second unbind call finds target already null and fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberView = null;
    target.codeEntryView = null;
    target.gifImageView = null;
    target.mobileNumberEditText = null;
    target.resendTextView = null;
    target.countryCodeTextView = null;
    target.codeEntryGroup = null;
    target.globeImageView = null;
    target.infoTextView = null;
    target.bottomTextView = null;
    target.helpImageView = null;
    target.codeEditTexts = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views no
    // longer reach the fragment after unbind.
    view7f0a06fc.setOnClickListener(null);
    view7f0a06fc = null;
    view7f0a06fb.setOnClickListener(null);
    view7f0a06fb = null;
  }
}

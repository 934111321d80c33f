/*
 * Connects the activity's annotated fields and click handlers to views in its layout. The
 * constructor finds each required view by id, casts it when a field needs a concrete type, and
 * attaches a debouncing listener that forwards clicks to the matching activity method. Each
 * clickable view is also kept in a field so unbind can detach its listener. unbind clears the
 * activity's view fields and every listener, and may run only once.
 */
package com.brivonor.letsplay.activity.affiliate;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class AffiliatePointsActivity_ViewBinding implements Unbinder {
  private AffiliatePointsActivity target;

  /**
   * These fields exist only so unbind can remove the listeners from the same views that received
   * them.
   */
  private View view295e;

  private View view2951;

  private View view2952;

  private View view2958;

  private View view2959;

  private View view2972;

  private View view296a;

  private View view296b;

  private View view296d;

  /**
   * Uses the window's decor view as the search root, so every bound id must be in the view tree of
   * this activity's window.
   */
  public AffiliatePointsActivity_ViewBinding(AffiliatePointsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AffiliatePointsActivity_ViewBinding(final AffiliatePointsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given description, when the id is absent or the
    // view has the wrong type, so a layout change that drops an id fails when binding runs.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.affiliatePointsToolbar, "field 'toolbar'", Toolbar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.affiliatePointsTextView, "field 'textView'", TextView.class);
    target.helpTextView = Utils.findRequiredViewAsType(source, R.id.affiliatePiointsHelpTextView, "field 'helpTextView'", TextView.class);
    // One lookup serves both the field and the click method; castView then checks that the view
    // really is a FancyButton.
    view = Utils.findRequiredView(source, R.id.affiliatePointsFacebookFancyButton, "field 'facebookButton' and method 'facebookClicked'");
    target.facebookButton = Utils.castView(view, R.id.affiliatePointsFacebookFancyButton, "field 'facebookButton'", FancyButton.class);
    view295e = view;
    // The debouncing listener ignores further clicks until the first has been handled, so rapid
    // taps don't start two logins or two store launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.affiliatePointsTwitterFancyButton, "field 'twitterButton' and method 'twitterClicked'");
    target.twitterButton = Utils.castView(view, R.id.affiliatePointsTwitterFancyButton, "field 'twitterButton'", FancyButton.class);
    view2951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.affiliatePointsRateFancyButton, "field 'rateButton' and method 'ratingClicked'");
    target.rateButton = Utils.castView(view, R.id.affiliatePointsRateFancyButton, "field 'rateButton'", FancyButton.class);
    view2952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ratingClicked();
      }
    });
    // The share icons have no field on the activity; they are looked up only to receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.shareViewLinkImageView, "method 'linkClicked'");
    view2972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareViewEmailImageView, "method 'emailClicked'");
    view2959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareViewSmsImageView, "method 'smsClicked'");
    view296d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareViewWhatsAppImageView, "method 'whatsappClicked'");
    view296b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatsappClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareViewMoreImageView, "method 'moreClicked'");
    view296a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareViewFacebookImageView, "method 'facebookShareClicked'");
    view2958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AffiliatePointsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textView = null;
    target.helpTextView = null;
    target.facebookButton = null;
    target.twitterButton = null;
    target.rateButton = null;

    // Removing each listener drops the anonymous classes' reference to the activity, so those
    // views no longer hold onto it.
    view295e.setOnClickListener(null);
    view295e = null;
    view2951.setOnClickListener(null);
    view2951 = null;
    view2952.setOnClickListener(null);
    view2952 = null;
    view2972.setOnClickListener(null);
    view2972 = null;
    view2959.setOnClickListener(null);
    view2959 = null;
    view296d.setOnClickListener(null);
    view296d = null;
    view296b.setOnClickListener(null);
    view296b = null;
    view296a.setOnClickListener(null);
    view296a = null;
    view2958.setOnClickListener(null);
    view2958 = null;
  }
}

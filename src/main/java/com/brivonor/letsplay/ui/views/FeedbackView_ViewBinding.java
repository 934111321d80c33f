/*
 * Connects FeedbackView's annotated fields and star click handler to views found in a source view,
 * and undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * field's type, and gives every star a click listener that forwards to starClicked. The five star
 * views are kept in fields so unbind can detach their listeners. unbind clears all target fields
 * and listeners and may run only once.
 */
package com.brivonor.letsplay.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class FeedbackView_ViewBinding implements Unbinder {
  private FeedbackView target;

  private View view2131362999;

  private View view2131363000;

  private View view2131363001;

  private View view2131363002;

  private View view2131363003;

  @UiThread
  public FeedbackView_ViewBinding(FeedbackView target) {
    // Uses the target itself as the source, so the views must already be its descendants.
    this(target, target);
  }

  @UiThread
  public FeedbackView_ViewBinding(final FeedbackView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type; the quoted name only
    // labels that error.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.feedbackProfileImageView, "field 'profileImageView'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.feedbackNameTextView, "field 'nameTextView'", TextView.class);
    target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.feedbackRatingTextView, "field 'ratingTextView'", TextView.class);
    target.ratingTextTextView = Utils.findRequiredViewAsType(source, R.id.feedbackRatingTextTextView, "field 'ratingTextTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feedbackStarImageView1, "method 'starClicked'");
    view2131362999 = view;
    // The debouncing listener drops a click that arrives before it has re-enabled after the
    // previous one, so a fast double tap yields one starClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView to match starClicked's parameter; a view of
        // another type throws here.
        target.starClicked(Utils.castParam(p0, "doClick", 0, "starClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackStarImageView2, "method 'starClicked'");
    view2131363000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starClicked(Utils.castParam(p0, "doClick", 0, "starClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackStarImageView3, "method 'starClicked'");
    view2131363001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starClicked(Utils.castParam(p0, "doClick", 0, "starClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackStarImageView4, "method 'starClicked'");
    view2131363002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starClicked(Utils.castParam(p0, "doClick", 0, "starClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackStarImageView5, "method 'starClicked'");
    view2131363003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starClicked(Utils.castParam(p0, "doClick", 0, "starClicked", 0, ImageView.class));
      }
    });
    // The list keeps star order 1 to 5, which setStars relies on when filling by index; null
    // filtering has no effect in practice, since each required lookup throws rather than returning
    // null.
    target.starViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.feedbackStarImageView1, "field 'starViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.feedbackStarImageView2, "field 'starViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.feedbackStarImageView3, "field 'starViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.feedbackStarImageView4, "field 'starViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.feedbackStarImageView5, "field 'starViews'", ImageView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    FeedbackView target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.nameTextView = null;
    target.ratingTextView = null;
    target.ratingTextTextView = null;
    target.starViews = null;

    // Listeners are removed so the star views no longer hold a reference to this target.
    view2131362999.setOnClickListener(null);
    view2131362999 = null;
    view2131363000.setOnClickListener(null);
    view2131363000 = null;
    view2131363001.setOnClickListener(null);
    view2131363001 = null;
    view2131363002.setOnClickListener(null);
    view2131363002 = null;
    view2131363003.setOnClickListener(null);
    view2131363003 = null;
  }
}

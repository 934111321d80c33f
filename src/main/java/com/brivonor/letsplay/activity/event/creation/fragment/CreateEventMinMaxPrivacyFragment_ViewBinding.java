/*
 * Connects the min/max and privacy fragment to its inflated layout by storing each required child
 * view in the fragment's fields and routing three views' clicks to the fragment's handler methods.
 * The constructor does all lookups at once, and `unbind` reverses them. The three clickable views
 * are also kept in this object's own fields so `unbind` can detach their listeners after the
 * fragment's references are cleared. `unbind` is meant to run once: the first call nulls `target`,
 * and any later call throws `IllegalStateException`.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CounterView;
import com.brivonor.letsplay.ui.views.DataView;

public class CreateEventMinMaxPrivacyFragment_ViewBinding implements Unbinder {
  private CreateEventMinMaxPrivacyFragment target;

  private View view2131362350;

  private View view2131362339;

  private View view2131362367;

  public CreateEventMinMaxPrivacyFragment_ViewBinding(final CreateEventMinMaxPrivacyFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the layout lacks the id or holds a different view
    // class, and the quoted text names the field in that error.
    target.autoAcceptSwitch = Utils.findRequiredViewAsType(source, R.id.createEventAutoAcceptSwitch, "field 'autoAcceptSwitch'", SwitchCompat.class);
    target.autoAcceptDataView = Utils.findRequiredViewAsType(source, R.id.createEventAutoAcceptDataView, "field 'autoAcceptDataView'", DataView.class);
    target.minCounterView = Utils.findRequiredViewAsType(source, R.id.createEventMinCounterView, "field 'minCounterView'", CounterView.class);
    target.maxCounterView = Utils.findRequiredViewAsType(source, R.id.createEventMaxCounterView, "field 'maxCounterView'", CounterView.class);
    target.minMaxTitleTextView = Utils.findRequiredViewAsType(source, R.id.createEventMinMaxInfoTitleTextView, "field 'minMaxTitleTextView'", TextView.class);
    target.bottomTextView = Utils.findRequiredViewAsType(source, R.id.createEventMinMaxBottomTextView, "field 'bottomTextView'", TextView.class);
    // `counterView` is looked up without a class check, so any `View` type under this id is
    // accepted.
    target.counterView = Utils.findRequiredView(source, R.id.createEventMinMaxCounterView, "field 'counterView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.createEventMinMaxScrollView, "field 'scrollView'", ScrollView.class);
    target.privacyImageView = Utils.findRequiredViewAsType(source, R.id.createEventPrivacyImageView, "field 'privacyImageView'", ImageView.class);
    target.privacySwitch = Utils.findRequiredViewAsType(source, R.id.createEventDetailsPrivacySwitch, "field 'privacySwitch'", SwitchCompat.class);
    target.privacyTextView = Utils.findRequiredViewAsType(source, R.id.createEventDetailsPrivacyTextView, "field 'privacyTextView'", TextView.class);
    target.privacyInfoTextView = Utils.findRequiredViewAsType(source, R.id.createEventDetailsPrivacyInfoTextView, "field 'privacyInfoTextView'", TextView.class);
    // `privacyView` is both a fragment field and a click source, so the one view is stored in the
    // fragment and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.createEventDetailsPrivacyView, "field 'privacyView' and method 'privacyViewClicked'");
    target.privacyView = view;
    view2131362350 = view;
    // ButterKnife's `DebouncingOnClickListener` filters rapid repeat taps before calling
    // `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the `target` constructor parameter, not the field, so the listener still works
        // after `this.target` is nulled until `unbind` removes it.
        target.privacyViewClicked();
      }
    });
    // The auto-accept image view only takes clicks and gets no fragment field.
    view = Utils.findRequiredView(source, R.id.createEventAutoAcceptImageView, "method 'autoAcceptInfoClicked'");
    view2131362339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.autoAcceptInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.createEventNextFancyButton, "method 'nextClicked'");
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateEventMinMaxPrivacyFragment target = this.target;
    // A second `unbind` lands here, because the first one nulled `this.target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields, so the double-unbind guard holds even if a later step
    // throws.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views after they are unbound.
    target.autoAcceptSwitch = null;
    target.autoAcceptDataView = null;
    target.minCounterView = null;
    target.maxCounterView = null;
    target.minMaxTitleTextView = null;
    target.bottomTextView = null;
    target.counterView = null;
    target.scrollView = null;
    target.privacyImageView = null;
    target.privacySwitch = null;
    target.privacyTextView = null;
    target.privacyInfoTextView = null;
    target.privacyView = null;

    // Listeners are removed because each one captures the fragment and would keep it reachable
    // from the views.
    view2131362350.setOnClickListener(null);
    view2131362350 = null;
    view2131362339.setOnClickListener(null);
    view2131362339 = null;
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
  }
}

/*
 * Attaches an InvitedDialog to its layout. The constructor stores nine views in the dialog's
 * fields and wires the out and dismiss buttons to onOutClicked and onDismissClicked. It also
 * resolves five colors from the source view's context into the dialog's int fields. unbind clears
 * the view fields and both click listeners, and it may run only once.
 */
package com.brivonor.letsplay.activity.event.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class InvitedDialog_ViewBinding implements Unbinder {
  private InvitedDialog target;

  /**
   * The out and dismiss buttons, kept so unbind can detach their listeners.
   */
  private View view2131361994;

  private View view2131361863;

  public InvitedDialog_ViewBinding(InvitedDialog target, View source) {
    this.target = target;

    View view;
    // invitedView and animationView are bound as plain View with no class check. The typed lookups
    // throw at bind time if the layout's view has a different class.
    target.invitedView = Utils.findRequiredView(source, R.id.invited_view, "field 'invitedView'");
    target.animationView = Utils.findRequiredView(source, R.id.invited_animation_view, "field 'animationView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.event_name_text_view, "field 'nameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.venueTextView = Utils.findRequiredViewAsType(source, R.id.venue_text_view, "field 'venueTextView'", TextView.class);
    // The in button gets no listener here; InvitedDialog.init sets its action for each player
    // state.
    target.inButton = Utils.findRequiredViewAsType(source, R.id.in_fancy_button, "field 'inButton'", FancyButton.class);
    // One lookup serves both the field and the click method, so the description names both;
    // castView then checks that the view is a FancyButton.
    view = Utils.findRequiredView(source, R.id.out_fancy_button, "field 'outButton' and method 'onOutClicked'");
    target.outButton = Utils.castView(view, R.id.out_fancy_button, "field 'outButton'", FancyButton.class);
    view2131361994 = view;
    // Debounced, so a quick double tap on out sends one decline.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dismiss_fancy_button, "field 'dismissButton' and method 'onDismissClicked'");
    target.dismissButton = Utils.castView(view, R.id.dismiss_fancy_button, "field 'dismissButton'", FancyButton.class);
    view2131361863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClicked();
      }
    });

    // Colors are read once, using the context of the bound layout; unbind leaves these int fields
    // untouched.
    Context context = source.getContext();
    target.grey = ContextCompat.getColor(context, R.color.grey);
    target.red = ContextCompat.getColor(context, R.color.rat_jaw_red);
    target.green = ContextCompat.getColor(context, R.color.happy_green);
    target.yellow = ContextCompat.getColor(context, R.color.gate_yellow);
    target.blue = ContextCompat.getColor(context, R.color.blue);
  }

  @Override
  public void unbind() {
    InvitedDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitedView = null;
    target.animationView = null;
    target.titleTextView = null;
    target.nameTextView = null;
    target.dateTextView = null;
    target.venueTextView = null;
    target.inButton = null;
    target.outButton = null;
    target.dismissButton = null;

    // Detaching the listeners drops the references to the dialog that their anonymous classes
    // captured.
    view2131361994.setOnClickListener(null);
    view2131361994 = null;
    view2131361863.setOnClickListener(null);
    view2131361863 = null;
  }
}

/*
 * Connects EventAdminFragment to its inflated layout. Each bound field is found by id in the
 * source view, cast to its declared type and assigned, and four views get click listeners that
 * call the fragment's click methods. The binding keeps its own references to those clickable views
 * so that unbind can detach their listeners. The constructor needs the layout already inflated,
 * and unbind may run only once; after that the fragment's view fields are null.
 */
package com.brivonor.letsplay.activity.event.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class EventAdminFragment_ViewBinding implements Unbinder
{
    /**
     * Cleared in unbind; a non-null value marks the bindings as still active.
     */
    private EventAdminFragment target;

    /**
     * The clickable views are kept here because the payment status and manage-players views have
     * no field in the fragment, so these are the only references used to remove their listeners.
     */
    private View viewFindPlayers;
    private View viewManagePlayers;
    private View viewInvite;
    private View viewPaymentStatus;

    public EventAdminFragment_ViewBinding(final EventAdminFragment target, View source)
    {
        this.target = target;

        View view;
        // The description names the field and method that need this view and goes into the error
        // raised when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.eventAdminFindPlayersFancyButton, "field 'vFindPlayersFancyButton' and method 'findPlayersClicked'");
        target.vFindPlayersFancyButton = Utils.castView(view, R.id.eventAdminFindPlayersFancyButton, "field 'vFindPlayersFancyButton'", FancyButton.class);
        viewFindPlayers = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one, so one quick double tap cannot open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.findPlayersClicked();
            }
        });
        // Plain View fields use findRequiredView without a cast; typed fields use
        // findRequiredViewAsType, which fails if the view is not a TextView.
        target.vPaymentView = Utils.findRequiredView(source, R.id.eventAdminPaymentView, "field 'vPaymentView'");
        target.vPaidTextView = Utils.findRequiredViewAsType(source, R.id.eventAdminPaidTextView, "field 'vPaidTextView'", TextView.class);
        target.vUnpaidTextView = Utils.findRequiredViewAsType(source, R.id.eventAdminUnpaidTextView, "field 'vUnpaidTextView'", TextView.class);
        target.vInCountTextView = Utils.findRequiredViewAsType(source, R.id.eventAdminInCountTextView, "field 'vInCountTextView'", TextView.class);
        target.vRequestCountTextView = Utils.findRequiredViewAsType(source, R.id.eventAdminRequestCountTextView, "field 'vRequestCountTextView'", TextView.class);
        target.vInviteCountTextView = Utils.findRequiredViewAsType(source, R.id.eventAdminInvitesCountTextView, "field 'vInviteCountTextView'", TextView.class);
        target.vPayoutView = Utils.findRequiredView(source, R.id.eventAdminPayoutView, "field 'vPayoutView'");
        target.vPayoutAmountTextView = Utils.findRequiredViewAsType(source, R.id.eventAdminPayoutAmountTextView, "field 'vPayoutAmountTextView'", TextView.class);
        target.vPayoutTextView = Utils.findRequiredViewAsType(source, R.id.eventAdminPayoutTextView, "field 'vPayoutTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.eventAdminInviteFancyButton, "field 'vInviteFancyButton' and method 'invitePlayersClicked'");
        target.vInviteFancyButton = Utils.castView(view, R.id.eventAdminInviteFancyButton, "field 'vInviteFancyButton'", FancyButton.class);
        viewInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.invitePlayersClicked();
            }
        });

        // These two views are bound only for their click methods, so no fragment field is set.
        view = Utils.findRequiredView(source, R.id.eventAdminPaymentStatusView, "method 'paymentStatusClicked'");
        viewPaymentStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.paymentStatusClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.eventManagePlayersFancyButton, "method 'managePlayersClicked'");
        viewManagePlayers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.managePlayersClicked();
            }
        });

    }

    @Override
    public void unbind()
    {
        // The target is copied and cleared first, so a second call finds null and throws instead
        // of clearing twice.
        EventAdminFragment target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it from holding on to the old view hierarchy.
        target.vFindPlayersFancyButton = null;
        target.vPaymentView = null;
        target.vPaidTextView = null;
        target.vUnpaidTextView = null;
        target.vInCountTextView = null;
        target.vRequestCountTextView = null;
        target.vInviteCountTextView = null;
        target.vPayoutView = null;
        target.vPayoutAmountTextView = null;
        target.vPayoutTextView = null;
        target.vInviteFancyButton = null;

        // Removing the listeners means the views no longer reference this binding or the fragment
        // through the anonymous listeners.
        viewFindPlayers.setOnClickListener(null);
        viewFindPlayers = null;
        viewInvite.setOnClickListener(null);
        viewInvite = null;
        viewPaymentStatus.setOnClickListener(null);
        viewPaymentStatus = null;
        viewManagePlayers.setOnClickListener(null);
        viewManagePlayers = null;
    }
}

/*
 * Shows what one player owes for a play in a bottom sheet and lets the user start payment.
 * newInstance stores the event id, play id and person in the arguments, and onCreate reads them
 * back. onResume then either fetches the event through Utils.getPlay or, when an event given via
 * setEvent needs no sync, fills the views directly. setupViews checks the play and player, then
 * shows the payee, policy link and cost breakdown. The pay button shows the progress bar and hands
 * control to the listener from setCheckoutClickListener. The caller ends the flow with
 * showSuccessAnimation or showFailureAnimation.
 */
package com.brivonor.letsplay.activity.event.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.EventViewModel;
import com.brivonor.letsplay.activity.event.management.PaymentStatusActivity;
import com.brivonor.letsplay.activity.main.WebActivity;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PersonParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

public class EventCostBottomSheetDialog extends BottomSheetDialogFragment {

  private static final String TAG = "EventCostBottomSheetDialog";

  private android.view.View.OnClickListener checkoutClickListener;

  private Event event;

  @BindView(R.id.eventBottomSheetLayout)
  FrameLayout rootLayout;

  @BindView(R.id.eventBottomSheetMainLayout)
  View mainLayout;

  @BindView(R.id.eventBottomSheetProgressBar)
  ProgressBar progressBar;

  @BindView(R.id.eventBottomSheetRetryView)
  View retryView;

  @BindView(R.id.eventBottomSheetResultLayout)
  View resultLayout;

  @BindView(R.id.eventBottomSheetHeadingTextView)
  TextView headingTextView;

  @BindView(R.id.circleImageView)
  CircleImageView imageView;

  @BindView(R.id.eventBottomSheetPayFancyButton)
  FancyButton payButton;

  @BindView(R.id.eventBottomSheetTotalCostTextView)
  TextView totalCostTextView;

  @BindView(R.id.eventBottomSheetEventCostTextView)
  TextView eventCostTextView;

  @BindView(R.id.eventBottomSheetBuyerFeesTextView)
  TextView buyerFeesTextView;

  @BindView(R.id.eventBottomSheetInfoTextView)
  TextView infoTextView;

  @BindView(R.id.eventBottomSheetResultTextView)
  TextView resultTextView;

  @BindView(R.id.eventBottomSheetResultFancyButton)
  FancyButton resultButton;

  @BindView(R.id.eventBottomSheetCollectingFancyButton)
  FancyButton collectingButton;

  @BindView(R.id.eventBottomSheetLottieAnimationView)
  LottieAnimationView animationView;

  @BindView(R.id.eventBottomSheetPayingForTextView)
  TextView payingForTextView;

  @BindView(R.id.eventBottomSheetPayingForGroup)
  Group payingForGroup;

  private EventViewModel viewModel;

  private boolean dismissOnClick = false;

  private long eventId = 0;
  private long playId = 0;
  private Person person;

  public EventCostBottomSheetDialog() {
  }

  /**
   * Values placed in the arguments bundle survive the fragment being recreated. An event given
   * through setEvent is not kept, so after recreation onResume fetches it again.
   */
  public static EventCostBottomSheetDialog newInstance(long eventId, long playId, Person person) {
    Bundle args = new Bundle();
    args.putLong("play_id", playId);
    args.putLong("event_id", eventId);
    args.putParcelable("person", ParcelUtils.wrap(person, PersonParcel.class));
    EventCostBottomSheetDialog fragment = new EventCostBottomSheetDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // Without arguments there are no ids to look up. Dismissal is requested and the fields keep
    // their defaults of 0 and null.
    if (args == null) {
      dismiss();
      return;
    }

    this.eventId = args.getLong("event_id", 0);
    this.playId = args.getLong("play_id", 0);
    this.person = (Person) ParcelUtils.unwrap(args, "person");

    // The view model comes from a provider scoped to the host activity, so it is shared with that
    // activity's other fragments.
    viewModel = new ViewModelProvider(requireActivity()).get(EventViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.activity_event_bottom_sheet, container);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Once a payment result is on screen, resuming must not fetch or rebuild the form, which would
    // hide the result.
    if (resultLayout.getVisibility() == View.VISIBLE) {
      return;
    }

    // Fetch the event if we need to, otherwise set up the views
    if (event == null || event.shouldSync()) {
      fetchEvent();
    } else {
      setupViews();
    }
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  private void fetchEvent() {
    // A visible progress bar means a fetch or checkout is already running, so no second request is
    // started.
    if (progressBar.getVisibility() == View.VISIBLE) return;

    Utils.setVisibility(View.GONE, mainLayout, retryView);
    progressBar.setVisibility(View.VISIBLE);
    // The callback may arrive after the dialog is detached; isAdded stops view updates then. A
    // null event leaves only the retry view, whose button calls fetchEvent again.
    Utils.getPlay(playId, (event, status) -> {
      if (!isAdded()) return;
      this.event = event;
      progressBar.setVisibility(View.GONE);
      if (event == null) {
        retryView.setVisibility(View.VISIBLE);
      } else {
        mainLayout.setVisibility(View.VISIBLE);
        setupViews();
      }
    });
  }

  /**
   * Each check below shows a toast and dismisses on failure, in this order: play missing from the
   * event, no person, person not a player in that play, and player already paid.
   */
  private void setupViews() {
    Play play = event.wrap().getPlay(playId);
    if (play == null) {
      Toasty.showLong("Event not found");
      this.dismiss();
      return;
    }

    Person person = this.person;
    if (person == null) {
      Toasty.showLong("Person not found");
      this.dismiss();
      return;
    }

    // The player is matched by the person's session id, so the person passed to newInstance
    // decides whose payment this is.
    Player player = play.getPlayerByUserId(person.getSessionId());
    if (player == null) {
      Toasty.showLong("Player not found");
      this.dismiss();
      return;

    }

    if (player.hasPaid()) {
      Toasty.showLong(String.format("%s has already paid", player.getName()));
      this.dismiss();
      return;
    }

    Utils.setVisibility(View.GONE, progressBar, retryView, resultLayout);
    mainLayout.setVisibility(View.VISIBLE);

    // Setup payment details
    if (this.person.isChild()) {
      payingForTextView.setText(player.getName());
      payingForGroup.setVisibility(View.VISIBLE);
    } else {
      payingForGroup.setVisibility(View.GONE);
    }
    PayoutAccount payoutAccount = event.getPayoutMethod();
    // A session id of 0 means no payout account. Then no avatar is loaded, member stays null, and
    // the heading falls back to "The organiser". The same fallback applies when the group has no
    // member with that id.
    long sessionId = payoutAccount != null ? payoutAccount.getSessionId() : 0;
    com.brivonor.letsplay.core.group.Group group = event.getGroup();
    GroupMember member = sessionId > 0 && group != null ? group.getGroupMemberByUserId(sessionId) : null;

    // Load the avatar using Picasso
    if (sessionId > 0) {
      Picasso.get()
          .load(Endpoint.avatar(sessionId))
          .placeholder(R.drawable.default_player)
          .fit()
          .centerCrop()
          .into(imageView);
    }

    headingTextView.setText(getString(R.string.activity_event_pay_bottom_sheet_name, member != null ? member.getName(false) : "The organiser"));

    // Set rounded corners to the top
    if (getView() != null) {
      ViewGroup parent = (ViewGroup) getView().getParent();
      if (parent != null) {
        parent.setBackgroundResource(R.drawable.bottom_sheet_background);
      }
    }
    // Opens the sheet fully expanded instead of at its peek height.
    if (getDialog() != null) {
      ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    // setCheckoutClickListener must have been called before pay is tapped. The tap hides the form
    // and shows the progress bar before delegating. The progress bar stays until
    // showSuccessAnimation or showFailureAnimation replaces it.
    payButton.setOnClickListener((v) -> {
      Utils.setVisibility(View.GONE, mainLayout, retryView, resultLayout);
      progressBar.setVisibility(View.VISIBLE);
      checkoutClickListener.onClick(v);
    });

    // Setup payment policy link
    SpannableStringBuilder infoText = new SpannableStringBuilder(getText(R.string.activity_event_payment_info));
    SpannableStringBuilder privacyPolicyText = new SpannableStringBuilder(getText(R.string.activity_event_payment_policy_read_more));
    // The whole read-more text is one link that opens the payment policy page in WebActivity,
    // spanning index 0 to its length.
    privacyPolicyText.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View view) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", getString(R.string.url_cancellation_policy));
        intent.putExtra("title", "Payment Policy");
        startActivity(intent);
      }
    }, 0, privacyPolicyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    int linkColor = Utils.getColor(R.color.grey_82);
    privacyPolicyText.setSpan(new ForegroundColorSpan(linkColor), 0, privacyPolicyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it the link
    // would not respond.
    infoTextView.setMovementMethod(new LinkMovementMethod());
    infoTextView.setText(TextUtils.concat(infoText, "\n\n", privacyPolicyText));

    // Cost breakdown
    long userId = Preferences.getCurrentUserId();
    // Manager status is checked for the signed-in user, not for the person being paid for. A
    // manager paying for someone else therefore still sees the collecting button.
    boolean isManager = event.isManager(userId);
    float cost = play.getPrice();
    float buyerFees = play.getBuyerFees();
    String currency = event.getCurrency();

    collectingButton.setVisibility(isManager ? View.VISIBLE : View.GONE);
    // Non-managers get a null listener as well as a hidden button. Managers open
    // PaymentStatusActivity for this play with markpaid set.
    collectingButton.setOnClickListener(isManager ? (v) -> {
      Intent intent = new Intent(getActivity(), PaymentStatusActivity.class);
      intent.putExtra("playId", play.getId());
      intent.putExtra("eventId", event.getId());
      intent.putExtra("markpaid", true);
      startActivity(intent);
    } : null);

    // Every amount shows exactly two decimals after the currency symbol. For example, price 12.5
    // and buyer fees 0.75 show a total of 13.25, an event cost of 12.50 and fees of 0.75.
    DecimalFormat currencyFormat = new DecimalFormat("0.00");
    String currencySymbol = Utils.getCurrencySymbol(currency);
    totalCostTextView.setText(currencySymbol + currencyFormat.format(cost + buyerFees));
    eventCostTextView.setText(currencySymbol + currencyFormat.format(cost));
    buyerFeesTextView.setText(currencySymbol + currencyFormat.format(buyerFees));
  }

  @OnClick(R.id.eventBottomSheetRetryButton)
  public void retryClicked() {
    fetchEvent();
  }

  public void setCheckoutClickListener(android.view.View.OnClickListener onClickListener) {
    this.checkoutClickListener = onClickListener;
  }

  /**
   * With an event supplied, onResume goes straight to setupViews unless event.shouldSync() is
   * true. The method returns this so calls can be chained.
   */
  public EventCostBottomSheetDialog setEvent(Event event) {
    this.event = event;
    return this;
  }

  public void setDismissOnClick(boolean shouldDismiss) {
    this.dismissOnClick = shouldDismiss;
  }

  /**
   * Replaces whichever view was showing with the result layout. Because that layout is now
   * visible, onResume leaves it alone, and the close button dismisses the dialog.
   */
  public void showSuccessAnimation() {
    Utils.setVisibility(View.GONE, mainLayout, retryView, progressBar);
    resultLayout.setVisibility(View.VISIBLE);

    animationView.setAnimation("green_tick_2.json");
    animationView.playAnimation();

    resultTextView.setText("Payment complete");
    resultButton.setText(getString(R.string.txt_close));
    resultButton.setOnClickListener((v) -> dismiss());
  }

  /**
   * Uses the same layout swap as the success case, but with the error animation and the given
   * message as its text.
   */
  public void showFailureAnimation(String error) {
    Utils.setVisibility(View.GONE, mainLayout, retryView, progressBar);
    resultLayout.setVisibility(View.VISIBLE);

    animationView.setAnimation("error.json");
    animationView.playAnimation();

    resultTextView.setText(error);
    resultButton.setText(getString(R.string.txt_close));
    resultButton.setOnClickListener((v) -> dismiss());
  }
}

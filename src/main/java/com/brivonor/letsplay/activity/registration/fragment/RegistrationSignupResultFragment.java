/*
 * Shows the outcome of a short signup form whose parameters were stored in preferences, and acts
 * on the saved choice according to its type. For an event it loads the event and accepts, declines
 * or requests to join its next play. For an org it refreshes the current user, loads the
 * organisation and the user's first membership request, then joins, sends a request or offers join
 * options. For a user it sends the stored message through the XMPP messenger: sendMessage
 * connects, and the connection-signal handler does the actual send once authenticated. Each
 * network step reports back through a ServerResponse whose handlers stop early once the fragment
 * is detached, and completion goes to the host's onSignupResultComplete, either directly or
 * through the Next action button.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.core.constants.GroupConstants;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.core.messaging.ChatThread;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.messaging.ChatUtils;
import com.brivonor.letsplay.messaging.MessageManager;
import com.brivonor.letsplay.messaging.Messenger;
import com.brivonor.letsplay.messaging.callback.MessageListener;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.XMPPConnectionSignal;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs the host activity to implement RegistrationCallback2, which supplies the title, the shared
 * action button and completion. The view fields are bound in onCreateView, so no method that
 * touches them may run before that.
 */
public class RegistrationSignupResultFragment extends BaseFragment {

    /**
     * These groups switch the screen between the result, loading and retry states. See
     * showLoading, hideLoading and showRetryView.
     */
    @BindView(R.id.registrationSignupLoadedGroup)       Group loadedGroup;
    @BindView(R.id.registrationSignupLoadingGroup)      Group loadingGroup;

    @BindView(R.id.registrationSignupLoadingTextView1)  TextView loadingTextView1;
    @BindView(R.id.registrationSignupLoadingTextView2)  TextView loadingTextView2;
    @BindView(R.id.registrationSignupLottieAnimationView) LottieAnimationView animationView;
    @BindView(R.id.registrationSignupResultTextView)    TextView textView;

    // retry stuff
    @BindView(R.id.registrationSignupRetryGroup)            Group retryGroup;
    @BindView(R.id.registrationSignupRetryFancyButton)      FancyButton retryButton;
    @BindView(R.id.registrationSignupRetryLottieAnimationView)  LottieAnimationView retryAnimationView;
    @BindView(R.id.registrationSignupRetryTextView)         TextView retryTextView;

    /**
     * Kept as fields so that the same Runnable instances are posted to the handler after the
     * five-second delay. loadEvent checks isAdded itself, while syncUserForOrg relies on the
     * checks inside its response handlers.
     */
    private Runnable loadEventTask = this::loadEvent;
    private Runnable loadOrgTask = this::syncUserForOrg;

    /**
     * Read once in onCreate. loadOrg, loadEvent and sendMessage read the stored params from
     * Preferences again instead of using this field.
     */
    private JSON signupParams;
    /**
     * Expected to be "event", "user" or "org". Any other value, or none, finishes the signup as
     * soon as the activity is created.
     */
    private String type;
    private RegistrationCallback2 callback;

    private Event event;
    private Organisation org;

    /**
     * Any click_choice other than exactly "yes" counts as no.
     */
    private boolean didClickYes = false;
    /**
     * Gates onXMPPConnectionUpdate: while it is false, connection signals are ignored. It is
     * cleared once the last message is found or reported as sent.
     */
    private boolean allowChatMessage = false;
    /**
     * True while a message for this participant is queued or being sent. It stops
     * onXMPPConnectionUpdate from sending the text again when another authenticated signal
     * arrives.
     */
    private boolean isMessageInQueue = false;
    /**
     * Filled by sendMessage and read later by the connection handler and by the success log.
     */
    private long participantId;
    private String participantJabberId;
    private String message;


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onActivityCreated, which reads both signupParams and type.
        signupParams = Preferences.getSignupParams();

        type = signupParams.getString("type");

        if ("event".equals(type)) {
            logScreen("screen_short_form_event_response");
        } else if ("user".equals(type)) {
            // A user signup carrying an event or org id is logged as an organiser response. For
            // example, event_id 7 with no org_id gives the organiser screen name, while both at 0
            // give the user one.
            long eventId = signupParams.getLong("event_id", 0);
            long orgId = signupParams.getLong("org_id", 0);

            if (eventId > 0 || orgId > 0) {
                logScreen("screen_short_form_organiser_response");
            } else {
                logScreen("screen_short_form_user_response");
            }

        } else if ("org".equals(type)) {
            logScreen("screen_short_form_org_response");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_registration_signup_result, container, false);
        // Binding here fills every @BindView field, which the loading, retry and result helpers
        // rely on.
        ButterKnife.bind(this, layout);

        return layout;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a host activity there is no callback to cast, so setup stops here.
        if (getActivity() == null) {
            return;
        }

        // The cast throws ClassCastException if the host does not implement RegistrationCallback2.
        callback = (RegistrationCallback2) context;

        callback.onFragmentInit(this);

        // The Next listener is installed first and the button is then hidden. It stays hidden
        // until a result or retry view shows it, so the user cannot skip while loading.
        setupActionButton();
        callback.hideActionButton();

        didClickYes = "yes".equals(signupParams.getString("click_choice"));
        // Only a "user" signup with a "yes" choice sends the message; any other choice finishes,
        // as a "no" does in the org flow.
        allowChatMessage = "user".equals(type) && didClickYes;

        showLoading();
        callback.setTitle("Loading...");

        // Event and org lookups wait 5 * 1000 = 5000 ms before their first request. The message
        // flow and unknown types start at once.
        if ("event".equals(type)) {
            // loads event
            handler.postDelayed(loadEventTask, 5 * 1000);
        } else if ("user".equals(type)) {
            // send message
            if (allowChatMessage) sendMessage(); else signupComplete();
        } else if ("org".equals(type)) {
            // loads org
            handler.postDelayed(loadOrgTask, 5 * 1000);
        } else {
            signupComplete();
        }
    }

    /**
     * Turns the host's shared button into a Next button that logs the click and completes. It is
     * re-run after the Join Options setup has replaced the button's listener.
     */
    private void setupActionButton() {
        FancyButton button = callback.getActionButton();
        button.setText(getString(R.string.txt_next));
        button.setOnClickListener(v -> {
            logEvent("short_form", "short_form_response_next_clicked", null);
            signupComplete();
        });
    }

    /**
     * The only place that calls onSignupResultComplete on the host.
     */
    private void signupComplete() {
        callback.onSignupResultComplete();
    }

    /**
     * First step of the org flow. The current user is fetched from the server and handed to
     * DB.executeTask for a local update, and loadOrg is called right after that task is queued.
     */
    private void syncUserForOrg() {
        Api.Users.getMine(new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                // update user in db
                DB.executeTask(db -> db.updateUser(User.parseJson(response)));

                loadOrg();
            }
            @Override public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                // A failure here shows the org retry view, and its retry restarts at loadOrg
                // rather than at this user sync.
                showOrgRetryView();
            }
        });
    }

    private void loadOrg() {
        if (!isAdded()) {
            return;
        }

        // Org signups store the organisation id under "id". A value of 0, including the default
        // for a missing key, means there is nothing to load, so the flow finishes.
        long orgId = Preferences.getSignupParams().getLong("id", 0);

        if (orgId == 0) {
            signupComplete();
            return;
        }

        Api.Organisations.get(orgId, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                org = Organisation.parseJson(response);

                // Membership requests are looked up by the organisation's members group id, not by
                // the org id.
                loadOrgRequests(org.getMembersGroupId());
            }
            @Override public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                showOrgRetryView();
            }
        });
    }

    private void loadOrgRequests(long orgGroupId) {
        Api.Groups.getMyRequests(orgGroupId, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                // Only the first request is used. When Utils.isEmpty reports the list as empty,
                // groupRequest stays null, which setupViewsWithOrg treats as no request yet.
                List<GroupRequest> requestList = GroupRequest.parseJsonArray(response);

                GroupRequest groupRequest = null;

                if (!Utils.isEmpty(requestList)) {
                    groupRequest = requestList.get(0);
                }

                setupViewsWithOrg(org, groupRequest);
            }
            @Override public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                showOrgRetryView();
            }
        });
    }

    private void showOrgRetryView() {
        // Restores the Next listener because setupViewsWithOrg may have turned the action button
        // into Join Options. showRetryView then shows that button as the way out.
        setupActionButton();

        String message = getString(R.string.activity_registration_gone_wrong);

        // Retry goes back to loadOrg directly, skipping both the user sync and the five-second
        // delay.
        showRetryView(message, v -> {
            showLoading();
            loadOrg();
        });
    }

    private void loadEvent() {
        if (!isAdded()) {
            return;
        }

        // Event signups store the event id under "id". A value of 0 ends the flow without making a
        // request.
        long eventId = Preferences.getSignupParams().getLong("id", 0);

        if (eventId == 0) {
            signupComplete();
            return;
        }

        Api.Events.getEvent(eventId, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                event = Event.parseJson(response);

                setupViewsWithEvent(event);
            }
            @Override public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                // Retry calls loadEvent directly, so the second attempt has no delay.
                showRetryView(getString(R.string.activity_registration_gone_wrong), v -> {
                    showLoading();
                    loadEvent();
                });
            }
        });
    }

    /**
     * A repeat count of 0 plays the animation once, and LottieDrawable.INFINITE loops it.
     */
    private void playAnimation(String animation, boolean isLooping) {
        animationView.setAnimation(animation);
        animationView.setRepeatCount(isLooping ? LottieDrawable.INFINITE : 0);
        animationView.playAnimation();
    }

    /**
     * Order matters here: a "no" finishes before any check, and existing membership wins over any
     * pending request. With no request and no verification methods, the join request is sent
     * straight away. With methods, the options dialog opens and the action button becomes Join
     * Options so the dialog can be reopened. A REQUESTED_TO_JOIN request shows the sent view,
     * INVITED is accepted automatically, and any other state finishes.
     */
    private void setupViewsWithOrg(Organisation organisation, GroupRequest groupRequest) {
        if (!didClickYes) {
            signupComplete();
            return;
        }

        // Membership is read from the locally stored current user, whose record syncUserForOrg
        // queued for update.
        if (db.getCurrentUser().isMemberOfOrganisation(organisation.getId())) {
            showOrgJoinedView();
            return;
        }

        List<String> verificationMethods = organisation.getVerificationMethods();

        FancyButton button = callback.getActionButton();

        String state = null;
        if (groupRequest != null) {
            state = groupRequest.getState();
        }

        if (state == null) {
            if (Utils.isEmpty(verificationMethods)) {
                requestToJoinOrg(organisation);
            } else {
                // Shown together with the dialog so the user can reopen the options after
                // dismissing it, since the dialog does nothing on cancel.
                button.setText("Join Options");
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(v -> {
                    showJoinOrgOptions(organisation);
                });

                showJoinOrgOptions(organisation);
            }
        } else {
            if (GroupConstants.REQUESTED_TO_JOIN.equals(state)) {
                showOrgRequestSentView();
            } else if (GroupConstants.INVITED.equals(state)) {
                acceptOrgInvite(organisation);
            } else {
                signupComplete();
            }
        }
    }

    /**
     * Shared outcome of a newly sent request and of a request that was already pending. It also
     * resets the Next listener that Join Options may have replaced.
     */
    private void showOrgRequestSentView() {
        hideLoading();
        callback.showActionButton();

        playAnimation("green_tick.json", false);
        callback.setTitle("Request Sent!");

        textView.setText("We'll notify you once the club responds to your request");

        setupActionButton();
    }

    /**
     * Reached from existing membership, an accepted invite or a correct password. It also records
     * membership on the local user inside a db transaction, adding the org id only when it is
     * absent so repeat visits do not duplicate it.
     */
    private void showOrgJoinedView() {
        hideLoading();
        callback.showActionButton();

        playAnimation("green_tick.json", false);
        callback.setTitle("You're IN!");

        textView.setText("You can now :\n\n- Join Group Chat\n- Join club games");

        // mark as member
        db.beginTransaction();

        User currentUser = db.getCurrentUser();

        // Uses the org field set in loadOrg rather than a parameter, so this view needs loadOrg to
        // have succeeded first. Every caller runs after that has happened.
        if (!currentUser.isMemberOfOrganisation(org.getId())) {
            currentUser.getOrganisationIds().add(org.getId());
        }

        db.commitTransaction();

        setupActionButton();
    }

    /**
     * Shown once the server accepts a club email. Unlike showOrgJoinedView, it records no
     * membership locally.
     */
    private void showOrgEmailSentView() {
        hideLoading();
        callback.showActionButton();

        playAnimation("green_tick.json", false);
        callback.setTitle("Email sent");

        textView.setText("Verification email sent. In the meantime, complete your profile setup!");

        setupActionButton();
    }

    /**
     * Used when the user already holds an invite to the members group. Success goes straight to
     * the joined view.
     */
    private void acceptOrgInvite(Organisation organisation) {
        long groupId = organisation.getMembersGroupId();

        Api.Groups.acceptInvite(groupId, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                showOrgJoinedView();
            }

            @Override public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                showOrgRetryView();
            }
        });
    }

    /**
     * Choices are identified by tags, not positions, because the email and password rows appear
     * only when the org lists those methods. For example, methods ["password"] give Request to
     * join (1), Join via password (3) and Skip (4), so picking the second row yields tag 3.
     */
    private void showJoinOrgOptions(Organisation organisation) {
        List<String> verificationMethods = organisation.getVerificationMethods();

        List<ListDialogItem> dialogItems = new ArrayList<>();
        dialogItems.add(new ListDialogItem("Request to join", 1));

        if (verificationMethods.contains("email")) {
            dialogItems.add(new ListDialogItem("Join via club email", 2));
        }

        if (verificationMethods.contains("password")) {
            dialogItems.add(new ListDialogItem("Join via password", 3));
        }

        dialogItems.add(new ListDialogItem("Skip", 4));

        ListDialog.newInstance().setOptions(dialogItems).setListener(new ListDialog.Listener() {
            @Override
            public void onListItemSelected(int position, ListDialogItem dialogItem) {
                // Tag 1 asks for confirmation first. Tag 4, and any tag not matched above,
                // finishes the signup.
                int tag = (int) dialogItem.getTag();

                if (tag == 1) {
                    // request to join
                    showDialog("", "Send a request to join this organisation?", (dialog, which) -> requestToJoinOrg(organisation), null);
                } else if (tag == 2) {
                    // join via email
                    enterOrgEmail(organisation);
                } else if (tag == 3) {
                    // join via password
                    enterOrgPassword(organisation);
                } else {
                    signupComplete();
                }
            }

            // Dismissing does nothing. The Join Options button set in setupViewsWithOrg reopens
            // the dialog.
            @Override public void onCancel() {}
        }).show(context);

    }

    /**
     * Sends a join request to the members group. It is reached directly when the org has no
     * verification methods, or after the confirmation dialog.
     */
    private void requestToJoinOrg(Organisation organisation) {
        long groupId = organisation.getMembersGroupId();

        Api.Groups.requestToJoin(groupId, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                showOrgRequestSentView();
            }

            @Override public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                showOrgRetryView();
            }
        });
    }

    private void enterOrgEmail(Organisation organisation) {
        InputDialog.newInstance().setTitle("Club email").setHint("Enter your club email here").setListener(email -> {
            // Input that fails Utils.isValidEmail is dropped without any message. The trimmed text
            // is what gets sent.
            if (Utils.isValidEmail(email)) {
                joinOrgByEmail(organisation, email.trim());
            }
        }).show(context);
    }

    private void enterOrgPassword(Organisation organisation) {
        InputDialog dialog = InputDialog.newInstance();
        // The password input type masks the characters as they are typed.
        dialog.setType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD).setHint(getString(R.string.activity_organisation_password_hint));
        dialog.setTitle("Enter club password").setListener(password -> {
            // Empty input is ignored rather than sent.
            if (TextUtils.isEmpty(password)) {
                return;
            }

            joinOrgByPassword(organisation, password);
        }).show(context);
    }

    private void joinOrgByEmail(Organisation organisation, String email) {
        Api.Organisations.joinByEmail(organisation.getId(), email, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                // On success the email is also saved on the locally stored current user, through a
                // DB task.
                DB.executeTask(db -> {
                    db.beginTransaction();
                    db.getCurrentUser().wrap().setEmail(email);
                    db.commitTransaction();
                });

                showOrgEmailSentView();
            }

            @Override public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                showOrgRetryView();
            }
        });
    }

    private void joinOrgByPassword(Organisation organisation, String password) {
        Api.Organisations.joinByPassword(organisation.getId(), password, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                showOrgJoinedView();
            }

            @Override public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                // Unlike the other org failures, this only shows a toast and leaves the screen as
                // it is. The user can try again through the Join Options button.
                Toasty.show(context, getString(R.string.activity_organisation_password_verification_failed));
            }
        });
    }

    /**
     * Works only on the event's next play, and the decision depends on whether the current user is
     * already a player and on the yes/no choice. With no player, yes requests to join and no
     * finishes. An unsure player is answered with the choice, and an attending player who chose no
     * is declined. Otherwise the stored player state picks the accepted, declined or requested
     * view without any request.
     */
    private void setupViewsWithEvent(Event event) {
        Play play = event.wrap().getNextPlay();

        // With no upcoming play, the result is shown with the Next button and no retry.
        if (play == null) {
            hideLoading();

            callback.setTitle("Oh no...");
            callback.showActionButton();

            playAnimation("sad_star.json", false);
            textView.setText("This event has no upcoming games. Click next to find more games!");
            return;
        }

        long currentUserId = Preferences.getCurrentUserId();

        // The player is matched by the user id kept in preferences.
        Player player = play.wrap().getPlayerFromUserId(currentUserId);

        if (player == null) {
            if (didClickYes) {
                requestToJoin(play.getId());
            } else {
                signupComplete();
            }
            return;
        }

        if (player.isUnsure()) {
            respondToInvite(play.getId(), didClickYes);
            return;
        }

        if (player.isAttending() && !didClickYes) {
            respondToInvite(play.getId(), false);
            return;
        }

        switch (player.getState()) {
            case "accepted":
                showAcceptedView();
                break;

            case "declined":
                showDeclinedView();
                break;

            case "requested_to_join":
                showRequestedView();
                break;
        }
    }

    /**
     * Prepares the stored user_message for the participant with id "id", and finishes at once if
     * either is missing. If the thread's last message has status 4 or 5, the flow goes straight to
     * the sent view without connecting. A pending last message is queued with MessageManager if it
     * is not already, and isMessageInQueue becomes true, so the connection handler will not send
     * the text again. The listener is then set and the messenger connects.
     */
    private void sendMessage() {
        JSON signupParams = Preferences.getSignupParams();

        participantId = signupParams.getLong("id", 0);
        message = signupParams.getString("user_message");

        if (participantId == 0 || Utils.isEmpty(message)) {
            signupComplete();
            return;
        }

        Messenger messenger = Messenger.getInstance();
        messenger.removeMessageListeners();

        // The thread is looked up by the pair (1, participantId) and created when absent, so a
        // retry finds the thread made earlier.
        ChatThread chatThread = db.getChatThread(1, participantId);

        if (chatThread == null) {
            chatThread = db.createChatThread(1, participantId, null);
        }

        if (!chatThread.isEmpty()) {
            ChatMessage chatMessage = chatThread.getLastChatMessage();

            int state = chatMessage.getStatus();

            // last message already went through
            if (state == 4 || state == 5) {
                isMessageInQueue = false;
                allowChatMessage = false;
                Messenger.getInstance().disconnect();

                showMessageSentView();
                return;
            } else {
                isMessageInQueue = MessageManager.getInstance().isQueued(chatMessage);

                if (!isMessageInQueue) {
                    MessageManager.getInstance().queueMessage(chatMessage);
                    isMessageInQueue = true;
                }
            }
        }

        // Locale.US keeps the digits in ASCII. For example, participantId 42 gives "user_42@"
        // followed by the configured domain.
        participantJabberId = String.format(Locale.US, "user_%d@%s", participantId, Preferences.getJabberDomain());

        // The listener is keyed by the JID built above, and onXMPPConnectionUpdate sends to that
        // same JID.
        messenger.setMessageListener(ChatUtils.getJid(participantJabberId), new MessageListener() {
            @Override
            public void onMessageSent(ChatMessage chatMessage) {
                // Clearing both flags makes later connection signals return early, so the
                // disconnect below does not open the retry view.
                isMessageInQueue = false;
                allowChatMessage = false;

                logMessageResponseSuccess();

                Messenger.getInstance().disconnect();

                showMessageSentView();
            }

            @Override
            public void onMessageReceived(ChatMessage chatMessage) {
            }

            @Override
            public void onMessageSendFailure(ChatMessage chatMessage) {
                Messenger.getInstance().disconnect();

                logMessageResponseFailed();

                // Retry reruns sendMessage, which inspects the thread's last message again before
                // connecting.
                showRetryView(getString(R.string.activity_registration_gone_wrong), v -> {
                    showLoading();
                    sendMessage();
                });
            }
        });

        messenger.connect();
    }

    /**
     * A message signup carrying an event_id is logged as organiser and anything else as user.
     * Unlike the screen name in onCreate, org_id is not considered here.
     */
    private void logMessageResponseFailed() {
        long eventId = signupParams.getLong("event_id", 0);

        Bundle bundle = new Bundle();

        if (eventId > 0) {
            bundle.putString("type", "organiser");
        } else {
            bundle.putString("type", "user");
        }

        logEvent("short_form", "short_form_response_failed", null, bundle);
    }

    /**
     * Reads the event field, so it must only run after loadEvent has parsed the event.
     */
    private void logEventResponseSuccess(String eventName) {
        logEvent("short_form", eventName, event.getId());
    }

    private void logEventResponseFailed() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "event");

        logEvent("short_form", "short_form_response_failed", null, bundle);
    }

    /**
     * from_id is myId and to_id is the participant read in sendMessage. An event_id above 0
     * switches to the organiser event name.
     */
    private void logMessageResponseSuccess() {
        long eventId = signupParams.getLong("event_id", 0);

        Bundle bundle = new Bundle();
        bundle.putLong("from_id", myId);
        bundle.putLong("to_id", participantId);

        String eventName = "short_form_user_message_sent";

        if (eventId > 0) {
            eventName = "short_form_organiser_message_sent";
        }

        logEvent("short_form", eventName, null, bundle);
    }

    /**
     * Runs on the main thread, so it may touch views. It returns early unless a message is still
     * pending for a "yes" user signup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXMPPConnectionUpdate(XMPPConnectionSignal signal) {
        if (!allowChatMessage) {
            return;
        }

        if (signal.isAuthenticated()) {
            if (!isMessageInQueue) {
                // The flag is set before sending so a repeated authenticated signal cannot send
                // the same text twice.
                isMessageInQueue = true;

                Messenger.getInstance().sendMessage(participantId, ChatUtils.getJid(participantJabberId), message);
            }
        } else if (signal.isDisconnected()) {
            // A drop before the send is confirmed disconnects and offers a retry that restarts
            // sendMessage.
            Messenger.getInstance().disconnect();

            showRetryView(getString(R.string.activity_registration_gone_wrong), v -> {
                showLoading();
                sendMessage();
            });
        }
    }

    /**
     * Each of these three helpers shows one group and hides the other two.
     */
    private void showLoading() {
        loadingGroup.setVisibility(View.VISIBLE);
        loadedGroup.setVisibility(View.GONE);
        retryGroup.setVisibility(View.GONE);
    }

    private void hideLoading() {
        loadedGroup.setVisibility(View.VISIBLE);
        loadingGroup.setVisibility(View.GONE);
        retryGroup.setVisibility(View.GONE);
    }

    /**
     * Also shows the action button so the user can leave with Next instead of retrying. The retry
     * animation plays each time this view appears.
     */
    private void showRetryView(String message, View.OnClickListener clickListener) {
        loadingGroup.setVisibility(View.GONE);
        loadedGroup.setVisibility(View.GONE);
        retryGroup.setVisibility(View.VISIBLE);

        callback.setTitle("Uh oh...");
        callback.showActionButton();

        retryTextView.setText(message);
        retryButton.setOnClickListener(clickListener);

        retryAnimationView.playAnimation();
    }

    /**
     * eventId receives a play id from setupViewsWithEvent. Analytics are logged before the isAdded
     * check, so success and failure are recorded even when the fragment is gone, and only the view
     * update is skipped. Retry repeats the same call with the same answer.
     */
    private void respondToInvite(long eventId, boolean yes) {
        Api.Players.updatePlayerState(eventId, (yes ? "accepted" : "declined"), new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
                String eventName = "play_invite_" + (yes ? "accepted" : "declined");
                logEvent("play", eventName, eventId);
                logEventResponseSuccess(yes ? "short_form_event_accepted" : "short_form_event_declined");

                if (!isAdded()) {
                    return;
                }

                if (yes) {
                    showAcceptedView();
                } else {
                    showDeclinedView();
                }
            }

            @Override public void onFailure(int statusCode, JSON response, Headers headers) {
                logEventResponseFailed();

                if (!isAdded()) {
                    return;
                }

                showRetryView(getString(R.string.activity_registration_gone_wrong), v -> {
                    showLoading();

                    respondToInvite(eventId, yes);
                });
            }
        });
    }

    /**
     * Unlike the other result views, this animation loops. The participant name comes from the
     * stored "name" param, and the text is rendered as HTML.
     */
    private void showMessageSentView() {
        hideLoading();
        callback.showActionButton();

        playAnimation("sending_message.json", true);
        callback.setTitle("Message Sent");

        String message = getString(R.string.activity_registration_message_sent, signupParams.getString("name"));

        textView.setText(Utils.fromHtml(message));
    }

    private void showAcceptedView() {
        hideLoading();
        callback.showActionButton();

        playAnimation("green_tick.json", false);
        callback.setTitle("You're IN!");

        textView.setText("You can now :\n\n- Join Group Chat\n- Pay by card\n- Generate rewards");
    }

    /**
     * Both the declined and requested texts choose between a string with the organiser's name and
     * one without it, depending on getOrganiserName.
     */
    private void showDeclinedView() {
        hideLoading();
        callback.showActionButton();

        playAnimation("sad_star.json", false);
        callback.setTitle("Sad times! :(");

        String organiserName = getOrganiserName();
        String eventName = event.getName();
        String message;

        if (!TextUtils.isEmpty(organiserName)) {
            message = getString(R.string.activity_registration_declined_invite, organiserName, eventName);
        } else {
            message = getString(R.string.activity_registration_declined_invite_no_organiser, eventName);
        }

        textView.setText(Utils.fromHtml(message));
    }

    private void showRequestedView() {
        hideLoading();
        callback.showActionButton();

        String organiserName = getOrganiserName();
        String eventName = event.getName();
        String message;

        if (!TextUtils.isEmpty(organiserName)) {
            message = getString(R.string.activity_registration_requested_to_join, organiserName, eventName);
        } else {
            message = getString(R.string.activity_registration_requested_to_join_no_organiser, eventName);
        }

        textView.setText(Utils.fromHtml(message));

        playAnimation("hand_wave.json", false);
        callback.setTitle("Request Sent");
    }

    /**
     * Sends a join request for the play. The success log runs before the isAdded check, while the
     * failure log runs only if the fragment is still added.
     */
    private void requestToJoin(long eventId) {
        Api.Plays.join(eventId, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
                logEvent("play", "play_request_sent", eventId);
                logEventResponseSuccess("short_form_event_requested");

                if (!isAdded()) {
                    return;
                }

                showRequestedView();
            }

            @Override public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                logEventResponseFailed();

                showRetryView(getString(R.string.activity_registration_gone_wrong), v -> {
                    showLoading();
                    requestToJoin(eventId);
                });
            }
        });
    }

    /**
     * Returns null when the event is not loaded or no organiser_id was stored. Otherwise it falls
     * back in order to the organiser with that id, then any organiser, then the event creator. For
     * example, an id not found among the organisers still yields a name if the event has another
     * organiser.
     */
    private String getOrganiserName() {
        if (event == null) {
            return null;
        }

        long organiserId = signupParams.getLong("organiser_id", 0);

        if (organiserId == 0) {
            return null;
        }

        User user = event.getOrganiser(organiserId);

        if (user == null) {
            user = event.getAnyOrganiser();
        }

        if (user == null) {
            user = event.getCreator();
        }

        String name = null;

        if (user != null) {
            name = user.wrap().getName();
        }

        return name;
    }
}

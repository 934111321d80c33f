/*
 * Shows a dialog that reveals the winner of a play. It reads event, play and player ids from its
 * arguments and looks the play up in the local database. If the player isn't found there, it
 * fetches the event from the server instead. Once a play and winner are known, startAnimation runs
 * a Lottie animation while mChangeNameTask cycles random accepted-player names through the text
 * view on a main-thread handler. When the animation ends, the cycling stops and the winner's name
 * is shown with a pulse. onDestroyView clears both the handler and the animator listeners.
 */
package com.brivonor.letsplay.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.db.DB;
import com.hanks.htextview.evaporate.EvaporateTextView;

import java.util.List;
import java.util.Random;

import okhttp3.Headers;

public class MvpDialog extends BaseDialogFragment {

  public static final String ARG_EVENT_ID = "event_id";
  public static final String ARG_PLAY_ID = "play_id";
  public static final String ARG_PLAYER_ID = "player_id";
  /**
   * Main-looper handler shared by the name-cycling task and the end-of-animation update, so every
   * view change runs on the UI thread and all of them can be cancelled together.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  @BindView(R.id.dialogMvpLottieAnimationView)
  LottieAnimationView vAnimationView;
  @BindView(R.id.dialogMvpNameTextView)
  EvaporateTextView vNameTextView;
  @BindView(R.id.dialogMvpProgressBar)
  ProgressBar vProgressBar;
  private long mEventId;
  private long mPlayId;
  private long mPlayerId;
  private List<String> mPlayerNamesList;
  /**
   * Index of the name last shown, so each run of the task can pick a different one and the same
   * name never appears twice in a row.
   */
  private int mOldNamePos = 0;
  private final Random mRandom = new Random();
  final Runnable mChangeNameTask = new Runnable() {
    @Override
    public void run() {

      int newNamePos = mOldNamePos;

      // This loop needs at least two names to finish, which is why startAnimation posts the task
      // only when the list holds more than one.
      while (newNamePos == mOldNamePos) {
        newNamePos = mRandom.nextInt(mPlayerNamesList.size());
      }

      mOldNamePos = newNamePos;

      String name = mPlayerNamesList.get(newNamePos);

      vNameTextView.animateText(name);

      // Shows a new name every 500 ms until onAnimationEnd or onDestroyView removes the task.
      handler.postDelayed(this, 500);
    }
  };

  public static MvpDialog newInstance(long eventId, long playId, long playerId) {

    MvpDialog dialog = new MvpDialog();
    Bundle args = new Bundle();

    args.putLong(ARG_EVENT_ID, eventId);
    args.putLong(ARG_PLAY_ID, playId);
    args.putLong(ARG_PLAYER_ID, playerId);
    dialog.setArguments(args);

    return dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    Bundle args = getArguments();

    if (args != null) {

      mEventId = args.getLong(ARG_EVENT_ID);
      mPlayId = args.getLong(ARG_PLAY_ID);
      mPlayerId = args.getLong(ARG_PLAYER_ID);

      // getLong returns 0 for a missing key, so an absent id and an explicit 0 both dismiss the
      // dialog.
      if (mEventId == 0 || mPlayId == 0 || mPlayerId == 0) {
        dismiss();
      }

    } else {
      dismiss();
    }
  }

  @Override
  public void onViewCreated(@NonNull View v) {

    super.onViewCreated(v);

    DB db = new DB();
    // Reads the play through dettach before db.close(). If either the play or this player is
    // missing locally, the event is fetched from the server instead.
    Play play = db.dettach(db.getPlay(mPlayId));
    Player player = play == null ? null : play.getPlayer(mPlayerId);
    db.close();

    if (player == null) {
      fetchEvent();
    } else {
      startAnimation(play, player);
    }
  }

  private void fetchEvent() {

    vProgressBar.setVisibility(View.VISIBLE);
    vAnimationView.setVisibility(View.GONE);

    Api.Events.getEvent(mEventId, new ServerResponse() {
      @Override
      public void onSuccess(int statusCode, JSON response, Headers headers) {

        // The response may arrive after the dialog is gone, and without this check getActivity()
        // and dismiss() would run on a detached fragment.
        if (!isAdded()) {
          return;
        }

        // Parses the whole event and picks this play; a missing play and a missing player each get
        // their own toast before dismissing.
        Play play = Event.parseJson(response).wrap().getPlay(mPlayId);
        Player player = play != null ? play.getPlayer(mPlayerId) : null;

        if (play == null) {
          Toasty.show(getActivity(), "Game not found");
          dismiss();
          return;
        } else if (player == null) {
          Toasty.show(getActivity(), "Player not found");
          dismiss();
          return;
        }

        startAnimation(play, player);
      }

      @Override
      public void onFailure(int statusCode, JSON response, Headers headers) {

        if (!isAdded()) {
          return;
        }

        Toasty.show(getActivity(), "Failed to get event");
        dismiss();
      }
    });
  }

  private void startAnimation(Play play, final Player winner) {

    // Names of the accepted players become the candidates the task cycles through. Their count
    // also decides the animation speed and whether cycling starts at all.
    mPlayerNamesList = Stream.of(play.wrap().getAcceptedPlayers())
      .map(Player::getName).collect(Collectors.toList());

    // has only the winner
    vAnimationView.setSpeed(mPlayerNamesList.size() > 1 ? 0.5f : 1f);
    vAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);

        // Stops the cycling first so a queued task can't replace the winner's name after it is
        // shown.
        handler.removeCallbacks(mChangeNameTask);

        // Posted to the same handler, so onDestroyView's removeCallbacksAndMessages also cancels
        // it if the view goes away first.
        handler.post(() -> vNameTextView.animateText(winner.getName()));

        YoYo.with(Techniques.Pulse).playOn(vNameTextView);
      }
    });

    if (mPlayerNamesList.size() > 1) {
      handler.post(mChangeNameTask);
    }

    vProgressBar.setVisibility(View.GONE);
    vAnimationView.setVisibility(View.VISIBLE);
    vAnimationView.playAnimation();
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_mvp;
  }

  @Override
  public void onDestroyView() {
    // Listeners and queued tasks are removed before super tears the view down, since both reach
    // vAnimationView and vNameTextView.
    vAnimationView.removeAllAnimatorListeners();
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  @OnClick(R.id.dialogMvpDismissFancyButton)
  public void dismissClicked() {
    dismiss();
  }
}

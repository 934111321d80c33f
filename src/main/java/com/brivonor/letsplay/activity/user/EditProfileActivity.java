/*
 * Shows the signed-in user's profile details, lets the user edit them and save them to the server,
 * and lets the user delete the account. onCreate loads the stored user into userWrapper and fills
 * each DataView from it. The edit dialogs write changes into a separate updatedUser, which starts
 * empty, and they prefill with a pending edit if there is one, or with the stored value if not.
 * saveClicked sends only updatedUser to the server, then stores the returned user locally and
 * refreshes userWrapper. Deletion runs from a confirmation dialog to the server call, then wipes
 * local data, shows a result dialog, and restarts the app at sign-up in a new task.
 */
package com.brivonor.letsplay.activity.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.registration.SignUpActivity;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.messaging.Messenger;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.AnimationDialog;
import com.brivonor.letsplay.ui.dialog.DateTimeDialog;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.SeekbarDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Patterns;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.db.DBTask;

import java.util.Date;

import okhttp3.Headers;

public class EditProfileActivity extends BaseActivity {
  @BindView(R.id.editProfileToolbar) Toolbar toolbar;
  @BindView(R.id.editProfileEmailView) DataView emailView;
  @BindView(R.id.editProfileDobView) DataView dobView;
  @BindView(R.id.editProfileFitnessView) DataView fitnessView;
  @BindView(R.id.editProfileDistanceView) DataView distanceView;
  @BindView(R.id.editProfilePostcodeView) DataView postcodeView;
  @BindView(R.id.editProfileNumberView) DataView numberView;
  @BindView(R.id.editProfileAboutView) DataView aboutView;
  @BindView(R.id.editProfileGenderView) DataView genderView;
  @BindView(R.id.editProfileNameView) DataView nameView;

  /**
   * The stored profile as last loaded from the local database. It is used for display and as the
   * fallback value in each dialog.
   */
  private UserWrapper userWrapper;
  /**
   * Holds only the edits made on this screen. It is the object that saveClicked sends to the
   * server.
   */
  private UserWrapper updatedUser;

  public static void launch(Context context) {
    context.startActivity(new Intent(context, EditProfileActivity.class));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logScreen("screen_user_details");
    setContentView(R.layout.activity_edit_profile);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // updatedUser wraps a fresh User, so a field is set on it only when the user edits that field
    // in a dialog.
    updatedUser = new UserWrapper(new User());
    userWrapper = new UserWrapper(db.getCurrentUser());

    postcodeView.setText(userWrapper.user.getPostcode());
    nameView.setText(userWrapper.getName());
    aboutView.setText(userWrapper.getAboutMe());
    emailView.setText(userWrapper.getEmail());
    numberView.setText(userWrapper.getPhoneNumber());
    genderView.setText(Utils.capitalise(userWrapper.getGender()));
    // The fitness level is cast to int and shown out of 10. For example, a level of 7 is shown as
    // "7/10".
    fitnessView.setText(Integer.toString((int) userWrapper.getFitnessLevel()) + "/" + Integer.toString(10));
    distanceView.setText(userWrapper.getTravelDistance() + " mile(s)");

    String readableDate = Time.format(userWrapper.getDob(), "EEE, dd MMM, yyyy");
    // If the stored date of birth cannot be formatted, the raw stored "dob" value is shown
    // instead.
    if (TextUtils.isEmpty(readableDate)) {
      readableDate = userWrapper.getRawProfileValue("dob");
    }
    dobView.setText(readableDate);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home arrow closes the screen. The item is still passed on to the superclass.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Returns the pending edit unless it is null or empty, and otherwise returns the stored value.
   * For example, updated null and current "abc" gives "abc", while updated "xyz" gives "xyz".
   */
  private String getUpdatedText(String updated, String current) {
    if (TextUtils.isEmpty(updated)) {
      return current;
    }
    return updated;
  }

  @OnClick(R.id.editProfileSaveButton)
  public void saveClicked() {
    ProgressDialog dialog = ProgressDialog.show(this, "", "Updating user, please wait...");
    // Only the fields set on updatedUser carry edits. Fields that were never touched keep whatever
    // a new User holds.
    Api.Users.updateUser(updatedUser.user, new ServerResponse() {
      @Override public void onSuccess(int code, JSON response, Headers headers) {
        closeDialog(dialog);
        User user = User.parseJson(response);
        Analytics.logEvent("user", "user_updated_details", user.getId());
        // The returned user is written to the local database. userWrapper is reloaded from it so
        // that later dialogs prefill with the saved values.
        DB.executeTask(new DBTask() {
          @Override public void execute(DB db) {
            db.updateUser(user);
            userWrapper.user = db.getCurrentUser();
          }
        });
        toast("Updated user");
      }

      @Override public void onFailure(int code, JSON response, Headers headers) {
        closeDialog(dialog);
        Logger.e("Failure", response);
        toast("Update failed, please try again");
      }
    });
  }

  @OnClick(R.id.editProfileAboutView)
  public void aboutClicked() {
    InputDialog dialog = InputDialog.newInstance().setTitle("About Me").setHint("Input here")
        .setCurrentText(getUpdatedText(updatedUser.getAboutMe(), userWrapper.getAboutMe()))
        .setListener(text -> {
          // Any text is accepted here, including empty text.
          updatedUser.setAboutMe(text);
          aboutView.setText(text);
        });
    dialog.show(this);
  }

  @OnClick(R.id.editProfileDobView)
  public void dobClicked() {
    // Prefers a date picked earlier on this screen, and otherwise uses the stored date of birth.
    Date current = updatedUser.getDob();
    if (current == null) {
      current = userWrapper.getDob();
    }
    DateTimeDialog.showDateDialog(this, true, current, null, selected -> {

      // The age is the number of years between the picked date and now. For example, a date 17
      // years ago gives 17, which is rejected, and both the view and updatedUser stay unchanged.
      long years = Time.diffInYears(selected, Time.now());

      if (years < 18) {
        Toasty.show(this, "You must be 18 or above to use this app");
        return;
      }

      dobView.setText(Time.format(selected, "EEE, dd MMM, yyyy"));
      updatedUser.setDob(selected);
    });
  }

  @OnClick(R.id.editProfileNameView)
  public void nameClicked() {
    InputDialog dialog = InputDialog.newInstance().setTitle("Name").setHint("Input here")
        .setCurrentText(getUpdatedText(updatedUser.getName(), userWrapper.getName())).setListener(name -> {
          // Rejects names that are empty or a single character. For example, "A" has length 1, so
          // it is rejected.
          if (TextUtils.isEmpty(name) || name.length() <= 1) {
            Toasty.show(this, "Invalid name");
            return;
          }
          nameView.setText(name);
          updatedUser.setName(name);
        });
    dialog.show(this);
  }

  @OnClick(R.id.editProfileEmailView)
  public void emailClicked() {
    InputDialog dialog = InputDialog.newInstance().setTitle("Email").setHint("Input here")
        .setCurrentText(getUpdatedText(updatedUser.getEmail(), userWrapper.getEmail())).setListener(email -> {
          // An empty email is accepted and stored. Only a non-empty value that fails
          // Utils.isValidEmail is rejected.
          if (!Utils.isValidEmail(email) && !TextUtils.isEmpty(email)) {
            Toasty.show(this, "Invalid email");
            return;
          }
          updatedUser.setEmail(email);
          emailView.setText(email);
        });
    dialog.show(this);
  }

  @OnClick(R.id.editProfileNumberView)
  public void numberClicked() {
  }

  @OnClick(R.id.editProfileGenderView)
  public void genderClicked() {
    ListDialog.newInstance().setTitle("Gender").setItems(getResources().getStringArray(R.array.gender))
        .setListener(new ListDialog.Listener() {
          @Override public void onCancel() {
          }

          @Override public void onListItemSelected(int index, ListDialogItem item) {
            // Choosing the item at position 3 changes nothing.
            if (index == 3) return;
            // The selected label from the gender array is both shown and stored exactly as
            // written.
            String gender = getResources().getStringArray(R.array.gender)[index];
            genderView.setText(gender);
            updatedUser.setGender(gender);
          }
        }).show(this);
  }

  @OnClick(R.id.editProfilePostcodeView)
  public void postcodeClicked() {
    InputDialog.newInstance().setTitle("Postcode").setHint("Input here")
        .setCurrentText(getUpdatedText(updatedUser.user.getPostcode(), userWrapper.user.getPostcode()))
        .setListener(postcode -> {
          // A null or empty postcode passes and is stored. A non-empty value must match
          // Patterns.POSTCODE.
          if (postcode != null && postcode.length() > 0 && !postcode.matches(Patterns.POSTCODE)) {
            toast("Invalid postcode");
            return;
          }
          updatedUser.user.setPostcode(postcode);
          postcodeView.setText(postcode);
        })
        .show(this);
  }

  @OnClick(R.id.editProfileFitnessView)
  public void fitnessClicked() {
    SeekbarDialog seekbar = new SeekbarDialog(this);
    seekbar.setTitle("Fitness Level");
    seekbar.setDescription("");
    // This range matches the "/10" label used when the level is displayed.
    seekbar.setRange(1, 10);
    // A pending level above zero counts as an edit and is used as the default. Otherwise the
    // stored level is used.
    seekbar.setDefaultValue(updatedUser.getFitnessLevel() > 0 ? (int) updatedUser.getFitnessLevel() : (int) userWrapper.getFitnessLevel());
    seekbar.setListener(new SeekbarDialog.SeekbarListener() {
      @Override public void onValueSet(int value) {
        updatedUser.setFitnessLevel(value);
        fitnessView.setText(value + "/" + Integer.toString(10));
      }
    });
    seekbar.show();
  }

  @OnClick(R.id.editProfileDistanceView)
  public void distanceClicked() {
    SeekbarDialog seekbar = new SeekbarDialog(this);
    seekbar.setTitle("Travel Distance");
    seekbar.setDescription("miles(s)");
    // Distances run from 1 to 100 miles.
    seekbar.setRange(1, 100);
    // A pending distance above zero counts as an edit and is used as the default. Otherwise the
    // stored distance is used.
    seekbar.setDefaultValue(updatedUser.getTravelDistance() > 0 ? updatedUser.getTravelDistance() : userWrapper.getTravelDistance());
    seekbar.setListener(new SeekbarDialog.SeekbarListener() {
      @Override public void onValueSet(int value) {
        updatedUser.setTravelDistance(value);
        distanceView.setText(value + " mile(s)");
      }
    });
    seekbar.show();
  }

  private void deleteAccount() {
    ProgressDialog dialog = ProgressDialog.show(this, "", "Deleting account...");
    Api.Users.delete(new ServerResponse() {
      @Override public void onSuccess(int code, JSON response, Headers headers) {
        // The event is logged before wipeData clears local data.
        Analytics.logEvent("user", "user_account_deleted", myId);
        closeDialog(dialog);
        // Local data is wiped after the server succeeds, even if the activity is no longer
        // running. The dialog is shown only while the activity is still running.
        wipeData();
        if (isRunning()) {
          showAccountDeletedDialog();
        }
      }

      @Override public void onFailure(int code, JSON response, Headers headers) {
        closeDialog(dialog);
        // Shows the toast only if the screen is still running when the failure arrives.
        if (isRunning()) {
          toast("Error occurred");
        }
      }
    });
  }

  @OnClick(R.id.editProfileDeleteButton)
  public void deleteClicked() {
    // Asks for confirmation first. Only the dialog's action button starts deleteAccount.
    new AnimationDialog.Builder().setAnimation("exit.json").setTitle("Delete Account?")
        .setTopText("All your data will be removed and your account deleted")
        .setBottomText(Utils.bold("This cannot be undone")).setPrimaryButtonText("Delete Anyway")
        .setPrimaryButtonColor(Utils.getColor(R.color.rat_jaw_red)).setSecondaryButtonText("Back to safety")
        .build()
        .setActionButtonClickListener(view -> deleteAccount())
        .show(this, null);
  }

  private void showAccountDeletedDialog() {
    AnimationDialog dialog = new AnimationDialog.Builder()
        .setAnimation("account_deleted.json")
        .setTitle("Account deleted")
        .setAnimationScale(0.8f)
        .setAnimationLoop(false).setBottomText("Your account and data has now been removed from our system")
        .setPrimaryButtonText(getString(R.string.txt_dismiss))
        .build();
    // Both the action button and dismissing the dialog lead to end, so after deletion the user
    // cannot stay on this screen.
    dialog.setActionButtonClickListener(view -> end());
    dialog.setOnDismissListener(dismissed -> end());
    dialog.show(this, null);
  }

  private void end() {
    // Restart at sign-up in a fresh task
    Intent intent = new Intent(this, SignUpActivity.class);
    // Clearing the task removes every existing screen, so Back cannot return to screens that
    // belonged to the deleted account.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  private void wipeData() {
    // Clears the local database, the in-memory database and the preferences, then closes the
    // Messenger.
    db.deleteAll();
    getMemDb().deleteAll();
    Preferences.clear();
    Messenger.close();
  }
}

/*
 * Registration step where the user adds, replaces or removes a profile picture. onActivityCreated
 * takes the registration user, the shared action button and the title hook from the host, then
 * sets the button by hasAvatar. Tapping the picture opens the host's ImageSelector. A chosen
 * bitmap goes to uploadToS3, the uploaded URL goes to updateAvatar, which saves it on the server,
 * and showAvatar then reloads the image into profileImageTarget. showProgress and hideProgress
 * disable and restore the action button around each network step. Most asynchronous callbacks
 * check isAdded first, because they can arrive after the fragment has left its activity.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.CustomImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.ImageSelector;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.S3;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.Locale;

import okhttp3.Headers;

/**
 * Fragment used for showing a user either a)setting a profile picture or b)viewing their profile picture if they have one
 */
public class RegistrationProfilePictureFragment extends BaseFragment {
  @BindView(R.id.registrationCreateProfileCircleImageView) CircleImageView profileImageView;
  @BindView(R.id.registrationCreateProfileAddCustomImageView) CustomImageView addImageView;
  @BindView(R.id.registrationCreateProfileCircleProgressView) View progressView;
  @BindView(R.id.registrationCreateProfilePictureTextView) TextView pictureTextView;
  /**
   * Owned by the host; its colour, text and click listener are rewritten in onActivityCreated,
   * showProgress and hideProgress.
   */
  private FancyButton actionButton;
  private RegistrationCallback2 callback;
  /**
   * Registration user supplied by the host. Its wrapped avatar is read by hasAvatar and
   * hideProgress and is replaced after a successful update.
   */
  private User user;
  private final Target facebookImageTarget = new Target() {
    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      uploadToS3(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
      if(isAdded()){
        Toasty.showLong(RegistrationProfilePictureFragment.this, "Failed to upload your profile picture");
      }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
  };

  /**
   * Receives every showAvatar load. It is held in a field because Picasso keeps only a weak
   * reference to a Target, and a target held nowhere else could be collected before the load
   * finishes.
   */
  private final Target profileImageTarget = new Target() {
    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      // The load can finish after the fragment is detached, so views and resources are left alone
      // in that case.
      if(!isAdded()){
        return;
      }
      profileImageView.setImageBitmap(bitmap);
      setupViews();
      hideProgress();
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
      if(!isAdded()){
        return;
      }
      hideProgress();
      profileImageView.setImageResource(R.drawable.profile_picture);
      addImageView.setBackgroundColor(Utils.getColor(R.color.milwalkee_blue));
      addImageView.setImageResource(R.drawable.ic_plus);
      // After a failed load the caption becomes a retry control. Tapping it clears the text and
      // runs showAvatar again, with the same progress and button handling.
      pictureTextView.setText("Uh oh..couldn't load your picture.\nTap here to retry.");
      pictureTextView.setOnClickListener(v -> {
        pictureTextView.setText("");
        showAvatar();
      });
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logScreen("screen_registration_avatar");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_registration_profile_picture, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Without an activity there is no host to cast, so setup is skipped entirely.
    if(getActivity() == null){
      return;
    }
    callback = (RegistrationCallback2) context;
    callback.setTitle(getString(R.string.activity_registration_title_avatar));
    callback.onFragmentInit(this);
    user = callback.getRegistrationUser();
    actionButton = callback.getActionButton();
    // Set up the button depending on whether they have an avatar or not
    if (hasAvatar()) {
      // Loads the avatar directly into the view, scaled to fit and centre-cropped, with the
      // default picture shown until it arrives.
      Picasso.get()
          .load(Endpoint.avatar(user.getId()))
          .placeholder(R.drawable.profile_picture)
          .fit()
          .centerCrop()
          .into(profileImageView);
      actionButton.setBackgroundColor(Utils.getColor(R.color.happy_green));
      actionButton.setText(getString(R.string.txt_next));
      // With an avatar present, the button reads Next and simply advances.
      actionButton.setOnClickListener(v -> callback.onAvatarSet());
    } else {
      profileImageView.setImageResource(R.drawable.profile_picture);
      actionButton.setText(getString(R.string.txt_skip_for_now));
      actionButton.setBackgroundColor(Utils.getColor(R.color.grey));
      // Without an avatar, the button reads "skip for now", shows the avatar-removed message and
      // then advances.
      actionButton.setOnClickListener(v -> {
        Toasty.show(getString(R.string.activity_registration_avatar_removed));
        callback.onAvatarSet();
      });
    }
    setupViews();
  }

  /**
   * @return true if there is an avatar URL associated with the user object, and that URL isn't the default URL (naive
   * way of seeing if they've saved one before)
   */
  private boolean hasAvatar() {
    String avatar = user.wrap().getAvatar();
    // Worked cases: a null or empty value gives false, a URL ending in default_player.png gives
    // false, and a name such as avatar_7_1234.jpg gives true.
    return !TextUtils.isEmpty(avatar) && !avatar.endsWith("default_player.png");
  }

  private void setupViews() {
    if (hasAvatar()) {
      addImageView.setBackgroundColor(Utils.getColor(R.color.happy_green));
      addImageView.setImageResource(R.drawable.ic_tick);
      pictureTextView.setText(getText(R.string.activity_registration_added_profile_picture));
    } else {
      addImageView.setBackgroundColor(Utils.getColor(R.color.milwalkee_blue));
      addImageView.setImageResource(R.drawable.ic_plus);
      pictureTextView.setText(getText(R.string.activity_registration_add_profile_picture_reason));
    }
  }

  /**
   * Loads the image at the given url, cropped to 200x200, into the target
   *
   * @param url    The image url
   * @param target The target
   */
  private void uploadFacebookImage(String url, Target target) {
    Picasso.get().load(url)
        .resize(200, 200)
        .centerCrop()
        .noPlaceholder()
        .into(target);
  }

  @OnClick({R.id.registrationCreateProfileCircleImageView, R.id.registrationCreateProfileAddCustomImageView})
  public void profileImageClicked() {
    showImageOptions();
  }

  private void showProgress() {
    progressView.setVisibility(View.VISIBLE);
    // Removing the listener keeps the user from advancing while an upload or reload is in
    // progress; hideProgress puts it back.
    actionButton.setOnClickListener(null);
    actionButton.setBackgroundColor(Utils.getColor(R.color.grey));
  }

  private void hideProgress() {
    progressView.setVisibility(View.GONE);
    // Depending on if they have an avatar or not, update the action button appearance
    if (TextUtils.isEmpty(user.wrap().getAvatar())) {
      actionButton.setBackgroundColor(Utils.getColor(R.color.grey));
      actionButton.setText(getString(R.string.txt_skip_for_now));
    } else {
      actionButton.setBackgroundColor(Utils.getColor(R.color.happy_green));
      actionButton.setText(getString(R.string.txt_next));
    }
    // Both branches end with a listener that advances, so after any load the user can continue
    // whether or not a picture is set.
    actionButton.setOnClickListener(v -> callback.onAvatarSet());
  }

  /**
   * Shows the user options for changing their profile picture. A selected image gets uploaded, removing clears the
   * avatar
   */
  private void showImageOptions() {
    callback.getImageSelector()
        .setCallback(new ImageSelector.Callback() {
          @Override
          public void onImageLoaded(Bitmap bitmap) {
            // The selected bitmap takes the same upload path as any other new picture.
            uploadToS3(bitmap);
          }

          @Override
          public void onImageLoadFailed(String message) {
            // A null message fails silently, with no toast.
            if (message != null) {
              toast(message);
            }
          }
        })
        .setRemoveCallback(() -> updateAvatar(""))
        .show();
  }

  /**
   * Passed a bitmap of the user's new profile picture, upload it to S3 and set it as their avatar
   *
   * @param bitmap The bitmap of their profile picture
   */
  private void uploadToS3(Bitmap bitmap) {
    if (!isAdded()) {
      return;
    }
    // Locale.ENGLISH keeps the digits in ASCII. For example, myId 42 and a clock value of 1234
    // give avatar_42_1234.jpg, so each upload gets a new file name.
    String fileName = String.format(Locale.ENGLISH, "avatar_%d_%d.jpg", myId, new Date().getTime());
    showProgress();
    S3.uploadImageToS3(fileName, bitmap, new S3.S3UploadListener() {
      @Override
      public void onUploadComplete(String bucketName, String fileName) {
        // The bitmap is recycled as soon as the upload finishes, before the attachment check, so
        // it is freed even if the fragment is gone.
        if (bitmap != null && !bitmap.isRecycled()) {
          bitmap.recycle();
        }
        if (!isAdded()) {
          return;
        }
        // The public URL is built from the file name that the upload listener returns.
        String url = "https://static.avatarhost.example/" + fileName;
        updateAvatar(url);
      }

      @Override
      public void onUploadFailed() {
        if (isAdded()) {
          hideProgress();
          toast("Failed to upload profile image");
        }
      }
    });
  }

  private void updateAvatar(String avatarUrl) {
    // The update request carries a new User whose only field set here is the avatar.
    UserWrapper wrapper = new UserWrapper(new User());
    wrapper.setAvatar(avatarUrl);
    showProgress();
    Api.Users.updateUser(wrapper.user, new ServerResponse() {
      @Override
      public void onSuccess(int statusCode, JSON response, Headers headers) {
        long id = user.getId();
        // An empty URL means the avatar was removed, and it gets its own analytics event and
        // message.
        if (TextUtils.isEmpty(avatarUrl)) {
          Analytics.logEvent("user", "user_removed_image", id);
          if (isAdded()) {
            Toasty.showLong(getString(R.string.activity_registration_avatar_removed));
          }
        } else {
          Analytics.logEvent("user", "user_updated_image", id);
          if (isAdded()) {
            Toasty.showLong(getString(R.string.activity_registration_avatar_added));
          }
        }
        DB.executeTask(localDB -> localDB.updateUser(user));
        if (isAdded()) {
          // The new URL is stored on the registration user only while the fragment is attached.
          // showAvatar then reloads the image and refreshes the button.
          user.wrap().setAvatar(avatarUrl);
          showAvatar();
        }
      }

      @Override
      public void onFailure(int statusCode, JSON errorResponse, Headers headers) {
        // The failure toast is shown whether or not the fragment is attached; only hideProgress is
        // guarded.
        toast("Could not update profile picture");
        if (isAdded()) {
          hideProgress();
        }
      }
    });

  }

  private void showAvatar() {
    // Progress stays visible until profileImageTarget calls hideProgress on either success or
    // failure.
    showProgress();
    long id = user.getId();
    String avatar = user.wrap().getAvatar();
    // Clear any stale cache before requesting new load
    Picasso.get().invalidate(Uri.parse(Endpoint.avatar(id)));

    Picasso picasso = Picasso.get();
    RequestCreator requestCreator;
    // An empty avatar loads the bundled default drawable; any other value loads from
    // Endpoint.avatar for the user id, not from the stored URL.
    if (TextUtils.isEmpty(avatar)) {
      requestCreator = picasso.load(R.drawable.profile_picture);
    } else {
      requestCreator = picasso.load(Uri.parse(Endpoint.avatar(id)));
    }
    // Skipping both the memory cache and the network cache forces a fresh fetch, so a
    // just-uploaded picture replaces the old one at the same endpoint.
    requestCreator
        .memoryPolicy(MemoryPolicy.NO_CACHE)
        .networkPolicy(NetworkPolicy.NO_CACHE)
        .placeholder(R.drawable.profile_picture)
        .into(profileImageTarget);
  }
}

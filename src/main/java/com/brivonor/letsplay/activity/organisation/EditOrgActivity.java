/*
 * Lets a user create a new club or edit an existing one. Each field is a row that opens a dialog,
 * and the dialog records the change in OrgViewModel's edit object rather than sending it at once.
 * The view model's org LiveData drives the screen: every successful load runs init, which fills
 * the rows, and calls to mViewModel.init after a save or image change trigger a reload. Save sends
 * the edit object's modified fields to the update or create API. Images take a separate path: for
 * an existing club a picked bitmap is uploaded and its URL is written to the org at once, while
 * for a new club the bitmaps wait in fields until createOrg has an id, then upload header first
 * and avatar second.
 */
package com.brivonor.letsplay.activity.organisation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.organisation.model.OrgViewModel;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.TagParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.AddressDialog;
import com.brivonor.letsplay.ui.dialog.ColorPickerDialog;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.ui.dialog.MultiChoiceListDialog;
import com.brivonor.letsplay.ui.dialog.SportSelectionDialog;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.ActionCallback;
import com.brivonor.letsplay.util.ActionCallbackWithResult;
import com.brivonor.letsplay.util.Animator;
import com.brivonor.letsplay.util.ImageSelector;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.S3;
import com.brivonor.letsplay.util.TagType;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.livedata.StateData;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;

public class EditOrgActivity extends BaseActivity
{
    /**
     * Used when the org has no header colour, both for the row text and as the fallback colour
     * given to parseColor here and in the colour picker.
     */
    private static final String DEFAULT_HEADER_COLOR = "#0072BC";
    /**
     * Edit-button placements for setHeaderButtonPosition: bottom when a real header image is
     * shown, centre when the default image is shown.
     */
    private static final int POS_BOTTOM = 1;
    private static final int POS_CENTER = 0;
    /**
     * Width limits passed to the image selector. The header height is derived as two thirds of the
     * width, 1080 * 2 / 3 = 720, which matches the 3:2 aspect ratio; avatars are square.
     */
    private static final Integer MAX_HEADER_WIDTH = 1080;
    private static final Integer MAX_AVATAR_WIDTH = 256;

    /**
     * Prefix joined with the storage key returned by a successful upload to form the image URL
     * that is stored on the org.
     */
    private static final String CDN_SERVER = "https://static.clubs.example/";
    /**
     * Shown when the org has no header image. setImage also compares against this value to place
     * the edit button, and removing an existing club's header writes it back to the server.
     */
    private static final String DEFAULT_HEADER_IMAGE_URL = "https://static.clubs.example/default_club_header.jpg";
    private static final String DEFAULT_AVATAR_IMAGE_URL = "https://static.clubs.example/default_club_avatar.png";

    /**
     * Opens the editor for an existing club. onCreate reads the id extra and closes the screen if
     * it is 0 without the new flag.
     */
    public static void launch(Context context, long id)
    {
        final Intent intent = new Intent(context, EditOrgActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opens the editor in creation mode. No id is passed, so mOrgId stays 0 until createOrg
     * receives the server's id.
     */
    public static void launch(Context context)
    {
        final Intent intent = new Intent(context, EditOrgActivity.class);
        intent.putExtra("new", true);
        context.startActivity(intent);
    }

    @BindView(R.id.editOrgToolbar) Toolbar vToolbar;
    @BindView(R.id.editOrgRootLayout) View vRootLayout;
    @BindView(R.id.editOrgScrollView) ScrollView vScrollView;
    @BindView(R.id.editOrgSaveFancyButton) FancyButton vSaveFancyButton;
    @BindView(R.id.editOrgHeaderImageView) AppCompatImageView vHeaderImageView;
    @BindView(R.id.editOrgHeaderProgressOverlay) View vHeaderProgressView;
    @BindView(R.id.editOrgHeaderColorView) CardView vHeaderColourView;
    @BindView(R.id.editOrgEditHeaderFancyButton) FancyButton vEditHeaderFancyButton;
    @BindView(R.id.editOrgAvatarImageView) ImageView vAvatarImageView;
    @BindView(R.id.editOrgNameDataView) DataView vNameDataView;
    @BindView(R.id.editOrgAboutDataView) DataView vAboutDataView;
    @BindView(R.id.editOrgLocationDataView) DataView vLocationDataView;
    @BindView(R.id.editOrgSportsDataView) DataView vSportDataView;
    @BindView(R.id.editOrgTypeDataView) DataView vTypeDataView;
    @BindView(R.id.editOrgLevelDataView) DataView vLevelDataView;
    @BindView(R.id.editOrgGenderDataView) DataView vGenderDataView;
    @BindView(R.id.editOrgEmailDomainDataView) DataView vEmailDomainDataView;
    @BindView(R.id.editOrgContactEmailDataView) DataView vContactEmailDataView;
    @BindView(R.id.editOrgNeedMembersDataView) DataView vNeedMembersDataView;
    @BindView(R.id.editOrgCodeDataView) DataView vCodeDataView;
    @BindView(R.id.editOrgNeedVolunteersDataView) DataView vNeedVolunteersDataView;
    @BindView(R.id.editOrgNeedFriendliesDataView) DataView vNeedFriendliesDataView;
    @BindView(R.id.editOrgHeaderColorDataView) DataView vHeaderColourDataView;
    @BindView(R.id.editOrgHeaderLayout) ConstraintLayout vHeaderLayout;
    @BindView(R.id.editOrgAvatarView) View vAvatarView;
    @BindView(R.id.editOrgAvatarDataView) DataView vAvatarDataView;

    private OrgViewModel mViewModel;
    /**
     * mOrgId 0 together with isNew true means creation mode; both change after a successful
     * create.
     */
    private long mOrgId = 0;
    private boolean isNew = false;

    /**
     * One selector serves both the header and the avatar, so each click handler sets its own
     * ratio, limits and callbacks before showing it; otherwise a picked image could be routed
     * using the other image's settings.
     */
    private ImageSelector mImageSelector;
    /**
     * Bitmaps picked for a new club, held until createOrg can upload them. While one is set, init
     * skips loading the org's URL into that image view, so the local preview is kept.
     */
    private Bitmap mHeaderImage;
    private Bitmap mAvatarImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        if (intent == null)
        {
            toast("Invalid club");
            finish();
            return;
        }

        // A missing id reads as 0. Without the new flag there is nothing to edit, so the activity
        // closes before inflating the layout.
        mOrgId = intent.getLongExtra("id", 0);
        isNew = intent.getBooleanExtra("new", false);
        if (mOrgId == 0 && !isNew)
        {
            finish();
            return;
        }

        setContentView(R.layout.activity_edit_org);
        ButterKnife.bind(this);
        mImageSelector = new ImageSelector(this);

        setSupportActionBar(vToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mViewModel = new ViewModelProvider(this).get(OrgViewModel.class);
        // Given the id and mode here; later calls with isNew false after saves and image changes
        // reuse the observer below to refresh the screen.
        mViewModel.init(mOrgId, isNew);

        // With the activity as lifecycle owner, updates arrive only while it is started, and
        // observation ends when it is destroyed.
        mViewModel.getOrgLiveData().observe(this, new Observer<StateData<Organisation>>()
        {
            @Override
            public void onChanged(StateData<Organisation> data)
            {
                // States that are neither success nor error are ignored and leave the screen as it
                // is. A 401 error is reported as lacking admin rights, and every error closes the
                // activity.
                if (data.isSuccess())
                {
                    init(data.getData());
                }
                else if (data.isError())
                {
                    if (data.getResultCode() == 401)
                        toast("Not an admin");
                    else
                        toast("Failed to fetch org");
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow closes the screen without sending any pending edits.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a unique upload name from the org id and the current time in milliseconds. For
     * example, id 42 at time 1234 gives "org_header_42_1234.jpg" for a header and
     * "org_avatar_42_1234.jpg" otherwise. Locale.ENGLISH keeps the digits ASCII whatever the
     * device locale. For a new club this runs after createOrg has set mOrgId, so the name carries
     * the real id.
     */
    private String getImageFilename(boolean header)
    {
        final String fmt = header ? "%s_header_%s_%d.jpg" : "%s_avatar_%s_%d.jpg";

        return String.format(Locale.ENGLISH, fmt,
                "org",
                String.valueOf(mOrgId),
                new Date().getTime());
    }

    /**
     * Reports the full URL (CDN_SERVER plus the returned key) to onComplete. It reports null when
     * the bitmap is missing or recycled, or when the upload fails. Callers treat an empty result
     * as failure.
     */
    private void uploadImage(Bitmap image, String filename, ActionCallbackWithResult<String> onComplete)
    {
        if (image == null || image.isRecycled())
        {
            onComplete.onActionComplete(null);
            toast("Unable to read image");
            return;
        }

        S3.uploadImageToS3(filename, image, new S3.S3UploadListener()
        {
            @Override
            public void onUploadComplete(String imageStorage, String key)
            {
                onComplete.onActionComplete(CDN_SERVER + key);
            }

            @Override
            public void onUploadFailed()
            {
                onComplete.onActionComplete(null);
            }
        });
    }

    /**
     * The button takes three states through this method: Back (grey, finishes), Save (green, calls
     * saveClicked) and Updating (grey, null listener so a second tap does nothing while a request
     * runs).
     */
    private void updateSaveButton(String text, int color, View.OnClickListener listener)
    {
        vSaveFancyButton.setText(text);
        vSaveFancyButton.setBackgroundColor(Utils.getColor(color));
        vSaveFancyButton.setOnClickListener(listener);
    }

    /**
     * Fills every row from a loaded org. It runs on each successful load, including reloads after
     * saves and image changes.
     */
    private void init(Organisation org)
    {
        getSupportActionBar().setTitle(isNew ? "New Club" : getString(R.string.txt_edit_details));

        // The button shows whether the edit object already holds changes: Save when it does, Back
        // when it does not.
        if (mViewModel.edit().isModified())
        {
            updateSaveButton(getString(R.string.txt_save), R.color.happy_green_transparent, view -> saveClicked());
        }
        else
        {
            updateSaveButton(getString(R.string.txt_back), R.color.transparent_grey, view -> finish());
        }

        // One-shot listener. The first change switches the button to Save, then the listener
        // removes itself so later edits do not rebuild the button.
        mViewModel.edit().setChangeListener(() ->
        {
            updateSaveButton(getString(R.string.txt_save), R.color.happy_green_transparent, view -> saveClicked());
            mViewModel.edit().setChangeListener(null);
        });

        String text = org.getName();
        text = Utils.isEmpty(text) ? getString(R.string.txt_not_set) : text;
        vNameDataView.setText(text);

        text = org.getAbout();
        text = Utils.isEmpty(text) ? getString(R.string.activity_edit_org_no_about) : text;
        // The row shows the about text collapsed to 100 characters, with a show-more marker.
        vAboutDataView.setText(Utils.collapseText(text, 100, getString(R.string.show_more)));

        vLocationDataView.setText(org.getAddress());
        // An empty sport list means any sport; otherwise only the count of selected sports is
        // shown.
        vSportDataView.setText(Utils.isEmpty(org.getSportIds()) ?
                getString(R.string.txt_any) :
                getString(R.string.txt_x_selected, org.getSportIds().size()));

        // Skipped while a local bitmap is pending, so the selector's preview is not replaced by
        // the server URL or the default.
        if (mHeaderImage == null) setImage(vHeaderImageView, org.getHeaderImageUrl(), DEFAULT_HEADER_IMAGE_URL);
        if (mAvatarImage == null) setImage(vAvatarImageView, org.getAvatarUrl(), DEFAULT_AVATAR_IMAGE_URL);

        showTags(vTypeDataView, getTags(org, TagType.TEAM_TYPE));
        showTags(vLevelDataView, getTags(org, TagType.TEAM_LEVEL));
        showTags(vGenderDataView, getTags(org, TagType.GENDER));

        // Each toggle row writes its new state through its own setter; the lambda reads the switch
        // after its state has changed.
        setToggleDataView(vNeedMembersDataView, org.getLookingForPlayers(), () -> setLookingForPlayers(vNeedMembersDataView.getSwitch().isChecked()));
        setToggleDataView(vNeedVolunteersDataView, org.getLookingForVolunteers(), () -> setLookingForVolunteers(vNeedVolunteersDataView.getSwitch().isChecked()));
        setToggleDataView(vNeedFriendliesDataView, org.getLookingForFriendlies(), () -> setLookingForFriendlies(vNeedFriendliesDataView.getSwitch().isChecked()));

        text = org.getCode();
        // A non-blank code is shown with a password input type, so the row masks it.
        if (!Utils.isBlank(text)) vCodeDataView.setSubTextInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        vCodeDataView.setText(Utils.isEmpty(text) ? getString(R.string.txt_not_set) : text);

        text = org.getEmailHostname();
        vEmailDomainDataView.setText(Utils.isEmpty(text) ? getString(R.string.txt_not_set) : String.format("@%s", text));

        text = org.getContactEmail();
        vContactEmailDataView.setText(Utils.isEmpty(text) ? getString(R.string.txt_not_set) : text);

        text = org.getHeaderColour();
        // The row shows the stored text or the default string, and the card colour comes from
        // parseColor with the default as its fallback.
        vHeaderColourDataView.setText(Utils.isEmpty(text) ? DEFAULT_HEADER_COLOR : text);
        int color = Utils.parseColor(text, DEFAULT_HEADER_COLOR);
        vHeaderColourView.setCardBackgroundColor(color);
    }

    /**
     * A blank URL falls back to defUrl. For the header, the edit button is centred over the
     * default image and moved to the bottom over any other image. Cancelling an earlier request
     * for the same view stops an older, slower load from replacing the new image. fit and
     * centerCrop scale the image to the view bounds.
     */
    private void setImage(ImageView imageView, String url, String defUrl)
    {
        if (Utils.isBlank(url)) url = defUrl;
        if (imageView == vHeaderImageView)
            setHeaderButtonPosition(DEFAULT_HEADER_IMAGE_URL.equals(url) ? POS_CENTER : POS_BOTTOM);

        Picasso.get().cancelRequest(imageView);
        Picasso.get()
                .load(url)
                .noPlaceholder()
                .fit()
                .centerCrop()
                .into(imageView);
    }

    /**
     * Sets the row's yes/no text and the switch state without firing the action, then wires both
     * the switch and the whole row. A switch click has already flipped the switch when the action
     * runs. A row click toggles the switch first. In both cases the action reads the new state.
     */
    private void setToggleDataView(DataView dataView, boolean checked, final ActionCallback action)
    {
        SwitchCompat sw = dataView.getSwitch();
        dataView.setText(checked ? getString(R.string.txt_yes) : getString(R.string.txt_no));
        sw.setChecked(checked);
        sw.setOnClickListener(v -> action.onAction());
        dataView.setOnClickListener(v -> {
            sw.toggle();
            action.onAction();
        });
    }

    /**
     * Updates the row text and the pending edit. The three setters differ only in the row and the
     * field they touch.
     */
    private void setLookingForPlayers(boolean toggle)
    {
        int txtRes = toggle ? R.string.txt_yes : R.string.txt_no;
        vNeedMembersDataView.setText(getString(txtRes));
        mViewModel.edit().setLookingForPlayers(toggle);
    }

    private void setLookingForVolunteers(boolean toggle)
    {
        int txtRes = toggle ? R.string.txt_yes : R.string.txt_no;
        vNeedVolunteersDataView.setText(getString(txtRes));
        mViewModel.edit().setLookingForVolunteers(toggle);
    }

    private void setLookingForFriendlies(boolean toggle)
    {
        int txtRes = toggle ? R.string.txt_yes : R.string.txt_no;
        vNeedFriendliesDataView.setText(getString(txtRes));
        mViewModel.edit().setLookingForFriendlies(toggle);
    }

    private void setHeaderImageLoading(boolean loading)
    {
        vHeaderProgressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the progress overlay and hides the edit button while a header change is in progress,
     * and reverses both when it ends.
     */
    private void setUploadingHeader(boolean uploading)
    {
        vHeaderProgressView.setVisibility(uploading ? View.VISIBLE : View.GONE);
        vEditHeaderFancyButton.setVisibility(uploading ? View.GONE : View.VISIBLE);
    }

    /**
     * Relabels the avatar row and disables the avatar image view while an avatar change is in
     * progress.
     */
    private void setUploadingAvatar(boolean uploading)
    {
        vAvatarDataView.setText(uploading ? "Updating..." : getString(R.string.activity_edit_org_avatar_text));
        vAvatarView.setEnabled(!uploading);
    }

    /**
     * Writes one image URL field of the existing org on the server and reports the URL the server
     * returned for that field, or null on failure.
     */
    private void updateImageField(String key, String imageUrl, final ActionCallbackWithResult<String> cb)
    {
        final JsonObject jUpdate = new JsonObject();
        jUpdate.addProperty("id", mOrgId);
        jUpdate.addProperty(key, imageUrl);

        // Only the exact key "header_image_url" selects the header URL from the reply; any other
        // key reads the avatar URL.
        final boolean isHeader = key.equals("header_image_url");

        Api.Organisations.update(mOrgId, jUpdate, new ServerResponse()
        {
            @Override
            public void onSuccess(int code, JSON body, Headers headers)
            {
                final Organisation updatedOrg = Organisation.parseJson(body);
                // The parsed org is handed to DB.executeTask whether or not the activity is still
                // running. Callbacks below fire only while it is running, so cb may not be called
                // at all after the screen stops.
                DB.executeTask(db -> db.updateOrganisation(updatedOrg));
                if (isRunning()) cb.onActionComplete(isHeader ? updatedOrg.getHeaderImageUrl() : updatedOrg.getAvatarUrl());
            }

            @Override
            public void onFailure(int code, JSON error, Headers headers)
            {
                if (isRunning()) cb.onActionComplete(null);
            }
        });
    }

    private void disposeBitmap(Bitmap bitmap)
    {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    /**
     * Joins the tag names with ", " and trims the trailing separator. For tags "A" and "B" the
     * builder holds "A, B, " (6 characters), and substring(0, 4) gives "A, B". With no tags, the
     * row shows the "any" text.
     */
    private void showTags(DataView dataView, List<Tag> tags)
    {
        final StringBuilder sb = new StringBuilder();
        for (Tag t : tags)
        {
            sb.append(t.getName()).append(", ");
        }
        if (sb.length() > 0)
            dataView.setText(sb.substring(0, sb.length() - 2));
        else
            dataView.setText(getString(R.string.txt_any));
    }

    /**
     * Filters the org's tags down to one type. An empty type returns an empty list without looking
     * at the org.
     */
    private List<Tag> getTags(Organisation organisation, String tagType)
    {
        final List<Tag> tags = new ArrayList<>();
        if (Utils.isEmpty(tagType))
            return tags;

        for (Tag t : organisation.getTags())
        {
            if (tagType.equals(t.getType()))
                tags.add(t);
        }

        return tags;
    }

    /**
     * Supplies the full choice list for a type; the org-based overload supplies the current
     * selection.
     */
    private List<Tag> getTags(String tagType)
    {
        return db.dettach(db.getTags(tagType));
    }

    /**
     * Opens a multi-select list of every tag of one type, with the org's current tags of that type
     * preselected. On save, both the row text and the pending edit receive the chosen list.
     */
    private void onTagItemClicked(String tagType, String title, String heading, final DataView dataView)
    {
        new MultiChoiceListDialog.Builder<Tag>()
                .setItems(ParcelUtils.wrapList(getTags(tagType), TagParcel.class))
                .setSelectedItems(ParcelUtils.wrapList(getTags(mViewModel.getOrg(), tagType), TagParcel.class))
                .setItemRenderer(Tag::getName)
                .setTitle(title)
                .setHeading(heading)
                .setSaveListener(tList -> {
                    showTags(dataView, tList);
                    mViewModel.edit().setTags(tagType, tList);
                })
                .build()
                .show(this, null);
    }

    /**
     * New clubs take the create path. For an existing club only the modified fields are sent, and
     * the button shows Updating with no listener until the reply arrives.
     */
    private void saveClicked()
    {
        if (isNew)
        {
            createOrg();
            return;
        }

        final JsonObject updatedDetails = mViewModel.edit().getModifiedFields();
        updateSaveButton(getString(R.string.txt_updating_ellipsis), R.color.transparent_grey, null);
        Api.Organisations.update(mOrgId, updatedDetails, new ServerResponse()
        {
            @Override
            public void onSuccess(int code, JSON body, Headers headers)
            {
                Organisation org = Organisation.parseJson(body);
                DB.executeTask(db -> db.updateOrganisation(org));
                // On success the view model is re-initialised; its next load runs init, which sets
                // the button again. On failure Save is restored so the user can retry.
                if (EditOrgActivity.this.isRunning())
                {
                    EditOrgActivity.this.isNew = false;
                    EditOrgActivity.this.mViewModel.init(mOrgId, false);
                    EditOrgActivity.this.toast("Update complete");
                }
            }

            @Override
            public void onFailure(int code, JSON error, Headers headers)
            {
                if (EditOrgActivity.this.isRunning())
                {
                    EditOrgActivity.this.toast("Failed to update details");
                    updateSaveButton(getString(R.string.txt_save), R.color.happy_green_transparent, view -> saveClicked());
                }
            }
        });
    }

    /**
     * Changes an image in two steps: upload the bitmap, then write its URL into the org.
     */
    private void uploadAndSetImage(Bitmap bitmap, String fileName, ActionCallbackWithResult<String> cb)
    {
        if (bitmap == null || bitmap.isRecycled())
        {
            cb.onActionComplete(null);
            return;
        }

        // The field is chosen from the file name. Names built by getImageFilename(true) contain
        // "header" and update header_image_url; all others update avatar_url. cb gets the server's
        // stored URL, or null if either step fails.
        final boolean isHeader = fileName.contains("header");
        uploadImage(bitmap, fileName, imgUrl -> {
            if (Utils.isEmpty(imgUrl))
            {
                cb.onActionComplete(null);
                return;
            }

            updateImageField(isHeader ? "header_image_url" : "avatar_url", imgUrl, cb);
        });
    }

    /**
     * Turns uploadAndSetImage into a boolean for createOrg.
     */
    private void uploadImage(Bitmap image, boolean header, ActionCallbackWithResult<Boolean> cb)
    {
        // A null image counts as success, so an image the user never picked does not produce a
        // failure message. Otherwise true means a non-empty URL came back.
        if (image == null)
        {
            cb.onActionComplete(true);
            return;
        }

        final String fileName = getImageFilename(header);
        uploadAndSetImage(image, fileName, imgUrl -> {
            cb.onActionComplete(!Utils.isEmpty(imgUrl));
        });
    }

    /**
     * Creating a club requires a name and a location among the modified fields. A missing one
     * shakes its row and stops before any request is sent.
     */
    private void createOrg()
    {
        final JsonObject jData = mViewModel.edit().getModifiedFields();

        if (!jData.has("name"))
        {
            toast("Please enter a name");
            Animator.shake(vNameDataView);
            return;
        }

        if (!jData.has("location"))
        {
            toast("Please select a location");
            Animator.shake(vLocationDataView);
            return;
        }

        updateSaveButton(getString(R.string.txt_updating_ellipsis), R.color.transparent_grey, null);
        Api.Organisations.create(jData, new ServerResponse()
        {
            @Override
            public void onSuccess(int code, JSON body, Headers headers)
            {
                final Organisation org = Organisation.parseJson(body);
                DB.executeTask(db -> db.updateOrganisation(org));
                // The new id is stored before the running check, so the activity switches to edit
                // mode even if the screen has stopped, and getImageFilename builds names with the
                // real id.
                isNew = false;
                mOrgId = org.getId();

                if (!isRunning())
                    return;

                // With no pending images, creation is complete and the view model reloads the new
                // org.
                if (mHeaderImage == null && mAvatarImage == null)
                {
                    toastLong("Club request submitted");
                    mViewModel.init(mOrgId, false);
                    return;
                }

                toastLong("Club request submitted. Uploading images...");
                setUploadingHeader(true);
                // The uploads run one after the other: the avatar upload starts only from the
                // header's callback, and the reload happens only after the avatar finishes. A
                // successful upload clears its bitmap, so init loads the server URL. A failed one
                // keeps its bitmap, so the local preview survives the reload.
                uploadImage(mHeaderImage, true, headerImageChanged -> {
                    setUploadingHeader(false);
                    if (!headerImageChanged)
                    {
                        Toasty.show("Failed to upload header image");
                    }
                    else
                    {
                        mHeaderImage = null;
                    }

                    setUploadingAvatar(true);
                    uploadImage(mAvatarImage, false, avatarImageChanged -> {
                        setUploadingAvatar(false);
                        if (!avatarImageChanged)
                        {
                            Toasty.show("Failed to upload avatar image");
                        }
                        else
                        {
                            mAvatarImage = null;
                        }

                        mViewModel.init(mOrgId, false);
                    });
                });
            }

            @Override
            public void onFailure(int code, JSON error, Headers headers)
            {
                if (isRunning())
                {
                    // A 422 reply with an errors object is treated as field validation. Each key
                    // is looked up as a view tag, and each matching DataView shows the first
                    // message of its array, or a generic text if the array is empty, and shakes.
                    // Keys without a matching view are skipped.
                    if (code == 422 && error.hasValue("errors"))
                    {
                        toast(error.getString("message"));

                        final JSON jErrors = error.getJSONObject("errors");
                        if (jErrors.keys().size() > 0)
                        {
                            View firstViewWithError = null;

                            // Field views are tagged with the server's field names
                            for (String s : jErrors.keys())
                            {
                                final View errorView = vRootLayout.findViewWithTag(s);
                                if (errorView instanceof DataView)
                                {
                                    JSONArray jErrorMessages = jErrors.getArray(s);
                                    if (jErrorMessages != null)
                                    {
                                        if (firstViewWithError == null) firstViewWithError = errorView;

                                        String errorMsg = jErrorMessages.optString(0, "Error on this field");
                                        ((DataView) errorView).setErrorText(errorMsg);
                                        Animator.shake(errorView);
                                    }
                                }
                            }

                            if (firstViewWithError != null)
                            {
                                // Scrolls to 200 pixels above the first failing row's top, clamped
                                // at 0. A top of 150 gives max(0, -50) = 0, the start of the
                                // content.
                                vScrollView.scrollTo(0, Math.max(0, firstViewWithError.getTop() - 200));
                            }
                        }
                        else
                        {
                            toast("Failed to create club");
                        }
                    }
                    else if (error.hasValue("message"))
                    {
                        toast(error.getString("message"));
                    }
                    else
                    {
                        toast("Failed to create club");
                    }

                    // Every failure path ends here, restoring Save so the user can correct the
                    // fields and retry.
                    updateSaveButton(getString(R.string.txt_save), R.color.happy_green_transparent, view -> saveClicked());
                }
            }
        });
    }

    /**
     * Cloning the current layout keeps every other constraint, so only the button's start and top
     * links change. Centre mode ties both to the parent; bottom mode clears both, leaving the
     * button placed by its remaining constraints.
     */
    private void setHeaderButtonPosition(int position)
    {
        int buttonId = vEditHeaderFancyButton.getId();

        if (position == POS_CENTER)
        {
            final ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(vHeaderLayout);
            constraintSet.connect(buttonId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(buttonId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.applyTo(vHeaderLayout);
        }
        else
        {
            final ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(vHeaderLayout);
            constraintSet.clear(buttonId, ConstraintSet.START);
            constraintSet.clear(buttonId, ConstraintSet.TOP);
            constraintSet.applyTo(vHeaderLayout);
        }
    }

    /**
     * The code dialog uses masked input limited to 16 characters. A blank entry clears the code,
     * storing null, and unmasks the row so the not-set text is readable. A non-blank entry is
     * stored and the row is masked.
     */
    @OnClick(R.id.editOrgCodeDataView)
    public void onCodeClicked()
    {
        InputDialog.newInstance()
                .setTitle("Club code")
                .setMaxCharacters(16)
                .setType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .setCurrentText(mViewModel.getOrg().getCode())
                .setListener(code -> {
                    if (Utils.isBlank(code))
                    {
                        vCodeDataView.setSubTextInputType(InputType.TYPE_CLASS_TEXT);
                        code = null;
                    }
                    else
                    {
                        vCodeDataView.setSubTextInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }

                    mViewModel.edit().setCode(code);
                    vCodeDataView.setText(code == null ? getString(R.string.txt_not_set) : code);
                })
                .show(this, null);
    }

    @OnClick(R.id.editOrgContactEmailDataView)
    public void contactEmailClicked()
    {
        InputDialog.newInstance()
                .setTitle("Contact email")
                .setHeading("Please enter an email that will be used to contact and update you.")
                .setCurrentText(mViewModel.getOrg().getContactEmail())
                .setListener(email -> {
                    // Empty input becomes null before validation. An address that fails the check
                    // only shows a toast; nothing is stored.
                    if (Utils.isEmpty(email)) email = null;
                    if (!Utils.isValidEmail(email))
                    {
                        toast("Invalid email");
                        return;
                    }

                    mViewModel.edit().setContactEmail(email);
                    vContactEmailDataView.setText(email == null ? getString(R.string.txt_not_set) : email);
                })
                .show(this, null);
    }

    /**
     * Accepts a domain with or without a leading @. Empty input clears the stored domain.
     */
    @OnClick(R.id.editOrgEmailDomainDataView)
    public void emailDomainClicked()
    {
        InputDialog.newInstance()
                .setTitle("Email domain name")
                .setHint("E.g. @clubs.example")
                .setCurrentText(mViewModel.getOrg().getEmailHostname())
                .setListener(emailHostname -> {
                    if (Utils.isEmpty(emailHostname))
                    {
                        vEmailDomainDataView.setText(getString(R.string.txt_not_set));
                        mViewModel.edit().setEmailHostname(null);
                        return;
                    }

                    // The dot check runs before the @ is stripped. "a" gives one part and is
                    // rejected, while "@a.b" splits into "@a" and "b", passes, and is stored as
                    // "a.b" and shown as "@a.b".
                    String[] parts = emailHostname.split("\\.");
                    if (parts.length < 2)
                    {
                        toast("Invalid domain name");
                        return;
                    }

                    if (emailHostname.charAt(0) == '@')
                        emailHostname = emailHostname.substring(1);

                    vEmailDomainDataView.setText(String.format("@%s", emailHostname));
                    mViewModel.edit().setEmailHostname(emailHostname);
                })
                .show(this, null);
    }

    @OnClick(R.id.editOrgNameDataView)
    public void onNameClicked()
    {
        // Names up to 36 characters are accepted; empty input is rejected and the previous name is
        // kept.
        InputDialog.newInstance()
                .setCurrentText(mViewModel.getOrg().getName())
                .setTitle("Club Name")
                .setMaxCharacters(36)
                .setListener(name -> {
                    if (Utils.isEmpty(name))
                    {
                        toast("Invalid name");
                        return;
                    }
                    mViewModel.edit().setName(name);
                    vNameDataView.setText(name);
                })
                .show(this);
    }

    @OnClick(R.id.editOrgEditHeaderFancyButton)
    public void editHeaderClicked()
    {
        // Header images use a 3:2 ratio, up to 1080 by 720.
        mImageSelector.setAspectRatio(3, 2);
        mImageSelector.setMaxDimensions(MAX_HEADER_WIDTH, MAX_HEADER_WIDTH * 2 / 3);
        // Removing the header of a new club drops only the local bitmap and shows the default
        // image. For an existing club, the default URL is written to the server and the screen
        // reloads on success.
        mImageSelector.setRemoveCallback(() -> {
            if (isNew)
            {
                mHeaderImage = null;
                setImage(vHeaderImageView, "", DEFAULT_HEADER_IMAGE_URL);
            }
            else
            {
                setUploadingHeader(true);
                updateImageField("header_image_url", DEFAULT_HEADER_IMAGE_URL, (imgUrl) -> {
                    if (!Utils.isEmpty(imgUrl))
                        mViewModel.init(mOrgId, false);
                    else
                        Toasty.show(this, "Failed to set header image");
                    setUploadingHeader(false);
                });
            }
        });

        mImageSelector.setCallback(new ImageSelector.Callback()
        {
            @Override
            public void onImageLoaded(Bitmap bitmap)
            {
                // A new club has no id to name or attach the upload to, so the bitmap is kept and
                // shown locally until createOrg. An existing club uploads at once and reloads once
                // the URL is stored.
                if (isNew)
                {
                    mHeaderImage = bitmap;
                    vHeaderImageView.setImageBitmap(bitmap);
                    setHeaderButtonPosition(POS_BOTTOM);
                }
                else
                {
                    setUploadingHeader(true);
                    uploadAndSetImage(bitmap, getImageFilename(true), imageUrl -> {
                        mHeaderImage = null;
                        if (isRunning())
                        {
                            if (!Utils.isEmpty(imageUrl))
                                mViewModel.init(mOrgId, false);
                            else
                                Toasty.show(EditOrgActivity.this, "Failed to set header image");
                            setUploadingHeader(false);
                        }
                    });
                }
            }

            @Override
            public void onImageLoadFailed(String errorMessage)
            {
                // Ends any progress state; a toast is shown only for a non-null message.
                setUploadingHeader(false);
                if (errorMessage != null)
                    Toasty.show(EditOrgActivity.this, errorMessage);
            }
        });

        mImageSelector.show();
    }

    /**
     * Bound to both the avatar image and its data row. Avatars are square, at most 256 by 256, and
     * the flow mirrors editHeaderClicked without moving any button.
     */
    @OnClick({R.id.editOrgAvatarView, R.id.editOrgAvatarDataView})
    public void onEditAvatarClicked()
    {
        mImageSelector.setAspectRatio(1, 1);
        mImageSelector.setMaxDimensions(MAX_AVATAR_WIDTH, MAX_AVATAR_WIDTH);
        mImageSelector.setRemoveCallback(() -> {
            if (isNew)
            {
                mAvatarImage = null;
                setImage(vAvatarImageView, "", DEFAULT_AVATAR_IMAGE_URL);
            }
            else
            {
                setUploadingAvatar(true);
                updateImageField("avatar_url", DEFAULT_AVATAR_IMAGE_URL, (imgUrl) -> {
                    if (!Utils.isEmpty(imgUrl))
                        mViewModel.init(mOrgId, false);
                    else
                        Toasty.show(this, "Failed to set avatar image");
                    setUploadingAvatar(false);
                });
            }
        });

        mImageSelector.setCallback(new ImageSelector.Callback()
        {
            @Override
            public void onImageLoaded(Bitmap bitmap)
            {
                if (isNew)
                {
                    mAvatarImage = bitmap;
                    vAvatarImageView.setImageBitmap(bitmap);
                }
                else
                {
                    setUploadingAvatar(true);
                    uploadAndSetImage(bitmap, getImageFilename(false), imageUrl -> {
                        mAvatarImage = null;
                        if (!Utils.isEmpty(imageUrl))
                            mViewModel.init(mOrgId, false);
                        else
                            Toasty.show(EditOrgActivity.this, "Failed to set avatar image");
                        setUploadingAvatar(false);
                    });
                }
            }

            @Override
            public void onImageLoadFailed(String errorMessage)
            {
                setUploadingAvatar(false);
                if (errorMessage != null)
                    Toasty.show(EditOrgActivity.this, errorMessage);
            }
        });

        mImageSelector.show();
    }

    /**
     * The three tag rows share onTagItemClicked and differ only in tag type, dialog texts and
     * target row.
     */
    @OnClick(R.id.editOrgGenderDataView)
    public void onGenderClicked()
    {
        onTagItemClicked(TagType.GENDER, getString(R.string.txt_gender), "Select Gender(s)", vGenderDataView);
    }

    @OnClick(R.id.editOrgLevelDataView)
    public void onLevelClicked()
    {
        onTagItemClicked(TagType.TEAM_LEVEL, getString(R.string.txt_competition_level), "What level is you club for?\n(tick any that apply)", vLevelDataView);
    }

    @OnClick(R.id.editOrgTypeDataView)
    public void onTypeClicked()
    {
        onTagItemClicked(TagType.TEAM_TYPE, getString(R.string.txt_team_type), "What type of players is this club for?\n(tick any that apply)", vTypeDataView);
    }

    @OnClick(R.id.editOrgAboutDataView)
    public void onAboutClicked()
    {
        // About text may run to 512 characters over multiple lines. The entered text is stored as
        // is, even when empty; only the row shows the placeholder.
        InputDialog.newInstance()
                .setCurrentText(mViewModel.getOrg().getAbout())
                .setTitle("About Us")
                .setMaxCharacters(512)
                .showCharacterCount(true)
                .setType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .setListener(text -> {
                    mViewModel.edit().setAbout(text);
                    text = Utils.isEmpty(text) ? getString(R.string.activity_edit_org_no_about) : text;
                    vAboutDataView.setText(text);
                })
                .show(this);
    }

    @OnClick(R.id.editOrgSportsDataView)
    public void sportClicked(final DataView dataView)
    {
        // ButterKnife passes the clicked row in as dataView. The selected sports are reduced to
        // their ids before storing, and the row shows "any" for an empty selection or the count
        // otherwise.
        SportSelectionDialog.newInstance(mViewModel.getOrg().getSportIds(), false)
                .setOnUpdateListener(tList -> {
                    final List<Integer> sportIds = Stream.of(tList).map(Sport::getId).collect(Collectors.toList());
                    mViewModel.edit().setSportIds(sportIds);
                    dataView.setText(Utils.isEmpty(tList) ? getString(R.string.txt_any) : getString(R.string.txt_x_selected, sportIds.size()));
                })
                .show(this, null);
    }

    @OnClick(R.id.editOrgLocationDataView)
    public void onLocationClicked()
    {
        final Organisation org = mViewModel.getOrg();

        final Coordinates coords = org.getLocation();
        // The dialog starts from the stored address and coordinates, with null coordinates when
        // the org has no location. The chosen address and location are stored together.
        AddressDialog.newInstance(org.getAddress(), coords != null ? coords.getLocation() : null)
                .setListener((address, latLng) -> {
                    mViewModel.edit().setAddress(address);
                    mViewModel.edit().setLocation(latLng);
                    vLocationDataView.setText(address);
                })
                .show(this, null);
    }

    @OnClick(R.id.editOrgHeaderColorDataView)
    public void onHeaderColorClicked()
    {
        // The picker starts from the stored colour, with the default as parseColor's fallback.
        int intColor = Utils.parseColor(mViewModel.getOrg().getHeaderColour(), DEFAULT_HEADER_COLOR);

        new ColorPickerDialog()
                .setTitle("Header Colour")
                .setInitialColor(intColor)
                .setCallback(strColor -> {
                    // A leading # is added when absent, so "FF0000" becomes "#FF0000". The preview
                    // uses the starting colour as its fallback if the returned text does not
                    // parse.
                    if (!strColor.startsWith("#")) strColor = '#' + strColor;
                    int color = Utils.parseColor(strColor, intColor);
                    mViewModel.edit().setHeaderColor(strColor);
                    vHeaderColourDataView.setText(strColor);
                    vHeaderColourView.setCardBackgroundColor(color);
                })
                .show(getSupportFragmentManager(), "colorPicker");
    }
}

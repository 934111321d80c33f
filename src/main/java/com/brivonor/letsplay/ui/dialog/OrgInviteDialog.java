/*
 * Lets the user invite the user given by id into one of their own organisations. The organisations
 * come from a local DB query held open in mDB. Tapping a row opens a yes/no confirmation, and yes
 * sends a group invite for that organisation's members group. While the request is pending,
 * mSendingInvite blocks further requests and turns the bottom button into a non-clickable sending
 * state. Success dismisses the dialog; failure restores the button and shows a toast that
 * separates status 400 from other errors.
 */
package com.brivonor.letsplay.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.SimpleAdapterProvider;
import com.brivonor.letsplay.ui.effect.CircleAvatarTransform;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.AdapterUtils;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.adapter.SimpleRealmListAdapter;
import com.brivonor.letsplay.util.db.DB;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import okhttp3.Headers;

public class OrgInviteDialog extends BaseDialogFragment {

  @BindView(R.id.dialogOrgInviteRecyclerView)
  RecyclerView vRecyclerView;
  @BindView(R.id.dialogOrgInviteCloseFancyButton)
  FancyButton vCloseFancyButton;
  private long mUserId;
  private SimpleRealmListAdapter<Organisation> mAdapter;
  /**
   * True from the moment an invite is sent until it fails; sendInviteRequest, the row renderer and
   * initButton all read it.
   */
  private boolean mSendingInvite = false;
  /**
   * Kept open for the fragment's lifetime because the adapter shows live RealmResults from it; it
   * is closed in onDestroy.
   */
  private DB mDB;
  /**
   * The renderer stores each row's Organisation in its tag, so this one shared listener serves
   * every row.
   */
  private final View.OnClickListener mOrgClickListener = v -> {
    Organisation organisation = (Organisation) v.getTag();
    context.showDialog(
      null,
      getString(R.string.dialog_org_invite_message, organisation.getName()),
      getString(R.string.txt_yes),
      getString(R.string.txt_no),
      (dialog, which) -> sendInviteRequest(organisation.getMembersGroupId()),
      null);
  };

  public static OrgInviteDialog newInstance(long userId) {

    Bundle args = new Bundle();
    args.putLong("userId", userId);

    OrgInviteDialog dialog = new OrgInviteDialog();
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    if (getArguments() != null) {

      // 0 is the default for a missing key, so an absent id and an explicit 0 both dismiss the
      // dialog.
      mUserId = getArguments().getLong("userId", 0);

      if (mUserId == 0) {
        dismiss();
      }

      dismissOnStop = true;
    }
  }

  @Override
  public void onDestroy() {

    super.onDestroy();

    if (mDB != null) {
      mDB.close();
    }
  }

  @Override
  public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {

    super.onViewCreated(v, savedInstanceState);

    mDB = new DB();

    RealmResults<Organisation> organisations = mDB.getMyOrganisations();

    // With no organisations to invite into, the dialog closes before any adapter or button
    // listener is set up.
    if (Utils.isEmpty(organisations)) {
      dismiss();
      return;
    }

    SimpleAdapterProvider<Organisation> provider = new SimpleAdapterProvider<>();

    // The icon is reset to the default first so a recycled row never keeps another organisation's
    // avatar. Without a URL, any pending Picasso load for this view is cancelled for the same
    // reason.
    provider.setViewRenderer((organisation, holder, position) -> {

      ImageView imgView = holder.getImageView("img");
      imgView.setImageResource(R.drawable.ic_org_icon);
      if (!TextUtils.isEmpty(organisation.getAvatarUrl())) {
        Picasso.get().load(organisation.getAvatarUrl())
          .noPlaceholder()
          .transform(new CircleAvatarTransform(Long.toString(organisation.getId())))
          .fit()
          .centerCrop()
          .into(imgView);
      } else {
        Picasso.get().cancelRequest(imgView);
      }

      holder.getTextView("name").setText(organisation.getName());
      holder.getTextView("address").setText(organisation.getAddress());

      holder.itemView.setTag(organisation);
      // Rows bound while an invite is pending skip setting the listener. notifyDataSetChanged in
      // sendInviteRequest triggers this rebinding.
      if (!mSendingInvite) {
        holder.itemView.setOnClickListener(mOrgClickListener);
      }
    });

    // These keys are the ones the renderer later reads through getImageView and getTextView.
    provider.setViewBinder(holder -> {
      holder.set("img", R.id.myOrganisationAvatarImageView);
      holder.set("name", R.id.myOrganisationsNameTextView);
      holder.set("address", R.id.myOrganisationsAddressTextView);
    });

    provider.setViewId(R.layout.activity_my_organisations_list_item);

    mAdapter = new SimpleRealmListAdapter<>(organisations, provider);

    vRecyclerView.setLayoutManager(AdapterUtils.getVerticalLayoutManager(requireContext()));
    vRecyclerView.setAdapter(mAdapter);

    vCloseFancyButton.setOnClickListener(view -> dismiss());
  }

  private void sendInviteRequest(long orgGroupId) {

    // Stops a second confirmation from starting another request while the first is still in
    // flight.
    if (mSendingInvite) {
      return;
    }

    mSendingInvite = true;
    mAdapter.notifyDataSetChanged();
    initButton();

    Api.Groups.invite(orgGroupId, mUserId, new ServerResponse() {
      @Override
      public void onSuccess(int statusCode, JSON response, Headers headers) {

        if (!isAdded()) {
          return;
        }

        Toasty.show(context, getString(R.string.dialog_org_invite_sent), Toast.LENGTH_LONG);

        dismiss();
      }

      @Override
      public void onFailure(int statusCode, JSON response, Headers headers) {

        if (!isAdded()) {
          return;
        }

        // Clearing the flag and rebinding the rows lets the user pick an organisation again after
        // a failure.
        mSendingInvite = false;

        mAdapter.notifyDataSetChanged();
        initButton();

        // A 400 response is reported as the user already being invited; every other failure gets a
        // generic message.
        if (statusCode == 400) {
          Toasty.show(context, getString(R.string.dialog_org_already_invited), Toast.LENGTH_LONG);
        } else {
          Toasty.show(context, getString(R.string.dialog_org_invite_failed), Toast.LENGTH_LONG);
        }
      }
    });
  }

  /**
   * Switches the bottom button to match mSendingInvite. While sending, it is grey and
   * non-clickable; otherwise it is a green done button that dismisses.
   */
  private void initButton() {

    if (mSendingInvite) {
      vCloseFancyButton.setText(getString(R.string.dialog_org_invite_sending));
      vCloseFancyButton.setBackgroundColor(Utils.getColor(R.color.transparent_grey));
      vCloseFancyButton.setOnClickListener(null);
    } else {
      vCloseFancyButton.setText(getString(R.string.txt_done));
      vCloseFancyButton.setBackgroundColor(Utils.getColor(R.color.happy_green_transparent));
      vCloseFancyButton.setOnClickListener(v -> dismiss());
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_org_invite;
  }
}

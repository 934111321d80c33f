/*
 * Renders one person in the invite list and turns taps into add or remove requests on a
 * PlayerCallback. bind draws the name and avatar, then asks the callback whether the person is
 * already invited. If so, the row is shown greyed, checked and inert; otherwise its checkbox
 * mirrors callback.hasPlayer and drives addPlayer and removePlayer. The callback holds the
 * selection, and isSelected only caches what bind last read.
 */
package com.brivonor.letsplay.activity.invite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;
import com.xwray.groupie.GroupieViewHolder;

public class PlayerItem extends CustomItem<Person> {

  private Person player;
  private PlayerCallback callback;
  private SectionCallback sectionCallback;
  /**
   * Set from callback.hasPlayer only when a not-yet-invited player is bound; it stays false before
   * the first such bind.
   */
  private boolean isSelected;
  private boolean isMe = false;

  private int grey;
  private int green;
  private int blue;
  private int pepsi;

  public PlayerItem(Person player, PlayerCallback callback) {
    this(player, callback, null);
  }

  public PlayerItem(Person player, PlayerCallback callback, SectionCallback sectionCallback) {
    super(player);
    this.player = player;
    this.callback = callback;
    this.isSelected = false;
    this.sectionCallback = sectionCallback;
    blue = Utils.getColor(R.color.milwalkee_blue);
    grey = Utils.getColor(R.color.grey);
    pepsi = Utils.getColor(R.color.pepsi);
    green = Utils.getColor(R.color.happy_green);
  }

  public Person getPlayer() {
    return player;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public GroupieViewHolder createViewHolder(View itemView) {
    return new ViewHolder(itemView);
  }

  /**
   * Used for people the callback reports as already invited. No listeners are attached here, and
   * bind has just cleared the old ones, so taps on the row or the disabled box do nothing.
   */
  private void renderExistingPlayer(final ViewHolder viewHolder) {
    viewHolder.infoTextView.setVisibility(View.VISIBLE);
    viewHolder.infoTextView.setText("Already invited to the event");
    viewHolder.checkBox.setEnabled(false);
    viewHolder.checkBox.setCheckedColor(grey);
    viewHolder.checkBox.setChecked(true);
    viewHolder.nameTextView.setTextColor(grey);
    viewHolder.profileLetterImageView.setBorderColor(green);
  }

  private void renderPlayer(final ViewHolder viewHolder) {
    Context context = viewHolder.itemView.getContext();
    viewHolder.checkBox.setEnabled(true);
    viewHolder.checkBox.setCheckedColor(green);
    viewHolder.nameTextView.setTextColor(pepsi);
    viewHolder.profileLetterImageView.setBorderColor(blue);

    // The info line appears only for a contact who also has a session id; everyone else gets GONE,
    // which collapses the line.
    if (player.isContact() && player.getSessionId() != null) {
      viewHolder.infoTextView.setVisibility(View.VISIBLE);
      viewHolder.infoTextView.setText(context.getString(R.string.using_brivonor));
    } else {
      viewHolder.infoTextView.setVisibility(View.GONE);
    }

    // Read and applied before the listeners below are attached, so restoring the stored state
    // cannot call addPlayer or removePlayer.
    isSelected = callback.hasPlayer(player);
    viewHolder.checkBox.setChecked(isSelected);

    if (isSelected) {
      viewHolder.profileLetterImageView.setBorderColor(green);
      viewHolder.nameTextView.setTextColor(blue);
      viewHolder.nameTextView.setTypeface(Typeface.DEFAULT_BOLD);
    } else {
      viewHolder.profileLetterImageView.setBorderColor(blue);
      viewHolder.nameTextView.setTextColor(pepsi);
      viewHolder.nameTextView.setTypeface(Typeface.DEFAULT);
    }

    // The checked state is the only path to the callback: checked calls addPlayer, unchecked calls
    // removePlayer.
    viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        callback.addPlayer(player);
      } else {
        callback.removePlayer(player);
      }
    });

    // The box and the whole row both call toggle(true), so a tap on either behaves the same.
    viewHolder.checkBox.setOnClickListener(v -> viewHolder.checkBox.toggle(true));

    viewHolder.itemView.setOnClickListener(v -> viewHolder.checkBox.toggle(true));
  }

  @Override
  public void bind(@NonNull GroupieViewHolder genericHolder, int position) {

    ViewHolder viewHolder = (ViewHolder) genericHolder;
    Context context = viewHolder.getRoot().getContext();

    // isMe replaces only the shown name with a prompt; the initials below still come from the real
    // name.
    viewHolder.nameTextView.setText(isMe ? context.getString(R.string.activity_invite_are_you_in) : player.getName());

    Long sessionId = player.getSessionId();
    String imageUrl = null;

    if (sessionId != null) {
      imageUrl = Endpoint.avatar(sessionId);
    }

    if (player.getSessionId() != null) {
      viewHolder.profileLetterImageView.setTextColor(Color.WHITE);
      viewHolder.profileLetterImageView.setFillColor(blue);
    } else {
      viewHolder.profileLetterImageView.setTextColor(pepsi);
      viewHolder.profileLetterImageView.setFillColor(grey);
    }

    viewHolder.profileLetterImageView.setText(Utils.getInitials( player.getName() ));

    // A remote image is fetched only with a session id and a non-default avatar. Otherwise any
    // pending load into this reused view is cancelled, so an image requested for an earlier row
    // cannot land here later.
    if (player.getSessionId() != null && !player.isDefaultAvatar()) {
      Picasso.get()
        .load(imageUrl)
        .noPlaceholder()
        .fit()
        .centerCrop()
        .into(viewHolder.profileLetterImageView);
    } else {
      Picasso.get().cancelRequest(viewHolder.profileLetterImageView);
    }

    // Listeners from an earlier bind of this reused holder are removed first, so the setChecked
    // calls in either render method cannot reach another player's listener.
    viewHolder.checkBox.setOnCheckedChangeListener(null);
    viewHolder.checkBox.setOnClickListener(null);
    viewHolder.itemView.setOnClickListener(null);

    if (callback.exists(player)) {
      renderExistingPlayer(viewHolder);
    } else {
      renderPlayer(viewHolder);
    }
  }

  public void setMe(boolean isMe) {
    this.isMe = isMe;
  }

  /**
   * Forwards this item's selection state to the section if one was given; with the two-argument
   * constructor this does nothing.
   */
  public void notifyHeader(boolean selected) {
    if(sectionCallback != null) {
      sectionCallback.onItemSelected(this, selected);
    }
  }

  @Override
  public int getLayout() {
    return R.layout.activity_invite_player_list_item;
  }

  static class ViewHolder extends GroupieViewHolder {
    @BindView(R.id.invitePlayerItemCustomCheckBox) CustomCheckBox checkBox;
    @BindView(R.id.invitePlayerItemNameTextView) TextView nameTextView;
    @BindView(R.id.invitePlayerItemLetterImageView) CircleImageView profileLetterImageView;
    @BindView(R.id.invitePlayerItemInfoTextView) TextView infoTextView;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

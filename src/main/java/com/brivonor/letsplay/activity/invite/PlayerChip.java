/*
 * A removable chip for one chosen player. It shows the player's name and reports that player
 * through RemoveCallback when the chip body or its close icon is tapped. The person and callback
 * are fixed at construction, so every rebind shows the same player.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.ui.views.CustomImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public class PlayerChip extends Item<PlayerChip.ViewHolder> {

  private Person player;
  private RemoveCallback callback;

  public PlayerChip(Person player, RemoveCallback cb) {
    this.player = player;
    this.callback = cb;
  }

  @Override
  public ViewHolder createViewHolder(View itemView) {
    return new ViewHolder(itemView);
  }

  @Override
  public void bind(@NonNull ViewHolder viewHolder, int position) {

    viewHolder.chipFancyButton.setText(player.getName());

    // Both listeners pass the same player, so the callback cannot tell which part was tapped.
    viewHolder.chipFancyButton.setOnClickListener(v -> callback.onRemoveClicked(player));

    viewHolder.closeCustomImageView.setOnClickListener(v -> callback.onRemoveClicked(player));
  }

  @Override
  public int getLayout() {
    return R.layout.activity_invite_player_chip;
  }

  static class ViewHolder extends GroupieViewHolder {

    @BindView(R.id.invitePlayerChipFancyButton) FancyButton chipFancyButton;
    @BindView(R.id.invitePlayerChipCustomImageView) CustomImageView closeCustomImageView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // ButterKnife.bind fills the annotated fields from itemView; it runs here so the fields are
      // set before bind reads them.
      ButterKnife.bind(this, itemView);
    }
  }

  interface RemoveCallback {
    void onRemoveClicked(Person p);
  }
}

/*
 * A select-all header row whose holder binds its checkbox by id. bind changes nothing, so the box
 * keeps whatever state and listeners it already has.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public class SelectAllItem extends Item {

  public SelectAllItem() {
  }

  @Override
  public ViewHolder createViewHolder(View itemView) {
    return new ViewHolder(itemView);
  }

  @Override
  public void bind(@NonNull GroupieViewHolder genericHolder, int position) {

    // Do Nothing
  }

  @Override
  public int getLayout() {
    return R.layout.activity_invite_select_all_list_item;
  }

  /**
   * Non-static, so each holder keeps a reference to the item that created it.
   */
  class ViewHolder extends GroupieViewHolder {
    @BindView(R.id.inviteHeaderSelectAllCustomCheckBox) CustomCheckBox checkBox;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

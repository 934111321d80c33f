/*
 * A fixed-layout list row with no content of its own. bind only attaches the listener last passed
 * to setOnClickListener, so a listener set after binding applies on the next bind.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;

import androidx.annotation.NonNull;

import com.brivonor.letsplay.R;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public class SocialItem extends Item {

  private View.OnClickListener clickListener;

  @Override
  public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
    viewHolder.itemView.setOnClickListener(clickListener);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_invite_social_list_item;
  }

  public void setOnClickListener(View.OnClickListener listener) {
    this.clickListener = listener;
  }

}

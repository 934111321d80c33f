/*
 * A list footer row that shows a text label and passes taps on the whole row to a listener
 * supplied from outside.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivonor.letsplay.R;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public class LoadMoreFooter extends Item {

  private View.OnClickListener clickListener;
  private String text;

  @Override
  public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
    viewHolder.itemView.setOnClickListener(clickListener);
    TextView textView = viewHolder.itemView.findViewById(R.id.inviteFooterTextView);
    textView.setText(text);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_invite_footer_list_item;
  }

  public void setOnClickListener(View.OnClickListener listener) {
    this.clickListener = listener;
  }

  public void setText(String text) {
    this.text = text;
    // notifyChanged makes the item rebind so the new label shows. setOnClickListener does not do
    // this, so a listener set after binding applies only on the next bind.
    this.notifyChanged();
  }

}

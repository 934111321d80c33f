/*
 * A tappable chip whose text, icon and colors are set from outside and drawn in bind; it reports
 * itself to an ItemClickListener when its button or icon is tapped. The caller picks the layout,
 * so the holder looks views up by id and accepts a layout without the icon view. setText and
 * setIcon rebind at once, while setColor and setTextColor only store a value for the next bind.
 */
package com.brivonor.letsplay.activity.invite;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.listener.ItemClickListener;
import com.brivonor.letsplay.ui.views.CustomImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Utils;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public class ToggleChip extends Item {

  private ItemClickListener<ToggleChip> clickListener;
  private final int layoutId;
  private int iconId;
  /**
   * Border and text default to black and the icon to a plus, until the setters change them.
   */
  private int color = Color.BLACK;
  private String text;
  private int textColor;

  public ToggleChip(int layoutId, ItemClickListener<ToggleChip> listener) {
    this.clickListener = listener;
    this.iconId = R.drawable.ic_plus;
    this.layoutId = layoutId;
    this.textColor = Color.BLACK;
  }

  @Override
  public GroupieViewHolder createViewHolder(View itemView) {
    return new ViewHolder(itemView);
  }

  @Override
  public void bind(@NonNull GroupieViewHolder genericHolder, int position) {
    ViewHolder holder = (ViewHolder) genericHolder;

    holder.chipFancyButton.setText(text);
    holder.chipFancyButton.setOnClickListener(v -> onClick());
    holder.chipFancyButton.setBorderColor(color);
    holder.chipFancyButton.setTextColor(textColor);

    // imageView is null when the chosen layout lacks the icon id; then only the button is drawn
    // and clickable.
    if (holder.imageView != null) {
      holder.imageView.setImageResource(iconId);
      holder.imageView.setOnClickListener(v -> onClick());
      holder.imageView.setBorderColor(color);
      Utils.tintImageView(holder.imageView, color);
    }
  }

  @Override
  public int getLayout() {
    return layoutId;
  }

  /**
   * With a null listener, taps do nothing.
   */
  private void onClick() {
    if (clickListener != null) {
      clickListener.onItemClicked(this);
    }
  }

  public void setText(String text) {
    this.text = text;
    notifyChanged();
  }

  public void setIcon(@DrawableRes int iconId) {
    this.iconId = iconId;
    notifyChanged();
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setTextColor(int color) {
    this.textColor = color;
  }

  static class ViewHolder extends GroupieViewHolder {

    FancyButton chipFancyButton;
    CustomImageView imageView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // The layout varies per instance, so either lookup returns null when that id is absent from
      // it.
      this.chipFancyButton = itemView.findViewById(R.id.toggleChipFancyButton);
      this.imageView = itemView.findViewById(R.id.toggleChipCustomImageView);
    }
  }
}

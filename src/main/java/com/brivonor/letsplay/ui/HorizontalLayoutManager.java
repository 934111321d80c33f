/*
 * Horizontal LinearLayoutManager that pads both sides by half the free width, letting an item of
 * the given width sit centered at either end.
 */
package com.brivonor.letsplay.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class HorizontalLayoutManager extends LinearLayoutManager {

  private final int mItemWidth;

  public HorizontalLayoutManager(Context context, int mItemWidth) {
    super(context, LinearLayoutManager.HORIZONTAL, false);
    this.mItemWidth = mItemWidth;
  }

  @Override
  public int getPaddingLeft() {
    // Example: width 1080 and item width 200 give 540 - 100 = 440 px.
    return Math.round(getWidth() / 2f - mItemWidth / 2f);
  }

  @Override
  public int getPaddingRight() {
    return getPaddingLeft();
  }
}

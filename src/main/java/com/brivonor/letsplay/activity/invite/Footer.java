/*
 * Abstract Groupie list item used as a section footer; subclasses supply the layout and the
 * binding.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;

import androidx.annotation.NonNull;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public abstract class Footer extends Item {
    /**
     * Null until setClickListener is called; left for subclasses to use.
     */
    protected View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public abstract int getLayout();

    public abstract void bind(@NonNull GroupieViewHolder viewHolder, int position);
}

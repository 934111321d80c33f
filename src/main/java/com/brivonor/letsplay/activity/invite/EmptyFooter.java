/*
 * Provides a footer row for an empty list that shows a message, an icon and either an action
 * button or a progress bar. The setters store values and return the footer for chaining. bind
 * copies them into the views each time Groupie binds the row, and setLoading asks for a rebind.
 */
package com.brivonor.letsplay.activity.invite;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.xwray.groupie.GroupieViewHolder;

public class EmptyFooter extends Footer {

    private String text;
    private String buttonText;
    private int iconResId;
    private boolean isLoading = false;

    public EmptyFooter() {
    }

    public EmptyFooter setText(String text) {
        this.text = text;
        return this;
    }

    public EmptyFooter setIcon(int resId) {
        iconResId = resId;
        return this;
    }

    public EmptyFooter setButtonText(String text) {
        this.buttonText = text;
        return this;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.textView.setText(text);
        holder.imageView.setImageResource(iconResId);

        // clickListener comes from Footer and is re-attached on every bind.
        holder.button.setOnClickListener(clickListener);
        holder.button.setText(buttonText);

        // While loading, the spinner replaces the button. Otherwise a null or empty buttonText
        // hides the button, leaving only the text and icon.
        if (isLoading) {
            holder.button.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.button.setVisibility(TextUtils.isEmpty(buttonText) ? View.GONE : View.VISIBLE);
        }
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;

        // Without notifyChanged, the visible row would keep its old state until it is rebound for
        // another reason.
        notifyChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite_empty_list_item;
    }

    /**
     * ButterKnife binds the views in the constructor, before bind runs.
     */
    class ViewHolder extends GroupieViewHolder {

        @BindView(R.id.inviteEmptyItemFancyButton)
        FancyButton button;

        @BindView(R.id.inviteEmptyItemTextView)
        TextView textView;

        @BindView(R.id.inviteEmptyItemImageView)
        ImageView imageView;

        @BindView(R.id.inviteEmptyItemProgressBar)
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

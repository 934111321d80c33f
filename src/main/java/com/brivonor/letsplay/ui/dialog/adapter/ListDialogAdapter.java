/*
 * Renders ListDialog rows with text and optional left and right icons. A row whose item carries
 * its own click listener runs that listener and then dismisses the dialog. Any other row reports
 * its position to dialog.onItemClicked. The single-argument constructor starts with an empty list.
 */
package com.brivonor.letsplay.ui.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;

import java.util.ArrayList;
import java.util.List;

public class ListDialogAdapter extends RecyclerView.Adapter<ListDialogAdapter.ViewHolder> {

    private ListDialog dialog;
    private List<ListDialogItem> items;
    /**
     * Fallback for rows without their own listener. The position comes from the view tag set at
     * bind time, and nothing happens when the adapter was built with a null dialog.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            if (dialog != null) {
                dialog.onItemClicked(position);
            }
        }
    };

    public ListDialogAdapter(ListDialog dialog) {
        this.dialog = dialog;
        this.items = new ArrayList<>();
    }

    public ListDialogAdapter(ListDialog dialog, List<ListDialogItem> items) {
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ListDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout parameters on the root of
        // list_dialog_item_view are not applied.
        View view = View.inflate(parent.getContext(), R.layout.list_dialog_item_view, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListDialogAdapter.ViewHolder holder, int position) {
        ListDialogItem item = items.get(position);
        View view = holder.itemView;
        View.OnClickListener clickListener = item.getClickListener();

        holder.textView.setText(item.getText());
        setImage(holder.leftImageView, item.getLeftIconResId());
        setImage(holder.rightImageView, item.getRightIconResId());

        // The position is stored on the view for the shared listener. Both branches replace any
        // listener left from a previous bind of this recycled view.
        view.setTag(position);
        if (clickListener != null) {
            // The item's own listener receives the row view, and the dialog closes after it
            // returns.
            view.setOnClickListener((clickView) -> {
                clickListener.onClick(holder.itemView);
                dialog.dismiss();
            });
        } else {
            view.setOnClickListener(listener);
        }
    }

    private void setImage(ImageView imageView, int resId) {
        // A resource id of 0 means no icon. GONE removes the image from layout, so the text can
        // use that space; any other id shows the image.
        if (resId == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        int position;
        TextView textView;
        ImageView leftImageView;
        ImageView rightImageView;

        public ViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.listDialogItemTextView);
            leftImageView = (ImageView) view.findViewById(R.id.listDialogItemLeftImageView);
            rightImageView = (ImageView) view.findViewById(R.id.listDialogItemRightImageView);
        }
    }
}

/*
 * Lists BaseFilter objects, with each row showing the filter's name, description and current
 * formatted value. Tapping a row opens that filter's dialog. When the dialog changes the filter,
 * it calls notifyChange, which reaches the listener set at bind time and rebinds that position so
 * the value text updates.
 */
package com.brivonor.letsplay.activity.main.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private final BaseActivity mContext;
    private List<BaseFilter> mFilters;

    public FilterAdapter(BaseActivity context) {
        mContext = context;
        mFilters = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, so getFilters returns that same list, and
     * outside edits to it show only after the next notify.
     */
    public void setFilters(List<BaseFilter> filters) {
        mFilters = filters;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.filter_view, viewGroup, false);

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Context viewContext = viewHolder.itemView.getContext();
        BaseFilter filter = mFilters.get(i);

        // Each filter holds a single listener, so every rebind replaces it; the position captured
        // is the one from this bind.
        filter.setChangeListener(() -> notifyItemChanged(i));

        viewHolder.headingTextView.setText(viewContext.getString(filter.getNameId()));
        viewHolder.textView.setText(viewContext.getString(filter.getDescriptionId()));
        viewHolder.valueTextView.setText(filter.getFormattedValue(mContext));

        viewHolder.itemView.setOnClickListener(view -> filter.showDialog(mContext));
    }

    @Override
    public int getItemCount() {
        return mFilters.size();
    }

    public List<BaseFilter> getFilters() {
        return mFilters;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filterHeadingTextView)
        TextView headingTextView;
        @BindView(R.id.filterTextView)
        TextView textView;
        @BindView(R.id.filterValueTextView)
        TextView valueTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}

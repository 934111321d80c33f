/*
 * Horizontal strip of sports backed by a LiveFeedAdapter. The view inflates the list, holds the
 * adapter and forwards sports, selection, the single-selection flag and the change listener to it.
 * It refreshes the list after the sports or the selection are replaced.
 */
package com.brivonor.letsplay.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.main.adapter.LiveFeedAdapter;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.effect.ListItemOffsetDecoration;
import com.brivonor.letsplay.util.Units;

import java.util.ArrayList;
import java.util.List;

public class LiveFeedFilterView extends FrameLayout {
    private RecyclerView     recyclerView;
    private LiveFeedAdapter  adapter;

    public LiveFeedFilterView(Context context) {
        super(context);
        init(context, null);
    }

    public LiveFeedFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflated without a parent, so layout attributes on the layout root are not applied;
        // addView then gives it FrameLayout default parameters.
        View root = LayoutInflater.from(context)
                .inflate(R.layout.widget_live_feed, null);

        recyclerView = root.findViewById(R.id.widgetLiveFeedRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Adds a 10 dp offset to each item, converted to pixels.
        recyclerView.addItemDecoration(new ListItemOffsetDecoration(0, 0, Units.dpToPx(10.0F), 0));

        // Starts empty; setSports supplies the data.
        adapter = new LiveFeedAdapter(new ArrayList<>(0));
        recyclerView.setAdapter(adapter);

        if (attrs != null) {
            initAttributes(context, attrs);
        }

        addView(root);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }

    /**
     * Replaces the list and rebinds every item.
     */
    public void setSports(List<Sport> sports) {
        adapter.setSports(sports);
        adapter.notifyDataSetChanged();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        adapter.setOnChangeListener(onChangeListener);
    }

    /**
     * Falls back to an empty list only when the adapter is null; otherwise returns what the
     * adapter gives.
     */
    public List<Sport> getSelectedSports() {
        List<Sport> sports = new ArrayList<>();
        if (adapter != null) {
            sports = adapter.getSelectedSports();
        }

        return sports;
    }

    public void setSelectedSports(List<Sport> sports) {
        adapter.setSelectedSports(sports);
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike setSports and setSelectedSports, this does not call notifyDataSetChanged.
     */
    public void setSingleSelection(boolean singleSelection) {
        adapter.setSingleSelection(singleSelection);
    }

    /**
     * Passed through to the adapter, which decides when onChange fires.
     */
    public interface OnChangeListener {
        void onChange();
    }
}

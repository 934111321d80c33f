/*
 * Connects a HomeEventCardFragment to its inflated layout for ButterKnife. The constructor,
 * reached through ButterKnife.bind in onCreateView, stores six views in the fragment's fields and
 * wires the find-more link to findMoreClicked. unbind undoes both once.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class HomeEventCardFragment_ViewBinding implements Unbinder {
    private HomeEventCardFragment target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View view7f0a058f;

    public HomeEventCardFragment_ViewBinding(HomeEventCardFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another class, so
        // every id named here must stay in the layout.
        target.vEventNameTextView = Utils.findRequiredViewAsType(source, R.id.homeEventNameTextView, "field \'vEventNameTextView\'", TextView.class);
        target.vSportNameTextView = Utils.findRequiredViewAsType(source, R.id.homeEventSportNameTextView, "field \'vSportNameTextView\'", TextView.class);
        target.vSportImageView = Utils.findRequiredViewAsType(source, R.id.homeEventSportImageView, "field \'vSportImageView\'", ImageView.class);
        target.vSportIconImageView = Utils.findRequiredViewAsType(source, R.id.homeEventSportIconImageView, "field \'vSportIconImageView\'", ImageView.class);
        target.vSlotsTextView = Utils.findRequiredViewAsType(source, R.id.homeEventSlotsTextView, "field \'vSlotsTextView\'", TextView.class);
        target.vTimeView = Utils.findRequiredViewAsType(source, R.id.homeEventTimeTextView, "field \'vTimeView\'", TextView.class);
        view = Utils.findRequiredView(source, R.id.homeEventFindMoreTextView, "method \'findMoreClicked\'");
        view7f0a058f = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap switches tabs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.findMoreClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HomeEventCardFragment target = this.target;
        // A second unbind throws; this.target is cleared first so that this check holds on any
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vEventNameTextView = null;
        target.vSportNameTextView = null;
        target.vSportImageView = null;
        target.vSportIconImageView = null;
        target.vSlotsTextView = null;
        target.vTimeView = null;

        // The anonymous listener holds the fragment as target, so it is detached before the view
        // reference is dropped.
        view7f0a058f.setOnClickListener(null);
        view7f0a058f = null;
    }
}

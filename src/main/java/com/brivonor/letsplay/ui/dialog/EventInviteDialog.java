/*
 * Shows a sized dialog listing events managed by the current user, handing them with the passed-in
 * user to EventInviteAdapter. newInstance puts the user into the arguments, and onCreate reads it
 * back. Once the view exists, onViewCreated opens a database that setupDialog queries for the
 * events, grouped by sport name. The database stays open while the dialog lives and is closed by
 * the close button or by onDestroy.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.UserParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.adapter.EventInviteAdapter;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;

public class EventInviteDialog extends BaseDialogFragment {

    private User user;

    @BindView(R.id.dialogEventInviteRecyclerView)
    RecyclerView eventsRecyclerView;

    /**
     * Opened in onViewCreated, so it exists before setupDialog queries it.
     */
    private DB db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog);

        user = ParcelUtils.unwrap(getArguments(), "user");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public static EventInviteDialog newInstance(User user) {
        EventInviteDialog dialog = new EventInviteDialog();
        Bundle args = new Bundle();
        args.putParcelable("user", ParcelUtils.wrap(user, UserParcel.class));
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Sizes come from BaseDialogFragment's screen fields. With screenHeight 2000 and screenWidth
     * 1080, the dialog asks for 1200 tall and 972 wide, and that width is also its maximum.
     */
    public EventInviteDialog() {
        preferredHeight = (int) (screenHeight * .60f);
        preferredWidth = maxWidth = (int) (screenWidth * .90f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_event_invite;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (db != null)
            db.close();
    }

    @Override
    public void onViewCreated(View v) {
        db = new DB();

        setupDialog();
    }

    private void setupDialog() {

        DataTable<String, Event> table = new DataTable<>();
        ArrayList<Event> events = db.getManagingEvents(Preferences.getCurrentUserId());
        // With no managed events there is nothing to choose from, so the user sees a toast and the
        // dialog closes before any adapter is made.
        if (events.size() == 0) {
            Toasty.show(getActivity(), "No events found");
            dismiss();
            return;
        }

        // Each event is added under its sport's name, so events of the same sport share a key in
        // the table.
        for (Event e : events) {
            table.add(e.getSport().getName(), e);
        }

        EventInviteAdapter adapter = new EventInviteAdapter((BaseActivity) getActivity(), user, table);

        eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        eventsRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.dialogEventInviteCloseFancyButton)
    public void closeClicked() {
        if (db != null)
            db.close();

        dismiss();
    }

    /**
     * Shows the dialog only when the activity exists, is running and has not stopped; otherwise
     * the call does nothing.
     */
    public void show(BaseActivity activity)
    {
        if (activity != null &&
                activity.isRunning() &&
                !activity.hasStopped())
        {
            show(activity.getSupportFragmentManager(), null);
        }
    }
}

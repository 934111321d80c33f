/*
 * Presents events grouped into sections by a string key and lets the screen invite one given user
 * to each event's next play. Binding looks up the next play through EventWrapper. Rows with no
 * play, or whose play already lists the user, get no click listener. A tap asks for confirmation,
 * then inviteUser posts a player to the server, appends the returned player to the play inside a
 * Realm transaction and rebinds every row so the row shows as invited.
 */
package com.brivonor.letsplay.ui.dialog.adapter;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.views.TimeView;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.db.DBTask;

import java.util.Date;

import okhttp3.Headers;

public class EventInviteAdapter
        extends AbstractSectionedRecyclerAdapter<String, Event> {

    /**
     * The user being invited. The same user supplies the prompt text, the already-invited check
     * and the player sent in the request.
     */
    private User user;
    private DB db;
    /**
     * Shared by all rows. The row's ChildHolder is read back from the view tag set at bind time,
     * which gives the event named in the prompt and the play used by inviteUser.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ChildHolder holder = (ChildHolder) view.getTag();
            UserWrapper wrapper = new UserWrapper(user);
            context.showDialog("", "Invite " + wrapper.getName() + " to " + holder.event.getName()+"?",
                    (dialogInterface, i) -> inviteUser(holder), null);
        }
    };

    public EventInviteAdapter(BaseActivity context, User user, DataTable<String, Event> dataTable) {
        super(context, dataTable, true);
        this.user = user;
        this.db = context.getDb();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.events_group_item, parent, false);
        return new GroupHolder(view);
    }

    /**
     * Section headers show the section key string itself.
     */
    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {
        ((GroupHolder) holder).groupTextView.setText(keys.get(sectionIndex));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.events_child_item, parent, false);
        return new ChildHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int sectionIndex, int itemIndex) {
        ChildHolder childHolder = (ChildHolder) holder;
        // Items are fetched by section key plus the index within that section, so sectionIndex
        // must be a valid index into keys.
        EventWrapper wrapper = new EventWrapper(getDataItem(keys.get(sectionIndex), itemIndex));
        Play play = wrapper.getNextPlay();
        // A holder may be recycled from a row that had a play. Every piece of per-row state,
        // including the click listener, is therefore reset here before returning.
        if (play == null) {
            childHolder.eventNameTextView.setText(wrapper.event.getName());
            childHolder.eventDateTextView.setText("");
            childHolder.timeView.setVisibility(View.INVISIBLE);
            childHolder.invitedTextView.setVisibility(View.GONE);
            childHolder.itemView.setOnClickListener(null);
            return;
        }
        // The holder is stored on its own item view so the shared click listener can find this
        // row's event and play.
        childHolder.itemView.setTag(childHolder);
        PlayWrapper playWrapper = new PlayWrapper(play);
        Date date = playWrapper.getStartTime();
        childHolder.eventNameTextView.setText(wrapper.event.getName());
        // The date is shown with the day, the full month name and a four-digit year; the TimeView
        // shows the time of day separately.
        childHolder.eventDateTextView.setText(Time.format(date, "dd MMMM yyyy"));
        childHolder.timeView.setTime(date);
        childHolder.timeView.setVisibility(View.VISIBLE);
        childHolder.event = wrapper.event;
        childHolder.play = play;
        // These views are first set for the not-invited case. The loop below overrides them if the
        // user is already in the play.
        childHolder.invitedTextView.setVisibility(View.GONE);
        childHolder.itemView.setOnClickListener(clickListener);

        for (Player player : play.getPlayers()) {
            // A player matches when its session id is present and equal to the user's id. The
            // first match marks the row as invited and removes tapping.
            if (player.getSessionId() != null && player.getSessionId() == user.getId()) {
                childHolder.invitedTextView.setVisibility(View.VISIBLE);
                childHolder.itemView.setOnClickListener(null);
                break;
            }
        }
    }

    /**
     * A progress dialog stays up while the request runs, and both the success and failure
     * callbacks close it.
     */
    private void inviteUser(final ChildHolder holder) {
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Inviting user, please wait...");
        Api.Players.addPlayer(holder.play.getId(), Player.create(user), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                context.closeDialog(dialog);
                // The response is parsed as a player array and its first element is taken as the
                // added player, so an empty array would throw here.
                final Player player = Player.parseJsonArray(json).get(0);
                DB.executeTask(new DBTask() {
                    @Override
                    public void execute(DB db) {
                        // Realm objects can only be changed inside a transaction, so the append is
                        // wrapped in begin and commit.
                        db.getRealm().beginTransaction();
                        holder.play.getPlayers().add(player);
                        db.getRealm().commitTransaction();
                    }
                });
                // A full rebind lets onBindItemViewHolder find the new player in the play and show
                // this row as invited.
                notifyDataSetChanged();
                Toasty.show(context, "Invite sent");
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                context.closeDialog(dialog);
                Toasty.show(context, "Invite failed, please try again");
            }
        });
    }

    /**
     * No search filter is supplied for this list.
     */
    @Override
    public DataTable.SearchFilter<Event> getSearchFilter() {
        return null;
    }

    /**
     * Sections have no footer here. The footer create and bind methods below accordingly do
     * nothing and return null.
     */
    @Override
    protected boolean hasFooterInSection(int sectionIndex) {
        return false;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {

    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    private class GroupHolder extends RecyclerView.ViewHolder {

        TextView groupTextView;

        public GroupHolder(View itemView) {
            super(itemView);
            groupTextView = (TextView) itemView.findViewById(R.id.eventsGroupItemTextView);
        }
    }

    /**
     * Besides its views, the holder keeps the event and play last bound to it for the click
     * handler and inviteUser. These fields are left as they were when a row has no play, but such
     * a row has no listener.
     */
    private class ChildHolder extends RecyclerView.ViewHolder {

        TextView invitedTextView;

        TimeView timeView;
        TextView eventNameTextView;
        TextView eventDateTextView;

        Event event;
        Play play;

        public ChildHolder(View itemView) {
            super(itemView);

            invitedTextView = (TextView) itemView.findViewById(R.id.eventsChildItemInvitedTextView);

            timeView = (TimeView) itemView.findViewById(R.id.eventsChildItemTimeView);
            eventNameTextView = (TextView) itemView.findViewById(R.id.eventsChildItemNameTextView);
            eventDateTextView = (TextView) itemView.findViewById(R.id.eventsChildItemDateTextView);
        }
    }
}

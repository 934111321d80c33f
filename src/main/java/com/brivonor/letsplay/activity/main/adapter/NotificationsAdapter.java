/*
 * Shows stored Notification rows in a RecyclerView, backed by live Realm results so the list
 * redraws when the data changes. Each bind writes the notification id into the row tag, and the
 * click listeners read that tag back and look the row up by id before changing it. Tapping a row
 * marks it viewed inside a transaction, posts a RefreshSignal on the EventBus and runs the
 * notification's URI. Removal and mark-as-read first ask for confirmation, then call the server
 * API, and change the local database only after a successful response.
 */
package com.brivonor.letsplay.activity.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.notification.Notification;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.RefreshSignal;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.uri.EventUri;
import com.brivonor.letsplay.uri.FapUri;
import com.brivonor.letsplay.uri.InviteUri;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.db.DB;
import com.squareup.picasso.Picasso;

import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

public class NotificationsAdapter extends RealmRecyclerViewAdapter<Notification, NotificationsAdapter.ViewHolder> {

    /**
     * Owning activity, used for inflation, toasts, dialogs and URI execution; its DB is cached in
     * db at construction.
     */
    private final BaseActivity context;
    private final DB db;

    /**
     * Row tap handler. The tag is the Long id written by onBindViewHolder, and the lookup runs
     * against the adapter's current results, so a row deleted since binding gives a toast instead
     * of a null dereference.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Long id = (Long)view.getTag();

            RealmQuery<Notification> realmQuery = getData().where().equalTo("id", id);
            final Notification notification = realmQuery.findFirst();

            if (notification == null) {
                context.toast("Notification not found");
                return;
            }

            // A transaction is opened only when none is running, which avoids beginning a nested
            // one; if one is already open, the viewed flag is not set here.
            if (!db.isInTransaction()) {
                db.beginTransaction();

                notification.setHasViewed(true);

                db.commitTransaction();
            }

            // Posted after the commit, so listeners refreshing on TYPE_NOTIFICATION already see
            // the viewed flag.
            EventBus.getDefault().post(new RefreshSignal(RefreshSignal.TYPE_NOTIFICATION));

            FapUri exeUri = notification.getUri();

            // A notification without a URI is only marked viewed; nothing is launched.
            if (exeUri != null) {
                exeUri.execute(context);
            }
        }
    };

    /**
     * Asks for confirmation before marking as read. The tag is unboxed to long, so a null tag
     * throws NullPointerException.
     */
    private View.OnClickListener markAsReadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final long id = (long) view.getTag();

            context.showDialog("", "Mark notification as read?", (dialogInterface, i) -> markAsRead(id), null);
        }
    };

    /**
     * Asks for confirmation before removal, reading the same long id tag as the other listeners.
     */
    private View.OnClickListener removeButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final long id = (long) v.getTag();

            context.showDialog("", context.getString(R.string.fragment_notifications_remove), (dialogInterface, i) -> removeNotification(id), null);
        }
    };

    public NotificationsAdapter(final BaseActivity context, @NonNull RealmResults<Notification> rs) {
        // The two true flags turn on Realm auto-update and per-item change notifications, so data
        // changes redraw rows without manual notify calls.
        super(rs, true, true);

        this.context = context;

        this.db = context.getDb();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View itemView = layoutInflater.inflate(R.layout.fragment_notifications_list_item, viewGroup, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        Notification notification = getItem(pos);

        // Unviewed rows get the alice_blue highlight. Both branches set a background, so a
        // recycled holder never keeps a stale colour.
        if (notification.isHasViewed()) {
            holder.view.setBackgroundResource(android.R.color.white);
        } else {
            holder.view.setBackgroundResource(R.color.alice_blue);
        }

        holder.textTextView.setText(notification.getMessage());
        // Shows the time elapsed from creation until now in UTC.
        holder.timeTextView.setText(Time.formattedDiff(notification.getCreatedAt(), Time.nowUTC()));

        FapUri uri = notification.getUri();

        holder.itemView.setTag(notification.getId());
        // Reset on every bind because a recycled holder may still be GONE from a row that had no
        // message.
        holder.notifTypeImageView.setVisibility(View.VISIBLE);

        // Only rows whose URI has a message become clickable and get a type icon. Other rows have
        // the listener cleared, so a recycled view does not keep a previous row's handler.
        if (!TextUtils.isEmpty(uri.getMessage())) {
            // The keyword tests below run in order and the first match wins. For example, "You
            // were invited and accepted" gets the letter icon because "invited" is tested before
            // "accepted", and a message matching no keyword gets the exclamation icon.
            String mes = uri.getMessage();

            holder.itemView.setOnClickListener(clickListener);

            // Pick the type icon from keywords in the message
            if (mes.contains("invited")
                    || mes.contains("requested")) {
                holder.notifTypeImageView.setImageResource(R.drawable.ico_notif_letter);

            } else if (mes.contains("accepted")
                    || mes.contains("in!")) {
                holder.notifTypeImageView.setImageResource(R.drawable.ico_notif_tick);

            } else if (mes.contains("declined")) {
                holder.notifTypeImageView.setImageResource(R.drawable.ico_notif_event_declined);

            } else if (mes.contains("cancelled")) {
                holder.notifTypeImageView.setImageResource(R.drawable.ico_notif_cross);

            } else {
                holder.notifTypeImageView.setImageResource(R.drawable.ico_notif_exclamation);
            }
        } else {
            holder.notifTypeImageView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Loads the event organiser's avatar for event and invite URIs. The event id stays -1 for
     * other URI types, which selects the default picture. Both fallback branches cancel any
     * pending Picasso load first, so a late download for a recycled row cannot overwrite the
     * default.
     */
    private void displayAvatar(FapUri uri, ViewHolder holder) {
        long eventId = -1;

        if (uri.getType() == FapUri.TYPE_EVENT) {
            eventId = ((EventUri) uri.getExeUri()).getEventId();
        } else if (uri.getType() == FapUri.TYPE_INVITE) {
            eventId = ((InviteUri) uri.getExeUri()).getEventId();
        }

        if (eventId == -1) {
            holder.notifProfileImageView.setImageResource(R.drawable.default_player);
        } else {
            Event event = db.getEvent(eventId);

            if (event != null) {
                UserWrapper userWrapper = new UserWrapper(event.getOrganiser());

                if (userWrapper.user != null) {
                    Picasso.get().load(Endpoint.avatar(userWrapper.user.getId())).fit().centerCrop()
                        .placeholder(R.drawable.default_player).into(holder.notifProfileImageView);
                } else {
                    Picasso.get().cancelRequest(holder.notifProfileImageView);
                    holder.notifProfileImageView.setImageResource(R.drawable.default_player);
                }
            } else {
                Picasso.get().cancelRequest(holder.notifProfileImageView);
                holder.notifProfileImageView.setImageResource(R.drawable.default_player);
            }
        }
    }

    /**
     * Sends the request through Api.Notification.remove and, only on success, sets the local
     * viewed flag inside a transaction run by DB.executeTask. A row missing locally is skipped,
     * but the transaction is still committed. On failure it only shows a toast and changes
     * nothing.
     */
    private void markAsRead(final long id) {
        Api.Notification.remove(id, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON json, Headers headers) {
                DB.executeTask((DB db) -> {
                    db.getRealm().beginTransaction();

                    Notification notification = db.getRealm().where(Notification.class)
                            .equalTo("id", id)
                            .findFirst();

                    if (notification != null) {
                        notification.setHasViewed(true);
                    }

                    db.getRealm().commitTransaction();
                });

                EventBus.getDefault().post(new RefreshSignal(RefreshSignal.TYPE_NOTIFICATION));
                Toasty.show(context, "Notification marked as read");
            }

            @Override
            public void onFailure(int code, JSON json, Headers headers) {
                Toasty.show(context, "Failed to mark notification as read");
            }
        });
    }

    /**
     * A viewed notification is deleted only from the local database, with no server call. An
     * unviewed one is removed on the server first, then deleted locally by id on success and
     * followed by a RefreshSignal; on failure the row stays and a toast reports it.
     */
    private void removeNotification(final long id) {
        RealmQuery<Notification> realmQuery = getData().where().equalTo("id", id);
        final Notification notification = realmQuery.findFirst();

        if (notification == null) {
            context.toast("Notification not found");
            return;
        }

        if (notification.isHasViewed()) {
            db.remove(notification);
            Toasty.show(context, context.getString(R.string.fragment_notifications_removed));

            return;
        }

        Toasty.show(context, context.getString(R.string.fragment_notifications_removing));

        Api.Notification.remove(notification.getId(), new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON json, Headers headers) {
                Toasty.show(context, context.getString(R.string.fragment_notifications_removed));

                DB.executeTask((db) -> {
                    db.removeNotification(id);
                });

                EventBus.getDefault().post(new RefreshSignal(RefreshSignal.TYPE_NOTIFICATION));
            }

            @Override
            public void onFailure(int code, JSON json, Headers headers) {
                Toasty.show(context, context.getString(R.string.fragment_notifications_remove_failed));
            }
        });
    }

    /**
     * Holds the row's views. The background colour goes on the notifView child, while the tag and
     * click listener go on itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        TextView timeTextView;
        TextView textTextView;

        ImageView notifProfileImageView;
        ImageView notifTypeImageView;

        public ViewHolder(View view) {
            super(view);

            this.view = view.findViewById(R.id.notifView);

            timeTextView = (TextView) view.findViewById(R.id.notifTimeTextView);
            textTextView = (TextView) view.findViewById(R.id.notifTextView);
            notifProfileImageView = (ImageView) view.findViewById(R.id.notifProfileImageView);
            notifTypeImageView = (ImageView) view.findViewById(R.id.notifTypeImageView);
        }
    }
}

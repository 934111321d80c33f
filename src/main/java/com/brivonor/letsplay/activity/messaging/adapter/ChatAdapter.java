/*
 * Shows a chat thread's messages in a RecyclerView, choosing an outgoing or incoming bubble layout
 * by whether the current user sent each message. The thread's message list is handed to
 * RealmRecyclerViewAdapter with auto-update on. Each bind compares a message with the one before
 * it to decide whether to show a date header and whether to draw it condensed under the previous
 * bubble from the same sender. Avatar taps open a profile, and tapping the top date header asks
 * the hosting messenger activity to load older history. The flag from setLoadingMessages is read
 * only while binding position 0, so its text appears once that row is rebound.
 */
package com.brivonor.letsplay.activity.messaging.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.messaging.GroupMessengerActivity;
import com.brivonor.letsplay.activity.messaging.MessengerActivity;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.core.messaging.ChatThread;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import io.realm.RealmRecyclerViewAdapter;

import java.util.Date;

public class ChatAdapter extends RealmRecyclerViewAdapter<ChatMessage, ChatAdapter.ViewHolder> {

  public final static int INCOMING = 1;
  public final static int OUTGOING = 2;

  /**
   * Must be a MessengerActivity for a one-to-one thread and a GroupMessengerActivity otherwise,
   * because loadMoreClickListener casts it that way.
   */
  private BaseActivity context;
  private ChatThread chatThread;
  /**
   * Read once at construction; messages whose sender matches it use the outgoing layout.
   */
  private long myId;
  private String timePattern = "HH:mm";
  private int defaultPadding;
  private int extraPadding;
  private boolean isSingleChat;
  private boolean isLoadingMoreMessages = false;

  public ChatAdapter(BaseActivity context, ChatThread chatThread) {
    // Passing true lets the base adapter refresh itself when the Realm message results change.
    super(chatThread.getMessages(), true);
    setHasStableIds(false);
    this.context = context;
    this.chatThread = chatThread;
    // thread type 1 is a one-to-one chat
    this.isSingleChat = chatThread.getType() == 1;
    this.myId = Preferences.getCurrentUserId();
    // Top padding is 2dp between condensed messages from the same sender and 10dp before any other
    // message.
    this.defaultPadding = Units.dpToPx(2.0F);
    this.extraPadding = Units.dpToPx(10.0F);
  }

  public void setLoadingMessages(boolean loadingMessages) {
    isLoadingMoreMessages = loadingMessages;
  }

  @Override
  public int getItemViewType(int position) {
    return getItem(position).isFrom(myId) ? OUTGOING : INCOMING;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    if (viewType == OUTGOING) {
      view = LayoutInflater.from(context).inflate(R.layout.chat_outgoing_item, parent, false);
    } else {
      view = LayoutInflater.from(context).inflate(R.layout.chat_incoming_item, parent, false);
    }
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {

    final ChatMessage msg = getItem(position);

    ChatMessage prevMsg = null;
    boolean date = true, condensed = false;
    // Position 0 has no predecessor, so it always shows a date header and is never condensed.
    if (position > 0) {
      prevMsg = getItem(position - 1);
    }

    if (prevMsg != null) {
      date = isDateDifferent(msg, prevMsg);
    }

    if (prevMsg != null && prevMsg.isFrom(msg.getFromId())) {
      condensed = true;
    }

    // A one-to-one chat uses the thread image and falls back to the sender's avatar endpoint when
    // that is null; a group chat always uses the sender's avatar.
    String imageUrl = isSingleChat ?
        chatThread.getImageUrl() :
        Endpoint.avatar(msg.getFromId());
    if (isSingleChat && imageUrl == null) {
      imageUrl = Endpoint.avatar(msg.getFromId());
    }

    holder.messageTextView.setText(msg.getMessage());
    if (isSingleChat) {
      holder.chatImageView.setText(Utils.getInitials(chatThread.getName()));
    } else {
      holder.chatImageView.setText(Utils.getInitials(msg.getFromName()));
    }

    if (condensed) {
      holder.itemView.setPadding(0, defaultPadding, 0, 0);
    } else {
      holder.itemView.setPadding(0, extraPadding, 0, 0);
    }

    if (msg.isFrom(myId)) {
      holder.chatImageView.setVisibility(View.GONE);
      holder.chatImageView.setOnClickListener(null);
      holder.chatNameTextView.setVisibility(View.GONE);
      // A full bubble is drawn on a new day or when the sender changes; later messages in the same
      // run get the cutoff shape.
      if (date || !condensed) {
        holder.chatView.setBackgroundResource(R.drawable.bubble_blue);
      } else {
        holder.chatView.setBackgroundResource(R.drawable.bubble_blue_cutoff);
      }
    } else {
      holder.chatImageView.setVisibility(View.VISIBLE);
      // The sender id stored as the tag is what imageClickListener reads to open the profile.
      holder.chatImageView.setTag(msg.getFromId());
      holder.chatImageView.setOnClickListener(imageClickListener);
      holder.chatNameTextView.setVisibility(View.VISIBLE);
      if (isSingleChat) {
        holder.chatNameTextView.setVisibility(View.GONE);
      } else {
        holder.chatNameTextView.setText(msg.getFromName());
      }
      if (date || !condensed) {
        holder.chatView.setBackgroundResource(R.drawable.bubble_gray);
        // Only an empty thread image URL gets here, because null was replaced above; cancelling
        // stops an earlier request from filling this reused view.
        if (isSingleChat && TextUtils.isEmpty(imageUrl)) {
          Picasso.get().cancelRequest(holder.chatImageView);
        } else {
          Picasso.get().load(imageUrl)
              .noPlaceholder()
              .fit()
              .centerCrop()
              .into(holder.chatImageView);
        }
      } else {
        Picasso.get().cancelRequest(holder.chatImageView);
        // INVISIBLE, unlike GONE, keeps the avatar's space, so a condensed bubble lines up under
        // the one above.
        holder.chatImageView.setVisibility(View.INVISIBLE);
        holder.chatNameTextView.setVisibility(View.GONE);
        holder.chatView.setBackgroundResource(R.drawable.bubble_gray_cutoff);
      }
    }

    if (date) {
      holder.chatDateTextView.setVisibility(View.VISIBLE);
      Date time = getTime(msg);
      String dateFormatted = Time.format(time, "EEE, dd MMM, yyyy");
      // The top row doubles as the load-more control, showing a loading notice, a tap prompt, or
      // just the date.
      if (position == 0) {
        if (isLoadingMoreMessages) {
          holder.chatDateTextView.setOnClickListener(null);
          holder.chatDateTextView.setText(
              "Loading messages..."
          );
        } else if (!chatThread.isHistoryComplete() && !TextUtils.isEmpty(msg.getStanzaId())) {
          holder.chatDateTextView.setText(
              "Tap to load more messages\n\n" +
                  dateFormatted
          );
          holder.chatDateTextView.setOnClickListener(loadMoreClickListener);
        } else {
          // If Time.format returns an empty string, the top header shows Today instead.
          if (TextUtils.isEmpty(dateFormatted)) {
            dateFormatted = "Today";
          }
          holder.chatDateTextView.setText(dateFormatted);
          holder.chatDateTextView.setOnClickListener(null);
        }
      } else {
        holder.chatDateTextView.setText(dateFormatted);
        holder.chatDateTextView.setOnClickListener(null);
      }
    } else {
      holder.chatDateTextView.setVisibility(View.GONE);
    }

    // status text
    String status = null;
    String transmitTime = null;
    // Statuses 4, 5 and 6 show the sent time, 3 and 10 show a not-sent or failed notice, and any
    // other status shows neither line.
    switch (msg.getStatus()) {
      case 4:
      case 5:
      case 6:
        transmitTime = Time.format(msg.getSentTime(), timePattern);
        break;
      case 3:
        status = context.getString(R.string.activity_messenger_message_not_sent);
        break;
      case 10:
        status = context.getString(R.string.activity_messenger_message_failed);
        break;
    }

    if (TextUtils.isEmpty(transmitTime)) {
      holder.chatTimeTextView.setVisibility(View.GONE);
    } else {
      holder.chatTimeTextView.setVisibility(View.VISIBLE);
      holder.chatTimeTextView.setText(transmitTime);
    }

    if (TextUtils.isEmpty(status)) {
      holder.statusTextView.setVisibility(View.GONE);
    } else {
      holder.statusTextView.setVisibility(View.VISIBLE);
      holder.statusTextView.setText(status);
    }
  }

  /**
   * Returns false when either sent time is null. Otherwise a new day is reported unless the year,
   * month and day of newMsg are each no greater than those of past. For example, day 5 followed by
   * day 5 of the same month and year returns false, while day 6 after day 5 fails the day check
   * and returns true.
   */
  private boolean isDateDifferent(ChatMessage newMsg, ChatMessage past) {
    if (past == null) {
      return true;
    }
    Date newTime = getTime(newMsg);
    Date pastTime = getTime(past);
    if (newTime == null || pastTime == null) {
      return false;
    }
    if (
        Time.getYear(newTime) <= Time.getYear(pastTime) &&
            Time.getMonth(newTime) <= Time.getMonth(pastTime) &&
            Time.getDayOfMonth(newTime) <= Time.getDayOfMonth(pastTime)
    ) {
      return false;
    }
    return true;
  }

  private View.OnClickListener loadMoreClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Ignores the tap once the activity reports it is no longer running.
      if (context == null || !context.isRunning()) {
        return;
      }
      if (isSingleChat) {
        ((MessengerActivity) context).loadMoreHistory();
      } else {
        ((GroupMessengerActivity) context).loadMoreHistory();
      }
    }
  };

  private View.OnClickListener imageClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // The Long tag set during binding is passed on as the userId extra.
      Long userId = (Long) v.getTag();
      Intent intent = new Intent(context, ProfileActivity.class);
      intent.putExtra("userId", userId);
      context.startActivity(intent);
    }
  };


  /**
   * The sent time is the only timestamp used for headers and day comparisons.
   */
  private Date getTime(ChatMessage msg) {
    return msg.getSentTime();
  }

  /**
   * Both item layouts must contain every id looked up here, since onBindViewHolder touches all of
   * these views for either message type.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    View chatView;
    TextView messageTextView;
    TextView statusTextView;
    TextView chatDateTextView;
    TextView chatTimeTextView;
    CircleImageView chatImageView;
    TextView chatNameTextView;

    public ViewHolder(View itemView) {
      super(itemView);
      chatView = itemView.findViewById(R.id.chatView);
      messageTextView = itemView.findViewById(R.id.chatTextView);
      statusTextView = itemView.findViewById(R.id.chatStatusTextView);
      chatDateTextView = itemView.findViewById(R.id.chatDateTextView);
      chatImageView = itemView.findViewById(R.id.chatImageView);
      chatNameTextView = itemView.findViewById(R.id.chatNameTextView);
      chatTimeTextView = itemView.findViewById(R.id.chatTimeTextView);
    }
  }
}

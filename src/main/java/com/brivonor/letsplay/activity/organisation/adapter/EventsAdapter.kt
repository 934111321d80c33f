/*
 * Lists an organisation's events in a RecyclerView and, for admins, adds a leading row that opens
 * event creation for this organisation. View type, item count and binding all follow one rule:
 * when isAdmin is true, position 0 is the add row and every event row shifts down by one. Each
 * event row shows the name, the date and the time span of the event's next play, plus the sport's
 * header image, and opens the event when tapped.
 */
package com.brivonor.letsplay.activity.organisation.adapter

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivonor.letsplay.activity.BaseActivity
import com.brivonor.letsplay.activity.event.EventActivity
import com.brivonor.letsplay.activity.event.creation.CreateEventActivity
import com.brivonor.letsplay.core.event.Event
import com.brivonor.letsplay.databinding.OrgEventAddListItemBinding
import com.brivonor.letsplay.databinding.OrgEventListItemBinding
import com.brivonor.letsplay.firebase.Analytics
import com.brivonor.letsplay.util.Preferences
import com.brivonor.letsplay.util.Time
import com.squareup.picasso.Picasso

/**
 * These are the ids returned by getItemViewType; onCreateViewHolder checks only VIEW_ADD_NEW, and
 * any other type inflates an event row.
 */
private const val VIEW_ADD_NEW = 0
private const val VIEW_EVENT = 1

class EventsAdapter(

    val context: BaseActivity,

    val orgId: Long,

    val events: List<Event> = emptyList(),

    private val isAdmin: Boolean

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class EventViewHolder(val binding: OrgEventListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AddViewHolder(val binding: OrgEventAddListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_ADD_NEW) {
            return AddViewHolder(OrgEventAddListItemBinding.inflate(context.layoutInflater))
        }

        return EventViewHolder(OrgEventListItemBinding.inflate(context.layoutInflater))
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && isAdmin) {
            return VIEW_ADD_NEW
        }

        return VIEW_EVENT
    }

    override fun getItemCount(): Int {
        return if (isAdmin) {
            // The extra slot holds the add row, so with 3 events an admin sees 4 items.
            1 + events.size
        } else {
            events.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            holder.itemView.setOnClickListener {
                Analytics.logUserEvent(
                    "org_create_event_clicked",
                    Preferences.getCurrentUserId()
                )
                val intent = Intent(context, CreateEventActivity::class.java)
                intent.putExtra("org_id", orgId)
                context.startActivity(intent)
            }
            // The add row shows no event data, so binding stops here.
            return
        }

        holder as EventViewHolder
        val binding = holder.binding

        val normalizedPosition = if (isAdmin) {
            // For an admin, position 2 reads events[1], because position 0 is the add row.
            position - 1
        } else {
            position
        }

        val event = events[normalizedPosition]

        val sport = event.sport
        val nextPlay = event.nextPlay.wrap()

        // The hour has no leading zero, so the time text reads like "9:05 - 10:30".
        val startTime = Time.format(nextPlay.startTime, "H:mm")
        val endTime = Time.format(nextPlay.endTime, "H:mm")

        binding.nameTextView.text = event.name
        binding.dateTextView.text = Time.format(nextPlay.startTime, "EEE, dd MMM, yyyy")
        binding.timeTextView.text = String.format("%s - %s", startTime, endTime)

        Picasso.get()
            .load(sport.categoryHeaderImageUrl)
            .into(binding.sportHeaderImageView)

        binding.root.setOnClickListener {
            EventActivity.launch(context, event.id)
        }
    }

}

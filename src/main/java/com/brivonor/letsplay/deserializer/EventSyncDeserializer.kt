/*
 * Builds Events from sync records, where each record nests its event under "event" while the
 * play's fields sit at the record's top level. The array form applies the same per-record parse in
 * order, so one bad record fails the whole list.
 */
package com.brivonor.letsplay.deserializer

import com.brivonor.letsplay.core.event.Event
import com.brivonor.letsplay.core.play.Play
import com.brivonor.letsplay.util.JSON
import org.json.JSONArray

class EventSyncDeserializer : BaseDeserializer<Event>() {
    override fun parse(json: JSON): Event {
        // The !! throws when the nested event yields null, so a record missing its event aborts
        // parsing.
        val event = EventDeserializer.parse(json.optJSONObject("event"))!!
        // The play is read from the outer record, not from the nested "event" object.
        val play = PlayDeserializer.parse(json)
        event.plays.add(play)
        return event
    }

    override fun parse(json: JSONArray): List<Event> {
        val events = mutableListOf<Event>()
        for (idx in 0 until json.length()) {
            events.add(parse(JSON(json.getJSONObject(idx))))
        }
        return events
    }
}

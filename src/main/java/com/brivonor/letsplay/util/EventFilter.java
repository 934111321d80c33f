package com.brivonor.letsplay.util;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.UserChild;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple and intuitive class for filtering local events.
 */

public class EventFilter {

    /**
     * Filters an {@link Event} based on whether the {@link Event} and any of the {@link Play}s
     * have expired (or been cancelled). If the results should be returned regardless of the user,
     * the value of getAll should be set to <code>true</code>, otherwise those events that the user
     * isn't able to see are not returned. These events include the following:
     * <ul>
     *     <li>All cancelled events and events without plays.</li>
     *     <li>Events without a group or group members.</li>
     *     <li>Events where neither the user nor one of the user's children is playing in a
     *     non-expired play, unless the user is a manager.</li>
     * </ul>
     * @param userId the active user whose info is requested.
     * @param event the {@link Event} to process.
     * @param getAll whether all non-cancelled {@link com.brivonor.letsplay.core.event.Event}s
     *               with plays should be returned regardless of access.
     * @return the event if it passes the filter, otherwise {@code null}.
     */
    @SuppressWarnings("ConstantConditions")
    public static Event filter(final long userId, Event event, boolean getAll) {
        // Null, cancelled or playless events are rejected even when getAll is true.
        if ((event == null || event.isCancelled() || Utils.isEmpty(event.getPlays()))) {
            return null;
        }

        if (getAll) {
            return event;
        }

        // The access checks below need a group that has members.
        if (event.getGroup() == null || Utils.isEmpty(event.getGroup().getGroupMembers())) {
            return null;
        }

        final boolean isManager = event.isManager(userId);
        final List<Long> children = new ArrayList<>();

        // Ids from database.getChildren(), matched against player session ids below.
        DB.executeTask(database -> {
            children.addAll(
                    Stream.of(database.getChildren())
                          .map(UserChild::getId)
                          .collect(Collectors.toList())
            );
        });

        for (Play p : event.getPlays()) {

            // An expired play grants no access, not even to managers.
            if (p.hasExpired()) {
                continue;
            }

            // A manager needs just one non-expired play; the players themselves are not checked.
            if (isManager) {
                return event;
            }

            for (Player m : p.getPlayers()) {
                Long userChildId = m.getSessionId();

                // A player without a session id cannot match the user or any child.
                if (userChildId == null) {
                    continue;
                }

                // A player marked out grants no access, even when the ids match.
                boolean isPlaying = !m.isOut();
                boolean isSelf = userId == userChildId;
                boolean isChild = children.contains(userChildId);

                if (isSelf && isPlaying) {
                    return event;
                }

                if (isChild && isPlaying) {
                    return event;
                }
            }
        }

        // No non-expired play has the user or one of the children still playing.
        return null;
    }
}

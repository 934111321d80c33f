/*
 * Holds query option values for events, and getAll pairs each value with an English display label.
 */
package com.brivonor.letsplay.core.constants;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class QueryConstants {
	public static class Event {
		public static final String SORT_LAST_ACTIVE = "last_active_admin_desc";
		public static final String DISTANCE = "distance";

		/**
		 * Builds a new list on every call, in the order last active then distance, so callers may
		 * change it freely.
		 */
		public static List<Pair<String, String>> getAll() {
			List<Pair<String, String>> events = new ArrayList<>();
			events.add(new Pair<>(SORT_LAST_ACTIVE, "Last Active"));
			events.add(new Pair<>(DISTANCE, "Distance"));
			return events;
		}

	}
}

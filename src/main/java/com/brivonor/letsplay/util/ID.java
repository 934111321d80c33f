package com.brivonor.letsplay.util;

import com.annimon.stream.Stream;

import java.util.Iterator;

import org.jivesoftware.smack.util.StringUtils;

public class ID
{
	private static final String TAG = "ID";

	/**
	 * Example: generate(5, 9) gives "5-9-", then the current millis, a dash and 10 random
	 * characters.
	 */
	public static String generate(long id1, long id2)
	{
		// adding random chars in order to make ID unique necessary in case ID is generated multiple times in the same millisecond
		String id = id1 + "-" + id2 + "-" + Time.now().getTime() + "-" + StringUtils.randomString(10);
		Logger.e(TAG, id);
		return id;
	}

	/**
	 * Joins the ids in order with colons: (3, 7, 12) gives "3:7:12". No ids give "". A null id
	 * throws NullPointerException.
	 */
	public static String generateFixed(Long... ids)
	{
		Iterator<String> iterator = Stream.of(ids).map(v -> { return v.toString(); }).toList().iterator();
		StringBuilder sb = new StringBuilder();
		while (iterator.hasNext())
		{
			sb.append(iterator.next());
			if (iterator.hasNext())
			{
				sb.append(":");
			}
		}

		return sb.toString();
	}
}

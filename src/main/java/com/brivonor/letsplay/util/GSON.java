/*
 * Builds Gson instances that map fields to lower_case_with_underscores JSON names, skip fields
 * declared by RealmObject, and optionally write nulls; every get overload starts from getBuilder.
 */
package com.brivonor.letsplay.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.RealmObject;

import java.lang.reflect.Type;

public class GSON
{
	public static Gson get()
	{
		return get(false);
	}

	public static Gson get(boolean serializeNulls)
	{
		return getBuilder(serializeNulls).create();
	}

	public static Gson get(Type listType, Object adapter)
	{
		return get(listType, adapter, false);
	}

	public static Gson get(Type listType, Object adapter, boolean serializeNulls)
	{
		// Starts from the builder without null output and turns nulls on separately, which ends in
		// the same settings as getBuilder(serializeNulls).
		GsonBuilder builder = getBuilder().registerTypeAdapter(listType, adapter);
		if (serializeNulls)
		{
			builder.serializeNulls();
		}

		return builder.create();
	}

	public static Type realmType(Class cls)
	{
		Type type;
		// Example: a class a.b.C maps to io.realm.a_b_CRealmProxy. Falls back to the class itself when
		// no such class exists.
		String name = "io.realm." + cls.getCanonicalName().replace(".", "_") + "RealmProxy";
		try
		{
			type = Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			type = cls;
		}

		return type;
	}

	public static GsonBuilder getBuilder()
	{
		return getBuilder(false);
	}

	public static GsonBuilder getBuilder(boolean serializeNulls)
	{
		GsonBuilder builder = new GsonBuilder();
		// Only fields whose declaring class is RealmObject itself are skipped; fields declared in
		// its subclasses are kept.
		builder.setExclusionStrategies(new ExclusionStrategy()
		{
			@Override
			public boolean shouldSkipField(FieldAttributes f)
			{
				return f.getDeclaringClass().equals(RealmObject.class);
			}

			@Override
			public boolean shouldSkipClass(Class<?> aClass)
			{
				return false;
			}
		});
		// A field named userId maps to the JSON key user_id in both directions.
		builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
		if (serializeNulls)
		{
			builder.serializeNulls();
		}

		return builder;
	}
}

/*
 * Fluent wrapper that fills one Android Bundle through overloaded set calls. Each call stores its
 * value under the key and returns the same builder, so calls chain. build then hands back that
 * bundle.
 */
package com.brivonor.letsplay.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BundleBuilder {
    /**
     * Created once per builder. build returns this same object, so set calls made after build
     * still change the bundle already returned.
     */
    private final Bundle bundle = new Bundle();

    public Bundle build() {
        return bundle;
    }

    public BundleBuilder set(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public BundleBuilder set(String key, Parcelable[] value) {
        bundle.putParcelableArray(key, value);
        return this;
    }

    public BundleBuilder set(String key, ArrayList<String> value) {
        bundle.putStringArrayList(key, value);
        return this;
    }

    public BundleBuilder set(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder set(String key, float[] value) {
        bundle.putFloatArray(key, value);
        return this;
    }

    public BundleBuilder set(String key, CharSequence value) {
        bundle.putCharSequence(key, value);
        return this;
    }

    /**
     * The Boolean is unboxed, so passing null throws a NullPointerException. The Float, Integer
     * and Long overloads below behave the same way.
     */
    public BundleBuilder set(String key, Boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder set(String key, List<Integer> value) {
        // Copied into a new ArrayList because Bundle stores only ArrayList. The copy also keeps
        // later edits to the caller's list out of the bundle.
        bundle.putIntegerArrayList(key, new ArrayList<>(value));
        return this;
    }

    public BundleBuilder set(String key, int[] value) {
        bundle.putIntArray(key, value);
        return this;
    }

    public BundleBuilder set(String key, Float value) {
        bundle.putFloat(key, value);
        return this;
    }

    public BundleBuilder set(String key, Integer value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder set(String key, Long value) {
        bundle.putLong(key, value);
        return this;
    }
}

/*
 * Static helpers that put model objects into BaseParcel wrappers and take them back out of Intents
 * and Bundles. wrap and wrapList choose the wrapper's constructor by reflection from the object's
 * runtime type. The unwrap methods fetch a Parcelable by key, cast it to BaseParcel and return its
 * get() result. A missing Intent, Bundle or key gives null or an empty list.
 */
package com.brivonor.letsplay.parcels;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.brivonor.letsplay.util.Logger;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParcelUtils {
    private static final String TAG = ParcelUtils.class.getSimpleName();

    public static <T extends BaseParcel<K>, K> Parcelable wrap( K obj, Class<T> clazz ) {
        if (obj == null) {
            return null;
        }

        // Realm proxies subclass the model, so the parcel constructor takes the superclass
        boolean isRealm = obj.getClass().getSimpleName().endsWith( "RealmProxy");

        T tmp = null;
        try {
            // getConstructor needs a public constructor whose parameter type matches exactly. If
            // the wrapper has none for this class, the lookup ends in the catch block, and wrap
            // logs the error and returns null.
            Constructor<T> constructor = clazz.getConstructor( isRealm?obj.getClass().getSuperclass():obj.getClass());
            tmp = constructor.newInstance( obj );
        } catch( ReflectiveOperationException e ) {
            Logger.ec( TAG, e );
        }

        return tmp;
    }


    public static <T> T unwrap(Intent intent, String id ) {
        return unwrap( intent == null ? null : intent.getExtras(), id );
    }


    public static <T> T unwrap(Bundle bundle, String id ) {
        // The stored value is cast to BaseParcel without a check, so the caller's T must match the
        // wrapper type stored under this key.
        BaseParcel<T> inflater = bundle == null ? null : (BaseParcel<T>) bundle.getParcelable( id );
        return inflater == null ? null : inflater.get();
    }


    public static <T> List<T> unwrapList(Bundle bundle, String id ) {
        if (bundle == null) {
            return new ArrayList<>( 0 );
        }

        Parcelable [] parcels = bundle.getParcelableArray( id );

        if (parcels == null) {
            return new ArrayList<>( 0 );
        }

        List<T> objects = new ArrayList<>( parcels.length );
        for (Parcelable p : parcels) {
            BaseParcel<T> inflater = (BaseParcel<T>) p;
            objects.add( inflater.get() );
        }

        return objects;
    }


    public static <T> List<T> unwrapList(Intent intent, String id ) {
        return intent == null ? new ArrayList<T>(0) : unwrapList( intent.getExtras(), id );
    }


    public static <S extends BaseParcel<T>, T> Parcelable[] wrapList(List<T> list, Class<S> clazz ) {
        // Elements that wrap skips are left out, so the array may be shorter than the list.
        Parcelable[] wrappedList = new Parcelable[ list.size() ];

        int index = 0;
        for (T t : list) {
            Parcelable p = wrap( t, clazz );
            if (p == null) {
                continue;
            }
            wrappedList[ index++ ] = p;
        }

        // For a list of 3 where one element wraps to null, index ends at 2 and a copy of length 2
        // is returned. When nothing is skipped, the original array is returned without copying.
        return index == wrappedList.length ? wrappedList : Arrays.copyOf( wrappedList, index );
    }
}

/*
 * Generic base for Parcelable wrappers around one model object. Subclasses supply toParcel and
 * fromParcel, and this class calls them from writeToParcel and from the Parcel constructor. A
 * RealmObject passed in is first detached through DB, so the wrapper holds a copy. Helpers let
 * subclasses nest other wrappers, either singly behind an int presence flag or as typed lists, and
 * turn lists read back into plain or Realm lists. Each read helper must be called in the same
 * order as its write helper, because the Parcel carries no field names.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Stream;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

abstract public class BaseParcel<K> implements Parcelable {
    protected K item;

    public BaseParcel() {

    }

    /**
     * A RealmObject is replaced by its detached copy, and any other value, null included, is
     * stored as given.
     */
    public BaseParcel(K item) {
        if (item instanceof RealmObject) {
            this.item = dettachRealmItem(item);
        } else {
            this.item = item;
        }
    }

    public BaseParcel(Parcel in) {
        this.item = fromParcel(in);
    }

    /**
     * Opens a DB only for the detach and closes it before returning the copy.
     */
    private K dettachRealmItem(K object) {
        DB db = new DB();
        RealmObject detached = db.dettach((RealmObject) object);
        db.close();
        return (K) detached;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract void toParcel(Parcel out, K item);

    public abstract K fromParcel(Parcel in);

    public K get() {
        return item;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (item != null) {
            toParcel(dest, item);
        }
    }

    /**
     * Reads the 0/1 flag that writeParcelable wrote. On 1 it reads the nested wrapper using the
     * wrapper class's loader and returns its item. On 0 it returns null without reading anything
     * further.
     */
    public <T extends BaseParcel<I>, I> I readParcelable(Parcel in, Class<T> creator) {
        int has = in.readInt();
        if (has == 0) {
            return null;
        }

        T t = in.readParcelable(creator.getClassLoader());
        return t != null ? t.get() : null;
    }

    public static <T> void writeParcelable(Parcel dest, BaseParcel<T> parcel) {
        int has = parcel.get() == null ? 0 : 1;
        dest.writeInt(has);
        if (has == 1) {
            dest.writeParcelable(parcel, 0);
        }
    }

    /**
     * Nulls are dropped first, so [a, null, b] yields two wrappers. The wrapper constructor is
     * looked up from the runtime class of the first element and used for all elements. If
     * reflection fails, the error is logged and the wrappers built so far are returned.
     */
    public <T extends BaseParcel<I>, I> List<T> toParcelableList(List<I> list, Class<T> clazz) {
        List<T> parcelables = new ArrayList<>();
        List<I> filtered = Stream.of(list)
                .filter(value -> value != null)
                .toList();

        if (Utils.isEmpty(filtered))
            return parcelables;

        try {
            Constructor<T> constructor = clazz.getConstructor(filtered.get(0).getClass());

            for (I i : filtered) {
                parcelables.add(constructor.newInstance(i));
            }
        } catch (ReflectiveOperationException e) {
            Logger.ec("Parcel write list", e.getMessage());
        }

        return parcelables;
    }

    public <T extends BaseParcel<I>, I> void writeList(
            Parcel dest, Class<T> clazz, List<I> list) {
        List<T> l = toParcelableList(list, clazz);
        dest.writeTypedList(l);
    }

    public <T extends BaseParcel<I>, I> List<I> readList(
            Parcel in, Parcelable.Creator<T> creator) {
        return unwrap(readTypedList(in, creator));
    }

    public <I> List<I> readList(Parcel in, Class<I> clazz) {
        List<I> list = new ArrayList<>();
        in.readList(list, clazz.getClassLoader());
        return list;
    }

    public <T extends BaseParcel<I>, I> List<T> readTypedList(
            Parcel in, Parcelable.Creator<T> creator) {
        List<T> objects = new ArrayList<>();
        in.readTypedList(objects, creator);
        return objects;
    }

    public <T extends BaseParcel<I>, I> List<I> unwrap(List<T> list) {
        if (Utils.isEmpty(list)) {
            return new ArrayList<>();
        }

        List<I> items = new ArrayList<>();
        for (T t : list) {
            items.add(t.get());
        }
        return items;
    }

    public <I> RealmList<I> toRealmList(List<I> list) {
        RealmList<I> realmList = new RealmList<>();

        if (!Utils.isEmpty(list)) {
            realmList.addAll(list);
        }

        return realmList;
    }
}

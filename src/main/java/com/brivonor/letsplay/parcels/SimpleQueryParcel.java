/*
 * Saves a SimplePageQuery, which holds paging state plus search text, into an Android Parcel and
 * restores it into a new query object. Three ints go first (page, perPage and pageCount) and the
 * text goes last, and fromParcel reads them back in exactly that order.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.search.SimplePageQuery;

public class SimpleQueryParcel extends BaseParcel<SimplePageQuery> {
    public SimpleQueryParcel() {
    }

    public SimpleQueryParcel(Parcel in) {
        super(in);
    }

    public SimpleQueryParcel(SimplePageQuery simpleQuery) {
        super(simpleQuery);
    }

    @Override
    public void toParcel(Parcel dest, SimplePageQuery simpleQuery) {
        // The three ints look alike in the stream, so only their position tells them apart. For
        // example, a query at page 2 with 20 per page and 5 pages writes 2, 20, 5, which must be
        // read back as page, perPage, pageCount.
        dest.writeInt(simpleQuery.getPage());
        dest.writeInt(simpleQuery.getPerPage());
        dest.writeInt(simpleQuery.getPageCount());
        dest.writeString(simpleQuery.getText());
    }

    @Override
    public SimplePageQuery fromParcel(Parcel in) {
        SimplePageQuery query = new SimplePageQuery();
        query.setPage(in.readInt());
        query.setPerPage(in.readInt());
        query.setPageCount(in.readInt());
        query.setText(in.readString());
        return query;
    }

    public static final Parcelable.Creator<SimpleQueryParcel> CREATOR = new
            Parcelable.Creator<SimpleQueryParcel>() {
                @Override
                public SimpleQueryParcel createFromParcel(Parcel parcel) {
                    return new SimpleQueryParcel(parcel);
                }

                @Override
                public SimpleQueryParcel[] newArray(int size) {
                    return new SimpleQueryParcel[size];
                }
            };
}

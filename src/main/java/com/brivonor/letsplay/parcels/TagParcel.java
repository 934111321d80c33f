/*
 * Carries a Tag through an Android Parcel as four strings (id, name, slug and type) and rebuilds a
 * new Tag from them. Unlike most sibling parcels, the id here is a string, so it is written and
 * read with writeString and readString.
 */
package com.brivonor.letsplay.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivonor.letsplay.core.tag.Tag;

public class TagParcel extends BaseParcel<Tag> {
    public TagParcel() {
    }

    public TagParcel(Parcel in) {
        super(in);
    }

    public TagParcel(Tag tag) {
        super(tag);
    }

    @Override
    public void toParcel(Parcel dest, Tag tag) {
        dest.writeString(tag.getId());
        dest.writeString(tag.getName());
        dest.writeString(tag.getSlug());
        dest.writeString(tag.getType());
    }

    @Override
    public Tag fromParcel(Parcel in) {
        // All four values are strings, so nothing but order keeps them apart, and this sequence
        // must match toParcel exactly.
        Tag tag = new Tag();
        tag.setId(in.readString());
        tag.setName(in.readString());
        tag.setSlug(in.readString());
        tag.setType(in.readString());
        return tag;
    }

    public static final Parcelable.Creator<TagParcel> CREATOR = new
            Parcelable.Creator<TagParcel>() {
                @Override
                public TagParcel createFromParcel(Parcel parcel) {
                    return new TagParcel(parcel);
                }

                @Override
                public TagParcel[] newArray(int size) {
                    return new TagParcel[size];
                }
            };
}

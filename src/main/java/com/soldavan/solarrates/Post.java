/*
 * Carries one post between the database and the screens. The Parcel constructor and writeToParcel
 * must stay in lockstep: the same eight fields in the same order, with matching read and write
 * types. Otherwise every later field is read from the wrong bytes. The public getters and setters
 * and the no-arg constructor let mappers such as Firebase's getValue build it and fill it by
 * property name.
 */
package com.soldavan.solarrates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A project post from the "post" node. currDate is epoch milliseconds, uriList holds Storage paths
 * relative to the bucket root, and only posts whose appstatus is "Yes" are listed. Parcelable
 * because the post detail receives it in a bundle under "post".
 */
public class Post implements Parcelable {
    private String uid;
    private String title;
    private String description;
    private String address;
    private long currDate;
    private long starCount;
    private String appstatus;
    /**
     * This starts empty for objects built by the no-arg constructor. The Parcel constructor
     * replaces it, and createStringArrayList returns null when a null list was written.
     */
    private List<String> uriList = new ArrayList<>();

    public Post() {
    }

    /**
     * Reads four strings, two longs, a string and a string list, matching writeToParcel.
     */
    protected Post(Parcel in) {
        uid = in.readString();
        title = in.readString();
        description = in.readString();
        address = in.readString();
        currDate = in.readLong();
        starCount = in.readLong();
        appstatus = in.readString();
        uriList = in.createStringArrayList();
    }

    /**
     * Android looks up a static field with exactly this name to rebuild posts from a bundle.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getCurrDate() {
        return currDate;
    }

    public void setCurrDate(long currDate) {
        this.currDate = currDate;
    }

    public long getStarCount() {
        return starCount;
    }

    public void setStarCount(long starCount) {
        this.starCount = starCount;
    }

    public String getAppstatus() {
        return appstatus;
    }

    public void setAppstatus(String appstatus) {
        this.appstatus = appstatus;
    }

    /**
     * Returns the live list, so changes made through it change this post.
     */
    public List<String> getUriList() {
        return uriList;
    }

    public void setUriList(List<String> uriList) {
        this.uriList = uriList;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uid);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(address);
        parcel.writeLong(currDate);
        parcel.writeLong(starCount);
        parcel.writeString(appstatus);
        parcel.writeStringList(uriList);
    }
}

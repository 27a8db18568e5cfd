/*
 * Holds one inquiry record as nine string fields plus a nullable Long, and moves it in two forms.
 * toMap flattens every field into a string-keyed map. The Parcelable half writes the same fields
 * to a Parcel and reads them back, so instances can travel between Android components. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them, and the nullable
 * Long is preceded by a one-byte presence flag, so adding, removing or reordering a field means
 * changing both methods together.
 */
package com.soldavan.solarrates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class Inquery implements Parcelable {
    private String uid;
    private String emailid;
    private String invcomp;
    private String modelno;
    private String invcap;
    private String warranty;
    private String speclink;
    private String invprice;
    private String costwinv;
    /**
     * Boxed so it can be absent; the parcel code writes a 0 flag byte and no long for null, and a
     * 1 flag followed by the value otherwise.
     */
    private Long inqdate;
    /**
     * Leaves every field null; values are filled in through the setters.
     */
    public Inquery()
    {

    }


    /**
     * Builds a fresh map with one entry per field, keyed by the field's name. A null field is
     * still put as an entry with a null value, so the map always has ten keys.
     */
    public HashMap<String, Object> toMap()
    {
        HashMap<String, Object> result = new HashMap<>();
        result.put("uid", uid);
        result.put("emailid", emailid);
        result.put("invcomp", invcomp);
        result.put("modelno", modelno);
        result.put("invcap", invcap);
        result.put("warranty", warranty);
        result.put("speclink", speclink);
        result.put("invprice", invprice);
        result.put("costwinv", costwinv);
        result.put("inqdate", inqdate);
        return result;

    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public Long getInqdate() {
        return inqdate;
    }

    public void setInqdate(Long inqdate) {
        this.inqdate = inqdate;
    }

    public String getInvcomp() {
        return invcomp;
    }

    public void setInvcomp(String invcomp) {
        this.invcomp = invcomp;
    }

    public String getModelno() {
        return modelno;
    }

    public void setModelno(String modelno) {
        this.modelno = modelno;
    }

    public String getInvcap() {
        return invcap;
    }

    public void setInvcap(String invcap) {
        this.invcap = invcap;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getSpeclink() {
        return speclink;
    }

    public void setSpeclink(String speclink) {
        this.speclink = speclink;
    }

    public String getInvprice() {
        return invprice;
    }

    public void setInvprice(String invprice) {
        this.invprice = invprice;
    }

    public String getCostwinv() {
        return costwinv;
    }

    public void setCostwinv(String costwinv) {
        this.costwinv = costwinv;
    }

    /**
     * Rebuild hook used by Android: createFromParcel delegates to the parcel constructor, and
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<Inquery> CREATOR = new Creator<Inquery>() {
        @Override
        public Inquery createFromParcel(Parcel in) {
            return new Inquery(in);
        }

        @Override
        public Inquery[] newArray(int size) {
            return new Inquery[size];
        }
    };

    /**
     * Reads the nine strings in the order writeToParcel wrote them, then the flag byte: 0 yields
     * null, and any other value reads the following long. A stored value costs a flag plus a long,
     * while a missing one consumes only the flag.
     */
    protected Inquery(Parcel in) {
        uid = in.readString();
        emailid = in.readString();
        invcomp = in.readString();
        modelno = in.readString();
        invcap = in.readString();
        warranty = in.readString();
        speclink = in.readString();
        invprice = in.readString();
        costwinv = in.readString();
        if (in.readByte() == 0) {
            inqdate = null;
        } else {
            inqdate = in.readLong();
        }
    }

    /**
     * The flags argument is ignored; the field order here defines the layout the parcel
     * constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uid);
        parcel.writeString(emailid);
        parcel.writeString(invcomp);
        parcel.writeString(modelno);
        parcel.writeString(invcap);
        parcel.writeString(warranty);
        parcel.writeString(speclink);
        parcel.writeString(invprice);
        parcel.writeString(costwinv);
        if (inqdate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(inqdate);
        }

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

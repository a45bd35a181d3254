/*
 * Holds a response made of nine letter-named parts and lets it cross Android component boundaries
 * as a Parcelable. writeToParcel puts the parts into the Parcel in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order. The
 * three nested Parcelable types EditInfoThree, EditInfoTwo and EditInfoOne do the same for their
 * own fields. A field added or moved must be changed in both the write method and the read
 * constructor of its class, or every later value is read from the wrong place.
 */
package com.pridanor.commonlib.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

// Field names are the JSON keys of the server response.
public class UserEditInfoResp implements Parcelable {
    EditInfoThree a;
    EditInfoTwo b;
    EditInfoTwo c;
    EditInfoThree d;
    EditInfoThree e;
    List<EditInfoOne> f;
    List<EditInfoOne> g;
    EditInfoThree h;
    EditInfoThree i;

    public EditInfoThree getA() {
        return a;
    }

    public EditInfoTwo getB() {
        return b;
    }

    public EditInfoTwo getC() {
        return c;
    }

    public EditInfoThree getD() {
        return d;
    }

    public EditInfoThree getE() {
        return e;
    }

    public List<EditInfoOne> getF() {
        return f;
    }

    public List<EditInfoOne> getG() {
        return g;
    }

    public EditInfoThree getH() {
        return h;
    }

    public EditInfoThree getI() {
        return i;
    }

    public void setA(EditInfoThree a) {
        this.a = a;
    }

    public void setB(EditInfoTwo b) {
        this.b = b;
    }

    public void setC(EditInfoTwo c) {
        this.c = c;
    }

    public void setD(EditInfoThree d) {
        this.d = d;
    }

    public void setE(EditInfoThree e) {
        this.e = e;
    }

    public void setF(List<EditInfoOne> f) {
        this.f = f;
    }

    public void setG(List<EditInfoOne> g) {
        this.g = g;
    }

    public void setH(EditInfoThree h) {
        this.h = h;
    }

    public void setI(EditInfoThree i) {
        this.i = i;
    }



    /**
     * Parcel finds this static CREATOR by name to rebuild the object; createFromParcel hands off
     * to the protected Parcel constructor, and newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Creator<UserEditInfoResp> CREATOR = new Creator<UserEditInfoResp>() {
        @Override
        public UserEditInfoResp createFromParcel(Parcel source) {
            return new UserEditInfoResp(source);
        }

        @Override
        public UserEditInfoResp[] newArray(int size) {
            return new UserEditInfoResp[size];
        }
    };


    public UserEditInfoResp() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // writeParcelable records each object's class name before its fields, or a null marker, so
        // a null nested part comes back as null.
        p.writeParcelable(this.a, flags);
        p.writeParcelable(this.b, flags);
        p.writeParcelable(this.c, flags);
        p.writeParcelable(this.d, flags);
        p.writeParcelable(this.e, flags);
        // writeList writes each element together with its type, so the EditInfoOne items are
        // rebuilt through their own CREATOR on read.
        p.writeList(this.f);
        p.writeList(this.g);
        p.writeParcelable(this.h, flags);
        p.writeParcelable(this.i, flags);
    }

    /**
     * Must read in exactly the order writeToParcel wrote; reading b before a, for example, would
     * try to turn the EditInfoTwo data into an EditInfoThree and fail or misread every later
     * field.
     */
    protected UserEditInfoResp(Parcel p) {
        // Each read passes the loader of the expected nested class so the class name stored by
        // writeParcelable can be resolved.
        this.a = p.readParcelable(EditInfoThree.class.getClassLoader());
        this.b = p.readParcelable(EditInfoTwo.class.getClassLoader());
        this.c = p.readParcelable(EditInfoTwo.class.getClassLoader());
        this.d = p.readParcelable(EditInfoThree.class.getClassLoader());
        this.e = p.readParcelable(EditInfoThree.class.getClassLoader());
        // The list is created first because readList only appends into a list it is given; so a
        // null f or g on the sending side arrives as an empty list, not null.
        this.f = new ArrayList<EditInfoOne>();
        p.readList(this.f, EditInfoOne.class.getClassLoader());
        this.g = new ArrayList<EditInfoOne>();
        p.readList(this.g, EditInfoOne.class.getClassLoader());
        this.h = p.readParcelable(EditInfoThree.class.getClassLoader());
        this.i = p.readParcelable(EditInfoThree.class.getClassLoader());
    }

    /**
     * Parcels its two strings in the order a then b, and its Parcel constructor reads them back in
     * that order.
     */
    public static class EditInfoThree implements Parcelable {

        String a;
        String b;

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public void setA(String a) {
            this.a = a;
        }

        public void setB(String b) {
            this.b = b;
        }

        public static final Creator<EditInfoThree> CREATOR = new Creator<EditInfoThree>() {
            @Override
            public EditInfoThree createFromParcel(Parcel source) {
                return new EditInfoThree(source);
            }

            @Override
            public EditInfoThree[] newArray(int size) {
                return new EditInfoThree[size];
            }
        };


        public EditInfoThree() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel p, int flags) {
            // writeString accepts null, so unset strings round-trip as null.
            p.writeString(this.a);
            p.writeString(this.b);
        }

        protected EditInfoThree(Parcel p) {
            this.a = p.readString();
            this.b = p.readString();
        }
    }

    /**
     * Four ints parcelled in the order a, b, c, d; unset values travel as 0.
     */
    public static class EditInfoTwo implements Parcelable {

        int a;
        int b;
        int c;
        int d;

        public int getA() {
            return a;
        }

        public int getB() {
            return b;
        }

        public int getC() {
            return c;
        }

        public int getD() {
            return d;
        }

        public void setA(int a) {
            this.a = a;
        }

        public void setB(int b) {
            this.b = b;
        }

        public void setC(int c) {
            this.c = c;
        }

        public void setD(int d) {
            this.d = d;
        }



        public static final Creator<EditInfoTwo> CREATOR = new Creator<EditInfoTwo>() {
            @Override
            public EditInfoTwo createFromParcel(Parcel source) {
                return new EditInfoTwo(source);
            }

            @Override
            public EditInfoTwo[] newArray(int size) {
                return new EditInfoTwo[size];
            }
        };


        public EditInfoTwo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel p, int flags) {
            p.writeInt(this.a);
            p.writeInt(this.b);
            p.writeInt(this.c);
            p.writeInt(this.d);
        }

        protected EditInfoTwo(Parcel p) {
            this.a = p.readInt();
            this.b = p.readInt();
            this.c = p.readInt();
            this.d = p.readInt();
        }
    }

    /**
     * Same two-string layout as EditInfoThree but a separate class; the lists f and g hold only
     * this type, and each element is rebuilt through the CREATOR below.
     */
    public static class EditInfoOne implements Parcelable {

        String a;
        String b;

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public void setA(String a) {
            this.a = a;
        }

        public void setB(String b) {
            this.b = b;
        }


        public static final Creator<EditInfoOne> CREATOR = new Creator<EditInfoOne>() {
            @Override
            public EditInfoOne createFromParcel(Parcel source) {
                return new EditInfoOne(source);
            }

            @Override
            public EditInfoOne[] newArray(int size) {
                return new EditInfoOne[size];
            }
        };


        public EditInfoOne() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel p, int flags) {
            p.writeString(this.a);
            p.writeString(this.b);
        }

        protected EditInfoOne(Parcel p) {
            this.a = p.readString();
            this.b = p.readString();
        }
    }
}

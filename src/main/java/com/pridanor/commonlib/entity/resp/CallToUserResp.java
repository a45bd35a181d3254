/*
 * Carries the two strings of a call-start response between screens as a Parcelable. The
 * constructor that reads a Parcel and writeToParcel must use the same order, a then j.
 */
package com.pridanor.commonlib.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

/** Call start: a channel name "x_peerId..." (also read as channelId / channelName), j extra id; passed to the call screen. */
public class CallToUserResp implements Parcelable {
    String a;
    String j;

    public CallToUserResp() {
    }

    /**
     * Reads a before j, in the order writeToParcel wrote them. Swapping either side would swap the
     * channel name and the extra id on arrival.
     */
    protected CallToUserResp(Parcel in) {
        a = in.readString();
        j = in.readString();
    }

    public static final Creator<CallToUserResp> CREATOR = new Creator<CallToUserResp>() {
        @Override
        public CallToUserResp createFromParcel(Parcel in) {
            return new CallToUserResp(in);
        }

        @Override
        public CallToUserResp[] newArray(int size) {
            return new CallToUserResp[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only two strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(j);
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    /**
     * getChannelId and getChannelName both return a, so the two names always agree.
     */
    public String getChannelId() {
        return a;
    }

    public String getChannelName() {
        return a;
    }

    public String getJ() {
        return j;
    }

    public void setJ(String j) {
        this.j = j;
    }
}

package com.dortatra.mpesa.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's overdraft information as com/dortatra/mpesa/commons/model/user/Operator.kt parcels it (written with
 * writeToParcel, read back through CREATOR). Written from that caller (DEVELOPERS.md step 3); no file reads one of its
 * fields, so it carries none yet.
 */
public final class OverdrawInformation implements Parcelable {
    public static final Creator<OverdrawInformation> CREATOR = new Creator<OverdrawInformation>() {
        @Override
        public OverdrawInformation createFromParcel(Parcel source) {
            return new OverdrawInformation();
        }

        @Override
        public OverdrawInformation[] newArray(int size) {
            return new OverdrawInformation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

// Stand-in for com.google.firebase.dynamiclinks.internal.DynamicLinkData of Firebase Dynamic Links: the safe-parcelable
// payload a dynamic link's intent carries; it keeps field 1, the dynamic link (the one field the app reads back), and
// skips the others.
package com.google.firebase.dynamiclinks.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class DynamicLinkData extends AbstractSafeParcelable {
    private final String dynamicLink;

    DynamicLinkData(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    public static final Parcelable.Creator<DynamicLinkData> CREATOR = new Parcelable.Creator<DynamicLinkData>() {
        @Override
        public DynamicLinkData createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String dynamicLink = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) dynamicLink = SafeParcelReader.createString(parcel, header);
                else SafeParcelReader.skipUnknownField(parcel, header);
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DynamicLinkData(dynamicLink);
        }

        @Override
        public DynamicLinkData[] newArray(int size) {
            return new DynamicLinkData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Only the link is written, so a parcel from this stub carries none of the other fields
        // that the library's class writes.
        SafeParcelWriter.writeString(parcel, 1, dynamicLink, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

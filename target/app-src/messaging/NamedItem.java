package messaging;

import android.os.Parcel;
import android.os.Parcelable;

public class NamedItem implements Parcelable {
    public long timestamp;
    public String title;

    /**
     * Reads title first, then timestamp, the same order writeToParcel writes them; changing one
     * side alone breaks unparceling.
     */
    public NamedItem(Parcel parcel) {
        this.title = parcel.readString();
        this.timestamp = parcel.readLong();
    }

    public static final Creator<NamedItem> CREATOR = new Creator() {
        @Override
        public final NamedItem createFromParcel(Parcel parcel) {
            return new NamedItem(parcel);
        }

        @Override
        public final NamedItem[] newArray(int i) {
            return new NamedItem[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeLong(this.timestamp);
    }

}

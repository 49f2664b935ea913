package messaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable carrying items, flags, a user callback and a binder. The parcel order is items,
 * flags, info, binder, and the parcel constructor and writeToParcel must keep it in step.
 */
public class ItemBundle implements Parcelable {
    public List<NamedItem> items;
    public int flags;
    public IBinder binder;
    public ChatUserCallback info;

    public ItemBundle(List<NamedItem> items, int flags, ChatUserCallback info) {
        this.items = items;
        this.flags = flags;
        this.info = info;
        // Only a bundle read from a parcel carries a binder; this constructor leaves it null.
        binder = null;
    }


    public ItemBundle(Parcel parcel) {
        // Reads must mirror writeToParcel field for field, or every later value is read from the
        // wrong offset.
        items = parcel.readArrayList(NamedItem.class.getClassLoader());
        flags = parcel.readInt();
        info = parcel.readParcelable(ChatUserCallback.class.getClassLoader());
        binder = parcel.readStrongBinder();
    }

    public static final Creator<ItemBundle> CREATOR = new Creator() {
        @Override
        public final ItemBundle createFromParcel(Parcel parcel) {
            return new ItemBundle(parcel);
        }

        @Override
        public final ItemBundle[] newArray(int i) {
            return new ItemBundle[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(items);
        parcel.writeInt(flags);
        parcel.writeParcelable(info, 0);
        parcel.writeStrongBinder(binder);
    }

}

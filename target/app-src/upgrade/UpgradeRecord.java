package upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import protocol.ParcelUtil;
import protocol.UpgradeInfo;

/**
 * 升级记录对象
 */
public class UpgradeRecord implements Parcelable, Parcelable.Creator {
    /**
     * 升级描述信息
     */
    public UpgradeInfo upgradeInfo;
    /**
     * 当前状态
     */
    public int status = 0;

    /**
     * 最后一次检测时间
     */
    public long lastCheckTime = -1;

    /**
     * 是否下载完成
     */
    public boolean downloaded = false;

    /**
     * 收到升级信息的时间
     */
    public long lastShowTime = -1;

    public UpgradeRecord() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. A mismatch on either
     * side shifts and corrupts every later field.
     */
    public UpgradeRecord(Parcel in) {
        upgradeInfo = ParcelUtil.fromBytes(in.createByteArray(), UpgradeInfo.class);
        status = in.readInt();
        lastCheckTime = in.readLong();
        // The flag travels as one byte: 1 reads as true, and any other value reads as false.
        downloaded = 1 == in.readByte();
        lastShowTime = in.readLong();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new UpgradeRecord(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new UpgradeRecord[i];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(ParcelUtil.toBytes(upgradeInfo));
        dest.writeInt(status);
        dest.writeLong(lastCheckTime);
        dest.writeByte((byte) (downloaded ? 1 : 0));
        dest.writeLong(lastShowTime);
    }

    /**
     * CREATOR is a plain instance built by the no-argument constructor. createFromParcel never
     * reads its fields.
     */
    public static final Parcelable.Creator<UpgradeRecord> CREATOR = new UpgradeRecord();
}

package upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import protocol.ParcelUtil;
import protocol.ReportInfo;

/**
 * 上报策略类
 */
public class ReportConfig implements Parcelable, Parcelable.Creator {
    public ReportInfo config;

    public long timestamp;

    /**
     * Defaults turn reporting and upload on and give both URLs the same endpoint. The outer
     * timestamp copies the config timestamp, so the two start equal.
     */
    public ReportConfig() {
        this.config = new ReportInfo();
        this.config.enabled = true;
        this.config.upload = true;
        this.config.url = "http://android.bugly.qq.com/rqd/async";
        this.config.backupUrl = "http://android.bugly.qq.com/rqd/async";
        this.config.timestamp = System.currentTimeMillis();
        this.timestamp = this.config.timestamp;
    }

    /**
     * Read order must match writeToParcel: the config bytes first, then the timestamp.
     */
    public ReportConfig(Parcel in) {
        config = ParcelUtil.fromBytes(in.createByteArray(), ReportInfo.class);
        timestamp = in.readLong();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ReportConfig(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new ReportConfig[i];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(ParcelUtil.toBytes(config));
        dest.writeLong(timestamp);
    }

    /**
     * This instance carries constructor defaults that createFromParcel ignores.
     */
    public static final Parcelable.Creator<ReportConfig> CREATOR = new ReportConfig();
}

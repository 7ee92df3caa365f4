/*
 * Carries a delivery receiver's region ids and names, receiver id, name, detail address, mobile
 * and phone, and moves them between Android components as a Parcelable. writeToParcel writes the
 * four long ids first and then the seven strings, and the Parcel constructor reads them back in
 * that same sequence. The two must stay in lockstep, because a Parcel holds no field names and a
 * mismatch quietly shifts values into the wrong fields. The public CREATOR field is how the
 * platform rebuilds instances from a Parcel.
 */
package com.mivilor.main.app.mystore.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderReceiverInfo implements Parcelable {
    private long provinceId;  //省份id
    private String provinceName; //省份名称
    private long cityId; //城市id
    private String cityName; //城市名称
    private long countyId; //区域id
    private String countyName; //区域名称
    private long receiverId; //收货地址ID
    private String receiverName; //收货人真实名字
    private String detailAddress; //收货人详细地址
    private String mobile; //收货人手机号
    private String phone; //收货人电话

    public OrderReceiverInfo() {

    }

    /**
     * Android looks up a public static field with exactly this name when unparcelling, so it must
     * not be renamed or made less visible.
     */
    public static final Creator<OrderReceiverInfo> CREATOR = new OrderReceiverInfoCreator();

    /**
     * Reads longs then strings in the order writeToParcel writes them; a field added to one method
     * must be added at the same position in the other.
     */
    protected OrderReceiverInfo(Parcel in) {
        provinceId = in.readLong();
        cityId = in.readLong();
        countyId = in.readLong();
        receiverId = in.readLong();
        provinceName = in.readString();
        cityName = in.readString();
        countyName = in.readString();
        receiverName = in.readString();
        detailAddress = in.readString();
        mobile = in.readString();
        phone = in.readString();
    }

    /**
     * Accessors are final, so subclasses cannot override them.
     */
    public final long getProvinceId() {
        return this.provinceId;
    }

    public final void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public final void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public final long getCityId() {
        return this.cityId;
    }

    public final void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final long getCountyId() {
        return this.countyId;
    }

    public final void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    public final void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public final String getProvinceName() {
        return this.provinceName;
    }

    public final void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public final String getCountyName() {
        return this.countyName;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getDetailAddress() {
        return this.detailAddress;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example provinceName='null'.
        return "OrderReceiverInfo{" + "provinceId=" + this.provinceId + ", cityId=" + this.cityId + ", countyId=" + this.countyId + ", receiverId=" + this.receiverId + ", provinceName=\'" + this.provinceName + '\'' + ", cityName=\'" + this.cityName + '\'' + ", countyName=\'" + this.countyName + '\'' + ", receiverName=\'" + this.receiverName + '\'' + ", detailAddress=\'" + this.detailAddress + '\'' + ", mobile=\'" + this.mobile + '\'' + ", phone=\'" + this.phone + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ids go first as fixed-width longs, then the strings; writeString accepts null, and
        // readString in the Parcel constructor returns null for it.
        dest.writeLong(this.provinceId);
        dest.writeLong(this.cityId);
        dest.writeLong(this.countyId);
        dest.writeLong(this.receiverId);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.countyName);
        dest.writeString(this.receiverName);
        dest.writeString(this.detailAddress);
        dest.writeString(this.mobile);
        dest.writeString(this.phone);
    }
}

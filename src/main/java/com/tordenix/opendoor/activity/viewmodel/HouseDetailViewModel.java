/*
 * Holds the form state of a house detail screen. String setters call notifyPropertyChanged with a
 * fixed id after storing the value. The int fields, the photo list and the contact info are stored
 * without notifying. Several label fields start with placeholder text that the screen shows until
 * a choice is made.
 */
package com.tordenix.opendoor.activity.viewmodel;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import kale.dbinding.a;

public class HouseDetailViewModel extends a<HouseDetailViewModel> {

    /**
     * These defaults are the placeholder captions for type, layout and decoration. A setter
     * overwrites the caption with the chosen value.
     */
    private String houseType = "房屋类型", layout = "户型", decoration = "装修";
    /**
     * Room, hall and bathroom counts start at 0, and their setters do not notify, so bound views
     * do not update when they change.
     */
    private int rooms, halls, bathrooms;

    public String getDecoration() {
        return decoration;
    }

    /**
     * Stores the size without notifying, unlike the string setters.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
        notifyPropertyChanged(25);
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getPhotos.
     */
    public void setPhotos(List<LocalMedia> photos) {
        this.photos = photos;
    }

    public int getSize() {
        return size;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public void setLayout(String layout) {
        this.layout = layout;
        notifyPropertyChanged(6);
    }

    public String getLayout() {
        return layout;
    }

    public void setHalls(int halls) {
        this.halls = halls;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(52);
    }

    public int getRooms() {
        return rooms;
    }

    public void setBathrooms(int bathrooms) {
        this.bathrooms = bathrooms;
    }

    private int size;
    /**
     * floorHint, orientation, parkingSpace and elevator start as placeholder labels. paymentTerms
     * starts with the default "押一付三" term, and rent, deposit and address start as null.
     */
    private String address, area, floor, floorHint = "楼层", orientation = "朝向", parkingSpace = "车位", elevator = "电梯",
            paymentTerms = "押一付三", rent, deposit, district, street, buildingNo;
    /**
     * The payment count starts at 0 and changes only through setPaymentCount, which does not
     * notify.
     */
    private int paymentCount = 0;
    private List<LocalMedia> photos;
    private int capacity;
    /**
     * The rent period defaults to the window 07:00-23:00. Remark and contact info start as null.
     */
    private String rentPeriod = "07:00-23:00", remark, contactInfo;

    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(36);
    }

    public int getHalls() {
        return halls;
    }

    public void setPaymentCount(int paymentCount) {
        this.paymentCount = paymentCount;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
        notifyPropertyChanged(49);
    }

    public int getBathrooms() {
        return bathrooms;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setParkingSpace(String parkingSpace) {
        this.parkingSpace = parkingSpace;
        notifyPropertyChanged(48);
    }

    public String getAddress() {
        return address;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
        notifyPropertyChanged(7);
    }

    public String getArea() {
        return area;
    }

    public void setFloor(String floor) {
        this.floor = floor;
        notifyPropertyChanged(31);
    }

    public String getOrientation() {
        return orientation;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
        notifyPropertyChanged(59);
    }

    public String getParkingSpace() {
        return parkingSpace;
    }

    public void setRent(String rent) {
        this.rent = rent;
        notifyPropertyChanged(47);
    }

    public String getElevator() {
        return elevator;
    }

    public void setDeposit(String deposit) {

        this.deposit = deposit;
        notifyPropertyChanged(15);
    }

    public String getFloor() {
        return floor;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(17);
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public void setStreet(String street) {
        this.street = street;
        notifyPropertyChanged(19);
    }

    public String getRent() {
        return rent;
    }

    /**
     * The argument is named building but is stored in buildingNo.
     */
    public void setBuildingNo(String building) {
        this.buildingNo = building;
        notifyPropertyChanged(8);
    }

    public String getDeposit() {
        return deposit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(43);
    }

    public int getPaymentCount() {
        return paymentCount;
    }

    /**
     * Contact info is stored without a notify call, unlike the other string setters.
     */
    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public List<LocalMedia> getPhotos() {
        return photos;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getContactInfo() {
        return contactInfo;
    }
}

/*
 * Holds the selections of a house picker screen. It covers district, street, community, building,
 * unit and room, plus floor and decoration labels, a hint, a selected index and photos. Each
 * string setter stores its value and then calls notifyPropertyChanged with its own fixed id. The
 * index and photo setters only store.
 */
package com.tordenix.opendoor.activity.viewmodel;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import kale.dbinding.a;

public class HouseSelectViewModel extends a<HouseSelectViewModel> {

    /**
     * The hint, floor and decoration start as "please choose" style prompt texts. The location
     * fields start as null until a setter fills them.
     */
    private String hint = "请选择",floor="楼层请选择",decoration = "装修请选择";

    private String district, street, community, building, unit, room;
    private int selectedIndex;
    private List<LocalMedia> photos;

    public List<LocalMedia> getPhotos() {
        return photos;
    }

    /**
     * The list reference is kept as given, and nothing is notified.
     */
    public void setPhotos(List<LocalMedia> photos) {
        this.photos = photos;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(50);
    }
    /**
     * The index is stored without notifying, so bound views reading it do not refresh when it
     * changes.
     */
    public void setSelectedIndex(int index){
        selectedIndex = index;
    }
    public String getDistrict() {
        return district;
    }
    public void setStreet(String street) {
        this.street = street;
        notifyPropertyChanged(46);
    }

    public String getStreet() {
        return street;
    }
    public void setCommunity(String community) {
        this.community = community;
        notifyPropertyChanged(52);
    }

    public String getCommunity() {
        return community;
    }
    public void setBuilding(String building) {
        this.building = building;
        notifyPropertyChanged(55);
    }

    public String getBuilding() {
        return building;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(6);
    }

    public String getHint() {
        return hint;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        notifyPropertyChanged(14);
    }

    public String getUnit() {
        return unit;
    }

    public void setRoom(String room) {
        this.room = room;
        notifyPropertyChanged(28);
    }

    public String getRoom() {
        return room;
    }

    public void setFloor(String floor) {
        this.floor = floor;
        notifyPropertyChanged(53);
    }

    public String getFloor() {
        return floor;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
        notifyPropertyChanged(25);
    }

    public String getDecoration() {
        return decoration;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}

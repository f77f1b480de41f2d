/*
 * Observable holder for one post: int ids, titles, content, image links, int markers and a publish
 * time kept both as a raw long and as a separate display string. Only setTimeString calls
 * notifyPropertyChanged; the other setters just store their value, so observers learn of changes
 * to the time string alone.
 */
package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;

public class Marquee extends BaseMyObservable {

    private int id;

    private String title;

    private String thumbnail;

    private String imgUrl;

    /**
     * Raw publish time as a long; nothing here converts it into timeString, so the two must both
     * be set and can disagree until they are.
     */
    private long published_time;
    private String timeString;

    /**
     * recommended and is_top are ints defaulting to 0, so an unset value reads the same as an
     * explicit 0.
     */
    private int recommended;

    private String post_content;

    private String post_title;

    private int is_top;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getPost_content() {
        return post_content;
    }

    public String getPost_title() {
        return post_title;
    }

    public long getPublished_time() {
        return published_time;
    }

    public int getRecommended() {
        return recommended;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTimeString() {
        return timeString;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public void setPublished_time(long published_time) {
        this.published_time = published_time;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
        // Notifies with a fixed id after the assignment, so a reader reacting to the notice sees
        // the new string.
        notifyPropertyChanged(51);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

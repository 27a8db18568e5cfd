/*
 * Plain data holder for one news entry, with a getter and setter per field and toMap to turn it
 * into a key-value map.
 */
package com.soldavan.solarrates;

import java.util.HashMap;

public class SolarNews {
    private String desc;
    private String favicon;
    private String imageUrl;
    private String mediatype;
    private String news_key;
    /**
     * Boxed Long, so it stays null until set rather than defaulting to zero.
     */
    private Long no_of_share;
    private String sitename;
    /**
     * Kept as text, not a timestamp, so any ordering or comparison has to parse it first.
     */
    private String curr_date;
    private String title;
    private String url;

    /**
     * Puts all ten fields under keys spelled exactly like the field names, nulls included, since
     * HashMap accepts null values. A fresh map is returned on each call, so callers can change it
     * without touching the object.
     */
    public HashMap<String,Object> toMap(){
        HashMap<String, Object> result = new HashMap<>();
        result.put("desc",desc);
        result.put("favicon",favicon);
        result.put("imageUrl",imageUrl);
        result.put("mediatype",mediatype);
        result.put("news_key",news_key);
        result.put("no_of_share",no_of_share);
        result.put("sitename",sitename);
        result.put("curr_date",curr_date);
        result.put("title",title);
        result.put("url",url);
        return result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFavicon() {
        return favicon;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getNews_key() {
        return news_key;
    }

    public void setNews_key(String news_key) {
        this.news_key = news_key;
    }

    public Long getNo_of_share() {
        return no_of_share;
    }

    public void setNo_of_share(Long no_of_share) {
        this.no_of_share = no_of_share;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public String getCurr_date() {
        return curr_date;
    }

    public void setCurr_date(String curr_date) {
        this.curr_date = curr_date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

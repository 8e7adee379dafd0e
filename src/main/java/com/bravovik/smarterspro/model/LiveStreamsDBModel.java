package com.bravovik.smarterspro.model;

// A live channel or a movie as stored in the local database (Java bean: callers use both property and getter/setter forms).
public class LiveStreamsDBModel {

    private String name;
    private String streamIcon;
    /**
     * Starts as an empty string, so a fresh model never returns null from getStreamId. Only
     * setStreamId(null) can make it null.
     */
    private String streamId = "";
    private String streamType;
    /**
     * Keep the spelling. The getter, the setter and the derived property name all come from this
     * field name, and callers use both forms.
     */
    private String contaiinerExtension;
    private String categoryId;
    private String categoryName;
    private String num;
    private String url;
    private Long movieDuraton = 0L; // the home top-added list reads it as a number
    private String ratingFromTen;
    private String tmdbID;
    private String isAdult;
    private String genre;
    private String typeName;
    private String youtubeTrailer;
    private String epgChannelId;

    /**
     * All String fields other than streamId start null until set.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getContaiinerExtension() {
        return contaiinerExtension;
    }

    public void setContaiinerExtension(String contaiinerExtension) {
        this.contaiinerExtension = contaiinerExtension;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The field is a boxed Long. It starts at 0L, but setMovieDuraton(null) is accepted, so a
     * reader that unboxes it must cope with null.
     */
    public Long getMovieDuraton() {
        return movieDuraton;
    }

    public void setMovieDuraton(Long movieDuraton) {
        this.movieDuraton = movieDuraton;
    }

    public String getRatingFromTen() {
        return ratingFromTen;
    }

    /**
     * Rating, TMDB id and the adult flag are kept as the raw strings given. Nothing here converts
     * or validates them.
     */
    public void setRatingFromTen(String ratingFromTen) {
        this.ratingFromTen = ratingFromTen;
    }

    public String getTmdbID() {
        return tmdbID;
    }

    public void setTmdbID(String tmdbID) {
        this.tmdbID = tmdbID;
    }

    public String getIsAdult() {
        return isAdult;
    }

    public void setIsAdult(String isAdult) {
        this.isAdult = isAdult;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public void setEpgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }

}

/*
 * A plain Java bean for one watched episode: its series and episode ids, how far playback got, the
 * episode's length, a last-watched flag, the season, the name and the thumbnail. It has only the
 * implicit no-argument constructor and a public getter and setter for each of the eight fields, so
 * a reflection-based mapper can build and fill it. Nothing is checked or derived here; every field
 * starts as null.
 */
package com.bravovik.smarterspro.pojo;

// A recently watched series episode as kept in Firebase.
public class FirebaseRecentSeriesEpisodesModel {

    private String seriesID;
    private String episodeID;
    /**
     * A boxed Long, so it is null until set; it must use the same unit as episodeTotalDuration for
     * the two to be compared.
     */
    private Long episodeElapsedTime;
    private Long episodeTotalDuration;
    /**
     * A String rather than a Boolean, so the flag is written and read as text.
     */
    private String isLastWatched;
    private String seasonNum;
    private String episodeName;
    private String episodeThumbnail;

    public String getSeriesID() {
        return seriesID;
    }

    public void setSeriesID(String seriesID) {
        this.seriesID = seriesID;
    }

    public String getEpisodeID() {
        return episodeID;
    }

    public void setEpisodeID(String episodeID) {
        this.episodeID = episodeID;
    }

    public Long getEpisodeElapsedTime() {
        return episodeElapsedTime;
    }

    public void setEpisodeElapsedTime(Long episodeElapsedTime) {
        this.episodeElapsedTime = episodeElapsedTime;
    }

    public Long getEpisodeTotalDuration() {
        return episodeTotalDuration;
    }

    public void setEpisodeTotalDuration(Long episodeTotalDuration) {
        this.episodeTotalDuration = episodeTotalDuration;
    }

    public String getIsLastWatched() {
        return isLastWatched;
    }

    public void setIsLastWatched(String isLastWatched) {
        this.isLastWatched = isLastWatched;
    }

    public String getSeasonNum() {
        return seasonNum;
    }

    public void setSeasonNum(String seasonNum) {
        this.seasonNum = seasonNum;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getEpisodeThumbnail() {
        return episodeThumbnail;
    }

    public void setEpisodeThumbnail(String episodeThumbnail) {
        this.episodeThumbnail = episodeThumbnail;
    }

}

/*
 * Holds what the player has open: app type, stream id, position in its list, episode and season,
 * elapsed time, and the channel or episode list it came from. The shared instance myObj lets code
 * that does not pass these values around read and write them. Plain setters fill the fields with
 * no checks or synchronization.
 */
package com.bravovik.smarterspro.player;

import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback;
import com.bravovik.smarterspro.model.LiveStreamsDBModel;

import java.util.ArrayList;
import java.util.List;

// What the player has open: the stream, its place in the list it came from and where to resume it.
public class VideoInfo {
    /**
     * The constructor is not private, so other instances can exist, but only myObj is shared.
     */
    public static final VideoInfo myObj = new VideoInfo();

    public String APPType;
    /**
     * -1 until setstreamid is called.
     */
    private int streamid = -1;
    private int currentWindowIndex;
    private String episodeId;
    private String seasonNum;
    private long timeElapsed;
    /**
     * Stores the caller's list reference, so later changes to that list show here.
     */
    private ArrayList<LiveStreamsDBModel> availableChannels;
    /**
     * Episode list that getAvailableSeries returns as the same reference.
     */
    private List<GetEpisdoeDetailsCallback> availableSeries;

    public void setAPPType(String appType) {
        APPType = appType;
    }

    public int getStreamid() {
        return streamid;
    }

    public void setstreamid(int streamid) {
        this.streamid = streamid;
    }

    public int getCurrentWindowIndex() {
        return currentWindowIndex;
    }

    public void setCurrentWindowIndex(int currentWindowIndex) {
        this.currentWindowIndex = currentWindowIndex;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getSeasonNum() {
        return seasonNum;
    }

    public void setSeasonNum(String seasonNum) {
        this.seasonNum = seasonNum;
    }

    public void settimeElapsed(long timeElapsed) {
        this.timeElapsed = timeElapsed;
    }

    public void setAvailableChannels(ArrayList<LiveStreamsDBModel> availableChannels) {
        this.availableChannels = availableChannels;
    }

    public List<GetEpisdoeDetailsCallback> getAvailableSeries() {
        return availableSeries;
    }

    public void setAvailableSeries(List<GetEpisdoeDetailsCallback> availableSeries) {
        this.availableSeries = availableSeries;
    }
}

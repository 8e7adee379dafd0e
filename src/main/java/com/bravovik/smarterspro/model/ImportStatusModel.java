package com.bravovik.smarterspro.model;

// Import state of one content type (live, movies, series, epg) of a user.
public class ImportStatusModel {

    /**
     * Every field is a plain string that starts null and is stored exactly as given. Nothing here
     * parses or checks the date, time or status.
     */
    private String type;
    private String status;
    private String date;
    private String time;
    private String sourceRef;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSourceRef() {
        return sourceRef;
    }

    public void setSourceRef(String sourceRef) {
        this.sourceRef = sourceRef;
    }

}

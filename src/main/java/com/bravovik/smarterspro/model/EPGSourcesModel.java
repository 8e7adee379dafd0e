package com.bravovik.smarterspro.model;

// An EPG (XMLTV) source of a user.
public class EPGSourcesModel {

    /**
     * Both fields are unset until a setter runs: idAuto reads 0 and name reads null.
     */
    private int idAuto;
    private String name;

    public int getIdAuto() {
        return idAuto;
    }

    public void setIdAuto(int idAuto) {
        this.idAuto = idAuto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/*
 * Plain holder with no checks: MainActivity fills position from VideoView.getCurrentPosition, in
 * milliseconds, and any id, even null, is kept as given.
 */
package com.evravel.mx.vision.Db;

/**
 * One video link and the position where it stopped, as _Controle saves it and Banco reads it.
 */
public class Getset_link {
    private String id;
    private long position;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public long getPosition() {
        return position;
    }
    public void setPosition(long position) {
        this.position = position;
    }
}

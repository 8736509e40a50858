/*
 * A plain record with public fields for a video's ID, title, file path, duration and size.
 */
package com.galtedex.ship_cargo.model.db.domain;

public class VideoEntity {
    public int ID;
    public int duration;
    public String title;
    public int size;
    public String filePath;
}

package com.galtedex.ship_cargo.ui.widget.voiceAbout;

/**
 * One voice recording: its length in seconds and where it is (a local file path or a URL).
 */
public class Recorder1 {

    private float time;
    private String filePath;

    public Recorder1(float time, String filePath) {
        this.time = time;
        this.filePath = filePath;
    }

    public float getTime() {
        return time;
    }

    public String getFilePath() {
        return filePath;
    }
}

package com.galtedex.ship_cargo.ui.widget.voiceAbout;

import android.media.MediaRecorder;

import com.galtedex.commonlib.util.LogUtils;

import java.io.File;
import java.util.UUID;

/**
 * Records the microphone to an AMR file in one folder. prepareAudio starts a new file and tells
 * the listener once recording runs; release keeps the file, cancel deletes it.
 */
public class AudioManager {

    /**
     * Told when the recorder runs after prepareAudio.
     */
    public interface AudioStateListener {
        void wellPrepared();
    }

    private static AudioManager mInstance;

    private final String mDir;
    private MediaRecorder mMediaRecorder;
    private String mCurrentFilePath;
    private AudioStateListener mListener;

    private AudioManager(String dir) {
        mDir = dir;
    }

    /**
     * @param dir folder for the recordings (made if missing); fixed by the first call
     */
    public static synchronized AudioManager getmInstace(String dir) {
        if (mInstance == null) {
            mInstance = new AudioManager(dir);
        }
        return mInstance;
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        mListener = listener;
    }

    /**
     * Starts recording to a new file in the folder.
     */
    public synchronized void prepareAudio() {
        try {
            releaseRecorder();
            File dir = new File(mDir);
            if (!dir.exists() && !dir.mkdirs()) {
                LogUtils.e("AudioManager", "can't make " + mDir);
            }
            File file = new File(dir, UUID.randomUUID().toString() + ".amr");
            mCurrentFilePath = file.getAbsolutePath();

            MediaRecorder recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(mCurrentFilePath);
            recorder.prepare();
            recorder.start();
            mMediaRecorder = recorder;
            if (mListener != null) {
                mListener.wellPrepared();
            }
        } catch (Exception e) {
            LogUtils.e("AudioManager", "can't record: " + e);
            releaseRecorder();
        }
    }

    /**
     * @param maxLevel highest level
     * @return the loudness now, from 1 to maxLevel (1 when not recording)
     */
    public synchronized int getVoiceLevel(int maxLevel) {
        if (mMediaRecorder != null) {
            try {
                return Math.min(maxLevel, maxLevel * mMediaRecorder.getMaxAmplitude() / 32768 + 1);
            } catch (Exception e) {
                LogUtils.e("AudioManager", e.toString());
            }
        }
        return 1;
    }

    /**
     * Ends the recording and keeps its file (getCurrentFilePath).
     */
    public synchronized void release() {
        releaseRecorder();
    }

    /**
     * Ends the recording and deletes its file.
     */
    public synchronized void cancel() {
        releaseRecorder();
        if (mCurrentFilePath != null) {
            File file = new File(mCurrentFilePath);
            if (file.exists() && !file.delete()) {
                LogUtils.e("AudioManager", "can't delete " + mCurrentFilePath);
            }
            mCurrentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop right after start has no data to write; the file is still closed below.
                LogUtils.e("AudioManager", e.toString());
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }
}

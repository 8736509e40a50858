package com.galtedex.ship_cargo.ui.widget.voiceAbout;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.galtedex.commonlib.util.LogUtils;

/**
 * Plays one voice clip at a time (a file path or an http URL) on a shared MediaPlayer.
 * isPalying() is true from playSound until the clip ends, fails or is released.
 */
public class MediaManager {

    private static MediaPlayer mMediaPlayer;
    private static boolean isPlaying = false;
    private static boolean isPause = false;

    private MediaManager() {
    }

    public static boolean isPalying() {
        return isPlaying;
    }

    /**
     * Stops whatever plays and starts the clip; the listener is called when it ends.
     */
    public static synchronized void playSound(Context context, String filePath,
                                              final MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.reset();
        }
        final MediaPlayer player = mMediaPlayer;
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtils.e("MediaManager", "play error " + what + "/" + extra);
                isPlaying = false;
                mp.reset();
                return true;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlaying = false;
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A release or another clip in between leaves this player alone.
                if (mp == mMediaPlayer && isPlaying) {
                    mp.start();
                }
            }
        });
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (filePath.contains("://")) {
                player.setDataSource(context, Uri.parse(filePath));
            } else {
                player.setDataSource(filePath);
            }
            isPlaying = true;
            isPause = false;
            // Prepared off the main thread: a URL has to be fetched first.
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.e("MediaManager", "can't play " + filePath + ": " + e);
            isPlaying = false;
            player.reset();
        }
    }

    /**
     * Pauses the clip playing now (resume goes on).
     */
    public static synchronized void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * Goes on with a clip paused by pause().
     */
    public static synchronized void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    /**
     * Stops playing and frees the player.
     */
    public static synchronized void release() {
        isPlaying = false;
        isPause = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}

/*
 * Ties a MediaPlayer's lifetime to the TextureView's surface: a player is created only once both a
 * URL and an available surface exist, and whichever arrives second triggers preparePlayer.
 * Preparation runs asynchronously and ends in play(). Settings made before the player exists
 * (looping, mute, scale) are kept in fields and applied when it is created or when the video size
 * is known. Losing the surface releases the player, and a new surface with the stored URL prepares
 * a fresh one. The progress bar is polled on the main thread by a self-reposting runnable that
 * play() starts and pause() and release() stop.
 */
package com.syledex.mkseo.passorder.lagacy;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Plays a video from a URL on a TextureView. The loading spinner shows until the video is ready;
 * the progress bar then follows the playback position. The video starts by itself once both the
 * surface and the player are ready.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * scaleVideo applies its transform only for TOP.
     */
    public enum ScaleType {
        /** Fills the view's width, keeps the aspect ratio and aligns the video's top. */
        TOP
    }

    /**
     * 200 ms means the playback progress is refreshed five times a second.
     */
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final ProgressBar loadingProgressBar;
    private final ProgressBar progressBar;
    /**
     * Bound to the main looper so that progressUpdater touches the progress bar on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null until preparePlayer runs and again after release; a non-null player blocks a second
     * preparePlayer.
     */
    private MediaPlayer mediaPlayer;
    private Surface videoSurface;
    private ScaleType scaleType = ScaleType.TOP;
    private String dataSource;
    private boolean looping;
    private boolean muted;
    /**
     * Set by the prepared callback and cleared by release; MediaPlayer must not be started before
     * preparation completes, so play and isPlaying check it.
     */
    private boolean prepared;
    /**
     * True between onSurfaceTextureAvailable and onSurfaceTextureDestroyed; preparePlayer relies
     * on it for getSurfaceTexture to be non-null.
     */
    private boolean surfaceReady;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Until preparation the runnable only reposts itself; duration and position are read
            // only from a prepared player.
            if (mediaPlayer != null && prepared) {
                progressBar.setMax(mediaPlayer.getDuration());
                progressBar.setProgress(mediaPlayer.getCurrentPosition());
            }
            // Reposts unconditionally, so the loop runs until removeCallbacks is called by play,
            // pause or release.
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public TextureVideoView(Context context, ProgressBar loadingProgressBar, ProgressBar progressBar) {
        super(context);
        this.loadingProgressBar = loadingProgressBar;
        this.progressBar = progressBar;
        // Listening to its own surface is what starts preparation; without this no player is ever
        // created.
        setSurfaceTextureListener(this);
    }

    public void setScaleType(ScaleType scaleType) {
        // Read only in scaleVideo, so a change shows at the next video or surface size change.
        this.scaleType = scaleType;
    }

    public void setDataSource(String url) {
        this.dataSource = url;
        // Without a surface the URL waits for onSurfaceTextureAvailable; if a player already
        // exists, preparePlayer returns and the new URL is not loaded until release.
        if (surfaceReady) preparePlayer();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        // Stored for a player created later and applied at once to an existing one.
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    /** Plays the video without sound. */
    public void mute() {
        muted = true;
        // A player created later picks this up in preparePlayer; nothing here turns the sound back
        // on.
        if (mediaPlayer != null) mediaPlayer.setVolume(0f, 0f);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void play() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            progressBar.setVisibility(View.VISIBLE);
            // Removed before posting so that repeated play calls keep a single 200 ms loop instead
            // of stacking several.
            handler.removeCallbacks(progressUpdater);
            handler.post(progressUpdater);
        }
    }

    public void pause() {
        if (isPlaying()) mediaPlayer.pause();
        // The loop stops even when nothing was playing, so the progress bar keeps its last value.
        handler.removeCallbacks(progressUpdater);
    }

    /** Frees the player; the view plays nothing afterwards. */
    public void release() {
        // The updater goes first so it never reads a released player; clearing the fields lets a
        // later preparePlayer create a new one.
        handler.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        prepared = false;
    }

    private void preparePlayer() {
        // Needs a URL, and at most one player exists at a time.
        if (dataSource == null || mediaPlayer != null) return;
        loadingProgressBar.setVisibility(View.VISIBLE);
        mediaPlayer = new MediaPlayer();
        // A bad URL or unreadable source hides the spinner and releases the half-built player,
        // leaving mediaPlayer null so a later attempt can start.
        try {
            mediaPlayer.setDataSource(dataSource);
        } catch (Exception e) {
            loadingProgressBar.setVisibility(View.GONE);
            release();
            return;
        }
        // The surface texture exists here because preparePlayer runs only after the surface is
        // available.
        videoSurface = new Surface(getSurfaceTexture());
        mediaPlayer.setSurface(videoSurface);
        mediaPlayer.setLooping(looping);
        if (muted) mediaPlayer.setVolume(0f, 0f);
        mediaPlayer.setOnVideoSizeChangedListener((player, width, height) -> scaleVideo(width, height));
        // prepared is set before play() because play ignores an unprepared player; this is how
        // playback starts by itself.
        mediaPlayer.setOnPreparedListener(player -> {
            prepared = true;
            loadingProgressBar.setVisibility(View.GONE);
            play();
        });
        // Returning false tells MediaPlayer the error was not handled here; only the spinner is
        // hidden.
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            loadingProgressBar.setVisibility(View.GONE);
            return false;
        });
        // Asynchronous so loading a remote URL does not block the main thread; the listeners above
        // report the outcome.
        mediaPlayer.prepareAsync();
    }

    private void scaleVideo(int videoWidth, int videoHeight) {
        // Skips sizes that are still unknown or not yet laid out, which also avoids dividing by
        // zero.
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0) return;
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        Matrix matrix = new Matrix();
        if (scaleType == ScaleType.TOP) {
            // the view stretches the video to its own size; undo that so the video keeps its
            // aspect ratio at the view's width, anchored at the top
            float scaledHeight = viewWidth * videoHeight / videoWidth;
            // Only the vertical axis is scaled, pivoting on the top-left corner. For a 1080x1920
            // view and a 1920x1080 video, scaledHeight is 1080*1080/1920 = 607.5 and the y scale
            // is 607.5/1920, about 0.32, so the video fills the width and the top 607.5 pixels.
            matrix.setScale(1f, scaledHeight / viewHeight, 0f, 0f);
        }
        // For any scale type other than TOP the identity matrix is set, which leaves the video
        // stretched to the view.
        setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceReady = true;
        // Does nothing yet if no URL has been set; setDataSource then prepares the player.
        preparePlayer();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Before the video size is known both dimensions are 0, and scaleVideo returns without a
        // change.
        if (mediaPlayer != null) scaleVideo(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The player is released because its output surface is going away; returning true lets the
        // TextureView release the SurfaceTexture itself.
        surfaceReady = false;
        release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // each new frame needs nothing here; progress is polled by progressUpdater
    }
}

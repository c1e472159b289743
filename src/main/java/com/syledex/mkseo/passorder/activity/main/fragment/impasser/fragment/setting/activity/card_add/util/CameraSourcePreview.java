/*
 * Shows the camera picture on a TextureView that fills this layout. Opening needs both a start
 * request and an available surface; startIfReady is called from start() and from the surface
 * callback, so whichever comes last opens the camera. stop() or the loss of the surface releases
 * it.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add.util;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * Shows the back camera's live picture. start() opens the camera as soon as the view's surface
 * exists; stop() closes it again.
 */
@SuppressWarnings("deprecation")
public class CameraSourcePreview extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final TextureView textureView;
    private Camera camera;
    /**
     * Set by start() and cleared by stop(); tells a surface that becomes available later whether
     * to open the camera.
     */
    private boolean startRequested;

    public CameraSourcePreview(Context context) {
        this(context, null);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        startRequested = true;
        startIfReady();
    }

    public void stop() {
        startRequested = false;
        closeCamera();
    }

    private void startIfReady() {
        // The camera != null test stops a second open when both start() and the surface callback
        // arrive.
        if (!startRequested || camera != null || !textureView.isAvailable()) return;
        try {
            camera = Camera.open();
            if (camera == null) return; // no back camera
            // Rotates only the shown picture by 90 degrees.
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(textureView.getSurfaceTexture());
            camera.startPreview();
        } catch (Exception e) {
            // Releases a camera that opened but failed to start, leaving camera null so a later
            // start can try again.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        startIfReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // the preview follows the texture's size by itself
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The camera is closed first; returning true then lets the view release the texture
        // itself.
        closeCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // every camera frame lands here; nothing to do per frame
    }
}

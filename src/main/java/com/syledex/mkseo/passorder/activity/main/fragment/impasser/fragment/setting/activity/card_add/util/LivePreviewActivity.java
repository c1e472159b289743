package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add.util;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.databinding.ActivityLivePreviewBinding;

/**
 * The card scan screen CardAddActivity opens (request code 0): it shows the camera picture over
 * which the card is held. Its results: 101 when the camera may not be used, 102 when the user
 * closes card registration, RESULT_CANCELED (no extras) when the user types the card in instead.
 */
public class LivePreviewActivity extends AppCompatActivity {
    private static final int RESULT_CAMERA_NOT_ALLOWED = 101;
    private static final int RESULT_CLOSED = 102;
    private static final int REQUEST_CAMERA = 1;

    private ActivityLivePreviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLivePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnClose.setOnClickListener(v -> {
            setResult(RESULT_CLOSED);
            finish();
        });
        binding.layoutButton.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        if (!Utils.cameraPermissionCheck(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.cameraPermissionCheck(this)) binding.firePreview.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.firePreview.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) return;
        if (Utils.cameraPermissionCheck(this)) {
            binding.firePreview.start();
        } else {
            setResult(RESULT_CAMERA_NOT_ALLOWED);
            finish();
        }
    }
}

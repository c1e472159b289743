package com.syledex.mkseo.passorder.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.LocationManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ralrarix.core.common.constant.IdentifierValue;
import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.domain.room.SaveLocalData;
import com.ralrarix.domain.serialized.user.Agreement;
import com.ralrarix.domain.serialized.user.User;
import com.ralrarix.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.common.dialog.RatingDialog;
import com.syledex.mkseo.passorder.common.util.VersionCheckHelper;
import com.syledex.mkseo.passorder.data.location.LocationInfo;
import com.syledex.mkseo.passorder.lagacy.Preferences;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Helpers shared by the screens: unit conversion, analytics events, dialogs, dates, clipboard,
 * permissions, the stored location and image rotation.
 */
public class Utils {

    /** The application context, set by PassOrderApplication when the app starts. */
    public static Context context;

    /** Days between two rating prompts. */
    private static final int RATING_INTERVAL_DAYS = 30;

    // region units

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    /** 1234567 gives "1,234,567"; null gives "0". */
    public static String commaAdder(Integer number) {
        return String.format(Locale.KOREA, "%,d", number == null ? 0 : number);
    }

    // endregion

    // region analytics, messages, dialogs

    public static void sendEventToFA(Context context, String eventName) {
        sendEventToFA(context, eventName, null);
    }

    public static void sendEventToFA(Context context, String eventName, Bundle params) {
        if (context == null) return;
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A dialog with the title and message. Without a listener it has one "확인" button that closes
     * it; with one, "확인" runs the listener and "취소" closes it.
     */
    public static void showAlertDialog(Context context, String title, String content, NetworkListener.GoodListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content);
        if (listener == null) {
            builder.setPositiveButton("확인", (dialog, which) -> dialog.dismiss());
        } else {
            builder.setPositiveButton("확인", (dialog, which) -> {
                dialog.dismiss();
                listener.onSuccess();
            });
            builder.setNegativeButton("취소", (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    /** Fades an item in the first time its position is bound; returns the new last position. */
    public static int setViewHolderAnimation(View view, int position, int lastPosition) {
        if (position > lastPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in));
            return position;
        }
        return lastPosition;
    }

    public static void openStoreActivity(Context context, String storeIdentifier) {
        Intent intent = new Intent(context, StoreActivityKt.class);
        intent.putExtra(StoreActivityKt.KEY_STORE_IDENTIFIER, storeIdentifier);
        context.startActivity(intent);
    }

    public static void versionCheck(Activity activity, VersionCheckHelper.OnCheckVersionListener listener) {
        new VersionCheckHelper.CheckUpdateThread(activity, listener).execute();
    }

    /** True when the last rating prompt is RATING_INTERVAL_DAYS or more ago, or there was none. */
    public static boolean checkShowRatingDialog() {
        Calendar ratingDate = SharedPrefModule.INSTANCE.getRatingDate();
        if (ratingDate == null) return true;
        ratingDate.add(Calendar.DATE, RATING_INTERVAL_DAYS);
        return !Calendar.getInstance().before(ratingDate);
    }

    public static void showRatingDialog(Context context, RatingDialog.RatingClickListener listener) {
        new RatingDialog(context, listener).show();
    }

    /** True when the main notice popup is due: its "don't show for 7 days" date has passed. */
    public static boolean isMainDialogValidated(Context context) {
        return System.currentTimeMillis() >= dialogDates(context).getLong("date", 0);
    }

    /** True for a signed-in user who has not agreed to marketing messages. */
    public static boolean isMainMarketingDialogValidated(Context context, User user) {
        return user != null && user.getIdentifier() != null && !isMarketingAgreed(user);
    }

    /** True when the marketing agreement popup is due for the user: not agreed and not put off. */
    public static boolean isMarketingAgreeDialogValidated(Context context, User user) {
        return isMainMarketingDialogValidated(context, user)
                && System.currentTimeMillis() >= dialogDates(context).getLong("date_marketing_agree", 0);
    }

    private static SharedPreferences dialogDates(Context context) {
        return context.getSharedPreferences("dialog_main_valid_date", Context.MODE_PRIVATE);
    }

    private static boolean isMarketingAgreed(User user) {
        if (user.getAgreements() == null) return false;
        for (Agreement agreement : user.getAgreements()) {
            if (IdentifierValue.INSTANCE.getMARKETING_AGREEMENT_IDENTIFIER().equals(agreement.getTerms_identifier())
                    && Boolean.TRUE.equals(agreement.getAgreement())) {
                return true;
            }
        }
        return false;
    }

    // endregion

    // region dates

    /** Parses a server date ("Mon, 03 Jan 2022 00:00:00 GMT"); null when it cannot be read. */
    public static Date dateConverter(String serverDate) {
        if (serverDate == null) return null;
        return ExtensionKt.parseDate(serverDate, "");
    }

    /** A server date in the given pattern; a date that cannot be read is returned as it is. */
    public static String dateConverter(String serverDate, String pattern) {
        Date date = dateConverter(serverDate);
        return date == null ? serverDate : dateConverter(date, pattern);
    }

    public static String dateConverter(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.KOREA).format(date);
    }

    /** "방금 전", "n분 전", "n시간 전" or "n일 전" within a week, else "yyyy.MM.dd". */
    public static String calculatedDateInAWeek(Date date) {
        return ExtensionKt.formattingDateInAWeek(date);
    }

    // endregion

    // region clipboard

    public static String getClipboardString(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) return "";
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return "";
        return clip.getItemAt(0).getText().toString();
    }

    public static void removeClipboard(Context context) {
        if (context == null) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) clipboard.clearPrimaryClip();
        else clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
    }

    // endregion

    // region permissions, location

    public static boolean cameraPermissionCheck(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Reading the user's photos: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before. */
    public static boolean readFilePermissionCheck(Context context) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Writing to shared storage needs WRITE_EXTERNAL_STORAGE only before Android 10. */
    public static boolean writeFilePermissionCheck(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean locationPermissionCheck(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGPSOn(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** The location the user picked as current (user preferences), or null when none is stored. */
    public static LocationInfo getCurrentLocationOnSP(Context context) {
        String json = context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("currentLocation", "");
        if (json == null || json.isEmpty()) return null;
        SaveLocalData location = new Gson().fromJson(json, SaveLocalData.class);
        if (location == null) return null;
        return new LocationInfo(location.getX(), location.getY(), 0.0, 0.0, null);
    }

    /** The app's stored settings (video sound). */
    public static Preferences getPreferences() {
        return new Preferences(context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getBoolean("video_volume_on", false));
    }

    // endregion

    // region NFC

    /**
     * The text records of the NFC tag in the intent (code, then table number). Empty when the
     * intent carries no tag; null when the tag cannot be read.
     */
    public static ArrayList<String> readNFCtag(Intent intent) {
        ArrayList<String> texts = new ArrayList<>();
        Parcelable[] messages = intent == null ? null : intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (messages == null) return texts;
        try {
            for (Parcelable message : messages) {
                for (NdefRecord record : ((NdefMessage) message).getRecords()) {
                    byte[] payload = record.getPayload();
                    // text record: status byte (length of the language code in its low 6 bits),
                    // language code, then the UTF-8 text
                    int languageLength = payload[0] & 0x3F;
                    texts.add(new String(payload, 1 + languageLength, payload.length - 1 - languageLength, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            return null;
        }
        return texts;
    }

    // endregion

    // region images

    /** Degrees the photo at the path must turn to stand upright (EXIF orientation); 0 if unknown. */
    public static int getImageRotation(String path) {
        if (path == null) return 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Turns the image by the given degrees and saves it as a JPEG in the cache folder; returns the
     * saved file's path.
     */
    public static String rotate(Context context, Uri image, int degrees) {
        try (InputStream in = context.getContentResolver().openInputStream(image)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            Bitmap rotated = source;
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            }
            File file = new File(context.getCacheDir(), UUID.randomUUID() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            throw new IllegalStateException("image could not be rotated: " + image, e);
        }
    }

    // endregion
}

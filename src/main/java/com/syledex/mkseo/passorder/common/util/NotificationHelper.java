/*
 * Handles device vibration, Firebase push token syncing, display of incoming data pushes, and two
 * sharing flows. init must run before the vibration methods have any effect, because it fills the
 * vibrator and audio manager fields and the guards skip work while they are null. refreshFcmToken
 * fetches the current token asynchronously, hands it to Adjust, and calls sendFcmToken only when
 * it differs from the given user's stored token. sendNotification turns a RemoteMessage data map
 * into a system notification that opens SplashActivity, with channel, sound and intent extras
 * chosen from the message's type and deeplink. sendKakaoLink and onSuccessKakaoShare share the
 * kakaoShareListener field as a one-shot callback slot.
 */
package com.syledex.mkseo.passorder.common.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.kakao.sdk.share.ShareClient;
import com.kakao.sdk.share.model.SharingResult;
import com.ralrarix.core.common.util.Dlog;
import com.ralrarix.core.common.util.ImageExtractor;
import com.ralrarix.core.common.util.JavaSuspendContinuation;
import com.ralrarix.data.entity.response.coffeegiftevent.CoffeeGiftEventBackgroundAppPushData;
import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.domain.serialized.user.User;
import com.ralrarix.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.splash.SplashActivity;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.PassOrderApplication;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

@SuppressWarnings("unused")
public class NotificationHelper {

    public static NotificationHelper instance;

    private String TAG = this.getClass().getSimpleName();
    private AudioManager audioManager;
    private Vibrator vibrator;
    private MediaPlayer mediaPlayer;
    private Context context;
    /**
     * Decides whether the push image URL is a video and, if not, attaches the image asynchronously
     * before the notification is posted.
     */
    private final ImageExtractor imageExtractor;

    private NetworkListener.RefreshListener kakaoShareListener;

    /**
     * Only stores the context; system services are not fetched until init runs.
     */
    public NotificationHelper(Context context) {
        this.context = context;

        this.imageExtractor = new ImageExtractor();
    }

    public void init() {
        Log.d(TAG, "NOTIFICATION_HELPER_INITIATING");
        initServices();
    }

    /**
     * Either service may come back null, which is why every vibration method rechecks both fields.
     */
    private void initServices() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * reset runs before release, and the field is nulled so a repeated call does nothing.
     */
    public void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void stopVibrating() {
        if (vibrator != null && vibrator.hasVibrator())
            vibrator.cancel();
    }

    /**
     * The pattern is off 0 ms, on 500, off 200, on 400, off 100. A repeat index of 0 loops it from
     * the start until stopVibrating cancels it. It is skipped only in silent ringer mode, so
     * vibrate mode still vibrates. Cancelling first keeps two patterns from overlapping.
     */
    public void doVibrating() {
        stopVibrating();
        long[] pattern = {0, 500, 200, 400, 100};
        if (vibrator != null && vibrator.hasVibrator() && audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT)
            vibrator.vibrate(pattern, 0);
    }

    /**
     * A single 50 ms pulse under the same silent-mode guard; any running pattern is cancelled
     * first.
     */
    public void doOneVibrating() {
        stopVibrating();
        if (vibrator != null && vibrator.hasVibrator() && audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT)
            vibrator.vibrate(50);
    }

    /**
     * Registers the token with the server through NetService. Only on success is the token written
     * into the stored user info, by passing a User that carries just the new token. Failures are
     * logged and nothing is stored.
     */
    public void sendFcmToken(final String token) {
        Log.d(TAG, "FcmToken is not matched -> Syncing");
        NetService.refreshNetFcmToken(token, new NetworkListener.EmptyListener() {
            @Override
            public void good() {
                SharedPrefModule.INSTANCE.carveUserInfo(new User().setFcm_token(token));
                Log.d(TAG, "FCM Token Refresh Succeeded");
            }

            @Override
            public void bad(Integer code) {
                Log.d(TAG, "FCM Token Refresh Failed: " + code);
            }

            @Override
            public void bad(Throwable object) {
                Log.d(TAG, "FCM Token Refresh Failed: " + object.getMessage());
            }
        });
    }

    /**
     * A null user is reported and the method returns before any Firebase call. The token fetch is
     * asynchronous, so the comparison below runs later on the task's callback.
     */
    public void refreshFcmToken(final User user) {
        Log.d(TAG, "FcmToken Refresh Starts");
        if (user == null) {
            SentryLogcatAdapter.e(this.getClass().getSimpleName(), "refreshFcmToken failed: user is null");
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful() || task.getResult() == null) {
                SentryLogcatAdapter.e(TAG, "Get Instance(FCM TOKEN) Failed: " + task.getException());
                return;
            }
            String token = task.getResult();
            // Adjust receives the token on every successful fetch, even when it matches and no
            // server sync follows.
            Adjust.setPushToken(token, context);
            // A missing stored token counts as a mismatch, the same as a different one.
            if (user.getFcm_token() == null) {
                sendFcmToken(token);
            } else if (!user.getFcm_token().equals(token)) {
                sendFcmToken(token);
            } else {
                Log.d(TAG, "FcmToken is matched -> Not Syncing");
            }

        });
    }

    /**
     * FCM (Firebase Cloud Messaging) SECTION
     */

    public void sendNotification(Context context, RemoteMessage rMsg) {

        // Requires a context, a message and a non-null "msg" entry in its data map; each missing
        // piece is reported and the push is dropped.
        if (context == null) {
            SentryLogcatAdapter.e(TAG, "sendNotification Failed: Context is null");
            return;
        }

        if (rMsg == null) {
            SentryLogcatAdapter.e(TAG, "sendNotification Failed: RemoteMessage is null");
            return;
        }

        // This check runs before the background branch, so background pushes are dropped too when
        // they carry no "msg".
        if (rMsg.getData().get("msg") == null) {
            SentryLogcatAdapter.e(TAG, "sendNotification Failed: RemoteMessage.getData().getMsg() is null");
            return;
        }

        try {
            // Background pushes only store coffee gift flags and are never shown. Any exception in
            // this branch is logged and the message is dropped.
            if (Boolean.parseBoolean(rMsg.getData().get("is_background"))) {
                String messageCode = rMsg.getData().get("message_code");
                String encodeData = rMsg.getData().get("data");
                // The received date is parsed before the message code is checked, so it is parsed
                // for every background push. Any exception it throws lands in the catch below.
                String receivedDate = CoffeeGiftEventBackgroundAppPushData.Companion.getReceivedDate(encodeData);
                // Only this message code sets the flags; other background codes fall through to
                // the return and leave no trace.
                if (messageCode != null && messageCode.equals("send-coffee-event-invitee-received-to-invitee")) {
                    SharedPrefModule.INSTANCE.setReceivedCoffeeGiftEventKakaoSync(true);
                    // setReceivedCoffeeGiftEventKakaoSyncDate 설정
                    if (receivedDate != null && !receivedDate.isBlank()) {
                        SharedPrefModule.INSTANCE.setReceivedCoffeeGiftEventKakaoSyncDate(receivedDate);
                    }
                }
                return;
            }
        } catch (Exception e) {
            SentryLogcatAdapter.e(TAG, "sendNotification Failed: background push " + e.getMessage());
            return;
        }

        // Apart from "msg", every key is optional and may be null.
        String title = rMsg.getData().get("title");
        String msg = rMsg.getData().get("msg");
        String type = rMsg.getData().get("type");
        String deeplink = rMsg.getData().get("deeplink");
        String messageIdentifier = rMsg.getData().get("message_identifier");
        String createdDate = rMsg.getData().get("created_date");
        String imageUrl = rMsg.getData().get("image_url");
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            SentryLogcatAdapter.e(TAG, "sendNotification Failed: NotificationManager is null");
            return;
        }
        // The channel id given here is replaced below by the regular channel and then, for some
        // types, by a type-specific one.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "passorder")
                        .setSmallIcon(R.drawable.ic_stat_name)
                        .setAutoCancel(true)
                        .setGroup("passorder")
                        .setColor(ContextCompat.getColor(context, R.color.colorSubPrimary))
                        .setColorized(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (title != null && !title.isEmpty()) {
            // title > ticker > text (순으로)
            notificationBuilder.setContentText(msg);// CollapsedView Text
            notificationBuilder.setContentTitle(title)// CollapsedView Title
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg));// ExpandedView Text
        } else {
            notificationBuilder.setContentTitle(msg);// CollapsedView Text, Title
        }

        // Every tap goes through SplashActivity. NEW_TASK is needed to start an activity from a
        // non-activity context, and CLEAR_TASK drops the existing task stack first.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        //인앱 링크 딥링크, branch 모두 처리
        if (deeplink != null) {
            Dlog.INSTANCE.d("deeplink : " + deeplink);
            if (deeplink.contains("https://passorder.app.link/")) {
                intent.putExtra("branch", deeplink);
                intent.putExtra("branch_force_new_session", true);
            } else if (deeplink.contains(PassOrderApplication.getPASS_LINK_PREFIX_CONFIG())) {
                intent.putExtra("pass_link", deeplink);
            } else {
                String uri = "notification://".concat(ExtensionKt.removeFirstSlash(deeplink));
                intent.setData(Uri.parse(uri));
            }
        }
        // Regular is the default channel; only the order and mute types switch it.
        notificationBuilder.setChannelId("passorder_regular");

        if (type != null) {
            // The type is a decimal PayloadType ordinal. An out-of-range value such as "-1" skips
            // all type handling, so the push stays on the regular channel with no extra intent
            // data.
            int typeNumber = Integer.parseInt(type);
            if (typeNumber >= 0 && typeNumber < Config.PayloadType.values().length) {
                // Every recognised type except order carries the message identifier and created
                // date into the opened screen.
                if (Config.PayloadType.values()[typeNumber] != Config.PayloadType.order) {
                    intent.putExtra("message_identifier", messageIdentifier);
                    intent.putExtra("created_date", createdDate);
                }
                switch (Config.PayloadType.values()[typeNumber]) {

                    // On API levels with channels, the sound set on the channel governs.
                    // initChannels gives this channel the same raw resource, so both paths play
                    // the same file.
                    case order:
                        notificationBuilder.setChannelId("passorder");
                        notificationBuilder.setSound(getMp3Uri(R.raw.sms));
                        break;
                    case mute:
                        Dlog.INSTANCE.i("방해금지 알림 전달");
                        notificationBuilder.setChannelId("passorder_mute");
                        break;
                    // The door type keeps the regular channel and only adds a query extra for the
                    // opened screen.
                    case door:
                        intent.putExtra("query", "door");
                        break;
                }
            }
        }

        // Android 12(S) 부터 FLAG_MUTABLE 지정 필요
        final PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code comes from createID, so pushes arriving at different milliseconds
            // get separate PendingIntents. Otherwise FLAG_UPDATE_CURRENT would overwrite the
            // extras of an earlier notification's intent.
            pendingIntent = PendingIntent.getActivity(context, createID(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, createID(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        notificationBuilder.setContentIntent(pendingIntent);

        // initChannels registers one group, so this holds on each push unless more groups exist,
        // and the channels are registered again each time. Re-creating an existing channel id
        // updates only its name and description, so changing a channel's sound or importance needs
        // a new id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannelGroups().size() <= 2) {
            initChannels(notificationManager);
        }

        // For non-video URLs the post happens in the continuation on the main dispatcher, after
        // the image step, with an id taken at that moment. Video URLs are posted at once with no
        // picture.
        if (!imageExtractor.isUrlTypeVideo(imageUrl)) {
            imageExtractor.addBigPictureStyle(context, imageUrl, notificationBuilder, new JavaSuspendContinuation<>(
                    Dispatchers.getMain().getImmediate(),
                    resultBuilder -> notificationManager.notify(createID(), resultBuilder.build()))
            );
        } else {
            notificationManager.notify(createID(), notificationBuilder.build());

        }

    }

    /**
     * Creates three high- or low-importance channels. Only the order channel has the custom sound;
     * the regular channel keeps the default. The mute channel has low importance, no vibration and
     * no lights, and is the one channel not placed in the group.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void initChannels(NotificationManager notificationManager) {
        NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup("passorder",
                "패스오더");
        NotificationChannel notificationChannel =
                new NotificationChannel("passorder","패스오더 주문관리 채널",
                        NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("패스오더 주문관리");
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationChannel.setSound(getMp3Uri(R.raw.sms),
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
        notificationChannel.setGroup("passorder");

        NotificationChannel notificationChannelRegular =
                new NotificationChannel("passorder_regular","패스오더 일반 채널",
                        NotificationManager.IMPORTANCE_HIGH);
        notificationChannelRegular.setDescription("패스오더 일반");
        notificationChannelRegular.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationChannelRegular.setGroup("passorder");

        NotificationChannel notificationChannelMute =
                new NotificationChannel("passorder_mute","패스오더 방해금지 채널",
                        NotificationManager.IMPORTANCE_LOW);
        notificationChannelMute.setDescription("패스오더 방해금지");
        notificationChannelMute.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationChannelMute.enableVibration(false);
        notificationChannelMute.enableLights(false);

        notificationManager.createNotificationChannelGroup(notificationChannelGroup);
        notificationManager.createNotificationChannel(notificationChannel);
        notificationManager.createNotificationChannel(notificationChannelRegular);
        notificationManager.createNotificationChannel(notificationChannelMute);
    }

    public void sendKakaoLink(Context context, final NetworkListener.RefreshListener kakaoShareListener) {
        try{
            // The listener is kept in a field until the callback runs. Calling again before
            // completion replaces it. If KakaoTalk sharing is unavailable, the listener is never
            // called. An exception is reported to the listener as a failure.
            this.kakaoShareListener = kakaoShareListener;
            // The recommend code from the stored user info is the only template argument.
            Map<String, String> scrapParams = new HashMap<>();
            scrapParams.put("recommended_code", SharedPrefModule.INSTANCE.getUserInfo().getRecommend_code());

            // A non-numeric template id throws here and is reported to the listener through the
            // catch.
            long templateId = Long.parseLong(Config.KAKAOLINK_TEMPLATE_ID);
            if (ShareClient.getInstance().isKakaoTalkSharingAvailable(context)) {
                ShareClient.getInstance().shareCustom(context, templateId, scrapParams, this::onSuccessKakaoShare);
            }
        } catch (Exception e) {
            onSuccessKakaoShare(null, e);
        }
    }

    /**
     * Returns Unit because it is passed as a Kotlin function to shareCustom. An error takes
     * precedence over a result. If both are null nothing is reported, but the listener is still
     * cleared, so each listener hears at most once.
     */
    private Unit onSuccessKakaoShare(SharingResult sharingResult, Throwable error)
    {
        if (kakaoShareListener == null) {
            return Unit.INSTANCE;
        }

        if (error != null) {
            kakaoShareListener.bad(error.getMessage());
        } else if (sharingResult != null) {
            kakaoShareListener.good();
        }

        kakaoShareListener = null;// 초기화
        return Unit.INSTANCE;
    }

    /**
     * Returns 1 when the chooser was started, -1 for null contents, -2 for empty contents, -3 for
     * a null context, and -4 when the context is not an ActivityHelper. Contents are checked
     * before the context.
     */
    public int shareFriendRecommend(Context context, String contents) {

        if (contents == null) {
            SentryLogcatAdapter.e(TAG, "shareFriendRecommend Failed: Contents is null");
            return -1;
        }

        if (contents.isEmpty()) {
            SentryLogcatAdapter.e(TAG, "shareFriendRecommend Failed: Contents is empty");
            return -2;
        }

        if (context == null) {
            SentryLogcatAdapter.e(TAG, "shareFriendRecommend Failed: Context is null");
            return -3;
        }

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, contents);
        // Only an ActivityHelper context starts the chooser, so no NEW_TASK flag is added to the
        // intent.
        if (context instanceof ActivityHelper) {
            context.startActivity(Intent.createChooser(sharingIntent, "친구에게 패스오더 공짜리카노 보내기!"));
            return 1;
        }

        SentryLogcatAdapter.e(TAG, "shareFriendRecommend Failed: Context is invalid");
        return -4;
    }

    /**
     * Builds an android.resource URI from a fixed package name and the numeric resource id, so the
     * name must match the installed package for the sound to resolve.
     */
    private Uri getMp3Uri(int id) {
        return Uri.parse("android.resource://com.syledex.mkseo.passorder/" + id);
    }

    /**
     * Builds an id from minutes, seconds and milliseconds, so 12:34.567 gives "1234567" and
     * 12:34.007 gives "1234007". The largest value is 5959999, which fits in an int. Ids repeat
     * every hour, and two calls in the same millisecond give the same id, so the second
     * notification replaces the first.
     */
    private int createID() {

        Date now = new Date();
        // A fresh formatter is built on each call, so no SimpleDateFormat instance is shared
        // between the threads that post notifications.
        SimpleDateFormat format = new SimpleDateFormat("mmssSSS", Locale.KOREA);
        int id = Integer.parseInt(format.format(now));

        return id;
    }

    private boolean isCanceledOrderByOwner(String msg) {
        return msg.contains("주문을 취소하였습니다.");
    }

    private boolean isCanceledOrderAfterThreeMinutes(String msg) {
        return msg.contains("주문이 접수되지 않았습니다.");
    }

}

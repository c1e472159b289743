/*
 * Runs a location-tracking foreground service that watches the stores stored in the tracking
 * database and, when the device is within 50 metres of one, deletes that store and tells the order
 * repository the user has arrived. onStartCommand checks background-location permission, posts the
 * foreground notification and registers fusedCallback with the fused location client. Each
 * location result starts one coroutine that loads the stores still in date, measures spherical
 * distance to each and posts arrivals, while isRunningPostNotice holds off new passes until the
 * current one ends. A separate loop stops the service when GPS is off, and onDestroy cancels both
 * jobs, clears every tracking store and removes the location updates.
 */
package com.syledex.mkseo.passorder.presentation.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.util.sendGAEvent
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.data.repository.OrderRepository
import com.syledex.mkseo.passorder.data.room.TrackingStoreDatabase
import com.syledex.mkseo.passorder.data.room.TrackingStoreInfo
import com.syledex.mkseo.passorder.presentation.global.GeofencingHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the fields below, so orderRepo and trackingDatabase can be used once onCreate has
 * run.
 */
@AndroidEntryPoint
class GeofencingService: Hilt_GeofencingService() {
    /************************************************************************/
    /* Constants																*/
    /************************************************************************/
    private val NOTIFICATION_ID = 101
    /**
     * Channel creation, the foreground notification and notifyTrackingEnd all use this ID, so they
     * all share one channel.
     */
    private val TRACKING_CHANNEL_ID = "passorder_tracking"
    private val TRACKING_CHANNEL_NAME = "패스오더 위치 채널"

    /************************************************************************/
    /* Notification															*/
    /************************************************************************/
    private val notificationManager: NotificationManager by lazy { applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    /*************************************************************************/
    /* Inject																 */
    /*************************************************************************/
    @Inject
    @Named("Order")
    lateinit var orderRepo: OrderRepository

    @Inject
    lateinit var trackingDatabase: TrackingStoreDatabase

    /************************************************************************/
    /* Fields																*/
    /************************************************************************/
    var isRunningPostNotice: Boolean = false
    /**
     * Handle to the current arrival pass, kept so a new pass or onDestroy can cancel it.
     */
    private var postNoticeJob: Job? = null
    /**
     * Handle to the GPS polling loop started in onCreate, cancelled in onDestroy.
     */
    private var checkGpsJob: Job? = null
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    /**
     * Assigned in onCreate, which runs before onStartCommand registers it and before onDestroy
     * removes it.
     */
    private lateinit var fusedCallback: LocationCallback


    /************************************************************************/
    /* Privates																*/
    /************************************************************************/
    private fun degreesToRadian(degrees: Double): Double {
        // Multiplies by π/180, so 180 degrees becomes about 3.14159 radians.
        return degrees * 0.017453292519943295
    }

    private fun radianToDegrees(radian: Double): Double {
        // Multiplies by 180/π, the inverse of degreesToRadian.
        return radian * 57.29577951308232
    }

    /************************************************************************/
    /* Override																*/
    /************************************************************************/
    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means clients cannot bind, so the service is only driven through start
        // commands.
        return null
    }

    override fun onCreate() {
        super.onCreate()

        //Check gps Enable, stop service if disabled
        checkGpsJob = CoroutineScope(Dispatchers.Main).launch {
            // Runs on the main thread until checkGpsJob is cancelled, checking the GPS provider
            // every 3000 ms.
            while (true) {
                runCatching {
                    val locationManager =
                        getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                }.onSuccess {
                    if (!it) {
                        stopSelf()
                    }
                }.onFailure {
                    // An exception while reading the provider state stops the service, the same as
                    // GPS being off.
                    stopSelf()
                }

                delay(3000L)
            }
        }

        //Setup Notification Channel ID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel is created only when none exists with this ID, so later starts keep its
            // existing settings.
            val trackingChannel = notificationManager.getNotificationChannel(TRACKING_CHANNEL_ID)
            if (trackingChannel == null) {
                val notificationChannel = NotificationChannel(
                    TRACKING_CHANNEL_ID,
                    TRACKING_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.description = "매장에 패써 위치 전달"
                notificationChannel.enableVibration(false)
                // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
                notificationChannel.lockscreenVisibility =
                    Notification.VISIBILITY_PRIVATE
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        //Location Request CallBack
        fusedCallback = object : LocationCallback() {
            // Called on the main looper, as registered in onStartCommand, once for each batch of
            // location updates.
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                //If cur location is null, destroy service
                val curLocation = locationResult.lastLocation ?: kotlin.run {
                    stopSelf()
                    return
                }

                //is Posting post|arrive_store request?
                if (isRunningPostNotice) return
                // Set on the main thread before the pass starts, so any update that arrives while
                // a pass is running returns at the check above and is dropped.
                isRunningPostNotice = true

                //Last Job Cancel
                postNoticeJob?.cancel()
                postNoticeJob = null

                //Job Complete -> isRunningPostNotice -> false
                postNoticeJob = CoroutineScope(Dispatchers.Default).launch {
                    // Gets the stores still in date after the expired ones are deleted; runs on
                    // the IO dispatcher.
                    val filterStores = getFilteredTrackingStores()
                    if (filterStores.isEmpty()) {
                        stopSelf()
                    }

                    // Stores are checked one at a time with a 100 ms pause after each, so ten
                    // stores take at least one second.
                    filterStores.forEach { store ->
                        val distance: Float = calculateTwoMapsDistance(
                            store.latitude,
                            store.longitude,
                            curLocation.latitude,
                            curLocation.longitude
                        )
                        //If distance less than 50M to Restaurant
                        if (distance < 50.0f) {
                            //Remove Restaurant at tracking Store
                            trackingDatabase.trackingDao()
                                .deleteTrackingStore(trackingStores = arrayOf(store))

                            //Start IO Thread Task. : Arrive Store
                            withContext(Dispatchers.IO) {
                                // The store has already been deleted at this point, so it is not
                                // checked again even if this call throws.
                                try {
                                    orderRepo.postArriveStore(orderUUID = store.orderIdentifier)
                                } catch (e: Exception) {
                                    // On failure this leaves the IO block, skipping the analytics
                                    // event, and the loop goes on to the next store.
                                    return@withContext
                                }

                                try {
                                    // The analytics event carries the order identifier in its
                                    // label; any failure to send it is ignored.
                                    sendGAEvent("aos_passorder_event", "CALL - orders/${store.orderIdentifier}/arrive-store")
                                } catch (_: Exception) {}
                            }
                        }

                        //Loop Task Delay 100ms
                        delay(100L)
                    }

                    //Job Complete Set isRunningPostNotice -> false
                    isRunningPostNotice = false
                }
            }
        }
    }

    /**
     * Runs on every start request; each one posts the notification and registers fusedCallback
     * again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val isBackgroundLocation =
            GeofencingHelper.checkBackgroundLocationPermission(this@GeofencingService)
        // Without background-location permission the service stops and asks not to be restarted.
        if (!isBackgroundLocation) {
            stopSelf()
            return START_NOT_STICKY
        }

        // Foreground
        sendTrackingNotification()

        //Request Location Updates
        fusedLocationClient.requestLocationUpdates(
            GeofencingHelper.locationRequest,
            fusedCallback,
            Looper.getMainLooper()
        )

        // Returns the base class's value for this start, which decides how the system treats the
        // service if it is killed.
        return super.onStartCommand(intent, flags, startId)
    }

    /************************************************************************/
    /* Privates																*/
    /************************************************************************/
    private fun removeLocationCallback() {
        // Stops the location updates that onStartCommand registered for fusedCallback.
        fusedLocationClient.removeLocationUpdates(fusedCallback)
    }

    private fun removeAllTrackingStore() {
        //Remove All Tracking Store When Tracking Service Stopped.
        CoroutineScope(Dispatchers.IO).launch {
            // Runs in a new IO coroutine that is not tied to the service, so it can still finish
            // after onDestroy returns.
            trackingDatabase.trackingDao()
                .deleteAllTrackingStore()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clear Jobs
        checkGpsJob?.cancel()
        // Cancelling stops the GPS loop at its next delay, so it cannot call stopSelf again.
        checkGpsJob = null

        // Cancels any running pass, which stops at its next suspension point, such as the 100 ms
        // delay.
        postNoticeJob?.cancel()
        postNoticeJob = null

        // Remove all tracking store
        removeAllTrackingStore()

        // Remove Location Updates
        removeLocationCallback()

        // Notification Manager
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Clears the foreground notification posted under NOTIFICATION_ID on Android O and
            // later.
            notificationManager.cancel(NOTIFICATION_ID)
        }
    }

    /************************************************************************/
    /* Privates fo Test														*/
    /************************************************************************/
    internal fun calculateTwoMapsDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double) : Float {
        // Gets the central angle from the spherical law of cosines, converts it to degrees and
        // multiplies by metres per degree. The acos argument is clamped to -1..1, because rounding
        // can push it slightly past 1 for identical points and acos would then give NaN. Two
        // points 0.0004 degrees of latitude apart give 0.0004 × 111189.57696 ≈ 44.5 m, which is
        // under the 50 m threshold.
        return (radianToDegrees(
            acos((sin(degreesToRadian(lat1)) * sin(degreesToRadian(lat2)) + cos(degreesToRadian(lat1)) * cos(
                degreesToRadian(lat2)
            ) * cos(degreesToRadian(lng1 - lng2))).coerceIn(-1.0, 1.0))
        ) * 111189.57696).toFloat()
    }

    /************************************************************************/
    /* Notifications														*/
    /************************************************************************/
    private fun sendTrackingNotification() {
        // Any failure while building the notification or starting the foreground state is caught
        // and ignored.
        try {
            val builder = NotificationCompat.Builder(applicationContext, TRACKING_CHANNEL_ID)
            builder.setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
            builder.setContentTitle(getString(R.string.tracking_foreground_service_title))
            builder.setContentText(getString(R.string.tracking_foreground_service_contents))
            builder.setAutoCancel(true)
            builder.setSmallIcon(R.drawable.ic_stat_name)
            builder.color = ContextCompat.getColor(this, R.color.orange500)
            val notification = builder.build()
            // Makes the service foreground using the channel created in onCreate.
            startForeground(NOTIFICATION_ID, notification)
        } catch (e: Throwable) {
            // do nothing
        }
    }

    /**
     * Posts a separate notification under ID 102, so it does not replace the foreground one under
     * 101.
     */
    private fun notifyTrackingEnd(title: String, body: String) {
        val builder = NotificationCompat.Builder(applicationContext, TRACKING_CHANNEL_ID)
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.drawable.ic_stat_name)
        builder.color = ContextCompat.getColor(this, R.color.orange500)
        val notification = builder.build()
        notificationManager.notify(NOTIFICATION_ID.plus(1), notification)
    }

    /**
     * Runs on the IO dispatcher, loads the stores twice and deletes the expired ones in between,
     * so the result has only stores whose expiredTime is set and not earlier than now.
     */
    internal suspend fun getFilteredTrackingStores(): List<TrackingStoreInfo> = withContext(Dispatchers.IO){
        val allTrackingStores = trackingDatabase.trackingDao().loadAllTrackingStores()

        //filter All Tracking Stores
        val filterExpiredStores = mutableListOf<TrackingStoreInfo>()

        //Filter Expired Time
        allTrackingStores.forEach { store ->
            val cal = GregorianCalendar()
            val now = cal.time
            // A store with no expiry time counts as expired and is removed.
            if (store.expiredTime == null || store.expiredTime!!.before(now)) {
                filterExpiredStores.add(store)
            }
        }

        Dlog.i("Expired Store Size : " + filterExpiredStores.size)
        // Deletes all expired stores in one call, passing the list as vararg elements.
        trackingDatabase.trackingDao().deleteTrackingStore(*filterExpiredStores.toTypedArray())

        // Reloads the table instead of filtering in memory, so the result is whatever is stored
        // after the delete.
        return@withContext trackingDatabase.trackingDao().loadAllTrackingStores()
    }
}

/*
 * Runs as a foreground service that starts a set of watchers when it is started and stops them
 * when it is destroyed. For each of two groups it picks one holder: the Android holder when the
 * matching AppConstants path exists on disk, otherwise the N holder on API 24 or lower, otherwise
 * the Q holder. Every holder exposes images, videos, audios, docs, voice, stickers and gif, each
 * with startWatching and stopWatching. onCreate posts the ongoing notification before
 * onStartCommand runs. The companion lets other code pause and resume only the voice watchers, on
 * the same injected instances the service uses.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.BwpN
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.BwpQ
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.BwpR
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.WpN
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.WpQ
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmediaobservers.WpR
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appuserinterface.apppactivities.AppSplashScreen
import com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities.AppConstants
import java.io.File
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AppMediaService : Service() {

    /**
     * The companion is a KoinComponent, so the six holders are fetched from Koin once, when the
     * companion is first touched. Koin must already be started at that point, and the service and
     * startVoice/stopVoice share these same instances.
     */
    companion object : KoinComponent {

        val wpN: WpN = get()
        val wpQ: WpQ = get()
        val wpAndroid: WpR = get()

        val bwpN: BwpN = get()
        val bwpQ: BwpQ = get()
        val bwpAndroid: BwpR = get()

        /**
         * Stops just the voice watcher of each group, choosing by path alone: the Android holder
         * if the path exists, otherwise the Q holder. The N holders and the API level are not
         * consulted here.
         */
        fun stopVoice() {

            if (isWPAndroid()) {
                wpAndroid.voice.stopWatching()
            } else {
                wpQ.voice.stopWatching()
            }
            if (isBWPAndroid()) {
                bwpAndroid.voice.stopWatching()
            } else {
                bwpQ.voice.stopWatching()
            }

        }

        /**
         * Resumes the voice watcher of each group under the same path-only choice as stopVoice. It
         * therefore acts on the holders stopVoice stopped as long as the paths have not appeared
         * or vanished in between.
         */
        fun startVoice() {
            if (isWPAndroid()) {
                wpAndroid.voice.startWatching()
            } else {
                wpQ.voice.startWatching()
            }
            if (isBWPAndroid()) {
                bwpAndroid.voice.startWatching()
            } else {
                bwpQ.voice.startWatching()
            }
        }

        /**
         * True when the AppConstants.WP_Media_Android path exists. It is checked anew on every
         * call, so the result follows the file system at that moment.
         */
        fun isWPAndroid():Boolean{
            return File(AppConstants.WP_Media_Android).exists()
        }

        /**
         * Same check as isWPAndroid, against AppConstants.BWP_Media_Android.
         */
        fun isBWPAndroid():Boolean{
            return File(AppConstants.BWP_Media_Android).exists()
        }

    }


    /**
     * The foreground notification is posted here, once per service instance, before any
     * onStartCommand call.
     */
    override fun onCreate() {
        super.onCreate()
        postNotification()
    }

    /**
     * Returns null, so clients cannot bind and the service runs only when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Each start request starts all seven watchers of one holder per group. Example: on an API 24
     * device where neither path exists, wpN and bwpN are started; on API 29 without the paths, wpQ
     * and bwpQ are started. Repeated start commands call startWatching again on the same
     * instances.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (isWPAndroid()) {
            wpAndroid.apply {
                images.startWatching()
                videos.startWatching()
                audios.startWatching()
                docs.startWatching()
                voice.startWatching()
                stickers.startWatching()
                gif.startWatching()
            }

        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            wpN.apply {
                images.startWatching()
                videos.startWatching()
                audios.startWatching()
                docs.startWatching()
                voice.startWatching()
                stickers.startWatching()
                gif.startWatching()
            }
        } else {
            wpQ.apply {
                images.startWatching()
                videos.startWatching()
                audios.startWatching()
                docs.startWatching()
                voice.startWatching()
                stickers.startWatching()
                gif.startWatching()
            }
        }
        if (isBWPAndroid()) {
            bwpAndroid.apply {
                images.startWatching()
                videos.startWatching()
                audios.startWatching()
                docs.startWatching()
                voice.startWatching()
                stickers.startWatching()
                gif.startWatching()
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            bwpN.apply {
                images.startWatching()
                videos.startWatching()
                audios.startWatching()
                docs.startWatching()
                voice.startWatching()
                stickers.startWatching()
                gif.startWatching()

            }
        } else {
            bwpQ.apply {
                images.startWatching()
                videos.startWatching()
                audios.startWatching()
                docs.startWatching()
                voice.startWatching()
                stickers.startWatching()
                gif.startWatching()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Stops the same seven watchers per group. The path and API checks are made again here rather
     * than recorded at start, so the holder stopped is the one the current file system and API
     * level select.
     */
    override fun onDestroy() {

        if (isWPAndroid()) {
            wpAndroid.apply {
                images.stopWatching()
                videos.stopWatching()
                audios.stopWatching()
                docs.stopWatching()
                voice.stopWatching()
                stickers.stopWatching()
                gif.stopWatching()
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            wpN.apply {
                images.stopWatching()
                videos.stopWatching()
                audios.stopWatching()
                docs.stopWatching()
                voice.stopWatching()
                stickers.stopWatching()
                gif.stopWatching()
            }
        } else {
            wpQ.apply {
                images.stopWatching()
                videos.stopWatching()
                audios.stopWatching()
                docs.stopWatching()
                voice.stopWatching()
                stickers.stopWatching()
                gif.stopWatching()
            }
        }

        if (isBWPAndroid()) {
            bwpAndroid.apply {
                images.stopWatching()
                videos.stopWatching()
                audios.stopWatching()
                docs.stopWatching()
                voice.stopWatching()
                stickers.stopWatching()
                gif.stopWatching()
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            bwpN.apply {
                images.stopWatching()
                videos.stopWatching()
                audios.stopWatching()
                docs.stopWatching()
                voice.stopWatching()
                stickers.stopWatching()
                gif.stopWatching()

            }
        } else {
            bwpQ.apply {
                images.stopWatching()
                videos.stopWatching()
                audios.stopWatching()
                docs.stopWatching()
                voice.stopWatching()
                stickers.stopWatching()
                gif.stopWatching()
            }
        }
        // super.onDestroy runs last, after every watcher chosen above has been stopped.
        super.onDestroy()
    }

    /**
     * Builds the ongoing notification and passes it to startForeground with id 101. On API 26+
     * channel "001" must exist before the builder uses it, so it is created just before. Creating
     * a channel whose id already exists does not add a second one.
     */
    private fun postNotification() {
        // Tapping the notification opens AppSplashScreen through this PendingIntent with request
        // code 0.
        val notificationIntent = Intent(this@AppMediaService, AppSplashScreen::class.java)
        val pendingIntent =
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE)
        val builder: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelId = "001"
            // The user-visible name of the channel.
            val channelName: CharSequence = "mediaObserver"
            // IMPORTANCE_LOW posts the notification without sound.
            val notificationChannel = NotificationChannel(
                notificationChannelId, channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.lightColor = Color.BLUE
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(notificationChannel)
            // setOngoing keeps the user from swiping the notification away while the service runs.
            builder = Notification.Builder(
                applicationContext,
                notificationChannelId
            )
                .setOngoing(true)
                .setContentTitle("Watching")
                .setContentText(
                    getString(R.string.app_name)
                            + " is watching deleted messages and media"
                )
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_app)
                .build()
            startForeground(101, builder)
        } else {
            // Below API 26 there is no channel, so a bare Notification is passed to
            // startForeground.
            builder = Notification()
            startForeground(101, builder)
        }
    }

}

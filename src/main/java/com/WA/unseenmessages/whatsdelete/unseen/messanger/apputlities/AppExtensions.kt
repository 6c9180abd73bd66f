package com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.fetch.VideoFrameFileFetcher
import coil.load
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appmodel.AppChatModel
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.chatmodel.ChatDatabseModel
import java.io.File
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

const val STORAGE_PERMISSION_REQUEST = 102

fun View.Gone() {
    visibility = View.GONE
}

fun View.Visible() {
    visibility = View.VISIBLE
}

fun View.beGone() = Gone()

fun View.beVisible() = Visible()

/**
 * Paints the view's background in a colour resource; with light set, a translucent wash of it.
 */
fun Context.applyTint(view: View, colorRes: Int, light: Boolean = false) {
    val color = ContextCompat.getColor(this, colorRes)
    view.setBackgroundColor(if (light) ColorUtils.setAlphaComponent(color, 0x40) else color)
}

fun Date.formatToDMY(): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(this)

fun Date.formatToTime(): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(this)

fun Context.hasStoragePerm(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

/** Asks for the storage permissions that reading the messengers' folders and exporting need. */
fun Activity.getPermissionsQ() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        STORAGE_PERMISSION_REQUEST
    )
}

@Suppress("DEPRECATION")
fun Context.isNetworkConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

/** Whether a service of this app with the given class is running (or bound by the system). */
@Suppress("DEPRECATION")
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
}

/** Shows a picture file, or the first frame of a video file. */
fun ImageView.setImg(path: String) {
    val file = File(path)
    load(file) {
        if (URLConnection.guessContentTypeFromName(file.name)?.startsWith("video/") == true) {
            fetcher(VideoFrameFileFetcher(context))
        }
    }
}

/** Shows an animated GIF or sticker file. */
fun ImageView.loadGif(context: Context, path: String) {
    load(File(path)) {
        decoder(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoderDecoder(context) else GifDecoder())
    }
}

/** Hands observers the value again after it was changed in place. */
fun <T> MutableLiveData<T>.notifyObserver() {
    value = value
}

fun Context.openActivity(activity: Class<*>, extras: Bundle.() -> Unit = {}) {
    startActivity(Intent(this, activity).putExtras(Bundle().apply(extras)))
}

fun Context.openAppOnPlayStore() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

/** Starts a mail to the app's feedback address. */
fun Context.sendMail() {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.mailaddress)))
        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " feedback")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        shortToast("No mail app found")
    }
}

fun shareApp(activity: Activity) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName)
    activity.startActivity(Intent.createChooser(intent, "Share via"))
}

fun Context.shortToast(txt: String) {
    Toast.makeText(this, txt, Toast.LENGTH_SHORT).show()
}

/** Starts the activity again, with a fade instead of a jump, so that it takes a new theme. */
@Suppress("DEPRECATION")
fun Activity.recreateSmoothly() {
    startActivity(intent)
    finish()
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

/** Shows the next and previous pages at the sides of the current one, a little smaller. */
fun Context.setCarouselEffects(viewPager: ViewPager2) {
    val pageTranslationX = resources.getDimension(R.dimen.viewpager_next_item_visible) +
        resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
    viewPager.offscreenPageLimit = 1
    viewPager.setPageTransformer { page, position ->
        page.translationX = -pageTranslationX * position
        page.scaleY = 1 - 0.25f * abs(position)
    }
}

fun List<ChatDatabseModel>.toChatModelList(context: Context) = toChatModels(AppFileOperation.getWpDpDir(context))

fun List<ChatDatabseModel>.toBChatModelList(context: Context) = toChatModels(AppFileOperation.getBwpDpDir(context))

/** Each chat with the picture saved for its name in dpDir, where there is one. */
private fun List<ChatDatabseModel>.toChatModels(dpDir: File): ArrayList<AppChatModel> = mapTo(ArrayList()) {
    val dp = File(dpDir, it.name + ".png")
    AppChatModel(it.id, it.name, it.message, dp.takeIf { file -> file.exists() }?.absolutePath, it.timestamp, it.date, it.time, it.isBwp)
}

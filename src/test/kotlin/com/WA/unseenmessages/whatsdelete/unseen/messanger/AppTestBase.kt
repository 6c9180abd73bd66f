package com.WA.unseenmessages.whatsdelete.unseen.messanger

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.recyclerview.widget.RecyclerView
import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.bottomTab
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.firstTimeDialog
import com.WA.unseenmessages.whatsdelete.unseen.messanger.application.MyAppClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.appservice.AppNotificationListener
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.appdb.AppChatDatabase
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Robolectric builds a new MyAppClass (and so a new Koin) for every test, while the app's static
 * state lives on in the shared class loader: it is put back after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    @Before
    fun instantArchTasks() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) {
                if (isMainThread()) runnable.run() else Handler(Looper.getMainLooper()).post(runnable)
            }
            override fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
        })
    }

    @After
    fun resetApp() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        AppChatDatabase.INSTANCE?.close()
        AppChatDatabase.INSTANCE = null
        RemoteClient.remoteAdSettings = null
        firstTimeDialog = true
        MyAppClass.appOpen = null
        bottomTab = 1
        stopKoin()
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** What hasAllPermissions asks for besides a folder grant: storage read, and notification access (the system binds the listener). */
    fun grantStorageAndNotificationAccess() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val listener = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, AppNotificationListener::class.java) }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(listener))
    }

    /** Idles the main looper until the condition holds (work on the IO dispatcher runs on its own threads). */
    fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met in time")
    }

    /** Lays a list out on a phone-sized screen, so that its rows exist. */
    fun RecyclerView.relayout() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    fun idle(seconds: Long = 0) {
        if (seconds > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }
}

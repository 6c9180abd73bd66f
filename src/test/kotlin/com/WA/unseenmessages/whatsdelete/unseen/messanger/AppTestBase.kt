package com.WA.unseenmessages.whatsdelete.unseen.messanger

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.InterstitialClass
import com.WA.unseenmessages.whatsdelete.unseen.messanger.repository.appdb.AppChatDatabase
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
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
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
        })
    }

    @After
    fun resetApp() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        AppChatDatabase.INSTANCE?.close()
        AppChatDatabase.INSTANCE = null
        RemoteClient.remoteAdSettings = null
        stopKoin()
    }

    fun idle(seconds: Long = 0) {
        if (seconds > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }
}

package com.WA.unseenmessages.whatsdelete.unseen.messanger.dikoin

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin for the whole process, with the application as its Android context and diModule.
 */
class InitDependency(private val application: Application) {
    fun load() {
        startKoin {
            androidContext(application)
            modules(diModule)
        }
    }
}

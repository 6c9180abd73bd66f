/*
 * Sets up process-wide state at startup: it stores the application context in a static field,
 * plants a debug logging tree, runs InitDependency's load with this application, and initializes
 * Fresco image loading.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.application

import android.app.Application
import android.content.Context
import com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork.MainOpenApp
import com.WA.unseenmessages.whatsdelete.unseen.messanger.dikoin.InitDependency
import com.facebook.drawee.backends.pipeline.Fresco
import timber.log.Timber

class MyAppClass: Application() {

    companion object {
        var appContext: Context? = null
         var appOpen: MainOpenApp? = null
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this

        Timber.plant(Timber.DebugTree())



        InitDependency(this@MyAppClass).load()

        Fresco.initialize(this@MyAppClass)

    }


}

/*
 * Loads ad settings from Firebase Remote Config as one JSON string and keeps the last parsed
 * result in a shared singleton field. getSplashRemoteConfig configures the instance, fetches and
 * activates it, parses the value under the remote_topic key with Gson, then hands the result to
 * the listener. The default for that key is a serialized AdsRemoteConfigModel(), so the key still
 * parses when the server has no value.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig

import android.app.Activity
import android.content.Context
import android.util.Log

import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

object RemoteClient {

    /**
     * Null until the first successful fetch, so readers must handle null.
     */
    var remoteAdSettings: AdsRemoteConfigModel? = null

    var fetchInterval: Long = 3600

    private fun init(context: Context): FirebaseRemoteConfig {
        // Reset to 3600 on every init, so any value assigned elsewhere is overwritten before it is
        // used.
        fetchInterval = 3600
        Log.e("TAG", "init: $fetchInterval ")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetches within 3600 seconds of the last one reuse cached values instead of contacting
        // the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(fetchInterval)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(mapOf(context.getString(R.string.remote_topic) to Gson().toJson(AdsRemoteConfigModel())))
        return remoteConfig
    }

    private fun getRemoteConfig(context: Context, firebaseRemoteConfig: FirebaseRemoteConfig): AdsRemoteConfigModel {

        val remoteJson = firebaseRemoteConfig.getString(context.getString(R.string.remote_topic))
        Log.e("TAG", "getRemoteConfig" + "\n" + remoteJson)
        return Gson().fromJson(remoteJson, AdsRemoteConfigModel::class.java)
    }

    fun getSplashRemoteConfig(context: Activity, listener: (AdsRemoteConfigModel) -> Unit) {
        val config = init(context)
        // Binding the listener to the activity stops callbacks once it is destroyed; on a failed
        // fetch the listener is not called and remoteAdSettings keeps its previous value.
        config.fetchAndActivate().addOnCompleteListener(context) {
            if (it.isSuccessful) {
                val settings = getRemoteConfig(context, config)
                remoteAdSettings = settings
                listener(settings)

            }
        }
    }
}

package com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig

/**
 * The ad settings held as JSON under the remote_topic key: one switch per ad slot. Every switch
 * defaults to off, so missing keys, or no config at all, show no ads.
 */
data class AdsRemoteConfigModel(
    val admob_app_open_id: RemoteAdDetails = RemoteAdDetails(),
    val admob_interistitial: RemoteAdDetails = RemoteAdDetails(),
    val admob_interistitial_splash: RemoteAdDetails = RemoteAdDetails(),
    val admob_native_ad_splash: RemoteAdDetails = RemoteAdDetails(),
    val admob_native_exit: RemoteAdDetails = RemoteAdDetails(),
    val admob_native_setting: RemoteAdDetails = RemoteAdDetails(),
    val admob_native_whats_chat: RemoteAdDetails = RemoteAdDetails(),
    val admob_native_whats_media: RemoteAdDetails = RemoteAdDetails(),
    val admob_native_business_chat: RemoteAdDetails = RemoteAdDetails(),
    val admob_native_business_media: RemoteAdDetails = RemoteAdDetails()
)

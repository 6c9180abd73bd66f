/*
 * Extension functions on Activity that decide whether to show an interstitial from remote ad
 * settings, then run the caller's callback whether or not an ad shows. The two in-app variants and
 * the bottom-tab variant share the top-level bottomTab counter, so they alternate together; the
 * splash variant ignores the counter.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.adsnetwork

import android.app.Activity
import com.WA.unseenmessages.whatsdelete.unseen.messanger.remoteconfig.RemoteClient

// Counter used to show interstitials only on every other call
var bottomTab = 1
var firstTimeDialog = true

fun Activity.showSplashInterstitial(onClosed: () -> Unit){
    // A null settings object or a null flag counts as off, so the callback runs at once.
    if (RemoteClient.remoteAdSettings?.admob_interistitial_splash?.value == true) {
        InterstitialClass.getInstance().showInterstitialAdNew(this@showSplashInterstitial) {
            onClosed.invoke()
        }
    }
    else{
        onClosed.invoke()
    }
}
fun Activity.showWhatsInterstitialAd(onClosed: () -> Unit){

    if (RemoteClient.remoteAdSettings?.admob_interistitial?.value == true){
        // Odd counts show the ad: starting at 1, calls one, three and five show it, while calls
        // two and four skip it.
        if ((bottomTab % 2) != 0){
            InterstitialClass.getInstance().showInterstitialAdNew(this@showWhatsInterstitialAd) {
                onClosed.invoke()
            }
        }
        else{
            onClosed.invoke()
        }
        // The counter only advances while the flag is on, after either branch.
        bottomTab++
    }
    else{
        onClosed.invoke()
    }
}
fun Activity.showBusinessInterstitialAd(onClosed: () -> Unit){

    if (RemoteClient.remoteAdSettings?.admob_interistitial?.value == true){
        if ((bottomTab % 2) != 0){
            InterstitialClass.getInstance().showInterstitialAdNew(this@showBusinessInterstitialAd) {
                onClosed.invoke()
            }
        }
        else{
            onClosed.invoke()
        }
        bottomTab++
    }
    else{
        onClosed.invoke()
    }
}
fun Activity.bottomTabInterstitialAd(){
    if (RemoteClient.remoteAdSettings?.admob_interistitial?.value == true){
        if ((bottomTab % 2) != 0){
            // No callback is passed here, so the caller cannot wait for the ad to close.
            InterstitialClass.getInstance().showInterstitialAdNew(this@bottomTabInterstitialAd)
        }
        bottomTab++
    }
}

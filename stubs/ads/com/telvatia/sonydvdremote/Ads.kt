// Stand-in for the ad service, which is not rebuilt here: it shows no ad and no banner.
package com.telvatia.sonydvdremote

import android.app.Activity
import android.content.Intent

/** Interstitial ad: interstitial_is starts mIntent at once, as the real one does when its ad closes. */
object interstitial_ad {
    lateinit var mIntent: Intent

    fun inisialize_is(activity: Activity) {}

    fun interstitial_is(activity: Activity) {
        activity.startActivity(mIntent)
    }
}

/** Banner ad: shows nothing. */
object banner_ad {
    fun banner_is(activity: Activity) {}
}

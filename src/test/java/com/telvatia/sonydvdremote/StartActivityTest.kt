/*
 * Starts the app's launcher activity the way the launcher does and checks its buttons: the toast
 * shown, the next activity started or none, and the double back press needed to leave. Toasts and
 * started intents are read from Robolectric shadows after each click.
 */
package com.telvatia.sonydvdremote

import android.app.Activity
import android.content.Intent
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Fails with a NullPointerException if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun Activity.click(id: Int): Intent? {
        findViewById<Button>(id).performClick()
        // Null when the click started no activity.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun remoteOpensDevicePicker() {
        val next = launch().click(R.id.RemoteBtn)
        assertEquals("You Need To Be Connected To Use This App", ShadowToast.getTextOfLatestToast())
        assertEquals(dvdActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun remoteWithoutEmitterOpensNothing() {
        // The flag is static on the shadow, so finally restores it for the tests that run after
        // this one.
        ShadowConsumerIrManager.hasEmitter = false
        try {
            val next = launch().click(R.id.RemoteBtn)
            assertEquals("IR Emitter Not Found in Your Device", ShadowToast.getTextOfLatestToast())
            assertNull(next)
        } finally {
            ShadowConsumerIrManager.hasEmitter = true
        }
    }

    @Test
    fun rateUsAndPrivacyOpenTheirPages() {
        val start = launch()
        for ((button, page) in listOf(
            R.id.RateUsBtn to "https://play.google.com/store/apps/details?id=com.telvatia.sonydvdremote",
            R.id.PrivacyBtn to "https://sites.google.com/view/gfxestudiosonydvd",
        )) {
            // One start screen serves both buttons, and each click's own intent is read right
            // after it.
            val next = start.click(button)!!
            assertEquals(Intent.ACTION_VIEW, next.action)
            assertEquals(page, next.dataString)
        }
    }

    @Test
    fun backLeavesOnlyOnASecondPressWithinTwoSeconds() {
        val start = launch()
        start.onBackPressed()
        assertEquals("Press back again to leave the app.", ShadowToast.getTextOfLatestToast())
        // Waits past the two-second window, so the next press again only shows the toast.
        Thread.sleep(2100)
        start.onBackPressed()
        assertFalse(start.isFinishing)
        // This third press lands within two seconds of the second, so the activity finishes.
        start.onBackPressed()
        assertTrue(start.isFinishing)
    }
}

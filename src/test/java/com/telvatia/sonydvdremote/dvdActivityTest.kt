/*
 * Checks that each of the five buttons on the device picker starts its matching DVD screen,
 * reading the started intent from the picker's Robolectric shadow after every click.
 */
package com.telvatia.sonydvdremote

import android.widget.Button
import com.telvatia.sonydvdremote.SonyActivities.DVD1
import com.telvatia.sonydvdremote.SonyActivities.DVD2
import com.telvatia.sonydvdremote.SonyActivities.DVD3
import com.telvatia.sonydvdremote.SonyActivities.DVD4
import com.telvatia.sonydvdremote.SonyActivities.DVD5
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class dvdActivityTest {
    @Test
    fun eachButtonOpensItsRemoteScreen() {
        // setup brings the picker through create, start and resume before any click.
        val picker = Robolectric.buildActivity(dvdActivity::class.java).setup().get()
        for ((button, screen) in listOf(
            R.id.dvd1Btn to DVD1::class.java, R.id.dvd2Btn to DVD2::class.java, R.id.dvd3Btn to DVD3::class.java,
            R.id.dvd4Btn to DVD4::class.java, R.id.dvd5Btn to DVD5::class.java,
        )) {
            picker.findViewById<Button>(button).performClick()
            // A click that starts nothing leaves nextStartedActivity null, which throws here
            // before the assertion is reached.
            assertEquals(screen.name, shadowOf(picker).nextStartedActivity.component?.className)
        }
    }
}

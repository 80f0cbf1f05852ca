/*
 * Drives each of the five remote screens under Robolectric. Every button in the screen's view tree
 * is tapped and must hand some pattern to the shadow emitter at that screen's carrier, and then a
 * few chosen buttons must send exactly their Commands property. Results are read back from static
 * fields of ShadowConsumerIrManager, so the order of reset, click and read matters.
 */
package com.telvatia.sonydvdremote.SonyActivities

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.telvatia.sonydvdremote.R
import com.telvatia.sonydvdremote.ShadowConsumerIrManager
import com.telvatia.sonydvdremote.SonyCommands.Commands1
import com.telvatia.sonydvdremote.SonyCommands.Commands2
import com.telvatia.sonydvdremote.SonyCommands.Commands3
import com.telvatia.sonydvdremote.SonyCommands.Commands4
import com.telvatia.sonydvdremote.SonyCommands.Commands5
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteScreensTest {

    /**
     * Walks the view tree depth first, and a leaf that is not a Button adds nothing.
     */
    private fun buttons(view: View): List<Button> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else listOfNotNull(view as? Button)

    /** Opens the screen, taps each of its buttons, then checks what the given ones send. */
    private fun check(screen: Class<out Activity>, carrier: Int, vararg sends: Pair<Int, IntArray>) {
        val activity = Robolectric.buildActivity(screen).setup().get()
        for (button in buttons(activity.window.decorView)) {
            // Cleared before each tap, so a button that sends nothing fails here instead of
            // passing on the previous button's pattern.
            ShadowConsumerIrManager.lastPattern = null
            button.performClick()
            assertNotNull(button.text.toString(), ShadowConsumerIrManager.lastPattern)
            // lastFrequency is never reset, but the non-null check above proves that transmit just
            // ran and set it.
            assertEquals(carrier, ShadowConsumerIrManager.lastFrequency)
        }
        for ((button, pattern) in sends) {
            activity.findViewById<Button>(button).performClick()
            // Compares contents. For dvd1btn5 the expected array is dvd(4), since digit 5 maps to
            // function (5 + 9) % 10.
            assertArrayEquals(pattern, ShadowConsumerIrManager.lastPattern)
        }
    }

    @Test
    fun dvd1() = check(DVD1::class.java, 40000,
        R.id.dvd1btn5 to Commands1.btn5, R.id.dvd1btnplay to Commands1.btnplay, R.id.dvd1btnskipp to Commands1.btnskipprevio)

    /**
     * The only screen here expected on a 38000 Hz carrier, while the others use 40000.
     */
    @Test
    fun dvd2() = check(DVD2::class.java, 38000,
        R.id.dvd2btn0 to Commands2.btn0, R.id.dvd2btnon to Commands2.btnon, R.id.dvd2btnfastback to Commands2.btnbackwo)

    @Test
    fun dvd3() = check(DVD3::class.java, 40000,
        R.id.dvd3btn9 to Commands3.btn9, R.id.dvd3btnplay to Commands3.btnplay, R.id.dvd3btnskipn to Commands3.btnskipnext)

    @Test
    fun dvd4() = check(DVD4::class.java, 40000,
        R.id.dvd4btn1 to Commands4.btn1, R.id.dvd4btnon to Commands4.btnon, R.id.dvd4btnfastforw to Commands4.btnforwo)

    @Test
    fun dvd5() = check(DVD5::class.java, 40000,
        R.id.dvd5btn7 to Commands5.btn7, R.id.dvd5btnon to Commands5.btnon, R.id.dvd5btnskipn to Commands5.btnskipnext)
}

/*
 * Turns taps on a remote-control screen into infrared transmissions. onCreate inflates the layout,
 * then binds each button id to a fixed pattern from Commands5, and every tap hands that pattern to
 * sendCommand. sendCommand looks up the consumer IR service and transmits the pattern. No state is
 * kept between taps, so buttons can be pressed in any order and each press sends one independent
 * burst.
 */
package com.telvatia.sonydvdremote.SonyActivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.sonydvdremote.R
import com.telvatia.sonydvdremote.SonyCommands.Commands5

class DVD5 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the findViewById calls below, because the ids resolve only against the
        // inflated layout; if an id is missing, findViewById returns null and the non-null Button
        // call throws.
        setContentView(R.layout.activity_dvd5)

        // Each listener passes its Commands5 array as is, so changing a pattern there changes what
        // this button sends.
        findViewById<Button>(R.id.dvd5btn0).setOnClickListener {
            sendCommand(Commands5.btn0)
        }

        findViewById<Button>(R.id.dvd5btn1).setOnClickListener {
            sendCommand(Commands5.btn1)
        }

        findViewById<Button>(R.id.dvd5btn2).setOnClickListener {
            sendCommand(Commands5.btn2)
        }

        findViewById<Button>(R.id.dvd5btn3).setOnClickListener {
            sendCommand(Commands5.btn3)
        }

        findViewById<Button>(R.id.dvd5btn4).setOnClickListener {
            sendCommand(Commands5.btn4)
        }

        findViewById<Button>(R.id.dvd5btn5).setOnClickListener {
            sendCommand(Commands5.btn5)
        }

        findViewById<Button>(R.id.dvd5btn6).setOnClickListener {
            sendCommand(Commands5.btn6)
        }

        findViewById<Button>(R.id.dvd5btn7).setOnClickListener {
            sendCommand(Commands5.btn7)
        }

        findViewById<Button>(R.id.dvd5btn8).setOnClickListener {
            sendCommand(Commands5.btn8)
        }

        findViewById<Button>(R.id.dvd5btn9).setOnClickListener {
            sendCommand(Commands5.btn9)
        }

        findViewById<Button>(R.id.dvd5btnmenu).setOnClickListener {
            sendCommand(Commands5.btnmenu)
        }

        findViewById<Button>(R.id.dvd5btnon).setOnClickListener {
            sendCommand(Commands5.btnon)
        }

        findViewById<Button>(R.id.dvd5btnmute).setOnClickListener {
            sendCommand(Commands5.btnmute)
        }

        findViewById<Button>(R.id.dvd5btnvup).setOnClickListener {
            sendCommand(Commands5.btnvup)
        }

        findViewById<Button>(R.id.dvd5btnvdown).setOnClickListener {
            sendCommand(Commands5.btnvdown)
        }

        findViewById<Button>(R.id.dvd5btnok).setOnClickListener {
            sendCommand(Commands5.btnok)
        }

        findViewById<Button>(R.id.dvd5btndelay).setOnClickListener {
            sendCommand(Commands5.btndelay)
        }

        findViewById<Button>(R.id.dvd5btndelay).setOnClickListener {
            sendCommand(Commands5.btndelay)
        }

        findViewById<Button>(R.id.dvd5btnskipn).setOnClickListener {
            sendCommand(Commands5.btnskipnext)
        }

        findViewById<Button>(R.id.dvd5btnskipp).setOnClickListener {
            sendCommand(Commands5.btnskipprevio)
        }

        findViewById<Button>(R.id.dvd5btnfastback).setOnClickListener {
            sendCommand(Commands5.btnbackwo)
        }

        findViewById<Button>(R.id.dvd5btnfastforw).setOnClickListener {
            sendCommand(Commands5.btnforwo)
        }

        findViewById<Button>(R.id.dvd5btnpause).setOnClickListener {
            sendCommand(Commands5.btnpause)
        }

        findViewById<Button>(R.id.dvd5btnstop).setOnClickListener {
            sendCommand(Commands5.btnstop)
        }

        findViewById<Button>(R.id.dvd5btnplus).setOnClickListener {
            sendCommand(Commands5.btnplus)
        }

        findViewById<Button>(R.id.dvd5btnpoint).setOnClickListener {
            sendCommand(Commands5.btnpoint)
        }
    }


    /**
     * The array is handed straight to ConsumerIrManager.transmit, which reads it as alternating on
     * and off durations in microseconds, starting with on; the carrier frequency is the same for
     * every button.
     */
    private fun sendCommand(command: IntArray) {
        // The service is fetched again on every tap rather than cached; where the device has no IR
        // service, getSystemService returns null and this cast throws.
        val mConsumerIrManager: ConsumerIrManager =
            applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager
        // Sends the IR pattern on a 40 kHz carrier
        mConsumerIrManager.transmit(40000, command)
    }
}

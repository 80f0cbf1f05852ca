/*
 * Turns an on-screen button layout into an infrared remote. When the activity is created it
 * inflates its layout, looks up each button by resource id and attaches a click listener that
 * passes one fixed pattern from Commands2 to sendCommand. sendCommand is the single exit point: it
 * hands the pattern to the platform ConsumerIrManager. No state is kept between clicks, so each
 * press makes one transmit call regardless of earlier presses. The only required order is that the
 * layout is set before any button is looked up.
 */
package com.telvatia.sonydvdremote.SonyActivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.sonydvdremote.R
import com.telvatia.sonydvdremote.SonyCommands.Commands2

/**
 * Activity with no fields of its own; every button's behavior is fixed when onCreate runs, and the
 * patterns it sends are defined entirely in Commands2.
 */
class DVD2 : AppCompatActivity() {
    /**
     * Wiring happens only here, so a button added to activity_dvd2 does nothing until a matching
     * listener block is added below; each listener is an anonymous object that calls back into
     * this activity's sendCommand.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every findViewById call: before inflation the lookups return null, and
        // calling setOnClickListener on that null throws a NullPointerException that ends
        // onCreate. The same failure happens if any id used below is absent from activity_dvd2.
        setContentView(R.layout.activity_dvd2)

        // Every block follows one pattern: look up a Button by id, attach a listener, and on click
        // send the matching Commands2 array. For example, tapping dvd2btn0 calls
        // sendCommand(Commands2.btn0), which becomes transmit(38000, Commands2.btn0).
        findViewById<Button>(R.id.dvd2btn0).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A click fires once per completed tap, so holding the button down does not repeat
                // the signal.
                sendCommand(Commands2.btn0)
            }
        })

        findViewById<Button>(R.id.dvd2btn1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btn1)
            }
        })

        findViewById<Button>(R.id.dvd2btn2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btn2)
            }
        })

        findViewById<Button>(R.id.dvd2btn3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btn3)
            }
        })

        findViewById<Button>(R.id.dvd2btn4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btn4)
            }
        })

        findViewById<Button>(R.id.dvd2btn5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btn5)
            }
        })

        findViewById<Button>(R.id.dvd2btn6).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btn6)
            }
        })

        findViewById<Button>(R.id.dvd2btn7).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btn7)
            }
        })

        findViewById<Button>(R.id.dvd2btn8).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btn8)
            }
        })

        findViewById<Button>(R.id.dvd2btn9).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btn9)
            }
        })

        // Here the id suffix and the Commands2 field name match, but they are separate names, so
        // renaming one side does not rename the other.
        findViewById<Button>(R.id.dvd2btnarrowdown).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnarrowdown)
            }
        })

        findViewById<Button>(R.id.dvd2btnarrowleft).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnarrowleft)
            }
        })

        findViewById<Button>(R.id.dvd2btnarrowright).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnarrowright)
            }
        })

        findViewById<Button>(R.id.dvd2btnarrowup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnarrowup)
            }
        })

        findViewById<Button>(R.id.dvd2btnback).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnback)
            }
        })

        findViewById<Button>(R.id.dvd2btnexit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnexit)
            }
        })

        findViewById<Button>(R.id.dvd2btnmenu).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnmenu)
            }
        })

        findViewById<Button>(R.id.dvd2btnon).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnon)
            }
        })

        findViewById<Button>(R.id.dvd2btnok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnok)
            }
        })

        findViewById<Button>(R.id.dvd2btnrecord).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnrecord)
            }
        })

        findViewById<Button>(R.id.dvd2btnpop).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnpop)
            }
        })

        findViewById<Button>(R.id.dvd2btndelay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btndelay)
            }
        })

        findViewById<Button>(R.id.dvd2btnselect).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnselect)
            }
        })

        findViewById<Button>(R.id.dvd2btndisplay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btndisplay)
            }
        })

        findViewById<Button>(R.id.dvd2btndelay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btndelay)
            }
        })

        // The id suffix and field name differ here: skipn sends btnskipnext and skipp sends
        // btnskipprevio, so searching by one name will not find the other.
        findViewById<Button>(R.id.dvd2btnskipn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnskipnext)
            }
        })

        findViewById<Button>(R.id.dvd2btnskipp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnskipprevio)
            }
        })

        // Likewise, fastback sends btnbackwo and fastforw sends btnforwo; keep these pairs in mind
        // when adding or renaming buttons.
        findViewById<Button>(R.id.dvd2btnfastback).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnbackwo)
            }
        })

        findViewById<Button>(R.id.dvd2btnfastforw).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnforwo)
            }
        })

        // Play, pause and stop are separate buttons, each sending its own Commands2 field, and the
        // app tracks no playback state.
        findViewById<Button>(R.id.dvd2btnplay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnplay)
            }
        })

        findViewById<Button>(R.id.dvd2btnpause).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnpause)
            }
        })

        findViewById<Button>(R.id.dvd2btnstop).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnstop)
            }
        })

        findViewById<Button>(R.id.dvd2btnplus).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnplus)
            }
        })

        findViewById<Button>(R.id.dvd2btnpoint).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                sendCommand(Commands2.btnpoint)
            }
        })

        // The bindings run top to bottom. A View holds only one click listener, so a later
        // setOnClickListener on the same id replaces the earlier one.
        findViewById<Button>(R.id.dvd2btnclear).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Every path ends in ConsumerIrManager.transmit, which reads the array as
                // alternating on and off durations in microseconds. It requires the TRANSMIT_IR
                // permission in the manifest.
                sendCommand(Commands2.btnclear)
            }
        })
    }

    // Transmits the IR pattern on a 38 kHz carrier
    private fun sendCommand(command: IntArray) {
        (applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager).transmit(38000, command)
    }
}

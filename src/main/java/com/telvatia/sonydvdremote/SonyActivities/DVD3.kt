/*
 * Turns button presses on a remote layout into infrared transmissions. When the activity is
 * created, each button in the layout is looked up by id and given a click listener that passes one
 * fixed IntArray from Commands3 to sendCommand. sendCommand gets the platform's consumer infrared
 * service and transmits that array at a fixed carrier frequency. No state is kept between presses,
 * and each click does its own service lookup and send. The only order the code needs is that the
 * layout is inflated before any button is looked up.
 */
package com.telvatia.sonydvdremote.SonyActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.sonydvdremote.R
import com.telvatia.sonydvdremote.SonyCommands.Commands3

/**
 * Screen for one remote layout. The button wiring and the single send path below make up the whole
 * remote, and Commands3 supplies every pattern it sends.
 */
class DVD3 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated first, since every findViewById below searches it. Called
        // before this, they would return null.
        setContentView(R.layout.activity_dvd3)


        // Each block has the same shape: find the button by id and bind it to one command. If an
        // id is missing from activity_dvd3, findViewById returns null and setOnClickListener
        // throws, which stops onCreate.
        findViewById<Button>(R.id.dvd3btn0).setOnClickListener {
            sendCommand(Commands3.btn0)
        }

        findViewById<Button>(R.id.dvd3btn1).setOnClickListener {
            sendCommand(Commands3.btn1)
        }

        findViewById<Button>(R.id.dvd3btn2).setOnClickListener {
            sendCommand(Commands3.btn2)
        }

        findViewById<Button>(R.id.dvd3btn3).setOnClickListener {
            sendCommand(Commands3.btn3)
        }

        findViewById<Button>(R.id.dvd3btn4).setOnClickListener {
            sendCommand(Commands3.btn4)
        }

        findViewById<Button>(R.id.dvd3btn5).setOnClickListener {
            sendCommand(Commands3.btn5)
        }

        findViewById<Button>(R.id.dvd3btn6).setOnClickListener {
            sendCommand(Commands3.btn6)
        }

        findViewById<Button>(R.id.dvd3btn7).setOnClickListener {
            sendCommand(Commands3.btn7)
        }

        findViewById<Button>(R.id.dvd3btn8).setOnClickListener {
            sendCommand(Commands3.btn8)
        }

        findViewById<Button>(R.id.dvd3btn9).setOnClickListener {
            sendCommand(Commands3.btn9)
        }

        findViewById<Button>(R.id.dvd3btnarrowdown).setOnClickListener {
            sendCommand(Commands3.btnarrowdown)
        }

        findViewById<Button>(R.id.dvd3btnarrowleft).setOnClickListener {
            sendCommand(Commands3.btnarrowleft)
        }

        findViewById<Button>(R.id.dvd3btnarrowright).setOnClickListener {
            sendCommand(Commands3.btnarrowright)
        }

        findViewById<Button>(R.id.dvd3btnarrowup).setOnClickListener {
            sendCommand(Commands3.btnarrowup)
        }

        findViewById<Button>(R.id.dvd3btnexit).setOnClickListener {
            sendCommand(Commands3.btnexit)
        }

        findViewById<Button>(R.id.dvd3btnmenu).setOnClickListener {
            sendCommand(Commands3.btnmenu)
        }

        findViewById<Button>(R.id.dvd3btnon).setOnClickListener {
            sendCommand(Commands3.btnon)
        }

        findViewById<Button>(R.id.dvd3btninput).setOnClickListener {
            sendCommand(Commands3.btninput)
        }

        findViewById<Button>(R.id.dvd3btnvup).setOnClickListener {
            sendCommand(Commands3.btnvup)
        }

        findViewById<Button>(R.id.dvd3btnvdown).setOnClickListener {
            sendCommand(Commands3.btnvdown)
        }

        findViewById<Button>(R.id.dvd3btnok).setOnClickListener {
            sendCommand(Commands3.btnok)
        }

        findViewById<Button>(R.id.dvd3btnaudio).setOnClickListener {
            sendCommand(Commands3.btnaudio)
        }

        findViewById<Button>(R.id.dvd3btnopncls).setOnClickListener {
            sendCommand(Commands3.btnopncls)
        }

        findViewById<Button>(R.id.dvd3btnred).setOnClickListener {
            sendCommand(Commands3.btnred)
        }

        findViewById<Button>(R.id.dvd3btngreen).setOnClickListener {
            sendCommand(Commands3.btngreen)
        }

        findViewById<Button>(R.id.dvd3btnyellow).setOnClickListener {
            sendCommand(Commands3.btnyellow)
        }

        findViewById<Button>(R.id.dvd3btnblue).setOnClickListener {
            sendCommand(Commands3.btnblue)
        }

        findViewById<Button>(R.id.dvd3btnselect).setOnClickListener {
            sendCommand(Commands3.btnselect)
        }

        findViewById<Button>(R.id.dvd3btnsubtitle).setOnClickListener {
            sendCommand(Commands3.btnsubtitle)
        }

        findViewById<Button>(R.id.dvd3btnrecord).setOnClickListener {
            sendCommand(Commands3.btnrecord)
        }

        findViewById<Button>(R.id.dvd3btndisplay).setOnClickListener {
            sendCommand(Commands3.btndisplay)
        }

        findViewById<Button>(R.id.dvd3btndelay).setOnClickListener {
            sendCommand(Commands3.btndelay)
        }

        // Id suffixes and command names are paired by hand and are not always spelled alike, so
        // dvd3btnskipn sends btnskipnext. Check this pairing when renaming either side.
        findViewById<Button>(R.id.dvd3btnskipn).setOnClickListener {
            sendCommand(Commands3.btnskipnext)
        }

        findViewById<Button>(R.id.dvd3btnskipp).setOnClickListener {
            sendCommand(Commands3.btnskipprevio)
        }

        // In the same way, dvd3btnfastback sends btnbackwo and dvd3btnfastforw sends btnforwo.
        findViewById<Button>(R.id.dvd3btnfastback).setOnClickListener {
            sendCommand(Commands3.btnbackwo)
        }

        findViewById<Button>(R.id.dvd3btnfastforw).setOnClickListener {
            sendCommand(Commands3.btnforwo)
        }

        findViewById<Button>(R.id.dvd3btnplay).setOnClickListener {
            sendCommand(Commands3.btnplay)
        }

        findViewById<Button>(R.id.dvd3btnpause).setOnClickListener {
            sendCommand(Commands3.btnpause)
        }

        findViewById<Button>(R.id.dvd3btnstop).setOnClickListener {
            sendCommand(Commands3.btnstop)
        }

        findViewById<Button>(R.id.dvd3btnplus).setOnClickListener {
            sendCommand(Commands3.btnplus)
        }

        findViewById<Button>(R.id.dvd3btnpoint).setOnClickListener {
            sendCommand(Commands3.btnpoint)
        }

        findViewById<Button>(R.id.dvd3btnclear).setOnClickListener {
            sendCommand(Commands3.btnclear)
        }
    }

    /**
     * Sends one pattern. The array is passed straight through, so its contents and length are
     * whatever Commands3 defines.
     */
    private fun sendCommand(command: IntArray) {
        // The service is looked up on every press and not cached. If the lookup yields null, the
        // cast to the non-null ConsumerIrManager type throws.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
        // 40000 is the carrier frequency in hertz. Under the ConsumerIrManager API, the pattern
        // alternates on and off durations in microseconds, starting with on.
        irManager.transmit(40000, command)
    }

}

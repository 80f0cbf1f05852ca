/*
 * Shows one remote-control screen whose buttons each transmit a fixed infrared pattern. onCreate
 * looks up every button in activity_dvd1 and gives it a click listener that passes one IntArray
 * from Commands1 to sendCommand. sendCommand fetches the platform IR service and transmits that
 * pattern on a 40 kHz carrier. No state is kept between presses: each click fetches the service
 * again and sends the pattern once. Layout ids and the references here must change together,
 * because a missing button makes the listener call fail during onCreate.
 */
package com.telvatia.sonydvdremote.SonyActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.sonydvdremote.R

class DVD1 : AppCompatActivity() {
    /**
     * setContentView must run before any findViewById call, because the buttons exist only once
     * activity_dvd1 is inflated. Each listener captures only a constant pattern reference, so
     * presses are independent and can repeat freely.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dvd1)
        // Digit buttons 0 to 8 map one-to-one to Commands1.btn0 through btn8 by matching suffix.
        findViewById<Button>(R.id.dvd1btn0).setOnClickListener{
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btn0)
        }
        findViewById<Button>(R.id.dvd1btn1).setOnClickListener{
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btn1)
        }
        findViewById<Button>(R.id.dvd1btn2).setOnClickListener{
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btn2)
        }
        findViewById<Button>(R.id.dvd1btn3).setOnClickListener{
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btn3)
        }
        findViewById<Button>(R.id.dvd1btn4).setOnClickListener{
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btn4)
        }
        findViewById<Button>(R.id.dvd1btn5).setOnClickListener{
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btn5)
        }
        findViewById<Button>(R.id.dvd1btn6).setOnClickListener{
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btn6)
        }
        findViewById<Button>(R.id.dvd1btn7).setOnClickListener{
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btn7)
        }
        findViewById<Button>(R.id.dvd1btn8).setOnClickListener{
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btn8)
        }
        // Each arrow id sends the Commands1 pattern with the same direction name.
        findViewById<Button>(R.id.dvd1btnarrowdown).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnarrowdown)
        }
        findViewById<Button>(R.id.dvd1btnarrowleft).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnarrowleft)
        }
        findViewById<Button>(R.id.dvd1btnarrowright).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnarrowright)
        }
        findViewById<Button>(R.id.dvd1btnarrowup).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnarrowup)
        }
        findViewById<Button>(R.id.dvd1btnexit).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnexit)
        }
        findViewById<Button>(R.id.dvd1btnmenu).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnmenu)
        }
        findViewById<Button>(R.id.dvd1btnon).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnon)
        }
        findViewById<Button>(R.id.dvd1btnok).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnok)
        }
        findViewById<Button>(R.id.dvd1btnpop).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnpop)
        }
        findViewById<Button>(R.id.dvd1btndelay).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btndelay)
        }
        findViewById<Button>(R.id.dvd1btnselect).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnselect)
        }

        findViewById<Button>(R.id.dvd1btndisplay).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btndisplay)
        }
        findViewById<Button>(R.id.dvd1btndelay).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btndelay)
        }
        // From here the ids and pattern names differ: skipn sends btnskipnext, skipp sends
        // btnskipprevio, fastback sends btnbackwo and fastforw sends btnforwo. Renaming either
        // side means checking it against this mapping.
        findViewById<Button>(R.id.dvd1btnskipn).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnskipnext)
        }
        findViewById<Button>(R.id.dvd1btnskipp).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnskipprevio)
        }
        findViewById<Button>(R.id.dvd1btnfastback).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnbackwo)
        }
        findViewById<Button>(R.id.dvd1btnfastforw).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnforwo)
        }
        findViewById<Button>(R.id.dvd1btnplay).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnplay)
        }
        findViewById<Button>(R.id.dvd1btnpause).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnpause)
        }
        findViewById<Button>(R.id.dvd1btnstop).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btnstop)
        }
        findViewById<Button>(R.id.dvd1btneject).setOnClickListener {
            sendCommand(com.telvatia.sonydvdremote.SonyCommands.Commands1.btneject)
        }

    }

    /**
     * command is a pattern of alternating on and off durations in microseconds, starting with on,
     * as ConsumerIrManager.transmit expects.
     */
    private fun sendCommand(command: IntArray) {
        // The service is fetched through the application context on every press rather than
        // cached. If the device has no IR service, getSystemService returns null and the non-null
        // cast throws here. StartActivity opens the remote list only after hasIrEmitter returns
        // true.
        val mIr = applicationContext.
                getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
        // 40000 is the carrier frequency in hertz. The array is passed to transmit unchanged, with
        // no length or range check here.
        mIr.transmit(40000, command)
    }

}

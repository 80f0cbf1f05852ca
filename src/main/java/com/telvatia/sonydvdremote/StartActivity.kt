/*
 * Shows the entry screen: it looks up the IR emitter, starts ad setup, and offers buttons to open
 * the remote list, rate the app, read the privacy page or quit. The remote button goes on only
 * when an emitter is present, and it stores the dvdActivity intent on interstitial_ad before
 * calling interstitial_is. Back presses use backPressedTime and backToast, so the screen closes
 * only on a second press within two seconds.
 */
package com.telvatia.sonydvdremote

import android.content.Context
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import kotlin.system.exitProcess

class StartActivity : AppCompatActivity() {

    /**
     * Assigned on the first back press. The first press always takes the else branch, so
     * onBackPressed never reads it before then.
     */
    lateinit var backToast: Toast
    private var backPressedTime: Long = 0
    private var TAG: String ="StartActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        // Obtiene el emisor IR (null si el dispositivo no lo tiene)
        val mIr: ConsumerIrManager? = getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?

        // Inicializa is
        interstitial_ad.inisialize_is(this)

        // Muestra banner
        banner_ad.banner_is(this)

        findViewById<Button>(R.id.RemoteBtn).setOnClickListener {
            //Muestra mensaje
            if (mIr == null || !mIr.hasIrEmitter()){
                Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            } else if(mIr.hasIrEmitter()){
                Toast.makeText(applicationContext, "You Need To Be Connected To Use This App", Toast.LENGTH_LONG).show()
                // The intent is handed to interstitial_ad rather than started here. Opening
                // dvdActivity from this button therefore depends on interstitial_is using mIntent.
                interstitial_ad.mIntent = Intent(this, dvdActivity::class.java)
                interstitial_ad.interstitial_is(this)
            }
        }
        findViewById<Button>(R.id.RateUsBtn).setOnClickListener {
            val myIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.telvatia.sonydvdremote")
            )
            startActivity(myIntent)
        }
        findViewById<Button>(R.id.ExitBtn).setOnClickListener {
            finish()
            // exitProcess ends the whole process after finish, so any other activity of the app in
            // the back stack goes too.
            exitProcess(0)
        }
        findViewById<Button>(R.id.PrivacyBtn).setOnClickListener {
            val privacyIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://sites.google.com/view/gfxestudiosonydvd")
            )
            startActivity(privacyIntent)
        }
    }
    //Mensaje exit
    override fun onBackPressed() {
        // Example: a first press at 10000 ms stores that time. A press at 11500 ms gives 12000 >
        // 11500 and leaves. A press at 12500 ms instead shows the toast again and restarts the
        // two-second window.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            backToast.cancel()
            super.onBackPressed()
        } else {
            backToast = Toast.makeText(this, "Press back again to leave the app.", Toast.LENGTH_LONG)
            backToast.show()
            backPressedTime = System.currentTimeMillis()
        }
    }

}

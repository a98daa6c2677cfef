/*
 * Hosts the main screen. It swaps one of three fragments into the frame container when the home,
 * refer and wallet buttons are tapped. The profile button leaves for ProfileActivity. On first
 * creation only, it shows BlankFragment, and it opens updateActivity when the locally stored user
 * record has updateStatus 0.
 */
package com.renrivio.appzappyo.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renrivio.appzappyo.R
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.fragment.BlankFragment
import com.renrivio.appzappyo.fragment.Invite_friendFragment
import com.renrivio.appzappyo.fragment.Wallet_Fragment

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // On recreation the fragment manager restores the fragment already in the frame, so adding
        // BlankFragment again would replace it. The update check is also limited to the first
        // creation.
        if (savedInstanceState == null) {
            showFragment(BlankFragment())
            // updateActivity is started on top of this screen, so this activity stays in the back
            // stack beneath it.
            if (ClientDataBase(this).userBase.updateStatus == 0) {
                startActivity(Intent(this, updateActivity::class.java))
            }
        }
        findViewById<View>(R.id.home_button).setOnClickListener { showFragment(BlankFragment()) }
        findViewById<View>(R.id.refer_button).setOnClickListener { showFragment(Invite_friendFragment()) }
        findViewById<View>(R.id.wallet_button).setOnClickListener { showFragment(Wallet_Fragment()) }
        findViewById<View>(R.id.profile).setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
            // Finishing means that going back from the profile screen does not return to this
            // instance.
            finish()
        }
    }

    /**
     * replace removes whatever fragment is in R.id.frame first. Each tap passes a fresh instance,
     * so repeated taps on the same button rebuild that fragment.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.frame, fragment).commit()
    }
}

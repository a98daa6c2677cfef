/*
 * Shows the stored user's picture, name and email, and wires buttons to share, open the configured
 * help link in a browser, log out, or return to MainActivity. All of this data is read from the
 * ClientDataBase created in onCreate, so it must exist before the views are filled.
 */
package com.renrivio.appzappyo.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.renrivio.appzappyo.controllers.services.ChromeOpen
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.controllers.services.Share
import com.renrivio.appzappyo.databinding.ActivityProfileBinding

class ProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileBinding
    private lateinit var clientDataBase: ClientDataBase
    private lateinit var share: Share
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clientDataBase= ClientDataBase(this)
        share=Share(this)
        // Going back starts a fresh MainActivity and finishes this screen, rather than simply
        // popping the stack.
        binding.back.setOnClickListener { startActivityWithFinish(MainActivity::class.java) }
        Glide.with(this)
            .load(clientDataBase.userBase.userProfile)
            .into(binding.image1)
        binding.text2.text=clientDataBase.userBase.userName
        binding.email.text=clientDataBase.userBase.userEmail
        binding.share.setOnClickListener {
             share.share()
        }
        binding.help.setOnClickListener {
            // A new browser helper is built on each tap and given the telegram value from the
            // saved config data.
            val open=ChromeOpen(this)
            open.openBrowser(clientDataBase.configData.telegram)
        }
        binding.logout.setOnClickListener {
            clientDataBase.logout()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        startActivityWithFinish(MainActivity::class.java)
    }
    /**
     * Starts the given activity and then finishes this one, so this screen is not left beneath it.
     */
    private fun startActivityWithFinish(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
        finish()
    }
}

/*
 * Shows the login layout and, on each tap of its button, reads the email and password fields as
 * plain strings and passes them to a new AuthLogin built around this activity.
 */
package com.renrivio.appzappyo.activities

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.renrivio.appzappyo.R
import com.renrivio.appzappyo.controllers.retrofit.AuthLogin

class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The views are looked up once, but their text is read inside the click listener, so each
        // tap sends what is typed at that moment.
        val email = findViewById<EditText>(R.id.email)
        val password = findViewById<EditText>(R.id.password)
        findViewById<Button>(R.id.button).setOnClickListener {
            AuthLogin(this).login(email.text.toString(), password.text.toString())
        }
    }
}

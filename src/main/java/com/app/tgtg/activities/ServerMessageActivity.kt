package com.app.tgtg.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * A message from the server shown over the app. A blocking one can't be left with back.
 */
class ServerMessageActivity : AppCompatActivity() {
    var isBlocking = false
}

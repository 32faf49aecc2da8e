package com.app.tgtg.model.remote

/** A backend the app can be pointed at (debug builds' server list). */
data class Server(val name: String, val url: String)

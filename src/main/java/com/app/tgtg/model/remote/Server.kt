package com.app.tgtg.model.remote

/** A backend server the debug menu can switch to, by name. */
data class Server(val name: String, val url: String)

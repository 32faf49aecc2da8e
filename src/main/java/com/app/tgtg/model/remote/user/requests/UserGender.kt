package com.app.tgtg.model.remote.user.requests

/** The gender answer as the demographics questions carry it (GenderSelector's answer). */
typealias UserGender = String

package com.app.tgtg.activities.main.fragments.manufacturers.about

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

/** A host that takes the quiz's answers. */
interface AboutQuizCallback

/**
 * The manufacturer's story in pages, with a quiz whose answers are kept by page index.
 */
class ManufacturerAboutActivity : AppCompatActivity(), AboutQuizCallback {
    var binding: Binding? = null
    val answers = HashMap<Int, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = Binding(ViewPager2(this))
        this.binding = binding
        setContentView(binding.aboutViewPager)
    }

    class Binding(val aboutViewPager: ViewPager2)
}

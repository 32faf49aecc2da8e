package com.app.tgtg.activities.main.fragments.manufacturers.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.about.quiz.AboutNavListener
import app.about.quiz.AboutPagerAdapter
import app.about.quiz.AboutQuizFragment
import app.about.quiz.LoadingFragment
import app.about.quiz.PollingFragment
import app.backnav.BackNavCallback
import base.BaseActivity
import com.app.tgtg.R

/**
 * About a brand: a pager of the loading page, the five-answer quiz and the thanks page, with back,
 * next and close below it.
 */
class ManufacturerAboutActivity : BaseActivity(), AboutQuizCallback {

    class Binding(val root: View, val aboutViewPager: ViewPager2)

    var binding: Binding? = null

    /** The quiz's answers, by row. */
    val answers = BooleanArray(5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(this).inflate(R.layout.activity_manufacturer_about, null)
        binding = Binding(root, root.findViewById(R.id.aboutViewPager))
        setContentView(root)
        val adapter = AboutPagerAdapter(this)
        adapter.fragments.add(LoadingFragment())
        adapter.fragments.add(AboutQuizFragment())
        adapter.fragments.add(PollingFragment())
        binding!!.aboutViewPager.adapter = adapter
        root.findViewById<View>(R.id.aboutBack).setOnClickListener(AboutNavListener(this, 0))
        root.findViewById<View>(R.id.aboutNext).setOnClickListener(AboutNavListener(this, 1))
        root.findViewById<View>(R.id.aboutClose).setOnClickListener(AboutNavListener(this, 2))
        // Back on a later page steps back one page; on the first it leaves.
        onBackPressedDispatcher.addCallback(this, BackNavCallback(this, 19))
    }
}

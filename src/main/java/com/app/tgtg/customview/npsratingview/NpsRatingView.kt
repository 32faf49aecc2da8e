package com.app.tgtg.customview.npsratingview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tgtg.R

/** The survey's 0–10 scale: a question and a button per score; a tap answers with that score. */
class NpsRatingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val question = TextView(context)
    private val scale = LinearLayout(context)

    init {
        orientation = VERTICAL
        question.setText(R.string.nps_question)
        addView(question)
        addView(scale)
    }

    /** Shows the scale for the first of the options; [onScore] hears the score tapped. */
    fun setup(options: List<*>, selected: Int, onScore: (Int) -> Unit) {
        scale.removeAllViews()
        for (score in 0..10) {
            val button = Button(context)
            button.text = score.toString()
            button.minWidth = 0
            button.minimumWidth = 0
            button.setPadding(0, 0, 0, 0)
            button.gravity = Gravity.CENTER
            button.setOnClickListener {
                question.setText(R.string.nps_thanks)
                scale.removeAllViews()
                onScore(score)
            }
            scale.addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}

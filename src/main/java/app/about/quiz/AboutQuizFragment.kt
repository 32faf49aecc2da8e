/*
 * Builds one quiz page with five answer rows, each labeled with a quiz question and toggled by
 * tapping. onCreateView inflates the layout and looks up every required child into a binding,
 * throwing if any is absent; onViewCreated then reads that binding with !!, so it must follow a
 * successful onCreateView. It also takes the host activity as the answer callback, fills the row
 * titles, attaches an AnswerClickListener carrying each row's answer index, and tightens row
 * padding on smaller screens. The answer state itself is written by those listeners into the host
 * activity.
 */
package app.about.quiz

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import app.databinding.QuizPageBinding as SearchResultsBinding
import app.databinding.StoreItemsBinding
import bindingutils.ChildViews as ViewFinder
import app.logging.ErrorLogger
import app.model.ImageLoader
import app.model.ImageLoader as ScreenSize
import com.app.tgtg.R
import com.app.tgtg.activities.main.fragments.manufacturers.about.AboutQuizCallback

class AboutQuizFragment : Fragment() {
    /**
     * Stays null until onCreateView finds every child view; all later code dereferences it with !!
     * and so depends on that.
     */
    var binding: SearchResultsBinding? = null
    /**
     * Assigned only when the host activity implements AboutQuizCallback; AnswerClickListener reads
     * it on every tap, so a tap on a page hosted by any other activity finds it uninitialized and
     * throws.
     */
    lateinit var answerCallback: AboutQuizCallback


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Starts the card deactivated so the listener's first tap takes the selecting branch; index is
     * the slot the listener writes in the activity's answers.
     */
    fun bindAnswer(
        card: CardView,
        title: TextView,
        index: Int
    ) {
        card.isActivated = false
        card.setOnClickListener(
            AnswerClickListener(
                card,
                this,
                title,
                index
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container here because the fragment manager adds the returned view
        // itself.
        val view = inflater.inflate(2131558706, container, false)
        // id of the view that was looked up last, reported when it is missing
        var missingId = 2131361810
        // Each step records the ID it is about to look up before searching, so when a lookup
        // returns null the fall-through reports exactly that view; for example, a missing third
        // row leaves missingId at the row3 ID.
        val firstText = ViewFinder.findChildViewById(2131361810, view) as AppCompatTextView?
        if (firstText != null) {
            missingId = 2131361811
            val row1View = ViewFinder.findChildViewById<View>(2131361811, view)
            if (row1View != null) {
                val row1 = StoreItemsBinding.bind(row1View)
                missingId = 2131361812
                val row2View = ViewFinder.findChildViewById<View>(2131361812, view)
                if (row2View != null) {
                    val row2 = StoreItemsBinding.bind(row2View)
                    missingId = 2131361813
                    val row3View = ViewFinder.findChildViewById<View>(2131361813, view)
                    if (row3View != null) {
                        val row3 = StoreItemsBinding.bind(row3View)
                        missingId = 2131361814
                        val row4View = ViewFinder.findChildViewById<View>(2131361814, view)
                        if (row4View != null) {
                            val row4 = StoreItemsBinding.bind(row4View)
                            missingId = 2131361815
                            val row5View = ViewFinder.findChildViewById<View>(2131361815, view)
                            if (row5View != null) {
                                val row5 = StoreItemsBinding.bind(row5View)
                                missingId = 2131361816
                                val secondText = ViewFinder.findChildViewById(2131361816, view) as AppCompatTextView?
                                if (secondText != null) {
                                    missingId = 2131363763
                                    val guideline = ViewFinder.findChildViewById(2131363763, view) as Guideline?
                                    if (guideline != null) {
                                        // Reached only when all eight lookups succeeded; the
                                        // inflated root is cast to ConstraintLayout, so the
                                        // layout's top view must be one.
                                        binding = SearchResultsBinding(
                                            view as ConstraintLayout, firstText, row1, row2, row3, row4, row5,
                                            secondText, guideline, 5
                                        )
                                        return binding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls out of the nested ifs to here, turning the recorded ID into its
        // resource name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity is null once the fragment is detached, in which case the check fails and
        // answerCallback stays unset.
        if (activity is AboutQuizCallback) {
            answerCallback = activity as AboutQuizCallback
        }

        // HINT: Items Title set
        ((binding!!.row1 as StoreItemsBinding).title as TextView).text = getString(R.string.quiz_questions_0)
        ((binding!!.row2 as StoreItemsBinding).title as TextView).text = getString(R.string.quiz_questions_1)
        ((binding!!.row3 as StoreItemsBinding).title as TextView).text = getString(R.string.quiz_questions_2)
        ((binding!!.row4 as StoreItemsBinding).title as TextView).text = getString(R.string.quiz_questions_3)
        ((binding!!.row5 as StoreItemsBinding).title as TextView).text = getString(R.string.quiz_questions_4)
        // Indices 0 to 4 follow the row order, so taps on row1 write answers[0] and taps on row5
        // write answers[4].
        bindAnswer((binding!!.row1 as StoreItemsBinding).buttonCardView as CardView, (binding!!.row1 as StoreItemsBinding).title as TextView, 0)
        bindAnswer((binding!!.row2 as StoreItemsBinding).buttonCardView as CardView, (binding!!.row2 as StoreItemsBinding).title as TextView, 1)
        bindAnswer((binding!!.row3 as StoreItemsBinding).buttonCardView as CardView, (binding!!.row3 as StoreItemsBinding).title as TextView, 2)
        bindAnswer((binding!!.row4 as StoreItemsBinding).buttonCardView as CardView, (binding!!.row4 as StoreItemsBinding).title as TextView, 3)
        bindAnswer((binding!!.row5 as StoreItemsBinding).buttonCardView as CardView, (binding!!.row5 as StoreItemsBinding).title as TextView, 4)
        // context and its resources may be null when the fragment is detached, leaving width and
        // height null and skipping the padding step.
        val config: Configuration? = context?.resources?.configuration
        // The configuration gives the screen size in dp; it is passed through dpToPx before being
        // compared with the limits below.
        val width = config?.let { ScreenSize.dpToPx(it.screenWidthDp) }
        val height = config?.let { ScreenSize.dpToPx(it.screenHeightDp) }
        // Either dimension under its limit counts as small: if dpToPx yields 1080 by 1920, the
        // width clears 1060 but 1920 is under 2000, so all five rows get 8 dp padding on every
        // side.
        ErrorLogger.instance.log("width = $width,    height = $height")
        //if smaller screen
        if (width != null && height != null && (width.toInt() < 1060 || height.toInt() < 2000)) {
            ((binding!!.row1 as StoreItemsBinding).root as ConstraintLayout).setPadding(ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8))
            ((binding!!.row2 as StoreItemsBinding).root as ConstraintLayout).setPadding(ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8))
            ((binding!!.row3 as StoreItemsBinding).root as ConstraintLayout).setPadding(ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8))
            ((binding!!.row4 as StoreItemsBinding).root as ConstraintLayout).setPadding(ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8))
            ((binding!!.row5 as StoreItemsBinding).root as ConstraintLayout).setPadding(ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8), ImageLoader.dpToPx(8))
        }
    }
}

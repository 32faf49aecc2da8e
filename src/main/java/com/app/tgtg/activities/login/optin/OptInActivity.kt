package com.app.tgtg.activities.login.optin

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.airbnb.lottie.LottieAnimationView

/**
 * The opt-in steps after sign-in, with their animation; back steps back while there is a step
 * before the current one.
 */
class OptInActivity : AppCompatActivity() {
    var binding: Binding? = null
    val viewModel: OptInViewModel by viewModels()
    val canGoBack: Boolean
        get() = viewModel.step > 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val binding = Binding(root, LottieAnimationView(this).also { root.addView(it) })
        this.binding = binding
        setContentView(binding.root)
    }

    class Binding(val root: FrameLayout, val animationView: LottieAnimationView)
}

class OptInViewModel : ViewModel() {
    var step = 0

    fun goBack() {
        step--
    }
}

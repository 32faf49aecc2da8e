/*
 * Shows the purchase-success screen in one of two layouts, chosen by the "IS_CHARITY" flag in the
 * activity-scoped saved state. onCreateView binds the chosen layout by hand, and onViewCreated
 * fills it. The charity path sets fixed texts and plays a delayed animation. The other path adds
 * the bought quantity to the stored user impact, scales the item image and gives showSharePanel to
 * the animation's listener. showSharePanel swaps a second layout in through a Scene and wires its
 * share buttons to shareToInstagram, whose dialog gets showSharePanel as both callbacks. For a
 * given view only one of the two binding fields is set, and onDestroyView clears both.
 */
package com.app.tgtg.activities.postpurchase.success.purchase

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Scene
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import callbacks.ErrorInfo
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import app.compose2.AnalyticsTracker
import common.ShareAppsDialog
import databinding.PurchaseSuccessCharityContentBinding
import databinding.PurchaseSuccessContentBinding
import databinding.PurchaseSuccessItemBinding
import extensions.observeSafely
import extensions.setSafeClickListener
import purchase.BaseFragment
import purchase.PurchaseViewModel
import purchase.PostPurchaseViewModel
import sharing.ShareItem
import sharing.SharingService
import storage.UserStorage
import utils.AnimationListenerBase
import app.model.DistanceFormatter
import app.model.ImageLoader
import bindingutils.ChildViews as ViewFinder

/**
 * Implements OnCancelListener so the share dialog, which receives this fragment, can report a
 * cancel; onCancel then makes the collected share buttons clickable again.
 */
class PurchaseSuccessFragment : BaseFragment(), DialogInterface.OnCancelListener {
  /**
   * Shared with the activity; its savedStateHandle supplies the IS_CHARITY, ITEM_ID and QUANTITY
   * values read below, while purchaseViewModel is scoped to this fragment.
   */
  private val argsViewModel: PostPurchaseViewModel by activityViewModels()
  private val purchaseViewModel: PurchaseViewModel by viewModels()
  private var _binding: PurchaseSuccessContentBinding? = null
  /**
   * Throws if read while _binding is null: before onCreateView, after onDestroyView, or on the
   * charity path, which never sets it.
   */
  private val binding get() = _binding!!
  private var item: BaseItemMnuV2? = null
  /**
   * Not assigned in this class; showSharePanel reads it, so it must be set before that runs or
   * lateinit access throws.
   */
  lateinit var sharingService: SharingService
  private lateinit var callbackManager: ErrorInfo
  /**
   * Collects every button showSharePanel adds, so onCancel can reach them after the panel is
   * built.
   */
  private val shareButtons = ArrayList<Button>()
  private val tracker: AnalyticsTracker by lazy { AnalyticsTracker(requireContext()) }
  /**
   * Horizontal end scale of the image animation; 1.8 by default, lowered to 1.4 for a surprise
   * bag, while the vertical end scale stays 1.8.
   */
  private var scaleFactor = 1.8f
  private var _charityBinding: PurchaseSuccessCharityContentBinding? = null
  private val charityBinding get() = _charityBinding!!
  private var isPending = false

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val window = requireActivity().window
    val activity = requireActivity()
    ImageLoader.setWindowColor(window, activity, 2131099685, true)
    // A missing or null flag counts as false, which selects the standard layout.
    if (argsViewModel.savedStateHandle.get<Boolean>("IS_CHARITY") ?: false) {
      val view = layoutInflater.inflate(2131558837, null, false)
      // Binds the charity layout by hand; yields the id of the first missing child view
      val missingId = run {
        val animationView =
            ViewFinder.findChildViewById(2131361922, view) as LottieAnimationView?
                ?: return@run 2131361922
        val continueButton =
            ViewFinder.findChildViewById(R.id.confirm_non_cancellable_pickup_btn, view) as Button?
                ?: return@run R.id.confirm_non_cancellable_pickup_btn
        val notificationPopupButton =
            ViewFinder.findChildViewById(2131362049, view) as Button? ?: return@run 2131362049
        val paidPriceTv =
            ViewFinder.findChildViewById(2131362397, view) as TextView? ?: return@run 2131362397
        val purchaseItemCoverIv =
            ViewFinder.findChildViewById(R.id.charity_purchase_item_cover_iv, view) as ImageView?
                ?: return@run R.id.charity_purchase_item_cover_iv
        val root = view as ConstraintLayout
        val shareBtnsContainerLl =
            ViewFinder.findChildViewById(R.id.share_btns_container_ll, view) as LinearLayout?
                ?: return@run R.id.share_btns_container_ll
        val signature =
            ViewFinder.findChildViewById(2131363727, view) as TextView? ?: return@run 2131363727
        val signatureDescription =
            ViewFinder.findChildViewById(2131363859, view) as TextView? ?: return@run 2131363859
        // root is passed twice, as the binding's root and again as the field between
        // purchaseItemCoverIv and shareBtnsContainerLl.
        val charityBinding2 =
            PurchaseSuccessCharityContentBinding(
                root,
                animationView,
                continueButton,
                notificationPopupButton,
                paidPriceTv,
                purchaseItemCoverIv,
                root,
                shareBtnsContainerLl,
                signature,
                signatureDescription,
                3
            )
        _charityBinding = charityBinding2
        // A non-local return from onCreateView through the inline run, so the throw below is
        // reached only when a lookup returned a missing id.
        return root
      }
      // getResourceName turns the failing id into its resource name for the message.
      throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    val view = layoutInflater.inflate(2131558833, null, false)
    // The cast throws ClassCastException if the inflated root is not a FrameLayout.
    val rootLayout = view as FrameLayout
    val includeView =
        ViewFinder.findChildViewById<View>(2131363418, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363418))
    val storeItemIncludeLayout = PurchaseSuccessItemBinding.bind(includeView)
    // The FrameLayout fills both the root and the rootLayout fields; showSharePanel later uses it
    // as the Scene root.
    _binding = PurchaseSuccessContentBinding(rootLayout, rootLayout, storeItemIncludeLayout, 5)
    return rootLayout
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Re-reads the same flag as onCreateView, so the branch matches the binding that was actually
    // set.
    if (argsViewModel.savedStateHandle.get<Boolean>("IS_CHARITY") ?: false) {
      val binding = charityBinding
      // INVISIBLE hides these views but keeps their space in the layout, unlike GONE.
      binding.signature.visibility = View.INVISIBLE
      binding.shareBtnsContainerLl.visibility = View.INVISIBLE
      binding.continueButton.visibility = View.INVISIBLE
      val button = binding.notificationPopupButton
      button.visibility = View.VISIBLE
      button.text = getString(2132017427)
      button.setSafeClickListener { requireActivity().finish() }
      binding.signatureDescription.text = getString(2132017428)
      binding.paidPriceTv.text = getString(2132017426)
      // The lambda reads the binding when it fires 500 ms later; a view destroyed by then is skipped.
      Handler(Looper.getMainLooper()).postDelayed({ _charityBinding?.animationView?.playAnimation() }, 500)
    } else {
      // The charity item loads only when the feature is on, the activity has a non-empty user
      // email and asks for neither a phone number nor notification permission.
      if (purchaseViewModel.repository.getScopeFeatures().showManufacturerItems) {
        val activity = requireActivity() as PostPurchaseActivity
        if (!ImageLoader.isNullOrEmpty(activity.viewModel.user.email) &&
            !activity.shouldAskPhoneNumber() &&
            !activity.shouldAskNotificationPermission()) {
          val viewLifecycleOwner = viewLifecycleOwner
          // Bound to viewLifecycleOwner, so updates to isPending stop with the view.
          purchaseViewModel.isPending.observeSafely(viewLifecycleOwner) { isPending = it }
          // ITEM_ID may be absent; the nullable value is passed on as is.
          purchaseViewModel.loadCharityItem(argsViewModel.savedStateHandle.get<ItemId>("ITEM_ID"))
        }
      }
      this.callbackManager = ErrorInfo()
      // The same instance goes to the view model; onDestroy clears the view model's reference.
      purchaseViewModel.callbackManager = callbackManager
      // Both observers ignore the emitted value: a share success opens shareToInstagram, a share
      // error rebuilds the share panel.
      val shareToInstagramObserver: Observer<Any?> = Observer { shareToInstagram() }
      val showSharePanelObserver: Observer<Any?> = Observer { showSharePanel() }
      purchaseViewModel.shareSuccess.observe(viewLifecycleOwner, shareToInstagramObserver)
      purchaseViewModel.shareError.observe(viewLifecycleOwner, showSharePanelObserver)
      val response = UserStorage.getUserImpact()
      // For example, a stored count of 4 and QUANTITY 2 saves 6; a missing QUANTITY adds 0. This
      // runs on each onViewCreated call.
      response.magicBagCount =
          response.magicBagCount + (argsViewModel.savedStateHandle.get<Int>("QUANTITY") ?: 0)
      UserStorage.saveUserImpact(response)
      val binding = this.binding
      // A surprise bag gets a fixed title, the cover style and a narrower horizontal scale of 1.4.
      if (argsViewModel.isSurpriseBag()) {
        binding.storeItemIncludeLayout.storeItemTitleTv.text = getString(2132019174)
        val imageView = binding.storeItemIncludeLayout.image
        applyCoverStyle(imageView)
        scaleFactor = 1.4f
      }
      // The 200 ms fade matches the delay before the scale starts, so scaling begins as the fade
      // ends.
      binding.storeItemIncludeLayout.image.animate().alpha(1f).setDuration(200)
      // Pivot is the horizontal centre and the top edge, so the image grows sideways and downward;
      // a 100 px wide image reaches 180 px (140 px for a surprise bag). fillAfter false returns it
      // to its original size afterwards.
      val scaleAnimation =
          ScaleAnimation(
              1.0f,
              scaleFactor,
              1.0f,
              1.8f,
              Animation.RELATIVE_TO_SELF,
              0.5f,
              Animation.RELATIVE_TO_SELF,
              0.0f)
              .apply { duration = 300 }
              .apply { fillAfter = false }
      // showSharePanel is handed to the listener, so the share panel follows the scale animation's
      // callback.
      val listenerImpl =
          AnimationListenerBase(null, { showSharePanel() }, 5)
      scaleAnimation.setAnimationListener(listenerImpl)
      Handler(Looper.getMainLooper()).postDelayed(
          { binding.storeItemIncludeLayout.image.startAnimation(scaleAnimation) }, 200)
    }
  }

  private fun animateButtonIn() {
    // Looked up through binding.root because scene.enter has just replaced the root's children
    // with the share panel layout, which holds this button.
    val button = binding.root.findViewById<Button>(R.id.confirm_non_cancellable_pickup_btn)
    button.animate().alpha(1f).setDuration(300)
    button.setSafeClickListener { requireActivity().finish() }
  }

  private fun showSharePanel() {
    val rootLayout = binding.rootLayout
    val view = layoutInflater.inflate(2131558836, null)
    // A height of 700 dp or less counts as small; a 640 dp screen tightens the margins below.
    val isSmallScreen = requireContext().resources.configuration.screenHeightDp <= 700
    val shareBtnsContainer = view.findViewById<LinearLayout>(R.id.share_btns_container_ll)
    // The margin is set and the service stored on the view model before buttons are created;
    // shareToInstagram later reads it from there.
    val buttons = sharingService.apply { sharingContainerMargin = ImageLoader.dpToPx(44) }
        .also {
          purchaseViewModel.sharingService = it
        }
        .createShareButtons()
    for (button in buttons) {
      shareBtnsContainer.addView(button)
      shareButtons.add(button)
      // Every share button opens the same shareToInstagram flow, whichever app it represents.
      button.setOnClickListener { shareToInstagram() }
    }
    val charityItemStoreNameTv = view.findViewById<TextView>(R.id.charity_item_store_name_tv)
    val chatItemCoverImageIv = view.findViewById<ImageView>(R.id.chat_item_cover_image_iv)
    val charityItemPriceTv = view.findViewById<TextView>(R.id.charity_item_price_tv)
    val charityItemPriceTotalTv = view.findViewById<TextView>(R.id.charity_item_price_total_tv)
    val confirmBtn = view.findViewById<Button>(R.id.confirm_non_cancellable_pickup_btn)
    val backToMainLayout = view.findViewById<ConstraintLayout>(R.id.close_btn_layout)
    val charityItemItemName = view.findViewById<TextView>(R.id.charity_item_item_name_tv)
    val charityPurchaseItemCoverIv =
        view.findViewById<ImageView>(R.id.charity_purchase_item_cover_iv)
    charityItemStoreNameTv.text = item?.itemName
    item?.coverPicture?.currentUrl?.let { ImageLoader.loadCover(it, chatItemCoverImageIv) }
    // The original value is shown, struck through, only when it exists and its minorUnits are not
    // 0; otherwise the view is hidden.
    if (item?.itemValue != null) {
      if (item?.itemValue?.minorUnits == 0) {
        charityItemPriceTv.visibility = View.GONE
      } else {
        charityItemPriceTv.text = DistanceFormatter.format(item?.itemValue, 1)
        charityItemPriceTv.paintFlags = charityItemPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      }
    } else {
      charityItemPriceTv.visibility = View.GONE
    }
    charityItemPriceTotalTv.text = DistanceFormatter.format(item?.itemPrice, 1)
    if (argsViewModel.isSurpriseBag()) {
      // Finds the same view as charityItemItemName above.
      view.findViewById<TextView>(R.id.charity_item_item_name_tv).text = getString(2132019174)
      val coverImageView = view.findViewById<ImageView>(R.id.charity_purchase_item_cover_iv)
      applyCoverStyle(coverImageView)
    }
    confirmBtn.text = getString(2132018625)
    backToMainLayout.setSafeClickListener { requireActivity().finish() }
    if (isSmallScreen) {
      val layoutParams = charityItemItemName.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.bottomMargin = ImageLoader.dpToPx(8)
      layoutParams.topMargin = ImageLoader.dpToPx(8)
      charityItemItemName.layoutParams = layoutParams
      val layoutParams2 = charityPurchaseItemCoverIv.layoutParams as ConstraintLayout.LayoutParams
      layoutParams2.bottomMargin = ImageLoader.dpToPx(0)
      layoutParams2.topMargin = ImageLoader.dpToPx(0)
      charityPurchaseItemCoverIv.layoutParams = layoutParams2
    }
    // Entering this scene replaces rootLayout's current children with the inflated panel.
    val scene = Scene(rootLayout, view as ViewGroup)
    val imageUrl = item?.coverPicture?.currentUrl
    val imageView = binding.storeItemIncludeLayout.ivStoreCoverImage
    ImageLoader.loadStoreCover(imageUrl, imageView)
    // A zero delay defers entering to a later main-loop pass; animateButtonIn must run after enter
    // because it looks up the button in the new layout.
    Handler(Looper.getMainLooper()).postDelayed({
      scene.enter()
      animateButtonIn()
    }, 0)
  }

  fun shareToInstagram() {
    val context = requireContext()
    // Throws if showSharePanel has not stored the service yet or onDestroy has cleared it.
    val data = purchaseViewModel.sharingService!!
    val share = Intent("android.intent.action.SEND")
    share.type = "image/*"
    share.setPackage("com.instagram.android")
    val packageManager = data.context.packageManager
    // setPackage limits the query to image-accepting SEND activities in that one package, so the
    // list is empty when none are installed.
    val resInfos = data.context.packageManager.queryIntentActivities(share, 0)
    val list = ArrayList<ShareItem>(resInfos.size)
    for (resInfo in resInfos) {
      val icon = resInfo.loadIcon(packageManager)
      val label = resInfo.loadLabel(packageManager).toString()
      val packageName = resInfo.activityInfo.name
      val addedItem = ShareItem().apply {
        this.icon = icon
        this.label = label
        this.packageName = packageName
      }
      list.add(addedItem)
    }
    // This fragment is passed as the dialog's cancel listener, routing cancels to onCancel.
    ShareAppsDialog(
        context,
        list,
        { showSharePanel() },
        { showSharePanel() },
        this
    ).show()
  }

  /**
   * Replaces the image with a fixed drawable at 340 by 161 dp, with a 32 dp top margin and 32 dp
   * bottom padding; the parent must use ConstraintLayout params or the cast throws.
   */
  private fun applyCoverStyle(imageView: ImageView) {
    val context = requireContext()
    imageView.setImageDrawable(context.getDrawable(2131231332))
    val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.width = ImageLoader.dpToPx(340)
    layoutParams.height = ImageLoader.dpToPx(161)
    layoutParams.topMargin = ImageLoader.dpToPx(32)
    imageView.layoutParams = layoutParams
    imageView.setPadding(0, 0, 0, ImageLoader.dpToPx(32))
  }

  override fun onResume() {
    super.onResume()
    tracker.trackScreenView()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwards every result to the callback manager created in onViewCreated.
    callbackManager.onActivityResult(requestCode, resultCode, data)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops the references this fragment handed to the view model.
    purchaseViewModel.sharingService = null
    purchaseViewModel.callbackManager = null
  }

  companion object {
    private const val DEFAULT_VALUE = 0
  }

  override fun onCancel(dialog: DialogInterface?) {
    // Re-enables every button ever added by showSharePanel.
    for (button in shareButtons) {
      button.isClickable = true
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing both fields lets the delayed charity animation lambda see a destroyed view and skip
    // it.
    _charityBinding = null
    _binding = null
  }
}

// Stand-in for Lottie's LottieCompositionSpec.Asset(name) under the short name S3.s_2.
package S3

import com.airbnb.lottie.compose.LottieCompositionSpec

fun s_2(assetName: String): LottieCompositionSpec = LottieCompositionSpec.Asset(assetName)

// Stand-in name: Lottie's LottieCompositionSpec.Asset as assets.AssetSpec.
package assets

typealias AssetSpec = com.airbnb.lottie.compose.LottieCompositionSpec.Asset

// Stand-in for Lottie's LottieComposition under the short name O3.k_2.
package O3

typealias k_2 = com.airbnb.lottie.LottieComposition

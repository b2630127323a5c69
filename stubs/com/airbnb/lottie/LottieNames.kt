// Lottie's LottieResult of a composition under a shrunk name.
package com.airbnb.lottie

typealias C_2 = LottieResult<LottieComposition>

// Lottie's LottieCompositionFactory and LottieResult of a composition under shrunk names.
package com.airbnb.lottie

typealias n_2 = LottieCompositionFactory

typealias C_2 = LottieResult<LottieComposition>

package unnamed

import androidx.annotation.DrawableRes

/**
 * One onboarding page: its picture, title and text (built by OnboardingActivity).
 */
data class OnboardingPage(@DrawableRes val imageRes: Int, val title: String, val text: String)

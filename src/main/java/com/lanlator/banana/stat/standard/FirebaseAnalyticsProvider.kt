/*
 * Hands out the Firebase Analytics instance on each call, read from the Firebase library entry
 * point.
 */
package com.lanlator.banana.stat.standard

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

internal object FirebaseAnalyticsProvider : () -> FirebaseAnalytics {
  override fun invoke(): FirebaseAnalytics = Firebase.analytics
}

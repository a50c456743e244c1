package unnamed

import android.content.Context

/**
 * The one-time initializer App registers: it keeps the application context for process-wide use.
 */
class ContextInitializer(val context: Context)

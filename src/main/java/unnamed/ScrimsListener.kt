package unnamed

/**
 * Told by XCollapsingToolbarLayout when its scrim shows or hides.
 */
interface ScrimsListener

/**
 * The app detail page's scrim listener: XCollapsingToolbarLayout reads the page from it and shows
 * the toolbar title while the scrim is shown.
 */
class FragmentScrimsListener(@JvmField val fragment: FragmentBaseLike<*>) : ScrimsListener

package unnamed

import com.lanlator.banana.page.language.LanguageFragment

/**
 * A listener set on a CommonChoiceListView; the list tells it when the checked choices change.
 */
interface OnCheckChangeListener

/**
 * The language page's listener on its choice list: through it the list reaches the page, enabling
 * Save while a choice is checked and recording the chosen locale.
 */
class LanguageCheckListener(val fragment: LanguageFragment) : OnCheckChangeListener

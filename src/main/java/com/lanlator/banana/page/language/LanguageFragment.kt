package com.lanlator.banana.page.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.lanlator.banana.R
import com.lanlator.banana.language.getLanguageManager
import com.lanlator.base.view.choicelist.ChoiceModel
import unnamed.logScreenView
import unnamed.FragmentBaseLike
import unnamed.FragmentLanguageBinding
import unnamed.LanguageCheckListener
import unnamed.LanguageOptions
import unnamed.LanguageSwitcher
import unnamed.findNavControllerSafely
import java.util.Locale

class LanguageFragment : FragmentBaseLike<FragmentLanguageBinding>() {
    private lateinit var currentLocale: Locale
    /**
     * initView appends without clearing, so every call adds three more entries.
     */
    private val choiceModels = ArrayList<ChoiceModel>()

    // Maps the index of a choice in the list to the locale it selects
    val localeMap: HashMap<Int, Locale> by lazy {
        hashMapOf(
            LANGUAGE_ENGLISH_INDEX to LanguageOptions.ENGLISH,
            LANGUAGE_SPANISH_INDEX to LanguageOptions.SPANISH,
            LANGUAGE_PORTUGUESE_INDEX to LanguageOptions.PORTUGUESE
        )
    }
    /**
     * The locale of the one checked choice, recorded by the choice list (LanguageCheckListener).
     */
    var selectedLocale: Locale? = null
    private val languageViewModel by viewModels<LanguageViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentLanguageBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        logScreenView("LanguageFragment")
        applyStatusBarPadding(binding.topBar)
        // The title the layout's top_bar_title attribute gave, which aapt1 cannot package here.
        binding.topBar.setTitle(com.lanlator.base.R.string.common_language)
        // The "as" cast throws ClassCastException if the language manager is not a
        // LanguageSwitcher.
        currentLocale = (getLanguageManager() as LanguageSwitcher).locale

        // A choice starts checked only if its locale equals currentLocale exactly; if none matches,
        // nothing is checked.
        choiceModels.add(
            ChoiceModel(
                id = LANGUAGE_ENGLISH_INDEX,
                title = getString(R.string.language_english),
                isCheck = currentLocale == LanguageOptions.ENGLISH
            )
        )
        choiceModels.add(
            ChoiceModel(
                id = LANGUAGE_SPANISH_INDEX,
                title = getString(R.string.language_spanish),
                isCheck = currentLocale == LanguageOptions.SPANISH
            )
        )
        choiceModels.add(
            ChoiceModel(
                id = LANGUAGE_PORTUGUESE_INDEX,
                title = getString(R.string.language_portuguese),
                isCheck = currentLocale == LanguageOptions.PORTUGUESE
            )
        )
        binding.rvChoice.setChoiceModelList(choiceModels)
        binding.rvChoice.onCheckChangeListener = LanguageCheckListener(this)

        binding.topBar.backCallback = {
            findNavControllerSafely(R.id.languageFragment)?.popBackStack()
        }
        binding.topBar.rightTextView.visibility = View.VISIBLE
        binding.topBar.rightTextView.text = getString(com.lanlator.base.R.string.common_save)
        binding.topBar.rightTextView.setOnClickListener {
            // Any checked index with no localeMap entry, including when nothing is checked, gives
            // null, so Save does nothing and the page stays open.
            val locale = binding.rvChoice.getCheckedItemIdList().firstOrNull()?.let { localeMap[it] }
            if (locale != null) {
                getLanguageManager().updateLocale(locale)
                // The activity is made anew so every view shows the new language
                // (MainActivity.attachBaseContext applies it); this page stays on top.
                requireActivity().recreate()
            }
        }
    }

    override fun isBottomBarVisible(): Boolean {
        return false
    }

    companion object {
        /**
         * The indices are 0, 2 and 3, not contiguous; each must match both the ChoiceModel index
         * built in initView and its localeMap key.
         */
        private const val LANGUAGE_ENGLISH_INDEX: Int = 0
        private const val LANGUAGE_SPANISH_INDEX: Int = 2
        private const val LANGUAGE_PORTUGUESE_INDEX: Int = 3
    }
}

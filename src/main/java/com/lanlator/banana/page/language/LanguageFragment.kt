package com.lanlator.banana.page.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.lanlator.banana.R
import com.lanlator.banana.language.getLanguageManager
import com.lanlator.base.view.choicelist.ChoiceModel
import unnamed.BaseBindingFragment
import unnamed.FragmentLanguageBinding
import unnamed.LanguageOptions
import unnamed.LanguageSwitcher
import unnamed.findNavControllerOrNull
import java.util.Locale

class LanguageFragment : BaseBindingFragment<FragmentLanguageBinding>() {
    private lateinit var currentLocal: Locale
    /**
     * initView appends without clearing, so every call adds three more entries.
     */
    private val choiceModels = ArrayList<ChoiceModel>()

    // Maps the index of a choice in the list to the locale it selects
    private val localeMap: HashMap<Int, Locale> by lazy {
        hashMapOf(
            LANGUAGE_ENGLISH_INDEX to LanguageOptions.ENGLISH,
            LANGUAGE_SPANISH_INDEX to LanguageOptions.SPANISH,
            LANGUAGE_PORTUGUESE_INDEX to LanguageOptions.PORTUGUESE
        )
    }
    private val languageViewModel by viewModels<LanguageViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentLanguageBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        trackPage("LanguageFragment")
        setupTopBar(binding.topBar)
        // The "as" cast throws ClassCastException if the language manager is not a
        // LanguageSwitcher.
        currentLocal = (getLanguageManager() as LanguageSwitcher).locale

        // A choice starts checked only if its locale equals currentLocal exactly; if none matches,
        // nothing is checked.
        choiceModels.add(
            ChoiceModel(
                index = LANGUAGE_ENGLISH_INDEX,
                title = getString(R.string.language_english),
                isChecked = currentLocal == LanguageOptions.ENGLISH
            )
        )
        choiceModels.add(
            ChoiceModel(
                index = LANGUAGE_SPANISH_INDEX,
                title = getString(R.string.language_spanish),
                isChecked = currentLocal == LanguageOptions.SPANISH
            )
        )
        choiceModels.add(
            ChoiceModel(
                index = LANGUAGE_PORTUGUESE_INDEX,
                title = getString(R.string.language_portuguese),
                isChecked = currentLocal == LanguageOptions.PORTUGUESE
            )
        )
        binding.rvChoice.setChoiceModelList(choiceModels)
        binding.rvChoice.setOnCheckChangeListener { which, isChecked ->
        }

        binding.topBar.backCallback = {
            findNavControllerOrNull(R.id.languageFragment)?.popBackStack()
        }
        binding.topBar.rightTextView.visibility = View.VISIBLE
        binding.topBar.rightTextView.text = getString(com.lanlator.base.R.string.common_save)
        binding.topBar.rightTextView.setOnClickListener {
            // Any checked index with no localeMap entry, including when nothing is checked, gives
            // null, so Save does nothing and the page stays open.
            val locale = localeMap[binding.rvChoice.getCheckedIndex()]
            if (locale != null) {
                getLanguageManager().updateLocale(locale)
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

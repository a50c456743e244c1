/*
 * A list view that shows ChoiceModel rows in a RecyclerView through a MultiTypeAdapter and
 * supports single or multiple selection by changing isCheck on the shared list. Mode and colors
 * are read from XML attributes in init, before the item binder is created with those colors. Each
 * click that changes the selection refreshes the whole adapter, then calls onSelectionChanged.
 * That method treats the listener as a LanguageCheckListener and updates its fragment's top bar
 * and selected locale.
 */
package com.lanlator.base.view.choicelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.drakeet.multitype.MultiTypeAdapter
import com.lanlator.base.R
import unnamed.ChoiceItemBinder
import unnamed.LanguageCheckListener
import unnamed.OnCheckChangeListener

/**
 * @ClassName CommonChoiceListView
 * @Description 单选 多选 列表控件
 */
class CommonChoiceListView(context: Context, attributeSet: AttributeSet?, style: Int) :
    ConstraintLayout(context, attributeSet, style) {

    /**
     * Stored as an ordinal; any attribute value other than SINGLE's ordinal becomes MULTIPLE.
     */
    private var choiceType = ChoiceType.SINGLE.ordinal
    private var titleColor = R.color.black
    private var choiceColor = R.color.black
    /**
     * After setChoiceModelList this is the same list the adapter shows, so clicks change those
     * objects directly.
     */
    private var choiceModelList = ArrayList<ChoiceModel>()

    /**
     * Keeps the caller's list by reference, so the caller sees later isCheck changes, and redraws
     * every row.
     */
    fun setChoiceModelList(list: ArrayList<ChoiceModel>) {
        choiceModelList = list
        choiceAdapter.apply {
            items = list
            notifyDataSetChanged()
        }
    }
    /**
     * Collects the ids of checked items in list order, and returns an empty list when nothing is
     * checked.
     */
    fun getCheckedItemIdList(): ArrayList<Int> {
        return ArrayList<Int>().apply {
            choiceModelList.forEach {
                if (it.isCheck) {
                    add(it.id)
                }
            }
        }
    }
    var onCheckChangeListener: OnCheckChangeListener? = null
    private lateinit var choiceAdapter: MultiTypeAdapter

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_common_choice_list, this)
        // Throws if the inflated layout has no rv_choice, naming the missing id.
        val choiceView = ViewBindings.findChildViewById<RecyclerView>(this, R.id.rv_choice)
            ?: throw NullPointerException("Missing required view with ID: ${context.resources.getResourceName(R.id.rv_choice)}")
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.CommonChoiceListView)
                .apply {
                    choiceType = if (getInt(
                            R.styleable.CommonChoiceListView_choice_type,
                            ChoiceType.SINGLE.ordinal
                        ) == ChoiceType.SINGLE.ordinal
                    ) {
                        ChoiceType.SINGLE.ordinal
                    } else {
                        ChoiceType.MULTIPLE.ordinal
                    }
                    titleColor =
                        getResourceId(R.styleable.CommonChoiceListView_title_color, R.color.black)
                    choiceColor =
                        getResourceId(R.styleable.CommonChoiceListView_choice_color, R.color.black)
                }.recycle()
        }
        choiceAdapter = MultiTypeAdapter()
        // The binder reports a clicked id. An id that is not in the list does nothing, and in
        // multiple mode only the first item with that id toggles.
        choiceAdapter.register(ChoiceItemBinder(titleColor, choiceColor) { id ->
            choiceModelList.firstOrNull { it.id == id }?.also { clickedItem ->
                val isChecked = clickedItem.isCheck
                when {
                    choiceType == ChoiceType.MULTIPLE.ordinal -> {
                        clickedItem.isCheck = !isChecked
                        choiceAdapter.notifyDataSetChanged()
                        onSelectionChanged(this)
                    }

                    // In single mode, clicking the item that is already checked matches no branch,
                    // so a selection stays and no callback fires. For example, with ids 1 and 2
                    // and 1 checked, clicking 2 leaves 1 false and 2 true.
                    choiceType == ChoiceType.SINGLE.ordinal && !clickedItem.isCheck -> {
                        choiceModelList.forEach { it.isCheck = (it.id == id) }
                        choiceAdapter.notifyDataSetChanged()
                        onSelectionChanged(this)
                    }
                }
            }
        })
        choiceView.adapter = choiceAdapter
        choiceView.layoutManager = LinearLayoutManager(choiceView.context)
    }

    private companion object {

        /**
         * Enables the top bar's right text only when at least one item is checked. With exactly
         * one checked, it looks up that id in localeMap and stores the locale if one is found.
         */
        fun onSelectionChanged(view: CommonChoiceListView) {
            val selectedItems =
                view.choiceModelList.filter { it.isCheck }
            view.onCheckChangeListener?.also {
                // The cast and the !! require the listener to be a LanguageCheckListener whose
                // fragment still has a binding; otherwise this line throws.
                with((it as LanguageCheckListener).fragment.binding!!) {
                    topBar.rightTextView.isEnabled = selectedItems.isNotEmpty()
                    if (selectedItems.size == 1) {
                        val item = it.fragment.localeMap[selectedItems[0].id]
                        if (item != null) {
                            it.fragment.selectedLocale = item
                        }
                    }
                }
            }
        }

        enum class ChoiceType {
            SINGLE,
            MULTIPLE
        }
    }
}

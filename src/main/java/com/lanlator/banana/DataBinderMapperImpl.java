package com.lanlator.banana;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrIdNames;
import unnamed.LayoutIdMap;

/**
 * Maps layout ids to binding tags; viewTagIds starts empty, so every lookup yields 0 until entries
 * are added.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** 映射布局 */
    public static final SparseIntArray viewTagIds = new SparseIntArray(0);

    /**
     * 映射BR
     * */
    @Override
    public final String convertBrIdToString(int brId) {
        // Returns whatever BrIdNames.names holds for brId.
        return BrIdNames.names.get(brId);
    }

    /**
     * 映射R.layout
     * <br>
     * 查找布局对应的布局 id
     *
     * @param tag 布局的 tag 标识
     * @return 布局 id
     * */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as a tag missing from LayoutIdMap.
        if (tag == null) {
            return 0;
        }
        // 全局获取布局
        Integer layoutId = LayoutIdMap.ids.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * 创建dataBinding - (单)
     * <br>
     * 获取 DataBinding：ViewDataBinding - dataBinding
     *
     * @param component - 依赖注入
     * @param view - 根view
     * @param layoutId - 布局 id
     * @return data binding
     * */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown layoutId, so unmapped layouts return null
        // here.
        int tag = viewTagIds.get(layoutId);
        if (tag <= 0) {
            return null;
        }
        // A null tag throws only for layouts that have a positive entry in viewTagIds; otherwise
        // null is returned first.
        final Object lastTag = view.getTag();
        if (lastTag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * 创建dataBinding - (多)
     * <br>
     * 获取 DataBinding：ViewDataBinding[] - dataBinding
     *
     * @param component - 依赖注入
     * @param views - 根view(view[])
     * @param layoutId - 布局 id
     * @return data binding
     */
    @Override
    public final ViewDataBinding getDataBinder(
            DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int tag = viewTagIds.get(layoutId);
        if (tag <= 0) {
            return null;
        }
        final Object lastTag = views[0].getTag();
        if (lastTag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Adds the base adapters mapper as the single dependency, so binders from that library can
     * also be resolved.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

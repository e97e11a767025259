/*
 * Data binding mapper that knows one layout, cast_option_dialog_layout, mapped to internal id 1 in
 * a sparse lookup table. getDataBinder checks the view's tag and builds a
 * CastOptionDialogLayoutBinding only for the tag layout/cast_option_dialog_layout_0. getLayoutId
 * maps that same tag back to the resource id, and collectDependencies adds the base adapters
 * mapper.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.CastOptionDialogLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CASTOPTIONDIALOGLAYOUT = 1;
    /**
     * Maps layout resource ids to the internal ids used in the switch; sized for one entry.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cast_option_dialog_layout, LAYOUT_CASTOPTIONDIALOGLAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.cast_option_dialog_layout);
        // SparseIntArray.get returns 0 for a missing key, so a value above 0 means the layout is
        // registered.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CASTOPTIONDIALOGLAYOUT: {
                    // Any other tag throws IllegalArgumentException naming the received tag.
                    if("layout/cast_option_dialog_layout_0".equals(tag)) {
                        return new CastOptionDialogLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cast_option_dialog_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-view bindings are never produced.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag maps to 0.
        return "layout/cast_option_dialog_layout_0".equals(tag) ? R.layout.cast_option_dialog_layout : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}


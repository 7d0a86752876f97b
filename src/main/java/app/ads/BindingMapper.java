/*
 * Creates the data-binding object for an inflated layout view. layoutIds turns the two known
 * layout resource ids into 1 or 2, and the view's tag must then equal that layout's root tag
 * before EffectsBinding or MainBinding is built. Unknown layouts give null, and
 * collectDependencies adds the base adapters mapper to the mappers the library consults.
 */
package app.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbenia.approids.R;

import app.ads.binding.EffectsBinding;
import app.ads.binding.MainBinding;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.activity_effects, 1);
        layoutIds.put(R.layout.activity_main, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout not put in the table goes
        // straight to the null result.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (id) {
                    case 1:
                        if ("layout/activity_effects_0".equals(tag)) {
                            return new EffectsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_effects is invalid. Received: " + tag);
                    case 2:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload never builds a binding from several root views; it only checks that the
        // first view of a known layout carries a tag, and otherwise returns null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

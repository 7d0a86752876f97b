// Stand-in for the merged mapper a data binding build generates (not made here): the app's mapper and those it lists.
package androidx.databinding;

import android.view.View;

import app.ads.BindingMapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class DataBinderMapperImpl extends b.i.b_2 {
    private final List<b.i.b_2> mappers = new ArrayList<>();
    private final Set<Class<?>> added = new HashSet<>();

    DataBinderMapperImpl() {
        add(new BindingMapper());
    }

    private void add(b.i.b_2 mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (b.i.b_2 dependency : mapper.a()) {
                add(dependency);
            }
        }
    }

    /** The first binding one of the mappers gives. */
    @Override
    public ViewDataBinding a(b.i.d component, View view, int layoutId) {
        for (b.i.b_2 m : mappers) {
            ViewDataBinding binding = m.a(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}

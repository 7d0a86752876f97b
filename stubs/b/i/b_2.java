// Stand-in for data binding's DataBinderMapper (b.i.b_2, not served here): only the members this app's mapper overrides.
package b.i;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b_2 {
    /** The binding for a view inflated from layoutId, or null if this mapper does not know the layout. */
    public abstract ViewDataBinding a(d component, View view, int layoutId);

    /** The binding for a layout whose root is several views; this app binds none. */
    public ViewDataBinding a(d component, View[] views, int layoutId) {
        return null;
    }

    /** The mappers this one depends on. */
    public List<b_2> a() {
        return Collections.emptyList();
    }
}

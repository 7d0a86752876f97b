// Stand-in for the data binding library's own mapper (b.i.g.b.a_2, not served here): it binds no layouts.
package b.i.g.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class a_2 extends b.i.b_2 {
    @Override
    public ViewDataBinding a(b.i.d component, View view, int layoutId) {
        return null;
    }
}

// Stand-in for data binding's ViewDataBinding (not served here): only the members this app's bindings use.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    /** Runs the bindings. */
    protected abstract void executeBindings();

    /** Whether bindings are pending. */
    public abstract boolean hasPendingBindings();

    /** Runs the pending bindings now. */
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Puts root at slot 0 (if isRoot) and each view below it whose id has a slot in viewIds at that slot. */
    protected static void mapBindings(DataBindingComponent bindingComponent, View root, Object[] bindings, SparseIntArray viewIds, boolean isRoot) {
        if (isRoot) {
            bindings[0] = root;
        } else {
            int slot = viewIds.get(root.getId());
            if (slot > 0 && bindings[slot] == null) {
                bindings[slot] = root;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, viewIds, false);
            }
        }
    }
}

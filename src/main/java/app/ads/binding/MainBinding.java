/*
 * Binds the main screen layout the same way EffectsBinding binds the effects screen, with four
 * mapped views. Gallery, camera, rate and more fill slots 1 to 4, slot 0 holds the root
 * RelativeLayout, and the constructor registers the binding on the view and marks it dirty so a
 * first rebind is requested.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbenia.approids.R;

public class MainBinding extends MainActivityBindingBase {
    /**
     * Starts at -1, so hasPendingBindings() reports pending changes until executeBindings() clears
     * it to 0.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout root;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.gallery, 1);
        viewIds.put(R.id.camera, 2);
        viewIds.put(R.id.rate, 3);
        viewIds.put(R.id.more, 4);
    }


    public MainBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private MainBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slot 2 (camera) goes to cameraView and slot 1 (gallery) to galleryView, then slot 4
        // (more) and slot 3 (rate), matching the base constructor's parameter order.
        super(bindingComponent, view, 0, (ImageView) os[2], (ImageView) os[1], (ImageView) os[4], (ImageView) os[3]);

        root = (RelativeLayout) os[0];
        // Clears the tag that BindingMapper matched against the main layout's root tag.
        root.setTag(null);

        view.setTag(R.id.dataBinding, this);

        markDirty();
    }

    // Collects the layout's views into an array indexed by the ids in viewIds
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        // Four view slots plus slot 0 for the root.
        Object[] bindings = new Object[5];
        ViewDataBinding.mapBindings(bindingComponent, view, bindings, viewIds, true);
        return bindings;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() after releasing it.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}

/*
 * Binds the effects screen layout. A static table gives each view id a slot, mapBindings fills a
 * 29-slot array from the view tree, and the constructor passes those views to ActivityBindingBase
 * and keeps the root LinearLayout. The binding then registers itself on the view and marks itself
 * dirty, which requests a rebind. executeBindings has no expressions to evaluate, so it only
 * clears dirtyFlags, after which hasPendingBindings returns false.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbenia.approids.R;

public class EffectsBinding extends ActivityBindingBase {
    /**
     * Starts at -1, so hasPendingBindings() reports pending changes until executeBindings() clears
     * it to 0.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout root;

    /**
     * Covers slots 1 to 28 of the mapped array. Slot 0 is the root, which the constructor reads as
     * a LinearLayout, and that is why the array has 29 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.adViewContainer, 1);
        viewIds.put(R.id.imagelinear, 2);
        viewIds.put(R.id.ImageSearch, 3);
        viewIds.put(R.id.text1, 4);
        viewIds.put(R.id.seekbar1, 5);
        viewIds.put(R.id.text2, 6);
        viewIds.put(R.id.seekbar2, 7);
        viewIds.put(R.id.horizontalscroll, 8);
        viewIds.put(R.id.effectslayout, 9);
        viewIds.put(R.id.no_effect, 10);
        viewIds.put(R.id.brannan, 11);
        viewIds.put(R.id.gotham, 12);
        viewIds.put(R.id.hefe, 13);
        viewIds.put(R.id.lordkelvin, 14);
        viewIds.put(R.id.neshwille, 15);
        viewIds.put(R.id.xdr, 16);
        viewIds.put(R.id.burn, 17);
        viewIds.put(R.id.wintage, 18);
        viewIds.put(R.id.goldrush, 19);
        viewIds.put(R.id.hollywood, 20);
        viewIds.put(R.id.test4, 21);
        viewIds.put(R.id.test3, 22);
        viewIds.put(R.id.test2, 23);
        viewIds.put(R.id.test1, 24);
        viewIds.put(R.id.test8, 25);
        viewIds.put(R.id.test7, 26);
        viewIds.put(R.id.test5, 27);
        viewIds.put(R.id.test9, 28);
    }


    public EffectsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private EffectsBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Arguments follow the base constructor's parameter order, not slot order: for example
        // slot 3 (ImageSearch) comes first and slot 1 (adViewContainer) second.
        super(bindingComponent, view, 0, (ImageView) os[3], (RelativeLayout) os[1], (ImageView) os[11], (ImageView) os[17], (LinearLayout) os[9], (ImageView) os[19], (ImageView) os[12], (ImageView) os[13], (ImageView) os[20], (HorizontalScrollView) os[8], (LinearLayout) os[2], (ImageView) os[14], (ImageView) os[15], (ImageView) os[10], (SeekBar) os[5], (SeekBar) os[7], (ImageView) os[24], (ImageView) os[23], (ImageView) os[22], (ImageView) os[21], (ImageView) os[27], (ImageView) os[26], (ImageView) os[25], (ImageView) os[28], (TextView) os[4], (TextView) os[6], (ImageView) os[18], (ImageView) os[16]);

        root = (LinearLayout) os[0];

        // Clears the layout tag that BindingMapper checked to choose this class, now that the
        // views are mapped.
        root.setTag(null);

        // Stores this binding on the root view under the dataBinding id, where the library looks
        // it up from the view.
        view.setTag(R.id.dataBinding, this);

        // Moves dirtyFlags from -1 to 1 and asks for the first rebind.
        markDirty();
    }

    // Collects the layout's views into an array indexed by the ids in viewIds
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = new Object[29];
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

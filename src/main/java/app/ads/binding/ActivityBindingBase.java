/*
 * Abstract base for the effects screen binding. Its constructor hands the binding component, root
 * view and local field count to ViewDataBinding, and it takes the layout's 28 views in a fixed
 * order that does not follow their slot numbers, so EffectsBinding must match each argument's
 * position when it passes its mapped views.
 */
package app.ads.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {

    public ActivityBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageSearch, RelativeLayout adViewContainer, ImageView brannan, ImageView burn, LinearLayout effectslayout, ImageView goldrush, ImageView gotham, ImageView hefe, ImageView hollywood, HorizontalScrollView horizontalscroll, LinearLayout imagelinear, ImageView lordkelvin, ImageView neshwille, ImageView noEffect, SeekBar seekbar1, SeekBar seekbar2, ImageView test1, ImageView test2, ImageView test3, ImageView test4, ImageView test5, ImageView test7, ImageView test8, ImageView test9, TextView text1, TextView text2, ImageView wintage, ImageView xdr) {
        super(bindingComponent, root, localFieldCount);
    }
}

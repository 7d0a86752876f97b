/*
 * Abstract base for the main screen binding; it passes the component, root and field count to
 * ViewDataBinding and exposes the camera and gallery views as final fields.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class MainActivityBindingBase extends ViewDataBinding {
    public final ImageView cameraView;
    public final ImageView galleryView;

    public MainActivityBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView cameraView, ImageView galleryView, ImageView moreView, ImageView rateView) {
        super(bindingComponent, root, localFieldCount);

        this.cameraView = cameraView;
        this.galleryView = galleryView;
    }
}

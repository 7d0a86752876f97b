// Stand-in for data binding's DataBindingUtil (not served here): only the member this app calls.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    /** Sets the activity's content to the layout and returns the binding the app's mappers give for it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) mapper.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}

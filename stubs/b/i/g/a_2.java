// Stand-in for data binding's resource ids (b.i.g.a_2, not served here): the tag key a binding is stored under on its root.
package b.i.g;

import com.ralbenia.approids.R;

public class a_2 {
    public static final int dataBinding = R.id.dataBinding;
}

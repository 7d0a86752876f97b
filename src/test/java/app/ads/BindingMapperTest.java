/*
 * Checks how BindingMapper treats a view's tag against the layout id it is asked for, using a bare
 * View under Robolectric.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import com.ralbenia.approids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {

    @Test
    public void rejectsAMissingOrWrongTagAndLeavesUnknownLayoutsUnbound() {
        BindingMapper mapper = new BindingMapper();
        View view = new View(RuntimeEnvironment.getApplication());

        // With no tag at all, the error must be exactly RuntimeException, not a subclass, which
        // the next line checks.
        RuntimeException missing = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        assertEquals(RuntimeException.class, missing.getClass());

        view.setTag("layout/activity_main_0");
        // A tag naming activity_main does not fit activity_effects, which throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_effects));
        // For activity_share the same tag yields null instead of an exception.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_share));
    }
}

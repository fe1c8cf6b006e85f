/*
 * Checks that OnLoadLifefulListener wraps an OnLoadListener together with a Lifeful. While the
 * Lifeful reports alive, both success and fail pass through to the inner listener; once it no
 * longer does, both are dropped.
 */
package com.by.yuquan.base.liftful;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class OnLoadLifefulListenerTest {

    private boolean alive = true;

    @Test
    public void passesResultsOnOnlyWhileItsLifefulIsAlive() {
        final List<String> received = new ArrayList<>();
        // The lambda reads the field on every check, so changing alive later changes what the
        // listener sees.
        Lifeful lifeful = () -> alive;
        OnLoadLifefulListener<String> listener = new OnLoadLifefulListener<>(new OnLoadListener<String>() {
            @Override
            public void success(String s) {
                received.add("success " + s);
            }

            @Override
            public void fail(String s) {
                received.add("fail " + s);
            }
        }, lifeful);
        listener.success("a");
        listener.fail("b");
        // From here on, c and d must not reach the inner listener, so the list keeps only the
        // first two entries.
        alive = false;
        listener.success("c");
        listener.fail("d");
        assertEquals(asList("success a", "fail b"), received);
    }
}

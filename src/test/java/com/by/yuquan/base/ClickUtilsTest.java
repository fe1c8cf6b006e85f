/*
 * Checks that ClickUtils.isFastClick works as a time gate: it accepts a call only when enough time
 * has passed since the last accepted one.
 */
package com.by.yuquan.base;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {

    @Test
    public void acceptsATapOnlyAfterTheInterval() throws Exception {
        // Sleeping first lets any timestamp left by another test age out, so the first call is
        // accepted.
        Thread.sleep(600);
        assertTrue(ClickUtils.isFastClick());
        assertFalse(ClickUtils.isFastClick());
        // Trace: after the accepted call, a call 300 ms later is refused and one 600 ms later is
        // accepted. The interval therefore lies between the two, and the refused call did not
        // restart the timer.
        Thread.sleep(300);
        assertFalse(ClickUtils.isFastClick());
        Thread.sleep(300);
        assertTrue(ClickUtils.isFastClick());
    }
}

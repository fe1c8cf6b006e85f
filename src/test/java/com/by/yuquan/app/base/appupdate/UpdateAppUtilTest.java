/*
 * Checks that isNewer compares dot-separated parts as numbers, so 1.10 beats 1.9, and that a
 * missing part acts like 0: 1.0.1 is newer than 1.0, while 1.0 is not newer than 1.0.0.
 */
package com.by.yuquan.app.base.appupdate;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UpdateAppUtilTest {

    @Test
    public void comparesVersionsPartByPart() {
        assertTrue(UpdateAppUtil.isNewer("1.1.0", "1.0.9"));
        assertTrue(UpdateAppUtil.isNewer("1.10", "1.9"));
        assertFalse(UpdateAppUtil.isNewer("1.0.0", "1.0.0"));
        assertFalse(UpdateAppUtil.isNewer("0.9.9", "1.0.0"));
        assertTrue(UpdateAppUtil.isNewer("1.0.1", "1.0"));
        assertFalse(UpdateAppUtil.isNewer("1.0", "1.0.0"));
        assertFalse(UpdateAppUtil.isNewer("1.0", "1.0.1"));
    }
}

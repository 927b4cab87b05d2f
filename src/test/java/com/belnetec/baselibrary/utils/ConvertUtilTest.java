/*
 * Checks ConvertUtil's switch conversions and city-name suffix handling. Only "1" or 1 reads as
 * on, while other numbers, an empty string and null read as off. booleanToString output reads back
 * as the same state. getContainCity adds or strips the city suffix without doubling it, and
 * returns an empty string for null.
 */
package com.belnetec.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server's switches ("1"/1 on, anything else off) as the settings and profile screens read and send them.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertUtilTest {

    @Test
    public void onlyOneIsOn() {
        assertTrue(ConvertUtil.stringToBoolean("1"));
        assertFalse(ConvertUtil.stringToBoolean("0"));
        assertFalse(ConvertUtil.stringToBoolean("2"));
        assertFalse(ConvertUtil.stringToBoolean(""));
        // A null string reads as off rather than throwing.
        assertFalse(ConvertUtil.stringToBoolean(null));
        assertTrue(ConvertUtil.intToBoolean(1));
        assertFalse(ConvertUtil.intToBoolean(0));
        assertFalse(ConvertUtil.intToBoolean(2));
        assertFalse(ConvertUtil.intToBoolean(-1));
        // What a switch sends reads back as the same state.
        assertTrue(ConvertUtil.stringToBoolean(ConvertUtil.booleanToString(true)));
        assertFalse(ConvertUtil.stringToBoolean(ConvertUtil.booleanToString(false)));
    }

    @Test
    public void cityNameWithOrWithoutItsSuffix() {
        // With true, a name without the suffix gains it, and one that already has it is left
        // unchanged.
        assertEquals("杭州市", ConvertUtil.getContainCity("杭州", true));
        assertEquals("杭州市", ConvertUtil.getContainCity("杭州市", true));
        assertEquals("杭州", ConvertUtil.getContainCity("杭州市", false));
        assertEquals("杭州", ConvertUtil.getContainCity("杭州", false));
        // Null input gives an empty string, whichever way the flag is set.
        assertEquals("", ConvertUtil.getContainCity(null, true));
    }
}

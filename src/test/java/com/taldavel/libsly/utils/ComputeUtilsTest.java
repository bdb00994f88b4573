package com.taldavel.libsly.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The money arithmetic behind bills, deposits, discounts and refunds.
 */
public class ComputeUtilsTest {

    @Test
    public void addSubMul_areExactInDecimal() {
        // Plain float arithmetic gives 0.3 + 0.1 = 0.40000004 and 100 - 99.9 = 0.099998474.
        assertEquals("0.4", Float.toString(ComputeUtils.add(0.3f, 0.1f)));
        assertEquals("0.1", Float.toString(ComputeUtils.sub(100f, 99.9f)));
        assertEquals("-20.5", Float.toString(ComputeUtils.sub(100f, 120.5f)));
        // Rent times months of deposit, e.g. 1333.33 x 3.
        assertEquals("3999.99", Float.toString(ComputeUtils.mul(1333.33f, 3)));
    }

    @Test
    public void div_roundsHalfUpAtTheScale() {
        // A discount line: 20% of 99.99 = 19.998 -> 20.00; a day's rent of 1000 over 30 days.
        assertEquals(20f, ComputeUtils.div(ComputeUtils.mul(99.99f, 20f), 100f, 2), 0f);
        assertEquals(33.33f, ComputeUtils.div(1000f, 30, 2), 0f);
        assertEquals(0.67f, ComputeUtils.div(2f, 3f, 2), 0f);
    }

    @Test
    public void twoPointConversions_roundHalfUpAndShowTwoDecimals() {
        assertEquals(12.35f, ComputeUtils.string2PointToFloat("12.345"), 0f);
        assertEquals(0f, ComputeUtils.string2PointToFloat(""), 0f);
        assertEquals("50.00", ComputeUtils.string2Point("50"));
        assertEquals("12.50", ComputeUtils.float2PointToString(12.5f));
        assertEquals("-0.10", ComputeUtils.float2PointToString(ComputeUtils.sub(0.2f, 0.3f)));
        assertEquals(1.01f, ComputeUtils.float2Point(1.005f), 0f);
    }
}

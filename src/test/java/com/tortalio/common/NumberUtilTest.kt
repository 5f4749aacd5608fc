/*
 * Checks NumberUtil's decimal formatters and its discount figure by comparing fixed inputs with
 * the exact strings expected back.
 */
package com.tortalio.common

import com.tortalio.common.utils.NumberUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class NumberUtilTest {
    @Test
    fun formatsCutDigitsOffInsteadOfRounding() {
        // Extra digits are cut, not rounded: 12.349 gives "12.34", not "12.35". The getNoMoreThan
        // variants drop a zero fraction (12.0 gives "12"), while getThanTwoDigits pads to two
        // places (12.3 gives "12.30").
        assertEquals("12.34", NumberUtil.getNoMoreThanTwoDigits(12.349))
        assertEquals("12", NumberUtil.getNoMoreThanTwoDigits(12.0))
        assertEquals("12.30", NumberUtil.getThanTwoDigits(12.3))
        assertEquals("0.99", NumberUtil.getThanTwoDigits(0.999))
        assertEquals("9.9", NumberUtil.getNoMoreThanOneDigits(9.99))
        assertEquals("9", NumberUtil.getNoMoreThanOneDigits(9.0))
    }

    @Test
    fun discountIsTheRatioInTenthsRoundedToOneDecimal() {
        // The discount is the price over the original, times ten: 79 / 100 × 10 = 7.9. An equal
        // price gives "10.0", and 25 and 24 give "2.5" and "2.4".
        assertEquals("7.9", NumberUtil.getDiscount(79.0, 100.0))
        assertEquals("10.0", NumberUtil.getDiscount(100.0, 100.0))
        assertEquals("2.5", NumberUtil.getDiscount(25.0, 100.0))
        assertEquals("2.4", NumberUtil.getDiscount(24.0, 100.0))
    }
}

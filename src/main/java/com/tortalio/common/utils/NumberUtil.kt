package com.tortalio.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtil {

    /**
     *     最多两位有效小数
     */
    fun  getNoMoreThanTwoDigits(number:Double):String{
        val df = DecimalFormat("0.##")
        //未保留小数的舍弃规则，RoundingMode.FLOOR表示直接舍弃。
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }


    /**
     *    两位有效小数
     */
    fun  getThanTwoDigits(number:Double):String{
        val df = DecimalFormat("0.00")
        //未保留小数的舍弃规则，RoundingMode.FLOOR表示直接舍弃。
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }


    /**
     *    最多一位有效小数
     */
    fun  getNoMoreThanOneDigits(number:Double):String{
        val df = DecimalFormat("0.#")
        //未保留小数的舍弃规则，RoundingMode.FLOOR表示直接舍弃。
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }

    /**
     * 获取折扣 10折是不打折
     */
    fun getDiscount(minCurPrice: Double, minOriPrice: Double): String {
        // Ratio is scaled by 10 and then rounded half up to one decimal, e.g. 79/100 gives
        // "7.9"; a zero original price throws ArithmeticException.
        val discount = (BigDecimal(minCurPrice).multiply(BigDecimal(10)).divide(
            BigDecimal(minOriPrice),
            1,
            RoundingMode.HALF_UP
        ))
            .toString()

        return discount
    }
}

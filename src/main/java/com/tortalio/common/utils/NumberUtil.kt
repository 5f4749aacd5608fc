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
        // Ratio is rounded half up to one decimal before scaling, e.g. 79/100 gives 0.8 and then
        // "8.0"; a zero original price throws ArithmeticException.
        val discount = (BigDecimal(minCurPrice).divide(
            BigDecimal(minOriPrice),
            1,
            RoundingMode.HALF_UP
        ))
            .multiply(BigDecimal(10))
            .toString()

        return discount
    }
}

/*
 * Mutable price option whose fields all have preset defaults except theme.
 */
package com.mellavel.atmospherelamp.model

data class PriceInfo(
    var tips: String = "最多人选",
    var name: String = "试用版",
    var originalPrice: Double = 18.0,
    var realPrice: Double = 12.0,
    var id: Long = 0L,
    var isSelect: Boolean = false,
    var payPageCopy: String = "",
    var bottomCopy: String = "",//底部文案
    var theme: Int,
)

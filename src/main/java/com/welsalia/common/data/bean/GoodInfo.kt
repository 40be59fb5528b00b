package com.welsalia.common.data.bean

/** A membership on sale: its prices and the texts that the purchase page shows with it. */
data class GoodInfo(
    val id: Long,
    val name: String?,
    val angleCopy: String?,
    val originalPrice: Double?,
    val realPrice: Double,
    val payPageCopy: String?,
    val bottomCopy: String?,
)

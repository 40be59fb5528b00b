/*
 * Fetches the goods list through AhzyLib and maps each GoodInfo into a PriceInfo for the purchase
 * screen. getPayInfo catches any Throwable, logs it and returns null, so callers must treat null
 * as a failed fetch, distinct from an empty list.
 */
package com.mellavel.atmospherelamp.repository

import com.mellavel.atmospherelamp.model.PriceInfo
import com.mellavel.atmospherelamp.vm.PriceVM
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfo
import timber.log.Timber

class PriceResp {

    suspend fun getPayInfo(): List<PriceInfo>? {
        return try {
            getPriceInfoList(AhzyLib.getGoodListWithOutToken("YOUR_GOODS_LIST_ID"))
        } catch (e: Throwable) {
            Timber.i("获取商品失败:$e")
            null
        }
    }

    private fun getPriceInfoList(payInfo: List<GoodInfo>): MutableList<PriceInfo> {
        val priceInfo = mutableListOf<PriceInfo>()
        // Index 0 becomes the preselected item, and missing text becomes empty strings, with a
        // missing original price set to 0.0. Theme depends on list size: three or more goods give
        // TYPE_MORE for every entry, two or fewer give TYPE_DOUBLE.
        payInfo.forEachIndexed { index, info ->
            priceInfo.add(
                PriceInfo(
                    tips = info.angleCopy.orEmpty(),
                    name = info.name.orEmpty(),
                    originalPrice = info.originalPrice ?: 0.0,
                    realPrice = info.realPrice,
                    id = info.id,
                    isSelect = index == 0,
                    payPageCopy = info.payPageCopy.orEmpty(),
                    bottomCopy = info.bottomCopy.orEmpty(),
                    theme = if (payInfo.size > 2) PriceVM.TYPE_MORE else PriceVM.TYPE_DOUBLE
                )
            )
        }
        return priceInfo
    }
}

/*
 * Builds a fixed, in-memory list of eight lamp color entries, each pairing a mipmap image with a
 * display name.
 */
package com.mellavel.atmospherelamp.repository

import com.mellavel.atmospherelamp.R
import com.mellavel.atmospherelamp.model.LampTitleBean

class MainRepos {

    fun getMoreLampList(): List<LampTitleBean> {
        val list = mutableListOf<LampTitleBean>()
        // Only the first entry passes true as the third argument; the rest use LampTitleBean's
        // default for it.
        list.add(LampTitleBean(R.mipmap.ic_color_1, "琥珀黄",true))
        list.add(LampTitleBean(R.mipmap.ic_color_2, "朱砂橙"))
        list.add(LampTitleBean(R.mipmap.ic_color_3, "远山青"))
        list.add(LampTitleBean(R.mipmap.ic_color_4, "湖冰蓝"))
        list.add(LampTitleBean(R.mipmap.ic_color_5, "中国红"))
        list.add(LampTitleBean(R.mipmap.ic_color_6, "酡颜粉"))
        list.add(LampTitleBean(R.mipmap.ic_color_7, "丁香紫"))
        list.add(LampTitleBean(R.mipmap.ic_color_8, "孔雀绿"))
        return list
    }
}

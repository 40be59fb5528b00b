package com.mellavel.atmospherelamp.widget

/**
 * Both arguments are ignored; the same layout is returned every time.
 */
class LampDialogSetLampTitleAddType2(private val layout:Int):(Any, Int) -> Int{
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}

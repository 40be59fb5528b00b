/*
 * buildPage always runs prepareLoad before creating a RecyclerPage with first argument 1, the size
 * from getPageSize and a PageLoadCallback on this model.
 */
package com.mellavel.atmospherelamp.module.base.list

abstract class SingleRecyclerViewModel<T> : RecyclerAndroidViewModel<T>() {


    /** 初始化数据 */
    abstract fun prepareLoad()

    abstract fun getPageSize(): Int


    fun buildPage(): RecyclerPage<T> {
        prepareLoad()
        return RecyclerPage(
            1,
            getPageSize(),
            PageLoadCallback(this)
        )
    }
}

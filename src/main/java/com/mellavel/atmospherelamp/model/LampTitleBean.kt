/*
 * Mutable item pairing an Int res with a title, unselected by default.
 */
package com.mellavel.atmospherelamp.model

data class LampTitleBean(var res: Int, var title: String, var isSelect: Boolean = false)

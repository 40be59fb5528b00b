/*
 * Holds a mutable title, color string and usability flag, which is false by default.
 */
package com.mellavel.atmospherelamp.model

data class LampBodyBean(
    var title: String,
    var color: String,
    var isCanUse: Boolean = false,
)

/*
 * Immutable holder for a name plus three integer values, the last of which is nullable.
 */
package com.mellavel.atmospherelamp.activity.model

public data class Gradient_Bean(val name:String, val star:Int,val end:Int,val therr:Int?)

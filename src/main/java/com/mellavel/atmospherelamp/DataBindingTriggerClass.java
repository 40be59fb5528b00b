/*
 * Empty class with no members; nothing in this document refers to it.
 */
package com.mellavel.atmospherelamp;

public class DataBindingTriggerClass {
}

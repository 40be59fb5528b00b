/*
 * Typed response wrapper for results whose payload is left as a plain Object.
 */
package com.mellavel.atmospherelamp.model;

import com.welsalia.common.net.ResultBase;

public class PublicData extends ResultBase<Object> {
}

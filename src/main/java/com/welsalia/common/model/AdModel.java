package com.welsalia.common.model;

import com.welsalia.common.net.ResultBase;

/** The ad configuration request's answer. */
public class AdModel extends ResultBase<AdData> {
}

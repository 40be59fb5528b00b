package com.welsalia.common.data.bean

/**
 * The signed-in user as the service tells it: mStatus is a live membership, mType "0" a lifetime
 * one, mExpireStatus an expired one, expireTime when a timed one ends.
 */
data class User(
    val nickName: String?,
    val avatarUrl: String?,
    val mStatus: Boolean,
    val mExpireStatus: Boolean?,
    val mType: String?,
    val expireTime: String?,
)

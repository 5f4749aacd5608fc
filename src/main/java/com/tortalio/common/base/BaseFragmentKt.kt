/*
 * Declares only a private TAG constant for this file.
 */
@file:JvmName("BaseFragmentKt")

package com.tortalio.common.base

private const val TAG = "BaseFragment"

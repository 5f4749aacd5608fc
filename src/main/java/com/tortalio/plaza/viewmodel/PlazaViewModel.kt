package com.tortalio.plaza.viewmodel

/**
 * Tag string for log messages written from this file.
 */
private const val TAG = "ArticleViewModel"

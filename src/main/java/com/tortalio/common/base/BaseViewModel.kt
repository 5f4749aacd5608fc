package com.tortalio.common.base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models; they run their calls in viewModelScope.
 */
open class BaseViewModel : ViewModel()

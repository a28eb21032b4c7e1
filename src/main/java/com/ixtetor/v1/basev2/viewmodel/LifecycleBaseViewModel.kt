package com.ixtetor.v1.basev2.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * 支援LifecycleObserver
 *
 */
abstract class LifecycleBaseViewModel : ViewModel(), LifecycleObserver {

}

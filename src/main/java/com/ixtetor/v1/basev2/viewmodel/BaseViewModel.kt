/*
 * Empty base for view models, inheriting LifecycleBaseViewModel's lifecycle observing.
 */
package com.ixtetor.v1.basev2.viewmodel

abstract class BaseViewModel : LifecycleBaseViewModel() {

}

/*
 * Generic lazy singleton: the first getInstance call runs creator with its argument under the
 * holder's lock, and later calls return that instance and ignore arg.
 */
package com.ixtetor.v1.helper

/**
 * 參數A是提供給creator使用的資料，產生出T類別
 *
 * @property creator Function1<[@kotlin.ParameterName] A, T>
 */
abstract class SingletonHolder<T : Any, in A>(private var creator: (A) -> T) {

    public var INSTANCE:T? = null

    fun getInstance(arg: A): T {
        return INSTANCE ?: synchronized(this) {
            val instance = INSTANCE ?: creator(arg).also { INSTANCE = it }
            instance
        }
    }


}

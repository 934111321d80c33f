/*
 * Wraps a Kotlin function as a LiveData Observer so a lambda can be registered and removed;
 * equality and hashing go through the wrapped function, so two adapters around one function match.
 */
package com.brivonor.letsplay.activity.organisation

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: kotlin.Function1<Any?,kotlin.Unit>): androidx.lifecycle.Observer<Any?>,FunctionAdapter {
  override fun getFunctionDelegate(): kotlin.Function<*> {
    return function
  }

  override fun onChanged(value: Any?) {
    function(value)  
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
      return this.functionDelegate == other.functionDelegate
    }
    else {
      return false
    }
  }

  override fun hashCode(): kotlin.Int {
    return this.functionDelegate.hashCode()
  }

}

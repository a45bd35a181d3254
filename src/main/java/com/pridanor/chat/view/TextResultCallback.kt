/*
 * Hands a single string result back to the caller.
 */
package com.pridanor.chat.view

interface TextResultCallback {
    fun onResult(result:String)
}

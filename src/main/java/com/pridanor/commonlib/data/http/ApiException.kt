/*
 * Runtime exception with a private nullable integer code that starts out null.
 */
package com.pridanor.commonlib.data.http

class ApiException : RuntimeException() {

    private var code: Int? = null

}

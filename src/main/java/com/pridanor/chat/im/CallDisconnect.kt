/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.pridanor.chat.im

class CallDisconnect {}

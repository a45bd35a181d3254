/*
 * Declares Beauty as an empty class with no fields or methods.
 */
package com.pridanor.commonlib.entity.em

class Beauty {}

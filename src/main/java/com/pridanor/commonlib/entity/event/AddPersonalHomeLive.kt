/*
 * Declares AddPersonalHomeLive as an empty class with no fields or methods.
 */
package com.pridanor.commonlib.entity.event

class AddPersonalHomeLive {
}

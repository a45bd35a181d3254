/*
 * Carries no data, so its type alone is the whole content.
 */
package com.pridanor.commonlib.entity.event

class OpenCamera

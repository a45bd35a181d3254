/*
 * Exposes a factory that builds a new GiftRecordManager through its no-argument constructor.
 */
package com.pridanor.chat.activity

import com.pridanor.chat.view.GiftRecordManager

internal val GiftPanelFactory: () -> GiftRecordManager = ::GiftRecordManager
